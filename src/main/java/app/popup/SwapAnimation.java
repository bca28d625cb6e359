/*
 * Runs once at the end of the strike removal. It places the group from the first tile's
 * ActorUtils.getScaleX/Y, plays the destroy sound, and queues a group sequence:
 * ResetPositionAction after 0.05 s, a move to (0, 0) while scaling to 1 over intens seconds, a 0.5
 * s drop to -TileActor.HEIGHT, then SwapFinishAction.
 */
package app.popup;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import e.b.a.y.a.e_2;

import app.game.ActorUtils;
import app.game.GameSound;

import app.level.TileActor;

public class SwapAnimation extends Action
{
	public final e_2 group;
	public final TileActor first, second;
	public final ConnectPuzzlePopup popup;
	
	public SwapAnimation (ConnectPuzzlePopup popup, final e_2 group, final TileActor first, final TileActor second)
	{
		this.popup = popup;
		this.group = group;
		this.first = first;
		this.second = second;
	}
	
	@Override
	public boolean a (float delta)
	{
		group.f0(ActorUtils.getScaleX(first), ActorUtils.getScaleY(first));
		
		// For group.L() = 200 this gives 1 - 0.005 - 0.3 = 0.695 s.
		float intens = 1 - (1 / group.L()) - 0.3f;
		
		group.addAction
		(
			Actions.sequence
			(
				Actions.delay(0.05f, new ResetPositionAction(this)),
				
				Actions.parallel
				(
					Actions.moveTo(0, 0, intens, Interpolation.smooth),
					Actions.scaleTo(1, 1, intens, Interpolation.smooth)
				),
				
				Actions.moveTo(0, -TileActor.HEIGHT, 0.5f, Interpolation.smooth),
				new SwapFinishAction(this)
			)
		);
		
		GameSound.playSound("sfx_destroy1");
		
		return true;
	}
}
