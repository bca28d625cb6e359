/*
 * Rebuilds the demo board when run, reaching the popup through finish.swap.popup, and completes in
 * one call by returning true.
 */
package app.popup;

import com.badlogic.gdx.scenes.scene2d.Action;

public class AdvanceStepAction extends Action
{
	public final SwapFinishAction finish;
	
	public AdvanceStepAction (SwapFinishAction finish)
	{
		this.finish = finish;
	}

	@Override
	public boolean a (float delta)
	{
		ConnectPuzzlePopup.resetBoard(finish.swap.popup);
		return true;
	}
}
