/*
 * Ends the strike animation: below step 3 it starts the next pair at once, at step 3 it schedules
 * AdvanceStepAction on the popup 0.2 s later to rebuild the board, and in either case it returns
 * group.W().
 */
package app.popup;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class SwapFinishAction extends Action
{
	public final SwapAnimation swap;
	
	public SwapFinishAction (SwapAnimation swap)
	{
		this.swap = swap;
	}
	
	@Override
	public boolean a (float delta)
	{
		if (ConnectPuzzlePopup.getScore(swap.popup) < 3)
		{
			ConnectPuzzlePopup.advanceStep(swap.popup);
		}
		else
		{
			swap.popup.addAction(Actions.delay(0.2f, new AdvanceStepAction(this)));
		}
		
		return swap.group.W();
	}

}
