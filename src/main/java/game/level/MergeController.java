/*
 * Handles tile pair selection and removal while a round is playing. onActorSelected keeps up to
 * two picks; two different actors whose tiles share a type play a combo sound, get one of four
 * removal animations chosen by the remotely set mode, and are then passed to finishMerge without
 * waiting for the animation. A frame action added to GameScreen counts cooldown down and resets
 * comboCount once it is spent, so quick successive merges raise the combo sound step.
 */
package game.level;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

import app.game.ActorUtils;
import app.game.GameSound;
import app.game.ParticleEffect;
import app.game.Screen;
import app.game.Shake;

import app.match.Board;
import app.match.Game;
import app.match.Tile;

import app.popup.GameScreen;

import app.level.LevelMap;
import app.level.TileActor;

import game.effects.JsonFiles;

public class MergeController {
    public static MergeController instance;
    /**
     * Next combo step for the destroy sound, 1 to 6; the frame action resets it to 1 once cooldown
     * runs out.
     */
    public int comboCount = 1;
    /**
     * Seconds granted to cooldown after each merge sound.
     */
    public float comboScale = 1.0f;
    /**
     * Counts down by frame delta while playing; a merge within this window keeps the combo going.
     */
    public float cooldown = 0.0f;
    public static MergeController.DestroyMode mode;
    public TileActor firstSelected;
    public TileActor secondSelected;
    
    public MergeController() {
        MergeController.instance = this;
        final int savedMode = e.platform.Platform.instance.getRemoteInt("id_destroy", 3);
        // Out-of-range remote values fall back to 3, e.g. 7 or -1 both give destroy_3, which is
        // also the default.
        MergeController.mode = MergeController.DestroyMode.values()[(savedMode <= 3 && savedMode >= 0) ? savedMode : 3];
        this.registerTouchListener();
    }
	
    public final void registerTouchListener() {
        GameScreen.instance.addAction(new Action() {
				@Override
				public boolean a(final float n) {
					// Nothing happens while not playing, so cooldown and combo freeze between
					// rounds; both branches return false, unlike the one-shot actions below.
					if (!Game.playing) {
						return false;
					}
					// At zero or below the combo restarts at 1, e.g. with comboScale 1.0 a second
					// merge within about one second plays sfx_destroy2.
					if (MergeController.this.cooldown <= 0.0f) {
						MergeController.this.comboCount = 1;
						} else {
						final MergeController controller = MergeController.this;
						controller.cooldown -= n;
					}
					return false;
				}
			});
	}
	
    public void onActorSelected(final TileActor firstSelected) {
        if (!Game.playing) {
            return;
        }
        // A tile whose isSelected() is false only gets sfx_brickup and a shake; otherwise the
        // first pick is stored, and the second decides between a merge and a restart.
        if (firstSelected.isSelected()) {
            if (this.firstSelected == null) {
                GameSound.playSound("sfx_select");
                this.firstSelected = firstSelected;
                firstSelected.select();
                } else {
                this.secondSelected = firstSelected;
                firstSelected.select();
                final Tile tile = this.firstSelected.tile;
                final Tile tile2 = this.secondSelected.tile;
                // A different type, or tapping the first tile again, restarts selection with the
                // tapped tile as the only pick, so a repeat tap keeps it selected rather than
                // deselecting it.
                if (this.firstSelected == this.secondSelected || tile.type != tile2.type) {
                    GameSound.playSound("sfx_select");
                    this.clearSelection();
                    this.firstSelected = firstSelected;
                    firstSelected.select();
                    return;
				}
                // Matched pair: the combo sound advances before any animation starts, and every
                // tile's cover is hidden.
                this.playComboSound();
				for (final TileActor tileActor : Game.tiles) {
					tileActor.hideCover();
				}
                final TileActor firstSelected2 = this.firstSelected;
                final TileActor secondSelected = this.secondSelected;
                LevelMap.root.y0(firstSelected2);
                LevelMap.root.y0(secondSelected);
                firstSelected2.m0(Touchable.disabled);
                secondSelected.m0(Touchable.disabled);
                // Only the first tile's isHighTier is checked here; a high-tier first tile always
                // uses animateDestroy0, otherwise the remote mode picks the animation.
                if (!TileActor.isHighTier(firstSelected2)) {
                    if (MergeController.mode == MergeController.DestroyMode.destroy_0) {
                        this.animateDestroy0(firstSelected2, secondSelected);
						} else if (MergeController.mode == MergeController.DestroyMode.destroy_1) {
                        this.animateDestroy1(firstSelected2, secondSelected);
						} else if (MergeController.mode == MergeController.DestroyMode.destroy_2) {
                        this.animateDestroy2(firstSelected2, secondSelected);
						} else if (MergeController.mode == MergeController.DestroyMode.destroy_3) {
                        this.animateDestroy3(firstSelected2, secondSelected);
					}
					} else {
                    this.animateDestroy0(firstSelected2, secondSelected);
				}
                // Runs right after the animations are queued, so Game.tiles, the hint and Board
                // change before the visuals end; each animation keeps its own references to the
                // two actors.
                this.finishMerge(this.firstSelected, this.secondSelected);
			}
			} else {
            GameSound.playSound("sfx_brickup");
            Shake.repeatSequence(1, firstSelected, 20.0f, -20.0f, 0.05f);
		}
	}
	
    /**
     * Plays sfx_destroy1 to sfx_destroy6 by combo step: comboCount 1 plays sfx_destroy1 and
     * becomes 2, and from 6 on sfx_destroy6 repeats; cooldown is then refilled from comboScale.
     */
    public final void playComboSound() {
        String s = "sfx_destroy";
        final int comboCount = this.comboCount;
        int n;
        if (comboCount < 6) {
            n = comboCount;
            this.comboCount = comboCount + 1;
            } else {
            n = 6;
		}
        final StringBuilder sb = new StringBuilder(s);
        sb.append(n);
        s = sb.toString();
        GameSound.playSound(s);
        this.cooldown = this.comboScale;
        // comboCount is already incremented here, so the second quick merge (sound 2, count 3) is
        // the first that can spawn the wild effect, when randomInt(0, 100) returns 70 or more.
        if (this.comboCount >= 3) {
            if (ActorUtils.randomInt(0, 100) >= 70) {
                s = "wild";
                final int width = Screen.designWidth;
                // x lies within 200 of the design width's centre, e.g. 160 to 560 for width 720; y
                // lies between height/2 - 400 and height/2 - 300.
                final float x = ActorUtils.randomFloat(width / 2 - 200, width / 2 + 200);
                final int height = Screen.designHeight;
                new ParticleEffect(s, x, ActorUtils.randomFloat(height / 2 - 400, height / 2 - 300), 1.0f, false, true, GameScreen.instance);
			}
		}
	}
	
    public final void animateDestroy0(final TileActor tileActor, final TileActor tileActor2) {
        // Two plain tiles vanish in place after 0.1 s; a pair with a special tile slides to its
        // midpoint, bursts there, then grows, fades out and is removed.
        if (!TileActor.isHighTier(tileActor) && !TileActor.isHighTier(tileActor2)) {
            JsonFiles.addDelayAction(tileActor, 0.1f, new Action() {
					@Override
					public boolean a(final float delta) {
						MergeController.this.onMergeDone(tileActor, tileActor2);
						tileActor.destroyAnimated();
						return true;
					}
				});
            JsonFiles.addDelayAction(tileActor2, 0.1f, new Action() {
					@Override
					public boolean a(final float delta) {
						tileActor2.destroyAnimated();
						return true;
					}
				});
			} else {
            // Only the first tile's sequence spawns destroy2 at its K(1), M(1) and plays the
            // parrot sound; the meeting point is the mean of both tiles' J() and L().
            LevelMap.root.y0(tileActor);
            LevelMap.root.y0(tileActor2);
            tileActor.x0();
            tileActor2.x0();
            final float n = (tileActor.J() + tileActor2.J()) / 2.0f;
            final float n2 = (tileActor.L() + tileActor2.L()) / 2.0f;
            final Interpolation interpolation = Interpolation.smooth;
            tileActor.hideThen(Actions.sequence(Actions.moveTo(n, n2, 0.25f, interpolation), new Action() {
					@Override
					public boolean a(final float delta) {
						final Touchable disabled = Touchable.disabled;
						tileActor.m0(disabled);
						tileActor2.m0(disabled);
						new ParticleEffect("destroy2", tileActor.K(1), tileActor.M(1), 0.7f, false, true, LevelMap.root);
						tileActor.playParrotSound();
						return true;
					}
				}));
            tileActor2.hideThen(Actions.moveTo(n, n2, 0.25f, interpolation));
		}
	}
	
    public final void animateDestroy1(final TileActor tileActor, final TileActor tileActor2) {
        // n orders the pair by J(): the first steps 100 units further on its own side and the
        // second 100 on the other, both at the mean L(), in 0.3 s, then meet at the midpoint in
        // 0.2 s; e.g. J() 300 and 500 give n = -1, targets 200 and 600, then 400.
        final int n = (tileActor.J() >= tileActor2.J()) ? 1 : -1;
        final float n2 = tileActor.J() + n * 100;
        final float n3 = tileActor2.J() - n * 100;
        final float n4 = (tileActor.J() + tileActor2.J()) / 2.0f;
        final float n5 = (tileActor.L() + tileActor2.L()) / 2.0f;
        final Interpolation outInterpolation = Interpolation.smooth;
        final MoveToAction moveOut = Actions.moveTo(n2, n5, 0.3f, outInterpolation);
        final MoveToAction moveOut2 = Actions.moveTo(n3, n5, 0.3f, outInterpolation);
        final Interpolation.PowIn inInterpolation = Interpolation.slowFast;
        final MoveToAction moveIn = Actions.moveTo(n4, n5, 0.2f, inInterpolation);
        final MoveToAction moveIn2 = Actions.moveTo(n4, n5, 0.2f, inInterpolation);
        LevelMap.root.y0(tileActor);
        LevelMap.root.y0(tileActor2);
        tileActor.x0();
        tileActor2.x0();
        final Touchable disabled = Touchable.disabled;
        tileActor.m0(disabled);
        tileActor2.m0(disabled);
        // After meeting each tile shrinks to scale 0 over 0.1 s, and its last action returns that
        // tile's own W().
        tileActor.addAction(new SequenceAction(moveOut, moveIn, Actions.scaleTo(0.0f, 0.0f, 0.1f), new Action() {
				@Override
				public boolean a(final float delta) {
					return tileActor.W();
				}
			}));
        tileActor2.addAction(new SequenceAction(moveOut2, moveIn2, Actions.scaleTo(0.0f, 0.0f, 0.1f), new Action() {
				@Override
				public boolean a(final float delta) {
					return tileActor2.W();
				}
			}));
        // 0.51 s falls just after the 0.3 + 0.2 s of movement, so the destroy1 burst fires as the
        // tiles meet, during the shrink.
        tileActor.addAction(Actions.delay(0.51f, new Action() {
				@Override
				public boolean a(final float delta) {
					new ParticleEffect("destroy1", tileActor.K(1), tileActor.M(1), 1.0f, false, true, LevelMap.root);
					tileActor.playParrotSound();
					return true;
				}
			}));
	}
	
    public final void animateDestroy2(final TileActor tileActor, final TileActor tileActor2) {
        // Same step-apart and meet as animateDestroy1, then each tile moves 1020 units from the
        // J() it had at call time in 0.35 s, away from the other; e.g. J() 500 and 300 give n8 =
        // 1020, targets 1520 and -720.
        final int n = (tileActor.J() >= tileActor2.J()) ? 1 : -1;
        final float n2 = tileActor.J() + n * 100;
        final float n3 = tileActor2.J() - n * 100;
        final float n4 = (tileActor.J() + tileActor2.J()) / 2.0f;
        final float n5 = (tileActor.L() + tileActor2.L()) / 2.0f;
        final Interpolation outInterpolation = Interpolation.smooth;
        final MoveToAction moveOut = Actions.moveTo(n2, n5, 0.3f, outInterpolation);
        final MoveToAction moveOut2 = Actions.moveTo(n3, n5, 0.3f, outInterpolation);
        final Interpolation.PowIn inInterpolation = Interpolation.slowFast;
        final MoveToAction moveIn = Actions.moveTo(n4, n5, 0.2f, inInterpolation);
        final MoveToAction moveIn2 = Actions.moveTo(n4, n5, 0.2f, inInterpolation);
        final int n6 = 1020;
        final int n7 = (tileActor.J() >= tileActor2.J()) ? 1 : -1;
        final int n8 = n6 * n7;
        final MoveToAction flyOff = Actions.moveTo(tileActor.J() + n8, n5, 0.35f, outInterpolation);
        final MoveToAction flyOff2 = Actions.moveTo(tileActor2.J() - n8, n5, 0.35f, outInterpolation);
        LevelMap.root.y0(tileActor);
        LevelMap.root.y0(tileActor2);
        tileActor.x0();
        tileActor2.x0();
        final Touchable disabled = Touchable.disabled;
        tileActor.m0(disabled);
        tileActor2.m0(disabled);
        tileActor.addAction(new SequenceAction(moveOut, moveIn, flyOff, new Action() {
				@Override
				public boolean a(final float delta) {
					tileActor.W();
					return true;
				}
			}));
        tileActor2.addAction(new SequenceAction(moveOut2, moveIn2, flyOff2, new Action() {
				@Override
				public boolean a(final float delta) {
					tileActor2.W();
					return true;
				}
			}));
        // Fires at 0.4 s, inside the 0.2 s meet phase, at the mean of both tiles' K(1) and M(1)
        // read at that moment.
        tileActor.addAction(Actions.delay(0.4f, new Action() {
				@Override
				public boolean a(final float delta) {
					new ParticleEffect("destroy1", (tileActor.K(1) + tileActor2.K(1)) / 2.0f, (tileActor.M(1) + tileActor2.M(1)) / 2.0f, 1.0f, false, true, LevelMap.root);
					tileActor.playParrotSound();
					return true;
				}
			}));
	}
	
    public void animateDestroy3(final TileActor tileActor, final TileActor tileActor2) {
        // The step-apart takes n7 = 1 - 1/d - 0.65 seconds, d being the larger of the J() and L()
        // gaps, e.g. gaps 200 and 50 give 0.345 s; the tiles then close to half a TileActor.WIDTH
        // either side of the midpoint, the first always on the lower side, instead of meeting.
        final int n = (tileActor.J() >= tileActor2.J()) ? 1 : -1;
        final float n2 = tileActor.J() + n * 100;
        final float n3 = tileActor2.J() - n * 100;
        final float n4 = (tileActor.J() + tileActor2.J()) / 2.0f;
        final float n5 = (tileActor.L() + tileActor2.L()) / 2.0f;
        final float abs = Math.abs(tileActor.J() - tileActor2.J());
        final float abs2 = Math.abs(tileActor.L() - tileActor2.L());
        float n6;
        if (abs > abs2) {
            n6 = 1.0f / abs;
            } else {
            n6 = 1.0f / abs2;
		}
        final float n7 = 1.0f - n6 - 0.65f;
        final Interpolation outInterpolation = Interpolation.smooth;
        final MoveToAction moveOut = Actions.moveTo(n2, n5, n7, outInterpolation);
        final MoveToAction moveOut2 = Actions.moveTo(n3, n5, n7, outInterpolation);
        final float n8 = n4 - TileActor.WIDTH / 2;
        final Interpolation.PowIn inInterpolation = Interpolation.slowFast;
        final MoveToAction moveIn = Actions.moveTo(n8, n5, 0.2f, inInterpolation);
        final MoveToAction moveIn2 = Actions.moveTo(n4 + TileActor.WIDTH / 2, n5, 0.2f, inInterpolation);
        LevelMap.root.y0(tileActor);
        LevelMap.root.y0(tileActor2);
        tileActor.x0();
        tileActor2.x0();
        tileActor.addAction(new SequenceAction(moveOut, moveIn));
        tileActor2.addAction(new SequenceAction(moveOut2, moveIn2));
        // A new e_2 receives TileActor.WIDTH * 2 and HEIGHT through k0 and LevelMap.root's E() and
        // F() through j0, goes to GameScreen.hudGroup, and is the actor MergeAnimation later works
        // on.
        final e.b.a.y.a.e_2 actor = new e.b.a.y.a.e_2();
        actor.m0(Touchable.disabled);
        actor.k0(TileActor.WIDTH * 2, TileActor.HEIGHT);
        actor.j0(LevelMap.root.E(), LevelMap.root.F());
        GameScreen.hudGroup.y0(actor);
        // n7 + 0.1 s lands inside the 0.2 s closing move; two effects then fire at the mean of
        // both tiles' ActorUtils scale values plus half a tile, and 0.1 s later MergeAnimation
        // starts.
        tileActor.addAction(Actions.sequence(Actions.delay(n7 + 0.1f, new Action() {
					@Override
					public boolean a(final float delta) {
						final float n = (ActorUtils.getScaleX(tileActor) + ActorUtils.getScaleX(tileActor2)) / 2.0f;
						final float n2 = TileActor.WIDTH / 2;
						final float n3 = (ActorUtils.getScaleY(tileActor) + ActorUtils.getScaleY(tileActor2)) / 2.0f;
						final float n4 = TileActor.HEIGHT / 2;
						new ParticleEffect("topA", n + n2, n3 + n4, 1.0f, false, true, GameScreen.hudGroup);
						final float x = (ActorUtils.getScaleX(tileActor) + ActorUtils.getScaleX(tileActor2)) / 2.0f + n2;
						final float n5 = (ActorUtils.getScaleY(tileActor) + ActorUtils.getScaleY(tileActor2)) / 2.0f + n4;
						new ParticleEffect("Ultramanchidaojv", x, n5, 1.0f, false, true, GameScreen.hudGroup);
						tileActor.playParrotSound();
						return true;
					}
				}), Actions.delay(0.1f, new MergeAnimation(this, actor, tileActor, tileActor2))));
	}
	
    public final void onMergeDone(final TileActor tileActor, final TileActor tileActor2) {
	}
	
    /**
     * Clears the two selection references; the tiles keep their free highlight, which is also
     * what lets them be picked again.
     */
    public void clearSelection() {
        this.secondSelected = null;
        this.firstSelected = null;
	}
	
    /**
     * Unlike clearSelection it also nulls each selected actor's tile before dropping the
     * references.
     */
    public void forgetSelection() {
        if (this.firstSelected != null) {
            this.firstSelected.tile = null;
		}
        if (this.secondSelected != null) {
            this.secondSelected.tile = null;
		}
        this.secondSelected = null;
        this.firstSelected = null;
	}
	
    /**
     * Board.removePair reads both actors' tile after clearSelection, which works because
     * clearSelection only drops the controller's references; forgetSelection must not run before
     * it, as it nulls those tiles.
     */
    public void finishMerge(final TileActor tileActor, final TileActor tileActor2) {
        Game.instance.cancelHint(tileActor, tileActor2);
        Game.tiles.remove(tileActor);
        Game.tiles.remove(tileActor2);
        this.clearSelection();
        Board.removePair(tileActor.tile, tileActor2.tile);
        Game.instance.finishRound(false);
        Game.instance.updateTiles();
	}
	
    /**
     * Constants are chosen by ordinal from the remote id_destroy value, so their order fixes the
     * mapping 0 to 3.
     */
    public enum DestroyMode
    {
        destroy_0,
        destroy_1,
        destroy_2,
        destroy_3
        
    }
}
