/*
 * Turns every non-null board cell into a TileActor inside the shared static root group, shifting
 * each layer left and up. While doing so it tracks the outer edges of all tiles, then sizes,
 * centres and scales root from those edges. Finally it drops the tiles in from above with
 * staggered delays.
 */
package app.level;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;

import java.util.HashMap;

import app.game.ActorUtils;
import app.game.Screen;
import app.match.Board;
import app.match.Game;
import app.match.Tile;

public class LevelMap extends Group {
	public static int stepX = 9;
	public static int stepY = 7;
	public static Group root = new Group();
	public Vector2 topLeft = new Vector2(-5000, -5000);
	public Vector2 bottomRight = new Vector2(5000, 5000);
	public Board grid;

	public LevelMap() {
		grid = new Board();
		TileActor iter;
		HashMap<Integer, Array<Actor>> layerMap = new HashMap<>();

		root.clear();
		// Add tile actors
		for (int z = 0; z < grid.layers; z++) {
			layerMap.put(z, new Array<>());

			for (int y = grid.height - 1; y >= 0; y--) {
				for (int x = 0; x < grid.width; x++) {
					Tile tile = grid.tiles[x][y][z];

					if (tile != null) {
						// Layer z moves a tile stepX*z left and stepY*z up, so a tile on layer 2
						// moves 18 left and 14 up.
						iter = new TileActor(tile, new Vector2(tile.posX * TileActor.HALF_WIDTH - stepX * z, tile.posY * TileActor.HALF_HEIGHT + stepY * z));
						root.addActor(iter);
						Game.tiles.add(iter);

						// bottomRight keeps the smallest left and bottom edges and topLeft the
						// largest right and top edges, starting from ±5000.
						if (bottomRight.x > iter.getX(8)) bottomRight.x = iter.getX(8);
						if (topLeft.x < iter.getX(16)) topLeft.x = iter.getX(16);

						if (topLeft.y < iter.getY(2)) topLeft.y = iter.getY(2);
						if (bottomRight.y > iter.getY(4)) bottomRight.y = iter.getY(4);

						layerMap.get(z).add(iter);
					}
				}
			}
		}

		// Scale level to screen
		root.setSize(topLeft.x - bottomRight.x, topLeft.y - bottomRight.y);
		root.setPosition(Screen.designWidth / 2, Screen.designHeight / 2 - 30, 1);
		float scale = 610.0f / topLeft.y;
		ActorUtils.setHeightValue(root, scale > 1.6 ? 1.6f : scale);

		// Animate tiles entrance
		float durationRatio = 0;

		for (int z = 0; z < layerMap.size(); z++) {
			for (int j = layerMap.get(z).size - 1; j >= 0; j--) {
				iter = (TileActor) layerMap.get(z).get(j);
				iter.setPosition(iter.getX() - bottomRight.x, iter.getY() - bottomRight.y + 1000);
				// Tiles are shifted by bottomRight, so the lowest corner lands at root's origin.
				// The delay grows by 1/Game.tiles.size() per tile: with 100 tiles the last one
				// waits 0.99 s.
				iter.addAction(Actions.delay(durationRatio / Game.tiles.size(), Actions.moveTo(iter.getX(), iter.getY() - 1000, 0.7f, new Interpolation.SwingOut(1))));
				durationRatio++;
			}
		}

		layerMap.clear();
	}
}
