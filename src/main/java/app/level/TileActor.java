/*
 * Draws one board tile: an image whose sprite name comes from the global colour and the tile's
 * type, plus a cover image that starts hidden. A touch hands the actor to
 * MergeController.instance. Selection tint, the cover, shaking, the removal animations and a sound
 * for high types are driven from outside through the public methods. Because the constructor
 * creates nothing for a null tile, the methods that use the images return early in that case.
 */
package app.level;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import app.game.ActorUtils;
import app.game.AssetLoader;
import app.game.GameSound;
import app.game.Listeners;
import app.game.ParticleEffect;
import app.game.Shake;
import app.game.WidgetFactory;
import game.level.MergeController;
import app.match.Tile;

public class TileActor extends Group {

	public enum CellColor {YELLOW, WHITE}

	public static int WIDTH = 73;
	public static int HEIGHT = 91;
	public static int HALF_WIDTH = WIDTH / 2 - 0;
	public static int HALF_HEIGHT = HEIGHT / 2 - 1;
	/**
	 * piecesAtlasIndex is read as 1-based: 1 picks YELLOW and 2 picks WHITE.
	 */
	public static CellColor color = CellColor.values()[AssetLoader.piecesAtlasIndex - 1];
	public static String[] colorHexes = new String[]{"#a6a6a6", "#8c8c8c", "#737373", "#808080", "#595959", "#404040", "#262626"};
	public Tile tile;
	public String cellId;
	public boolean selected = false;
	public Image image;
	public Image coverImage;
	public static int currentLevel = 0;

	public TileActor(Tile tile, Vector2 position) {
		this.tile = tile;
		if (tile == null) return;

		setSize(WIDTH, HEIGHT);
		setOrigin(1);
		setPosition(position.x, position.y);
		setTouchable(true);
		updateId();

		image = WidgetFactory.createEffectImage(cellId, 0, 0, 12, WIDTH, HEIGHT, this);
		coverImage = WidgetFactory.createEffectImage("cover", image.getX(), image.getY(2) - 1, 10, WIDTH - 5, HEIGHT - 10, this);

		hideCover();
		// Touching this actor (touch down) calls onActorSelected on the merge controller.
		Listeners.addTouchListener(this, () -> onRemoved());
	}

	public static boolean isHighTier(TileActor cell) {
		return cell.tile.type >= 40;
	}

	private void removeSelf() {
		remove();
	}

	private void onRemoved() {
		MergeController.instance.onActorSelected(this);
	}

	public final void setSelected(boolean selected) {
		if (tile == null) return;
		image.setColor(selected ? Color.WHITE : currentColor());
		this.selected = selected;
	}

	public boolean isSelected() {
		return selected;
	}

	public final Color currentColor() {
		// The index depends on currentLevel and the tile's layer. With currentLevel 3, a tile on
		// layer 0 uses index 2 and one on layer 2 uses index 0, so lower layers get the later
		// entries of colorHexes. Results are clamped to 0 through 6.
		int index = currentLevel - 1 - tile.posLayer;

		if (index < 0) {
			index = 0;
		}

		if (index > colorHexes.length - 1) {
			index = colorHexes.length - 1;
		}

		return Color.valueOf(colorHexes[index]);
	}

	public void destroyAnimated() {
		new ParticleEffect("destroy1", getX(1), getY(1), 1, false, true, LevelMap.root);
		addAction(Actions.sequence(Actions.scaleTo(0, 0, 0.2f), new Action() {
			@Override
			public boolean act(float delta) {
				return TileActor.this.remove();
			}
		}));
	}

	public void hideThen(Action action) {
		// The given action runs first. Then the tile grows to double size while fading out over
		// 0.3 s, and is removed from its parent.
		addAction(Actions.sequence(action,
			Actions.parallel(Actions.scaleTo(2, 2, 0.3f), Actions.fadeOut(0.3f)),
			Actions.run(() -> removeSelf())));
	}

	public void hideCover() {
		if (tile == null) return;
		coverImage.setVisible(false);
	}

	public void zeroScale() {
		if (tile == null) return;
		setRotation(0);
	}

	public void select() {
		setSelected(true);
	}

	public void refresh() {
		if (tile == null) return;
		updateId();
		ActorUtils.setDrawableByName(image, cellId);
	}

	public void updateId() {
		// Sprite names take the form YELLOW_id12, built from the enum constant's name.
		cellId = color + "_id" + tile.type;
	}

	/**
	 * This override sets visibility rather than touchability, so the constructor's
	 * setTouchable(true) makes the tile visible.
	 */
	public void setTouchable(boolean touchable) {
		setVisible(touchable);
	}

	public void showCover() {
		if (tile == null) return;
		if (coverImage.isVisible()) return;
		coverImage.setVisible(true);
	}

	public void shake() {
		if (tile == null) return;
		Shake.repeatSequence(3, this, -30, 30, 0.05f);
	}

	public void playParrotSound() {
		if (tile.type < 40) {
			return;
		}

		// About 70% of calls play parrot2 and the rest play parrot1.
		GameSound.playSound("parrot" + (ActorUtils.randomInt(0, 100) < 70 ? 2 : 1));
	}

	public void deselect() {
		setSelected(false);
	}
}
