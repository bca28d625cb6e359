/*
 * Sets up one shared Stage with a FitViewport sized from the device aspect ratio, plus three layer
 * groups. The constructor must call computeScale before createStage, because the viewport takes
 * the designWidth and designHeight computed there. Static helpers then update the stage with a
 * scaled delta, draw it and resize its viewport.
 */
package app.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.FitViewport;
import e.b.a.y.a.e_2;

public class Screen {
    //base screen
    public static int screenWidth = Gdx.graphics.getWidth(), screenHeight = Gdx.graphics.getHeight();
    public static int designWidth = 1280, designHeight = 720;
    public static float scale = 1;
    public static float scaleX = 1, scaleY = 1;
    public static Stage stage;

    public Screen() {
        computeScale();
        createStage();
    }

    public static void setStageColor() {
        stage.act(ActorUtils.getScale());
    }

    public static e_2 layerBack = new e_2(), layerMid = new e_2(), layerFront = new e_2();
    public static void addActorToLayers(Actor actor){
        layerMid.removeActor(actor);
        layerMid.y0(actor);
    }

    public static void act() {
        stage.draw();
    }

    public static void resizeStage(int width, int height) {
        stage.getViewport().update(width, height);
    }

    public final void createStage() {
        FitViewport mStageView = new FitViewport(designWidth, designHeight);
        stage = new Stage(mStageView);
        stage.O(layerBack);
        stage.O(layerMid);
        stage.O(layerFront);
        Gdx.input.setInputProcessor(stage);
        // Back key events reach the game instead of closing the app.
        Gdx.input.setCatchBackKey(true);
    }

    public final void computeScale() {
        if (screenHeight <= 0) screenHeight = 1;
        float devicesScreenRatio = (float) screenWidth / (float) screenHeight;
        float actualScale = 0.0f;

        // A 1920×1080 screen is wider than 9:16, so actualScale is 0.667, the design size becomes
        // 1280×720 and scale is 1. A 2340×1080 screen gives 1560×720, scaleX 1.22 and scale 1.
        if (devicesScreenRatio > (9f / 16f)) {
            actualScale = 720f / (float) screenHeight;
        } else {
            actualScale = 1280f / (float) screenWidth;
        }

        designWidth = (int) (screenWidth * actualScale);
        designHeight = (int) (screenHeight * actualScale);
        scaleX = designWidth / 1280f;
        scaleY = designHeight / 720f;
        scale = Math.min(scaleX, scaleY);
    }
}
