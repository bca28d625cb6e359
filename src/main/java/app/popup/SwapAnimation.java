package app.popup;

import e.b.a.y.a.a;
import e.b.a.y.a.e_2;

import app.game.ActorUtils;
import app.game.GameSound;

import app.level.TileActor;

public class SwapAnimation extends a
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
		// The group is placed where first currently is on screen, then the tiles are moved into
		// it.
		group.f0(ActorUtils.getScaleX(first), ActorUtils.getScaleY(first));
		
		// Grows with group height: a height of 100 gives 1 - 0.01 - 0.3 = 0.69 s for the move and
		// scale.
		float intens = 1 - (1 / group.L()) - 0.3f;
		
		group.k
		(
			e.b.a.y.a.j.a.x
			(
				e.b.a.y.a.j.a.d(0.05f, new ResetPositionAction(this)),
				
				e.b.a.y.a.j.a.o
				(
					e.b.a.y.a.j.a.k(0, 0, intens, e.b.a.w.e_2.b),
					e.b.a.y.a.j.a.u(1, 1, intens, e.b.a.w.e_2.b)
				),
				
				e.b.a.y.a.j.a.k(0, -TileActor.HEIGHT, 0.5f, e.b.a.w.e_2.b),
				new SwapFinishAction(this)
			)
		);
		
		GameSound.playSound("sfx_destroy1");
		
		return true;
	}
}
