package app.game;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;

import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.HashMap;

/**
 * Static registry shared by every screen. Labels made through createTextButton stay listed and
 * keyed here until removed elsewhere, so refreshTexts can redraw them after a locale change. The
 * maps are keyed by Label identity.
 */
public class WidgetFactory {
	public static Array<Label> actors = new Array<>();
	public static HashMap<Label, Boolean> flagsByActor = new HashMap<>();
	public static HashMap<Label, Float> fontSizes = new HashMap<>();

	/**
	 * Creates a plain texture region with the specified dimensions.
	 *
	 * @param w The width of the texture.
	 * @param h The height of the texture.
	 * @return A TextureRegion covering the whole texture.
	 */
	public static TextureRegion createBlankRegion(int w, int h)
	{
		// The pixmap is filled over its whole area, so the region's colour comes from this fill
		// and from any tint applied to the Image that shows it.
		Pixmap pixmap = new Pixmap(w, h, Pixmap.Format.RGBA8888);
		pixmap.setColor(Color.a);
		pixmap.fillRectangle(0, 0, w, h);
		Texture texture = new Texture(pixmap);
		// The pixels are uploaded to the texture when it is constructed, so the pixmap can be
		// disposed before the region is returned. The texture itself is left for the caller to
		// own.
		pixmap.dispose();

		return new TextureRegion(texture);
	}

	/**
	 * Refreshes the texts of all created labels by applying the current locale font
	 * and setting fitting text with adjusted sizes.
	 */
	public static void refreshTexts()
	{
		// Only labels registered by createTextButton are visited. Each label needs an entry in
		// fontSizes before the loop reaches it, because the stored Float is unboxed into a float
		// parameter and a missing entry would throw.
		for (Label actor : actors)
		{
			// A fresh style is built with the current locale font and the colour the label already
			// has, so the text colour survives a language switch.
			actor.setStyle(new Label.LabelStyle(getLocaleFont(), actor.getColor()));
			actor.F0(actor.getLabelAlign());
			// The stored scale is applied again before the text is fitted, so shrinking for one
			// language does not carry over as the starting size for the next.
			setFittedText(actor, actor.getText().toString(), fontSizes.get(actor), flagsByActor.get(actor));
		}
	}

	/**
	 * Gets the appropriate font for the current locale.
	 *
	 * @return The BitmapFont for the current locale.
	 */
	public static BitmapFont getLocaleFont()
	{
		// This guards against calls made before LanguageManager is constructed, so labels made
		// during early loading get the default font.
		if (LanguageManager.instance == null) return AssetLoader.defaultFont;

		// Only the language part of the locale is compared here, so "ru" and "th" must match the
		// codes stored in localeList exactly. Any other code falls through to the default font.
		if (LanguageManager.getCurrentLocale().equals("ru"))
			return AssetLoader.russianFont;

		if (LanguageManager.getCurrentLocale().equals("th"))
			return AssetLoader.thaiFont;

		return AssetLoader.defaultFont;
	}

	/**
	 * Creates a Group with a title image and its subtitle image, arranged at a given position.
	 *
	 * @param title     The region name of the title image.
	 * @param subTitle  The region name of the subtitle image.
	 * @param x         The x-coordinate of the group's position.
	 * @param y         The y-coordinate of the group's position.
	 * @param align     The alignment for the group's position.
	 * @param parent    The parent Group to which this group will be added.
	 * @param onClick   A Runnable that will be executed when the group is clicked.
	 * @return The Group containing the created images.
	 */
	public static Group createTitledButton(String title, String subTitle, float x, float y, int align, Group parent, Runnable onClick)
	{
		// The group is attached to the parent first and is then sized from the title region, so
		// parent must not be null.
		Group table = new Group();
		parent.y0(table);

		int w = ActorUtils.getHeightByName(title);
		int h = ActorUtils.getWidthByName(title);
		table.k0(w, h);
		table.g0(x, y, align);

		// Create the title image and its subtitle
		Actor actor = createSizedImage(title, 0, 0, 12, table);
		// The subtitle is centred horizontally on the title and placed 10 units above the title's
		// centre line.
		createSizedImage(subTitle, actor.K(1), actor.M(1) + 10, 1, table);

		// Add a click listener to execute the provided Runnable
		Listeners.addClickListener(table, () -> onClick.run());

		return table;
	}

	/**
	 * Adds a click effect to an actor, changing its color on hover and its scale on click.
	 *
	 * @param button The actor to which the click effect will be applied.
	 */
	public static void addClickEffect(final Actor button) {
		// Origin mode 1 makes the scale effect in the click listener shrink the actor around its
		// centre instead of a corner.
		button.d0(1);

		button.addListener(new ClickListener()
		{
			@Override
			public void b(InputEvent event, float x, float y, int pointer, Actor actor)
			{
				// Only the first touch pointer changes the tint, so a second finger cannot start
				// or clear the hover colour.
				if (pointer != 0) return;
				button.a0(Color.b);
				super.b(event, x, y, pointer, actor);
			}

			@Override
			public void c(InputEvent event, float x, float y, int pointer, Actor actor)
			{
				if (pointer != 0) return;
				button.a0(Color.a);
				super.c(event, x, y, pointer, actor);
			}

			@Override
			public void l(InputEvent event, float x, float y)
			{
				// Scale down briefly when the actor is clicked
				Shake.moveToDefault(button, 0.9f, 0.9f, ActorUtils.scale == 1.0f ? 0.1f : 0.01f, new Action()
				{
					@Override
					public boolean a(float delta)
					{
						// Restore the scale of the actor afterwards
						Shake.moveToDefault(button, 1, 1, ActorUtils.scale == 1.0f ? 0.1f : 0.01f, null);
						return true;
					}
				});
			}
		});
	}

	/**
	 * Sets the text of a Label, ensuring it fits within the label by adjusting the font size.
	 *
	 * @param button        The Label to set the text on.
	 * @param text          The text to set.
	 * @param fontScale     The scale of the font.
	 * @param fitToButton   The wrap flag passed to the label.
	 */
	public static void setFittedText(Label button, String text, float fontScale, boolean fitToButton) {
		// The order of these calls matters: the text, scale and wrap flag are set before any
		// measurement, so the size checks below read the new layout.
		button.K0(text);
		button.H0(fontScale);
		button.L0(fitToButton);

		// Scale the font if the text width is greater than the label's width
		if (button.I() < button.f())
			button.H0(button.B0() * button.I() / button.f());

		// Scale the text until it fits within the label's height
		if (button.y() < button.c())
		{
			// This tries up to 100 steps from ten times fontScale down to one tenth of it,
			// stopping at the first scale whose height fits. If nothing fits, the label keeps the
			// smallest scale tried.
			for (int i = 100; i > 0; i--)
			{
				float scale = (i * 0.1f) * fontScale;
				// A non-positive fontScale would make every step zero or negative, so scale 1 is
				// used instead.
				if (scale <= 0) scale = 1;

				button.H0(scale);

				if (button.c() <= button.y())
					return;
			}
		}
	}

	/**
	 * Sets the text for a Label, handling word wrapping if necessary.
	 *
	 * @param button        The Label to set the text on.
	 * @param text          The text to set.
	 * @param isWordWrap    A flag indicating whether word wrap is enabled.
	 */
	public static void setTextWithFlag(Label button, String text, boolean isWordWrap) {
		button.K0(text);
		button.L0(isWordWrap);

		// Store the text wrap state for future reference
		if (!flagsByActor.containsKey(button))
			flagsByActor.put(button, isWordWrap);

		if (isWordWrap)
		{
			// If wrapped text fits within the label, return
			if (button.c() <= button.y())
				return;

			// Scale down the font size if it doesn't fit
			for (int i = 10; i > 0; i--)
			{
				// Each step is a fraction of the label's current scale, so the steps compound.
				// From 1.0 the tries are 1.0, 0.9, then 0.72, and so on, shrinking quickly.
				float fontScale = i * 0.1f * button.B0();
				button.H0(fontScale);

				if (button.c() <= button.y())
					return;
			}
		}
		else
		{
			// If the text width is smaller than the label's width, return
			if (button.f() <= button.I())
				return;

			// Scale the font size if the text width exceeds the label's width; the measured width
			// already includes the current scale.
			button.H0(button.B0() * button.I() / button.f());
		}
	}

	/**
	 * Creates a group with an image and a text label placed on it.
	 *
	 * @param font        The font passed on to the label factory.
	 * @param text        The text to display as the label.
	 * @param region      The font color of the label.
	 * @param fontScale   The scale of the label text.
	 * @param atlas       The name of the region used for the image.
	 * @param x           The x-coordinate position of the group.
	 * @param y           The y-coordinate position of the group.
	 * @param align       The alignment of the group (e.g., 1 for centered).
	 * @param parent      The parent group to which this new group will be added.
	 *
	 * @return The created group containing the image and label.
	 */
	public static Group createImageWithLabel(BitmapFont font, String text, Color region, float fontScale,
											 String atlas, float x, float y, int align, Group parent) {
		// Create a new group to contain the image and label
		Group table = new Group();

		// The group's size comes from the image region, and the label is inset inside it:
		// createTextButton removes another 20 from each side after the 10 taken off here.
		int w = ActorUtils.getHeightByName(atlas); // Get the width of the region image
		int h = ActorUtils.getWidthByName(atlas); // Get the height of the region image

		// Create the image from the specified region and dimensions; the click effect goes on the
		// group only
		Image image = createRegionImage(AssetLoader.getImage(atlas), 0, 0, 12, w, h, table);

		// Create a label on the image
		createTextButton(font, text, 1, region, fontScale, image.K(1),
				image.M(1) + 5, 1, w - 10, h - 10, table);

		// Set the size and position of the group
		table.k0(w, h);
		// The group is positioned only after its size is set, so the alignment anchor uses the
		// final width and height.
		table.g0(x, y, align);

		// If the region name starts with "bt", add a click effect
		if (atlas.substring(0,2).equals("bt"))
			addClickEffect(table);

		// If a parent group is specified, add this group to it
		if (parent != null)
			parent.y0(table);

		return table; // Return the created group
	}

	/**
	 * Creates a group with an image and a sized label using the specified parameters.
	 *
	 * @param text        The text to be displayed on the label.
	 * @param textAlign   The alignment of the label text.
	 * @param region      The font color of the label.
	 * @param fontScale   The scale of the font for the text.
	 * @param offsetX     The horizontal label offset (unused here).
	 * @param offsetY     The vertical label offset (unused here).
	 * @param atlas       The name of the region used for the image.
	 * @param x           The x-coordinate of the group.
	 * @param y           The y-coordinate of the group.
	 * @param align       The alignment of the group.
	 * @param w           The width of the image and group.
	 * @param h           The height of the image and group.
	 * @param labelW      The width of the label.
	 * @param labelH      The height of the label.
	 * @param table       The group to which this new group will be added.
	 *
	 * @return           The created group.
	 */
	public static Group createLabeledSprite(String text, int textAlign, Color region, float fontScale, float offsetX,
											float offsetY, String atlas, float x, float y, int align, int w, int h,
											int labelW, int labelH, Group table) {
		Group newTable = new Group();

		// Create the image using the specified dimensions; the click effect goes on the group only
		Image image = createRegionImage(AssetLoader.getImage(atlas), 0, 0, 12, w, h, newTable);

		// Create the label with the specified parameters
		createSizedTextButton(text, textAlign, region, fontScale, image.K(1),
				image.M(1) + 5, 1, labelW, labelH, newTable);

		// Set the size and position of the new group
		newTable.k0(w, h);
		// The label sits at the image centre plus 5. The offsetX and offsetY arguments are
		// accepted here but do not change where the label is placed.
		newTable.g0(x, y, align);

		// If the region name starts with "bt", add a click effect
		if (atlas.substring(0,2).equals("bt"))
			addClickEffect(newTable);

		// If a parent group is specified, add this new group to it
		if (table != null)
			table.y0(newTable);

		return newTable; // Return the created group
	}

	/**
	 * Creates a labeled sprite with centered label text.
	 *
	 * @param text        The text to be displayed on the label.
	 * @param region      The font color of the label.
	 * @param fontScale   The scale of the font for the text.
	 * @param offsetX     The horizontal label offset.
	 * @param offsetY     The vertical label offset.
	 * @param atlas       The name of the region used for the image.
	 * @param x           The x-coordinate of the sprite.
	 * @param y           The y-coordinate of the sprite.
	 * @param align       The alignment for the sprite.
	 * @param w           The width of the sprite.
	 * @param h           The height of the sprite.
	 * @param labelW      The width of the label.
	 * @param labelH      The height of the label.
	 * @param table       The group to which this sprite will be added.
	 *
	 * @return           The created group with the labeled sprite.
	 */
	public static Group createSprite(String text, Color region, float fontScale, float offsetX, float offsetY,
									 String atlas, float x, float y, int align, int w, int h, int labelW, int labelH,
									 Group table) {
		return createLabeledSprite(text, 1, region, fontScale, offsetX, offsetY, atlas, x, y, align, w, h, labelW, labelH, table);
	}

	/**
	 * Creates a sprite whose label offsets center it within the image.
	 *
	 * @param text        The text to be displayed on the label.
	 * @param region      The font color of the label.
	 * @param fontScale   The scale of the font for the text.
	 * @param atlas       The name of the region used for the image.
	 * @param x           The x-coordinate of the sprite.
	 * @param y           The y-coordinate of the sprite.
	 * @param align       The alignment for the sprite.
	 * @param w           The width of the sprite.
	 * @param h           The height of the sprite.
	 * @param labelW      The width of the label.
	 * @param labelH      The height of the label.
	 * @param table       The group to which this sprite will be added.
	 *
	 * @return           The created group with the centered labeled sprite.
	 */
	public static Group createCenteredSprite(String text, Color region, float fontScale, String atlas,
											 float x, float y, int align, int w, int h, int labelW, int labelH, Group table) {
		// Integer division truncates. For example, w 101 with labelW 50 gives an offset of 25.
		int offsetX = (w - labelW) / 2;
		int offsetY = (h - labelH) / 2;
		return createSprite(text, region, fontScale, offsetX, offsetY, atlas, x, y, align, w, h, labelW, labelH, table);
	}

	/**
	 * Creates a centered sprite using dimensions from the specified region.
	 *
	 * @param text        The text to be displayed on the label.
	 * @param region      The font color of the label.
	 * @param fontScale   The scale of the font for the text.
	 * @param atlas       The name of the region used for the image.
	 * @param x           The x-coordinate of the sprite.
	 * @param y           The y-coordinate of the sprite.
	 * @param align       The alignment for the sprite.
	 * @param table       The group to which this sprite will be added.
	 *
	 * @return           The created group with the centered labeled sprite.
	 */
	public static Group createAutoCenteredSprite(String text, Color region, float fontScale, String atlas,
												 float x, float y, int align, Group table) {
		// Calculate the dimensions for the sprite based on the region
		int w = ActorUtils.getHeightByName(atlas);
		int h = ActorUtils.getWidthByName(atlas);
		// The label is 15 narrower and 10 shorter than the region. The region size is looked up
		// again here rather than reusing w and h.
		int labelW = ActorUtils.getHeightByName(atlas) - 15; // Width minus an offset
		int labelH = ActorUtils.getWidthByName(atlas) - 10; // Height minus an offset

		// Call the createCenteredSprite function with the calculated dimensions
		return createCenteredSprite(text, region, fontScale, atlas, x, y, align, w, h, labelW, labelH, table);
	}

	/**
	 * Creates a group with two images with their own positions and alignments.
	 *
	 * @param first        The name of the first image's region.
	 * @param second       The name of the second image's region.
	 * @param x            The x-coordinate for the position of the group.
	 * @param y            The y-coordinate for the position of the group.
	 * @param firstX       The x-coordinate of the first image.
	 * @param firstY       The y-coordinate of the first image.
	 * @param firstAlign   The alignment of the first image.
	 * @param secondX      The x-coordinate of the second image.
	 * @param secondY      The y-coordinate of the second image.
	 * @param secondAlign  The alignment of the second image.
	 * @param table        The parent group to which this new group will be added.
	 *
	 * @return           The created group containing the two images.
	 */
	public static Group createDualLabel(String first, String second, float x, float y, float firstX, float firstY,
										int firstAlign, float secondX, float secondY, int secondAlign, Group table) {
		// Create a new group to contain the two images
		Group newTable = new Group();

		// Create the first image and position it within the new group
		createSizedImage(first, firstX, firstY, firstAlign, newTable);

		// Create the second image and position it within the new group
		createSizedImage(second, secondX, secondY, secondAlign, newTable);

		// Set the position of the new group
		newTable.f0(x, y);

		// If the name of the first image starts with "bt", apply a click effect
		if (first.substring(0, 2).equals("bt"))
			addClickEffect(newTable);

		// If a parent group is provided, add the new group to it
		if (table != null)
			table.y0(newTable);

		return newTable; // Return the newly created group
	}

	/**
	 * Creates a group with two images; the first sits at the origin.
	 *
	 * @param first       The name of the first image's region.
	 * @param second      The name of the second image's region.
	 * @param x           The x-coordinate for the position of the group.
	 * @param y           The y-coordinate for the position of the group.
	 * @param secondX     The x-coordinate for the position of the second image.
	 * @param secondY     The y-coordinate for the position of the second image.
	 * @param table       The parent group to which this new group will be added.
	 *
	 * @return           The created group containing the two images.
	 */
	public static Group createLabelPair(String first, String second, float x, float y, float secondX, float secondY, Group table) {
		return createDualLabel(first, second, x, y, 0, 0, 1, secondX, secondY, 1, table);
	}

	/**
	 * Creates a group with two images sharing one alignment.
	 *
	 * @param first       The name of the first image's region.
	 * @param second      The name of the second image's region.
	 * @param x           The x-coordinate for the position of the group.
	 * @param y           The y-coordinate for the position of the group.
	 * @param align       The alignment for both images.
	 * @param secondX     The x-coordinate for the position of the second image.
	 * @param secondY     The y-coordinate for the position of the second image.
	 * @param table       The parent group to which this new group will be added.
	 *
	 * @return           The created group containing the two images.
	 */
	public static Group createUniformLabelPair(String first, String second, float x, float y, int align, float secondX, float secondY,
											   Group table) {
		return createDualLabel(first, second, x, y, 0, 0, align, secondX, secondY, align, table);
	}

	/**
	 * Creates a tinted Image of a plain texture and positions it within a given Group.
	 *
	 * @param region     The color applied to the image.
	 * @param xPosition  The x-coordinate for the position of the image.
	 * @param yPosition  The y-coordinate for the position of the image.
	 * @param alignment  The alignment for the image.
	 * @param width      The width of the image.
	 * @param height     The height of the image.
	 * @param table      The parent group to which this image will be added.
	 *
	 * @return          The created Image instance.
	 */
	public static Image createTextureImage(Color region, float xPosition, float yPosition, int alignment, int width, int height, Group table) {
		// Create the image from a plain region of the given width and height
		Image image = new Image(createBlankRegion(width, height));
		// Because the blank region is a solid fill, the tint given here sets the colour that
		// appears on screen.
		image.a0(region); // Tint the image with the given color
		image.g0(xPosition, yPosition, alignment); // Set the position and alignment of the image

		// If a parent group is provided, add this image to it
		if (table != null)
			table.y0(image);

		return image; // Return the created Image
	}

	/**
	 * Creates an Image from a TextureRegion and positions it within a given Group.
	 *
	 * @param atlas      The TextureRegion to be displayed in the image.
	 * @param xPosition  The x-coordinate for the position of the image.
	 * @param yPosition  The y-coordinate for the position of the image.
	 * @param alignment  The alignment for the image.
	 * @param width      The width of the image.
	 * @param height     The height of the image.
	 * @param table      The parent group to which this image will be added.
	 *
	 * @return          The created Image instance.
	 */
	public static Image createRegionImage(TextureRegion atlas, float xPosition, float yPosition, int alignment, int width, int height, Group table) {
		// Create an Image instance using the specified TextureRegion
		Image image = new Image(atlas);
		// The given width and height stretch the region instead of keeping its native size.
		image.k0(width, height); // Set the width and height of the image
		image.g0(xPosition, yPosition, alignment); // Set the position and alignment of the image

		// If a parent group is provided, add this image to it
		if (table != null)
			table.y0(image);

		return image; // Return the created Image
	}

	/**
	 * Creates an Image from a region name, setting its size based on the region's dimensions.
	 *
	 * @param region  The name of the region to use for the image.
	 *
	 * @return       The created Image instance.
	 */
	public static Image createImageFromName(String region) {
		// Use the helper method to create an image centered at (0, 0) with no parent
		return createRegionImage(AssetLoader.getImage(region), 0, 0, 1, ActorUtils.getHeightByName(region),
				ActorUtils.getWidthByName(region), null);
	}

	/**
	 * Creates an Image from a region name, adding a click effect to "bt" regions.
	 *
	 * @param region The name of the region to use for the image.
	 * @param x      The x-coordinate for the position of the image.
	 * @param y      The y-coordinate for the position of the image.
	 * @param align  The alignment for the image.
	 * @param w      The width of the image.
	 * @param h      The height of the image.
	 * @param table  The parent group to which this image will be added.
	 *
	 * @return      The created Image instance.
	 */
	public static Image createEffectImage(String region, float x, float y, int align, int w, int h, Group table) {
		// Create the image using the helper method
		Image image = createRegionImage(AssetLoader.getImage(region), x, y, align, w, h, table);

		// Names shorter than two characters cannot carry the "bt" prefix
		if (region.length() < 2)
			return image;

		// Check if the region name starts with "bt" to add a click effect
		if (region.substring(0, 2).equals("bt"))
			addClickEffect(image); // Add a click effect if the name matches

		return image; // Return the created image
	}

	/**
	 * Creates a sized Image from a region name, positioning and adding it to a parent group.
	 *
	 * @param region   The name of the region to use for the image.
	 * @param x       The x-coordinate for the position of the image.
	 * @param y       The y-coordinate for the position of the image.
	 * @param align    The alignment for the image.
	 * @param table   The parent group to which this image will be added.
	 *
	 * @return        The created Image instance.
	 */
	public static Image createSizedImage(String region, float x, float y, int align, Group table) {
		// Create the sized image using the helper method with the region's dimensions
		return createEffectImage(region, x, y, align, ActorUtils.getHeightByName(region),
				ActorUtils.getWidthByName(region), table);
	}

	/**
	 * Creates a Label with the specified parameters and adds it to a parent group.
	 *
	 * @param font      The font argument (the current locale font is used instead).
	 * @param text      The text to be displayed on the label.
	 * @param textAlign The alignment for the text.
	 * @param atlas     The font color of the label.
	 * @param fontSize  The scale of the text font.
	 * @param x         The x-coordinate for the position of the label.
	 * @param y         The y-coordinate for the position of the label.
	 * @param align     The alignment for the label within the group.
	 * @param w         The width of the label (0 keeps the current size).
	 * @param h         The height of the label.
	 * @param table     The parent group to which this label will be added.
	 *
	 * @return        The created Label instance.
	 */
	public static Label createTextButton(BitmapFont font, String text, int textAlign, Color atlas, float fontSize,
											  float x, float y, int align, float w, float h, Group table) {
		// Create the Label with the specified text and style
		Label button = new Label(text, new Label.LabelStyle(getLocaleFont(), atlas));

		// Track the label so its text can be refreshed later
		actors.b(button);

		// Associate the font size with the label in the fontSizes map
		fontSizes.put(button, fontSize);
		button.H0(fontSize); // Set the font scale

		// Determine the label dimensions based on the width and height
		if (w == 0)
			button.k0(button.I(), button.y());
		else
			button.k0(w - 20, h - 20); // Adjust for padding

		// Set the position of the label
		button.g0(x, y + 5, align);
		button.F0(textAlign); // Set the alignment of the text
		button.m0(Touchable.disabled); // Make the label non-interactive
		// Wrapping is always on here, so this label's refresh entry in flagsByActor is true unless
		// a flag was already stored for it.
		setTextWithFlag(button, text, true); // Set the text and enable text wrapping

		// If a parent group is provided, add the label to it
		if (table != null)
			table.y0(button);

		return button; // Return the created Label
	}

	/**
	 * Creates a default Label with specified properties.
	 *
	 * @param font     The font argument (the current locale font is used instead).
	 * @param text     The text to be displayed on the label.
	 * @param atlas    The font color of the label.
	 * @param fontSize The scale of the text font.
	 * @param x        The x-coordinate for the position of the label.
	 * @param y        The y-coordinate for the position of the label.
	 * @param align    The alignment for the label within the group.
	 * @param table    The parent group to which this label will be added.
	 *
	 * @return        The created Label instance.
	 */
	public static Label createDefaultTextButton(BitmapFont font, String text, Color atlas, float fontSize, float x, float y, int align, Group table) {
		// Create a default Label by calling the general creation method with default parameters
		return createTextButton(getLocaleFont(), text, 1, atlas, fontSize, x, y, align, 0, 0, table);
	}

	/**
	 * Creates a Label with specified properties, allowing for custom width and height.
	 *
	 * @param text      The text to be displayed on the label.
	 * @param textAlign The alignment for the text.
	 * @param atlas     The font color of the label.
	 * @param fontSize  The scale of the text font.
	 * @param x         The x-coordinate for the position of the label.
	 * @param y         The y-coordinate for the position of the label.
	 * @param align     The alignment for the label within the group.
	 * @param w         The width of the label (0 keeps the current size).
	 * @param h         The height of the label.
	 * @param table     The parent group to which this label will be added.
	 *
	 * @return        The created Label instance.
	 */
	public static Label createSizedTextButton(String text, int textAlign, Color atlas, float fontSize, float x, float y, int align, float w, float h, Group table) {
		// Create the Label with specified properties by calling the general creation method
		return createTextButton(getLocaleFont(), text, textAlign, atlas, fontSize, x, y, align, w, h, table);
	}

	/**
	 * Creates a Label positioned according to specified coordinates.
	 *
	 * @param text     The text to be displayed on the label.
	 * @param atlas    The font color of the label.
	 * @param fontSize The scale of the text font.
	 * @param x        The x-coordinate for the position of the label.
	 * @param y        The y-coordinate for the position of the label.
	 * @param align    The alignment for the label within the group.
	 * @param w        The width of the label (0 keeps the current size).
	 * @param h        The height of the label.
	 * @param table    The parent group to which this label will be added.
	 *
	 * @return        The created Label instance.
	 */
	public static Label createTextButtonAt(String text, Color atlas, float fontSize, float x, float y, int align, float w, float h, Group table) {
		// Create the Label using the general method with a default text alignment
		return createTextButton(getLocaleFont(), text, 1, atlas, fontSize, x, y, align, w, h, table);
	}

	/**
	 * Creates a localized Label with specified properties.
	 *
	 * @param text     The text to be displayed on the label.
	 * @param atlas    The font color of the label.
	 * @param fontSize The scale of the text font.
	 * @param x        The x-coordinate for the position of the label.
	 * @param y        The y-coordinate for the position of the label.
	 * @param align    The alignment for the label within the group.
	 * @param table    The parent group to which this label will be added.
	 *
	 * @return        The created Label instance.
	 */
	public static Label createLocalizedButton(String text, Color atlas, float fontSize, float x, float y, int align, Group table) {
		// Create a localized Label with default parameters
		return createDefaultTextButton(getLocaleFont(), text, atlas, fontSize, x, y, align, table);
	}

	/**
	 * Creates a wrapper around a specified Actor with given dimensions and position.
	 *
	 * @param actor   The Actor to be wrapped.
	 * @param x       The x-coordinate for the position of the wrapper.
	 * @param y       The y-coordinate for the position of the wrapper.
	 * @param align   The alignment for the wrapper.
	 * @param w       The width of the wrapper.
	 * @param h       The height of the wrapper.
	 * @param table   The parent Group to which this wrapper will be added.
	 *
	 * @return       The created wrapper instance.
	 */
	public static ScrollPane createGroupWrapper(Actor actor, float x, float y, int align, float w, float h, Group table) {
		// Create a new wrapper around the specified Actor
		final ScrollPane container = new ScrollPane(actor);
		container.k0(w, h); // Set the size of the wrapper
		container.g0(x, y, align); // Set the position and alignment

		// If a parent Group is provided, add the wrapper to it
		if (table != null)
			table.y0(container);

		return container; // Return the created wrapper
	}

	/**
	 * Creates an empty widget group with specified dimensions and position.
	 *
	 * @param x      The x-coordinate for the position of the widget.
	 * @param y      The y-coordinate for the position of the widget.
	 * @param align  The alignment for the widget.
	 * @param w      The width of the widget.
	 * @param h      The height of the widget.
	 * @param table  The parent Group to which this widget will be added.
	 *
	 * @return      The created widget instance.
	 */
	public static Table createEmptyContainer(float x, float y, int align, float w, float h, Group table) {
		// Create a new empty widget
		final Table stack = new Table();

		stack.k0(w, h); // Set the size of the widget
		stack.g0(x, y, align); // Set the position and alignment

		// If a parent Group is provided, add the widget to it
		if (table != null)
			table.y0(stack);

		return stack; // Return the created widget
	}
}
