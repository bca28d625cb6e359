/*
 * Moves both tiles into the swap group, calling f0(0, 0) on the first and f0 with the first's
 * K(16) and L() on the second.
 */
package app.popup;

import com.badlogic.gdx.scenes.scene2d.Action;

public class ResetPositionAction extends Action
{
	public final SwapAnimation swap;
	
	public ResetPositionAction (SwapAnimation swap)
	{
		this.swap = swap;
	}
	
	@Override
	public boolean a (float delta)
	{
		swap.group.y0(swap.first);
		swap.group.y0(swap.second);
		swap.first.f0(0, 0);
		swap.second.f0(swap.first.K(16), swap.first.L());
		
		return true;
	}
}
