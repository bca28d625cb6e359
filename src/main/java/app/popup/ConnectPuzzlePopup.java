/*
 * Plays a self-running how-to-play demo on a fixed board of eight tiles, where an on-screen hand
 * repeatedly picks a matching pair that is then removed with one of four animations chosen by
 * MergeController.mode. rebuildBoard lays the tiles out from layout and tileValues and sets which
 * ones are free. It then calls advanceSequence, which bumps stepIndex and queues the hand's
 * gesture for the pair at leftIndices/rightIndices of that step. When the gesture ends,
 * resolveMatch starts the removal, and a callback of that removal either calls advanceSequence
 * again (stepIndex below 3) or rebuilds the board 0.2 s later. The four pairs therefore loop until
 * hideAndAdvance closes the popup.
 */
package app.popup;

import e.b.a.u.b_2;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import e.b.a.y.a.e_2;
import e.b.a.y.a.k.d_2;

import e.core.MainGame;

import game.effects.JsonFiles;

import app.game.ActorUtils;
import app.game.GameSound;
import app.game.Listeners;
import app.game.LanguageManager;
import app.game.ParticleEffect;
import app.game.WidgetFactory;

import app.level.LevelMap;
import app.level.TileActor;

import app.match.Game;
import app.match.Tile;

import game.level.MergeController;

import java.util.ArrayList;

public class ConnectPuzzlePopup extends PopupScreen
{
	/**
	 * Replaced by each newly constructed popup; nothing in this class clears it.
	 */
	public static ConnectPuzzlePopup instance;
	
	/**
	 * Holds only the tile actors; rebuildBoard and hideAndAdvance both call C0() on it right after
	 * clearing tiles.
	 */
	public e_2 boardStage = new e_2();
	
	public int columnCount = 4;
	public int rowCount = 2;
	
	/**
	 * Computed once at construction from the starting columnCount and rowCount: 4*2-1 = 7 columns
	 * and 2*2-1 = 3 rows, so tiles sit on every other cell and a tile two columns away is a direct
	 * neighbour; layout must hold gridWidth*gridHeight = 21 characters.
	 */
	public int gridWidth = columnCount * 2 - 1;
    public int gridHeight = rowCount * 2 - 1 ;
    public int layerCount = 1;
    // cells marked '1' hold a tile, stored column by column
    public String layout = "101000101000101000101" ;
    
    /**
     * Read in build order, not grid order: rebuildBoard scans from row y = 2 down and each row
     * left to right, so indices 0-3 are x = 0, 2, 4, 6 on y = 2 and indices 4-7 the same columns
     * on y = 0; it needs at least as many entries as there are '1' cells (8 here).
     */
    public int[] tileValues =
    { 1, 9, 14, 19, 19,  14, 9, 1 };
    /**
     * Indexed [x][y][layer]; rebuildBoard writes only the cells marked '1' and never clears
     * removed tiles, so the other cells stay null, which isTileFree treats as empty.
     */
    public Tile[][][] tileGrid = new Tile[gridWidth][gridHeight][layerCount];
	/**
	 * Tile actors in build order; leftIndices and rightIndices index into this list.
	 */
	public ArrayList<TileActor> tiles = new ArrayList<TileActor>();
	
    /**
     * leftIndices[i] and rightIndices[i] form the pair shown at step i, and with tileValues each
     * pair matches: (0,7) both 1, (3,4) both 19, (1,6) both 9, (2,5) both 14.
     */
    public int[] leftIndices =
    { 0, 3, 1, 2 };
    
    public int[] rightIndices =
    { 7, 4, 6, 5 };
    
    /**
     * -1 before the first step; advanceSequence pre-increments it, so during a step it equals the
     * index of the pair being shown, 0 to 3, and at 3 the removal callbacks rebuild instead of
     * advancing.
     */
    public int stepIndex = -1;
    
    /**
     * Animated pointer that plays the demo, created with n0(false) and driven by queueMove.
     */
    public d_2 hand;
    
    public ConnectPuzzlePopup ()
	{
		// The name does not start with "bg", so PopupScreen first adds its full-screen colour
		// layer and then a sized "popup" image that becomes background.
		super("popup");
		
		instance = this;
		
		stage.y0(boardStage);

		WidgetFactory.setTextWithFlag(WidgetFactory.createTextButtonAt("HOW TO PLAY", b_2.a, 1.5f, width / 2,
		        background.M(2) + 10, 4, background.I() - 15, 100, stage), LanguageManager.getString("HOW TO PLAY"),
		        false);
		
		Group closeButton = WidgetFactory.createAutoCenteredSprite("CLOSE", b_2.a, 1, "btGreen", width / 2,
		        background.M(4) - 10, 2, stage);
		
		// closeDialog only forwards to hideAndAdvance.
		Listeners.addClickListener(closeButton, () ->
		{
			closeDialog();
		});
		
		WidgetFactory.setTextWithFlag(ActorUtils.getSecondActor(closeButton), LanguageManager.getString("CLOSE"), false);
        
		// hand
		hand = WidgetFactory.createSizedImage("hand", background.K(1), background.M(4) + 10, 4, stage);
		// Stays hidden until showHand runs as the first stage of queueMove.
		hand.n0(false);
	}
	
	// ───────────────────────── HIỆN / ĐÓNG HAND ─────────────────────────
    private void showHand()
    {
        // Restores the "hand" drawable with its named height and width, replacing any
        // "pressedHand" left from the previous step, then shows the hand again.
        ActorUtils.setDrawableWithBounds(hand, "hand", hand.K(1), hand.M(1), 1, ActorUtils.getHeightByName("hand"), ActorUtils.getWidthByName("hand"));
        hand.n0(true);
    }

    private void pressHandAndSelect(TileActor first)
    {
		// Used for the first tile of a pair: switches to the pressed image, calls showCover on the
		// tile and plays the select sound.
		ActorUtils.setDrawableWithBounds(hand, "pressedHand", hand.K(1), hand.M(1), 1, ActorUtils.getHeightByName("pressedHand"),
		        ActorUtils.getWidthByName("pressedHand"));
		first.showCover();
		GameSound.playSound("sfx_select");
    }

    private void restHand()
    {
		// Back to the open hand between the two presses, so the second press shows as a visible
		// change.
		ActorUtils.setDrawableWithBounds(hand, "hand", hand.K(1), hand.M(1), 1, ActorUtils.getHeightByName("hand"), ActorUtils.getWidthByName("hand"));
    }

    private void pressHand(TileActor second)
    {
		// press pulse
		ActorUtils.setDrawableWithBounds(hand, "pressedHand", hand.K(1), hand.M(1), 1, ActorUtils.getHeightByName("pressedHand"),
		        ActorUtils.getWidthByName("pressedHand"));
		// Same steps as pressHandAndSelect, applied to the second tile just before resolveMatch
		// runs.
		second.showCover();
		GameSound.playSound("sfx_select");
    }

    private void resolveMatch(TileActor first, TileActor second)
    {
        // Hidden while the pair is removed; showHand brings it back at the start of the next
        // queueMove.
        hand.n0(false);
		
		// tileGrid is not updated when tiles go, so the pair two steps ahead is freed here by
		// calling select directly: stepIndex 0 selects tiles 1 and 6 (x = 2 and x = 4), stepIndex
		// 1 selects tiles 2 and 5, and at steps 2 and 3 the index 4 or 5 would run past the
		// arrays, so nothing is selected.
		if (stepIndex + 2 <= 3)
        {
			tiles.get(leftIndices[stepIndex + 2]).select();
			tiles.get(rightIndices[stepIndex + 2]).select();
        }
		
		// Exactly one animation runs per pair, chosen by the global MergeController.mode; moving
		// on to the next step happens only inside these animations' callbacks.
		if (MergeController.mode == MergeController.DestroyMode.destroy_0)
        {
			animateDestroyPair(first, second);
        }
		else if (MergeController.mode == MergeController.DestroyMode.destroy_1)
        {
			animateDestroyHorizontal(first, second);
        }
		else if (MergeController.mode == MergeController.DestroyMode.destroy_2)
        {
			animateDestroySlide(first, second);
        }
		else if (MergeController.mode == MergeController.DestroyMode.destroy_3)
        {
			animateDestroyStrike(first, second);
        }
    }
	
	private void closeDialog()
    {
		hideAndAdvance();
    }
	
	@Override
	public void hideAndAdvance()
	{
		// super fades the stage out over 0.3 s and then calls n0(false) and W() on the popup.
		super.hideAndAdvance();
		// Resumes play unless a PauseScreen instance exists and its P() returns true, in which
		// case Game.playing is left as it is.
		if (PauseScreen.instance == null || !PauseScreen.instance.P())
		{
			Game.playing = true;
		}
		
		// Clears tiles and boardStage at once, before the fade ends, with the same two calls
		// rebuildBoard starts with.
		tiles.clear();
		boardStage.C0();
		
		hand.o();
	}
	
	@Override
	public void reveal()
	{
		// Called before the board is built and before the fade-in starts.
		MainGame.instance.setEnabled(false);
		// rebuildBoard also queues the first hand gesture, so the demo starts while the popup is
		// still fading in.
		rebuildBoard();
		super.reveal();
	}
	
	public final boolean isTileFree(Tile tile)
    {
        // A missing tile is never free.
        if (tile == null)
            return false;
        int tx = tile.posX;
        int ty = tile.posY;
        int tz = tile.posLayer;
        // A tile is blocked only when it lies in columns 2 to gridWidth-3 and both cells two
        // columns away on the same row and layer hold a tile; with gridWidth 7, tiles at x = 0 or
        // 6 are always free, while x = 2 and x = 4 on this layout are blocked because x-2 and x+2
        // are occupied.
        if (tx > 1 && tx < gridWidth - 2 && tileGrid[tx - 2][ty][tz] != null && tileGrid[tx + 2][ty][tz] != null)
            return false;
        return true;
    }
	
	public final void animateDestroyPair(TileActor first, TileActor second)
    {

		// Both tiles get the same 0.05 s delay so they vanish together, but only the first tile's
		// callback decides what happens next, so the step logic runs once per pair.
		JsonFiles.addDelayAction(first, 0.05f, new Action()
        {
            @Override
            public boolean a(float delta)
            {	
				GameSound.playSound("sfx_destroy1");
				new ParticleEffect("destroy1", first.K(1), first.M(1), 1, false, true, getTileStage(ConnectPuzzlePopup.this));
				first.destroyAnimated();
                // After steps 0 to 2 the next pair starts at once; after step 3 the board is
                // rebuilt 0.2 s later and the demo starts over at pair 0.
                if (getScore(ConnectPuzzlePopup.this) < 3) advanceStep(ConnectPuzzlePopup.this);
                else
				{
					ConnectPuzzlePopup.this.addAction(Actions.delay(0.2f, new Action()
                    {
                        @Override
                        public boolean a(float delta)
                        {
							resetBoard(ConnectPuzzlePopup.this);
                            return true;
                        }
                    }));
                }
                return true;
            }
        });
		JsonFiles.addDelayAction(second, 0.05f, new Action()
        {
            @Override
            public boolean a(float delta)
            {
				new ParticleEffect("destroy1", second.K(1), second.M(1), 1, false, true, getTileStage(ConnectPuzzlePopup.this));
				second.destroyAnimated();
                return true;
            }
        });
    }
	
	public final void animateDestroyHorizontal(TileActor first, TileActor second)
    {
        // J() and L() feed the x and y targets of moveTo here, and dir makes each tile first back
        // away 100 units from the other before converging: with first.J() = 300 and second.J() =
        // 100, dir = 1, leftX = 400, rightX = 0 and midX = 200.
        float dir = (first.J() >= second.J()) ? 1 : -1;
        float leftX = first.J() + dir * 100;
        float rightX = second.J() - dir * 100;
        float midX = (first.J() + second.J()) / 2;
        float midY = (first.L() + second.L()) / 2;
		
        float duration = 0.3f;
        Interpolation interp = Interpolation.smooth;
        MoveToAction toLeft = Actions.moveTo(leftX, midY, duration, interp);
        MoveToAction toRight = Actions.moveTo(rightX, midY, duration, interp);
        // Each tile gets its own MoveToAction, since a libgdx Action belongs to one actor at a
        // time.
        MoveToAction toMidL = Actions.moveTo(midX, midY, 0.2f, Interpolation.slowFast);
        MoveToAction toMidR = Actions.moveTo(midX, midY, 0.2f, Interpolation.slowFast);
		
		boardStage.y0(first);
		boardStage.y0(second);
        first.x0();
        second.x0();
		
		// A touch-disabled group, set up with k0 and j0 from the tile size and boardStage's E()
		// and F(), is added to the popup stage; nothing is put into it here, and the first tile's
		// final callback calls W() on it.
		final e_2 group = new e_2();
        group.m0(Touchable.disabled);
        group.k0(TileActor.WIDTH * 2, TileActor.HEIGHT);
        group.j0(boardStage.E(), boardStage.F());
        stage.y0(group);
		
        // Per tile: 0.3 s outward, 0.2 s to the midpoint, 0.1 s scaling to zero, then the
        // callback, of which only the first tile's advances or rebuilds.
        first.addAction(new SequenceAction(toLeft, toMidL, Actions.scaleTo(0, 0, 0.1f), new Action()
        {
            @Override
            public boolean a(float delta)
            {	
                if (getScore(ConnectPuzzlePopup.this) < 3) advanceStep(ConnectPuzzlePopup.this);
                else
				{
					ConnectPuzzlePopup.this.addAction(Actions.delay(0.2f, new Action()
                    {
                        @Override
                        public boolean a(float delta)
                        {
							resetBoard(ConnectPuzzlePopup.this);
                            return true;
                        }
                    }));
				}
				group.W();
                return first.W();
            }
        }));
        second.addAction(new SequenceAction(toRight, toMidR, Actions.scaleTo(0, 0, 0.1f), new Action()
        {
            @Override
            public boolean a(float delta)
            {
                return second.W();
            }
        }));
		
		// destroy at merge
        first.addAction(Actions.delay(0.51f, new Action()
        {
            @Override
            public boolean a(float delta)
            {	
				// 0.51 s is just past the 0.3 + 0.2 s both tiles need to meet, so the sound and
				// particles start as they overlap, placed at the first tile.
				GameSound.playSound("sfx_destroy1");
				new ParticleEffect("destroy1", first.K(1), first.M(1), 1, false, true, getTileStage(ConnectPuzzlePopup.this));
                return true;
            }
        }));
    }
	
	public final void animateDestroySlide(TileActor first, TileActor second)
    {
        float dir = (first.J() >= second.J()) ? 1 : -1;
        float leftX = first.J() + dir * 100;
        float rightX = second.J() - dir * 100;
        float midX = (first.J() + second.J()) / 2;
        float midY = (first.L() + second.L()) / 2;
		
        float duration = 0.3f;
        Interpolation interp = Interpolation.smooth;
        MoveToAction toLeft = Actions.moveTo(leftX, midY, duration, interp);
        MoveToAction toRight = Actions.moveTo(rightX, midY, duration, interp);
        MoveToAction toMidL = Actions.moveTo(midX, midY, 0.2f, Interpolation.slowFast);
        MoveToAction toMidR = Actions.moveTo(midX, midY, 0.2f, Interpolation.slowFast);
		
		// slide after merge
        float off = (((first.J() >= second.J()) ? 1 : -1)) * 1020;
        // Targets come from the start positions read now, not from where the tiles are after
        // converging.
        MoveToAction moveLeft = Actions.moveTo(first.J() + off, midY, 0.35f, interp);
        MoveToAction moveRight = Actions.moveTo(second.J() - off, midY, 0.35f, interp);
		
		boardStage.y0(first);
		boardStage.y0(second);
        first.x0();
        second.x0();
		
		final e_2 group = new e_2();
        group.m0(Touchable.disabled);
        group.k0(TileActor.WIDTH * 2, TileActor.HEIGHT);
        group.j0(boardStage.E(), boardStage.F());
        stage.y0(group);
		
		// merge motion
        first.addAction(new SequenceAction(toLeft, toMidL, moveLeft, new Action()
        {
            @Override
            public boolean a(float delta)
            {
                // Runs after 0.3 + 0.2 + 0.35 = 0.85 s with the first tile off to the side; the
                // same rule as the other modes applies, next pair below step 3, rebuild 0.2 s
                // later at step 3.
                if (getScore(ConnectPuzzlePopup.this) < 3) advanceStep(ConnectPuzzlePopup.this);
                else
				{
					ConnectPuzzlePopup.this.addAction(Actions.delay(0.2f, new Action()
                    {
                        @Override
                        public boolean a(float delta)
                        {
							resetBoard(ConnectPuzzlePopup.this);
                            return true;
                        }
                    }));
                }
				first.W();
                return group.W();
            }
        }));
        second.addAction(new SequenceAction(toRight, toMidR, moveRight, new Action()
        {
            @Override
            public boolean a(float arg0)
            {
                second.W();
                return true;
            }
        }));
		
		// destroy effect between the pair
        first.addAction(Actions.delay(0.4f, new Action()
        {
            @Override
            public boolean a(float delta)
            {	
				// At 0.4 s the tiles are still closing in (they meet at 0.5 s); the particles go
				// halfway between their K(1), M(1) points rather than on one tile.
				GameSound.playSound("sfx_destroy1");
				new ParticleEffect("destroy1", (first.K(1) + second.K(1)) / 2, (first.M(1) + second.M(1)) / 2, 1, false,
				        true, getTileStage(ConnectPuzzlePopup.this));
                return true;
            }
        }));
    }
	
	public final void animateDestroyStrike(final TileActor first, final TileActor second)
    {
        float dir = (first.J() >= second.J()) ? 1 : -1;
        float leftX = first.J() + dir * 100;
        float rightX = second.J() - dir * 100;
        float midX = (first.J() + second.J()) / 2;
        float midY = (first.L() + second.L()) / 2;
		
        float distCols = Math.abs(first.J() - second.J());
        float distRows = Math.abs(first.L() - second.L());
        // The approach time depends on the larger of the two distances: distCols = 200 and
        // distRows = 0 give 1 - 1/200 - 0.65 = 0.345 s, and longer distances bring it closer to
        // 0.35 s; equal distances take distRows, which gives the same value.
        float duration = 1 - (distCols > distRows ? 1 / distCols : 1 / distRows) - 0.65f;
        Interpolation interp = Interpolation.smooth;
        MoveToAction toLeft = Actions.moveTo(leftX, midY, duration, interp);
        MoveToAction toRight = Actions.moveTo(rightX, midY, duration, interp);
        // Unlike the other modes the tiles stop half a tile either side of midX, so they end side
        // by side instead of on top of each other.
        MoveToAction toMidL = Actions.moveTo(midX - TileActor.WIDTH / 2, midY, 0.2f, Interpolation.slowFast);
        MoveToAction toMidR = Actions.moveTo(midX + TileActor.WIDTH / 2, midY, 0.2f, Interpolation.slowFast);
		
		boardStage.y0(first);
		boardStage.y0(second);
        first.x0();
        second.x0();
		
        // Movement only; the step logic runs later through SwapAnimation and SwapFinishAction.
        first.addAction(new SequenceAction(toLeft, toMidL));
        second.addAction(new SequenceAction(toRight, toMidR));
		
		final e_2 group = new e_2();
        group.m0(Touchable.disabled);
        group.k0(TileActor.WIDTH * 2, TileActor.HEIGHT);
        group.j0(boardStage.E(), boardStage.F());
        stage.y0(group);
		
        // duration + 0.1 s falls halfway through the 0.2 s approach to the meeting points; the
        // effects go on the popup stage rather than boardStage, and 0.1 s later SwapAnimation
        // takes over with the group created above.
        first.addAction(Actions.sequence(Actions.delay(duration + 0.1f, new Action()
        {
            @Override
            public boolean a(float delta)
            {
                // Both effects use the same point: the average of ActorUtils.getScaleX and
                // getScaleY over the two tiles, offset by half a tile.
                float x = (ActorUtils.getScaleX(first) + ActorUtils.getScaleX(second)) / 2 + TileActor.WIDTH / 2;
                float y = (ActorUtils.getScaleY(first) + ActorUtils.getScaleY(second)) / 2 + TileActor.HEIGHT / 2;
				new ParticleEffect("topA", x, y, 1, false, true, stage);
				
                x = (ActorUtils.getScaleX(first) + ActorUtils.getScaleX(second)) / 2 + TileActor.WIDTH / 2;
                y = (ActorUtils.getScaleY(first) + ActorUtils.getScaleY(second)) / 2 + TileActor.HEIGHT / 2;
				new ParticleEffect("Ultramanchidaojv", x, y, 1, false, true, stage);
                return true;
            }

        }), Actions.delay(0.1f, new SwapAnimation(this, group, first, second))));
    }
	
	public final void rebuildBoard()
    {
        // Resets the counter so the advanceSequence call at the end starts again from pair 0.
        stepIndex = -1;
		tiles.clear();
		boardStage.C0();
		
        // Scans layers, then rows from gridHeight-1 down to 0, then columns left to right; layout
        // is read column by column as gridHeight*x + y, so with gridHeight 3 cell (2,0) is
        // character 6.
        for (int layer = 0; layer < layerCount; layer++) for (int y = gridHeight - 1; y >= 0; y--)
            for (int x = 0; x < gridWidth; x++) if (layout.charAt(gridHeight * x + y) == '1')
            {
				// tiles.size() counts the tiles built so far, so each new tile takes the next
				// tileValues entry.
				Tile tile = new Tile(tileValues[tiles.size()], new Vector3(x, y, layer));
				tileGrid[x][y][layer] = tile;
				// Each layer is shifted by -LevelMap.stepX in x and +stepY in y, and the board is
				// offset from background.K(1) and M(1) by columnCount/2 tile widths and rowCount/2
				// tile heights (2 and 1 here, by integer division).
				TileActor actor = new TileActor(tile, new Vector2(
				        tile.posX * TileActor.HALF_WIDTH - LevelMap.stepX * layer
				                + (background.K(1) - (columnCount / 2 * TileActor.WIDTH)),
				        tile.posY * TileActor.HALF_HEIGHT + LevelMap.stepY * layer
				                + (background.M(1) - (rowCount / 2 * TileActor.HEIGHT))));
            	
				boardStage.y0(actor);
            	
				tiles.add(actor);
            }
		
		// States must be set before advanceSequence queues the first gesture: updateTileStates
		// selects the edge tiles and deselects the blocked ones.
		updateTileStates();
		advanceSequence();
    }
	
	/**
	 * getScore returns stepIndex; these static pass-throughs let the anonymous actions,
	 * SwapFinishAction and AdvanceStepAction reach the popup's state.
	 */
	public static int getScore(ConnectPuzzlePopup instance)
    {
        return instance.stepIndex;
    }
	
	public static void advanceStep(ConnectPuzzlePopup instance)
    {
        instance.advanceSequence();
    }
	
	public static void resetBoard(ConnectPuzzlePopup instance)
    {
		instance.rebuildBoard();
    }
	
	public static e_2 getTileStage(ConnectPuzzlePopup instance)
    {
		return instance.boardStage;
    }
	
	public final void queueMove(TileActor from, TileActor to)
    {
		// Both hand targets sit 60 units lower than the tiles' M(1) value.
		Vector2 src = new Vector2(from.K(1), from.M(1) - 60);
		Vector2 dst = new Vector2(to.K(1), to.M(1) - 60);
		// Delays before each stage: show, move to the first tile, press it, release, move to the
		// second, press it, resolve; with the two 0.7 s moves the whole gesture takes 2.3 s before
		// resolveMatch runs.
		float[] s =
        { 0.1f, 0.1f, 0.1f, 0.2f, 0.1f, 0.1f, 0.2f };
		// Alignment 1 in moveToAligned is libgdx's Align.center, so the hand's centre lands on
		// each target.
		SequenceAction seq = Actions.sequence(Actions.delay(s[0], Actions.run(() ->
		{
			showHand();
		})), Actions.delay(s[1], Actions.moveToAligned(src.x, src.y, 1, 0.7f)), Actions.delay(s[2], Actions.run(() ->
		{
			pressHandAndSelect(from);
		})), Actions.delay(s[3], Actions.run(() ->
		{
			restHand();
		})), Actions.sequence(Actions.delay(s[4], Actions.moveToAligned(dst.x, dst.y, 1, 0.7f)), Actions.delay(s[5], Actions.run(() ->
		{
			pressHand(to);
		})), Actions.delay(s[6], Actions.run(() ->
		{
			resolveMatch(from, to);
		}))));
		
		hand.addAction(seq);
    }
	
	public final void advanceSequence()
    {
        // Pre-increment, so the first call after rebuildBoard shows pair 0.
        int i = ++stepIndex;
        try
        {
			// i and stepIndex hold the same value here; an index past the arrays, or tiles.get on
			// a list hideAndAdvance has just cleared, throws and is swallowed, so no gesture is
			// queued.
			TileActor f = tiles.get(leftIndices[i]);
			TileActor s = tiles.get(rightIndices[stepIndex]);
			queueMove(f, s);
        }
        catch (Exception e)
        {
            // past the last pair the sequence simply ends
        }
    }
	
	public final void updateTileStates()
    {
        // Every actor ends up either selected or deselected, decided from tileGrid as it stands at
        // the time of the call.
        for (TileActor actor : tiles)
            if (isTileFree(actor.tile)) actor.select();
            else actor.deselect();
    }
}
