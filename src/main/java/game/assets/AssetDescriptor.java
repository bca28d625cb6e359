/*
 * Describes one asset by type, name and an optional value; the two-argument constructor leaves
 * value null, which is how atlas entries are loaded.
 */
package game.assets;

public class AssetDescriptor {
    public enum AssetType {
        Atlas,
        Texture,
        Sound,
        Music,
        Particle,
        Font
    }

    public AssetType type;
    public String name;
    public String value;

    public AssetDescriptor(AssetType assetType, String assetName, String keyValue) {
        this.type = assetType;
        this.name = assetName;
        this.value = keyValue;
    }

    public AssetDescriptor(AssetType assetType, String resourceName) {
        this.type = assetType;
        this.name = resourceName;
    }
}
