/*
 * Runs a firework show inside a new group. An action on that group fires bursts at random
 * intervals. In each burst a dot flies from y -200 to near the parent actor, then bursts into a
 * firework effect with a sound. effectGroup is static, so startEffects must run before
 * getEffectGroup or clearEffects, and a later call replaces the group.
 */
package game.effects;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import e.b.a.y.a.e_2;

import app.game.ParticleEffect;

import static app.game.ActorUtils.randomFloat;
import static app.game.ActorUtils.randomInt;
import static app.game.GameSound.playSound;

public class ParticleEffects {
    public static e_2 effectGroup;

    public static e_2 getEffectGroup() {
        return effectGroup;
    }

    public static void clearEffects() {
        effectGroup.W();
    }

    public static void startEffects(Actor parent, e_2 group) {
        group.y0(effectGroup = new e_2());
        effectGroup.addAction(new Action() {
            public float delay = 0;

            @Override
            public boolean a(float delta) {
                // delay starts at 0, so the first frame fires a burst; later bursts come 0.3 to
                // 1.3 seconds apart.
                delay -= delta;
                if (delay <= 0) {
                    delay = randomFloat(0.3f, 1.3f);

                    // The bound is drawn again on each check, so the first dot always launches and
                    // a second one launches only when the next draw is 2.
                    for (int i = 0; i < randomInt(1, 2); i++) {
                        String dotFirework = "dot" + randomInt(1, 4);
                        float startX = parent.K(1) + randomFloat(-450, 450);
                        float startY = -200;
                        float scale = randomFloat(1f, 1.5f);

                        //dot
                        ParticleEffect dot = new ParticleEffect(dotFirework, startX, startY, scale, false, true, getEffectGroup());
                        float endX = parent.K(1) + randomFloat(-400, 400);
                        float endY = parent.M(1) + randomFloat(-50, 50);
                        dot.addAction(Actions.sequence(Actions.moveTo(endX, endY, randomFloat(1f, 1.5f)), Actions.run(() -> {
                            new ParticleEffect("fireworks" + randomInt(1, 4), endX, endY, 1f, false, true, getEffectGroup());
                            playSound("sfx_firework" + randomInt(1, 6));
                            dot.W();
                        })));
                    }
                }
                // Returning false keeps the action on the group forever.
                return false;
            }
        });
    }
}
