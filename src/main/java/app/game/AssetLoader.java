package app.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.graphics.g2d.TextureRegion;


import game.assets.AssetDescriptor;
import game.assets.AssetManager;

import calmeVo.H5;

import java.util.HashMap;

public class AssetLoader
{
	public static HashMap<String, Texture> textureRegions = new HashMap<>();
	public static HashMap<String, AssetDescriptor> soundInfos = new HashMap<>();
	public static HashMap<String, AssetDescriptor> musicInfos = new HashMap<>();
	public static HashMap<String, AtlasRegion> atlasRegions = new HashMap<>();
	public static HashMap<String, FileHandle> particleEffects = new HashMap<>();
	public static com.badlogic.gdx.assets.AssetManager manager = new com.badlogic.gdx.assets.AssetManager();
	public static Runnable pendingCallback;
	public static BitmapFont defaultFont, russianFont, thaiFont;
	public static AssetManager registry = new AssetManager();
	public static boolean initialized;
	/**
	 * -1 means the pieces atlas has not been loaded yet. Only one of pieces1 and pieces2 is ever
	 * loaded, and the choice comes from a saved preference.
	 */
	public static int piecesAtlasIndex = -1;
	public static byte xorKey = 100;

	public AssetLoader()
	{
		// Atlas and texture loading must run before loadAssetGroups, so the image maps are filled
		// first.
		loadAssetType(AssetDescriptor.AssetType.Atlas);
		loadAssetType(AssetDescriptor.AssetType.Texture);
		loadAssetGroups();
		initialized = true;
	}

	/**
	 * Registers an asset in the provided map. If the asset already exists,
	 * it logs an error and returns false.
	 *
	 * @param asset The AssetDescriptor to register.
	 * @param map The map where the asset should be registered.
	 * @return True if the asset was successfully registered, false otherwise.
	 */
	public static boolean registerAsset(AssetDescriptor asset, HashMap<String, AssetDescriptor> map)
	{
		// The first entry for a name wins. A later duplicate is logged and is not queued for
		// loading.
		if (!map.containsKey(asset.name))
		{
			map.put(asset.name, asset);
			return true;
		}

		ActorUtils.log("The same name *** " + asset.value + " -*- " + map.get(asset.name).value);
		return false;
	}

	/**
	 * Retrieves the particle effect file registered under the given name.
	 *
	 * @param name The name of the particle effect.
	 * @return The FileHandle associated with the given name.
	 */
	public static FileHandle getParticleEffect(String name)
	{
		return particleEffects.get(name);
	}

	/**
	 * Retrieves a TextureRegion from the textureRegions map or atlasRegions map.
	 *
	 * @param region The name of the image to retrieve.
	 * @return The TextureRegion associated with the given name, or null if not found.
	 */
	public static TextureRegion getImage(String region)
	{
		// Texture assets take priority over atlas regions that share a name, and each call wraps
		// the texture in a new region.
		TextureRegion image = textureRegions.containsKey(region) ? new TextureRegion(textureRegions.get(region)) : atlasRegions.get(region);
		if (image == null) ActorUtils.log("IMAGE NOT IN THE ASSETS || IMAGE ERROR *---* " + region);
		return image;
	}

	/**
	 * Loads different types of assets and registers them in their respective maps.
	 * This method is called during the initialization phase to prepare all assets for use.
	 */
	public static void loadAssetGroups()
	{
		particleEffects.put("loading", Gdx.files.a("particles/loading"));
		loadFonts();

		for (AssetDescriptor asset : registry.assetGroups.get(AssetDescriptor.AssetType.Sound))
			if (registerAsset(asset, soundInfos))
				manager.X(asset.value, Sound.class);

		for (final AssetDescriptor asset : registry.assetGroups.get(AssetDescriptor.AssetType.Music))
			if (registerAsset(asset, musicInfos))
				manager.X(asset.value, Music.class);

		for (final AssetDescriptor asset : registry.assetGroups.get(AssetDescriptor.AssetType.Particle))
			if (!particleEffects.containsKey(asset.name))
				particleEffects.put(asset.name, Gdx.files.a(asset.value));
	}

	/**
	 * Loads assets of the specified type (Atlas or Texture) and registers them in the appropriate maps.
	 * Images are restored from their XOR-masked ".zen" copies; when enabled, the source images are
	 * first re-encoded into ".zen" files.
	 *
	 * @param assetType The type of asset to load (Atlas or Texture).
	 */
	public static void loadAssetType(AssetDescriptor.AssetType assetType) {
		String folder = assetType == AssetDescriptor.AssetType.Atlas ? "atlas/" : "texture/";

		for (final AssetDescriptor asset : registry.assetGroups.get(assetType)) {
			String normalPath = folder + asset.name + (assetType == AssetDescriptor.AssetType.Atlas ? ".png" : ".jpg");
			String zenPath = folder + asset.name + ".zen";

			// Re-encode the source image into its .zen file
			if (ActorUtils.shouldEncodeAssets()) {
				final FileHandle normalFile = Gdx.files.a(normalPath);
				if (normalFile.c()) {
					byte[] decodedBytes = normalFile.q();
					// Only the first byte is XOR-masked, and applying the same XOR again restores
					// it.
					decodedBytes[0] ^= xorKey;  // Mask the first byte
					Gdx.files.f(zenPath).y(decodedBytes, false);
					Gdx.files.f(zenPath).q()[0] ^= xorKey;
				}
			}

			// The masked copy is read and unmasked, then written to local storage only if no local
			// file exists yet. The local file is the one actually loaded afterwards.
			byte[] zenBytes = Gdx.files.a(zenPath).q();
			zenBytes[0] ^= xorKey;
			final FileHandle targetFile = Gdx.files.f(normalPath);
			try {
				if (!targetFile.c()) {
					targetFile.y(zenBytes, false);
				}
			} catch (Exception ex) {
				ActorUtils.log(ex.getMessage());
			}

			if (assetType == AssetDescriptor.AssetType.Atlas) {
				// Both pieces atlases pass through this branch, but the index guard means only the
				// selected one is read, once.
				if (asset.name.equals("pieces1") | asset.name.equals("pieces2")) {
					if (piecesAtlasIndex == -1) {
						piecesAtlasIndex = ActorUtils.getInt("brick_yellow_white", 1);
						final String piecesAtlasPath = "atlas/pieces" + piecesAtlasIndex + ".atlas";
						FileHandle piecesAtlasFile = Gdx.files.f(piecesAtlasPath);
						if (!piecesAtlasFile.c())
							piecesAtlasFile.y(Gdx.files.a(piecesAtlasPath).q(), false);
						for (final AtlasRegion region : new TextureAtlas(piecesAtlasFile).j())
							if (!atlasRegions.containsKey(region.name))
								atlasRegions.put(region.name, region);
					}
				} else {
					FileHandle atlasFile = Gdx.files.f("atlas/" + asset.name + ".atlas");
					if (!atlasFile.c())
						atlasFile.y(Gdx.files.a("atlas/" + asset.name + ".atlas").q(), false);
					final TextureAtlas atlas = new TextureAtlas(atlasFile);
					// An atlas whose name ends in "particle" goes only to ParticleEffect, so its
					// regions cannot be found through getImage.
					if (asset.name.endsWith("particle"))
						ParticleEffect.particleAtlas = atlas;  // Set particle effect atlas
					else {
						for (AtlasRegion region : atlas.j()) {
							if (!atlasRegions.containsKey(region.name))
								atlasRegions.put(region.name, region);
						}
					}
				}
			} else if (assetType == AssetDescriptor.AssetType.Texture) {
				if (!textureRegions.containsKey(asset.name))
					textureRegions.put(asset.name, new Texture(Gdx.files.f(normalPath)));
			}
		}
	}

	/**
	 * Sets a callback to be executed when the loading of assets is complete.
	 * The callback prepares every loaded texture and then runs the provided Runnable.
	 *
	 * @param runnable The Runnable to be executed once loading is complete.
	 */
	public static void setReadyCallback(final Runnable runnable) {
		// The texture setup is deferred until the manager finishes, and updateLoading runs this
		// callback once.
		pendingCallback = () -> {
			for (Texture texture : textureRegions.values())
				ActorUtils.setLinearTexture(texture);
			runnable.run();
		};
	}

	/**
	 * Loads the fonts for the supported scripts.
	 * This method also registers the "loading" particle file.
	 */
	public static void loadFonts()
	{
		String[] fontPaths = {"font", "font_russian", "font_thai" };
		defaultFont = ActorUtils.loadFont(fontPaths[0]);
		russianFont = ActorUtils.loadFont(fontPaths[1]);
		thaiFont = ActorUtils.loadFont(fontPaths[2]);
		// This replaces the "loading" entry that loadAssetGroups put in just before calling this
		// method.
		particleEffects.put("loading", ActorUtils.getFile("particles/loading"));
	}

	/**
	 * Loads the "pieces" atlas for the game assets. This method checks if the atlas has already been loaded
	 * and retrieves the appropriate atlas file based on the piecesAtlasIndex.
	 * It adds AtlasRegion instances from the retrieved atlas to the atlasRegions collection.
	 */
	public static void loadPiecesAtlas()
	{
		// If the pieces atlas was already loaded, here or in loadAssetType, this call does
		// nothing.
		if (piecesAtlasIndex != -1) return;
		piecesAtlasIndex = ActorUtils.getInt("brick_yellow_white", 1);
		final TextureAtlas atlas = ActorUtils.loadAtlas("pieces" + piecesAtlasIndex);
		for (AtlasRegion region : atlas.j())
			if (!atlasRegions.containsKey(region.name))
				atlasRegions.put(region.name, region);
	}

	/**
	 * Plays a music asset by its name, setting the volume to the specified level.
	 * Outside of HTML5 the music is looped; on HTML5 playback goes through the H5 bridge.
	 *
	 * @param nameMusic The name of the music asset to be played.
	 * @param volume The volume level at which to play the music (0.0 to 1.0).
	 */
	public static void playMusic(String nameMusic, float volume) {
		if (!ActorUtils.isWebGL()) {
			// The name must be registered, otherwise the map lookup returns null and accessing
			// value throws.
			final Music music = manager.s(musicInfos.get(nameMusic).value, Music.class);
			music.setLooping(true);
			music.play();
			music.setVolume(volume);
		} else
			H5.playMusic_H5(musicInfos.get(nameMusic).value);
	}

	/**
	 * Plays a sound asset by its name at the specified volume.
	 * On HTML5 playback goes through the H5 bridge.
	 *
	 * @param nameSound The name of the sound asset to be played.
	 * @param volume The volume level at which to play the sound (0.0 to 1.0).
	 */
	public static void playSound(String nameSound, float volume) {
		if (!ActorUtils.isWebGL())
			manager.s(soundInfos.get(nameSound).value, Sound.class).play(volume);
		else
			H5.playSound_H5(soundInfos.get(nameSound).value);
	}

	public static void stopMusic() {
		if (!ActorUtils.isWebGL()) {
			for (AssetDescriptor asset : musicInfos.values())
				manager.s(asset.value, Music.class).stop();
		}
	}

	public static void stopSounds() {
		if (!ActorUtils.isWebGL()) {
			for (AssetDescriptor asset : soundInfos.values())
				manager.s(asset.value, Sound.class).stop();
		} else
			H5.stopAllSound_H5();
	}

	/**
	 * Updates the loading process by checking if the asset manager has finished loading resources.
	 * If the pending callback is not null and the asset manager reports that it is done loading,
	 * the callback is executed, and the reference to the callback is cleared.
	 */
	public static void updateLoading() {
		if (pendingCallback == null) return;
		// The callback is cleared only after it runs, so if it throws, it will be tried again on
		// the next update.
		if (manager.update()) {
			pendingCallback.run();
			pendingCallback = null;
		}
	}

}
