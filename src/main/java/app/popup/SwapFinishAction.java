package app.popup;

import e.b.a.y.a.a;

/**
 * Runs when the swap animation ends: advances to the next pair, or after the last pair schedules a
 * board rebuild, then removes the group.
 */
public class SwapFinishAction extends a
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
			swap.popup.k(e.b.a.y.a.j.a.d(0.2f, new AdvanceStepAction(this)));
		}
		
		return swap.group.W();
	}

}
