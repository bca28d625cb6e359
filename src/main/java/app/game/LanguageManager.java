package app.game;

import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;

import java.util.ArrayList;
import java.util.HashMap;

public class LanguageManager {

	public static String currentLocale;
	public static String localeKey = "locale";
	/**
	 * This array can be changed at runtime: updateRegionalLocale swaps in the en_GB and pt_PT
	 * variants in slots 0 and 1, so the order of entries matters.
	 */
	public static String localeCodes[] = {"en_US", "pt_BR", "vi_VN", "in_ID", "th_TH", "ru_RU"};
	public static ArrayList<String> localeList = new ArrayList<>();
	public static LanguageManager instance;
	public static HashMap<String, String> strings = new HashMap<>();;
	public static HashMap<String, Runnable> listeners = new HashMap<>();;

	/**
	 * Initializes the LanguageManager by loading strings and setting the current locale.
	 */
	public LanguageManager()
	{
		instance = this;
		loadStrings();
		// Strings are loaded before the locale is set, and the locale is then set directly without
		// going through setLocale's check or notifying listeners.
		currentLocale = ActorUtils.getLanguage2();
	}

	/**
	 * Gets the current locale.
	 *
	 * @return The current locale as a String.
	 */
	public static String getCurrentLocale()
	{
		return currentLocale;
	}

	/**
	 * Finds a locale that matches the given locale string from the provided array.
	 *
	 * @param array   The array of available locales.
	 * @param locale  The locale to match.
	 * @return The matching locale, or the first element of the array if no matches are found.
	 */
	public static String findMatchingLocale(String[] array, String locale)
	{
		for (String lc : array)
			if (lc.equals(locale)) return lc;

		// If no exact match is found, the language prefix is compared instead. For example,
		// "pt_PT" matches "pt_BR". The array must not be empty.
		String language = locale.split("_")[0];

		for (String lc : array)
			if (lc.split("_")[0].equals(language)) return lc;

		return array[0];
	}

	/**
	 * Updates the regional locale based on the provided locale string.
	 * Adjusts the stored locale code if necessary.
	 *
	 * @param locale The new locale to update to (e.g., "en_GB", "pt_PT").
	 */
	public static void updateRegionalLocale(String locale) {
		String currentLocale = ActorUtils.getString(localeKey, "");

		// When the stored preference holds the slot-0 code it is rewritten to the regional
		// variant. Switching away from en_GB restores the slot's default code instead.
		if (locale.equals("en_GB")) {
			if (currentLocale.equals(localeCodes[0]))
				ActorUtils.saveString(localeKey, locale);
			localeCodes[0] = locale;
		} else {
			localeCodes[0] = "en_US";
			if (currentLocale.equals("en_GB"))
				ActorUtils.saveString(localeKey, localeCodes[0]);
		}

		if (locale.equals("pt_PT")) {
			if (currentLocale.equals(localeCodes[1]))
				ActorUtils.saveString(localeKey, locale);
			localeCodes[1] = locale;
		} else {
			localeCodes[1] = "pt_BR";
			if (currentLocale.equals("pt_PT"))
				ActorUtils.saveString(localeKey, localeCodes[1]);
		}
	}

	/**
	 * Adds a listener to be run when the locale changes.
	 *
	 * @param key      The key for the listener.
	 * @param listener The Runnable to execute.
	 */
	public static void addListener(String key, Runnable listener)
	{
		listeners.put(key, listener);
	}

	/**
	 * Retrieves a localized string based on the provided key and the current locale.
	 *
	 * @param key The key representing the string.
	 * @return The localized string.
	 */
	public static String getString(String key)
	{
		// The lookup key is the string key and the locale joined by "-". An unknown pair returns
		// null.
		return strings.get(key + "-" + currentLocale);
	}

	/**
	 * Sets the current locale, falling back to the first listed locale if it is unknown.
	 *
	 * @param locale The new locale to set.
	 */
	public static void setLocale(String locale)
	{
		// An unknown locale falls back to the first entry of the loaded list, so localeList must
		// not be empty when this is called.
		if (!localeList.contains(locale))
			currentLocale = localeList.get(0);
		else
			currentLocale = locale;

		// Every listener runs after each call, even when the locale has not changed.
		for (final Runnable runnable : listeners.values())
			runnable.run();
	}

	/**
	 * Loads the strings from a JSON file and populates the localized strings map.
	 */
	public final void loadStrings() {
		try {
			JsonReader json = new JsonReader();
			e.b.a.z.q root = json.parse(ActorUtils.getFile("data/language.txt").readString());

			// The locale codes are read as one "-"-separated string, and each code is used both as
			// a column name and as part of the string keys.
			String[] localeStrings = root.E("list").split("-");
			for (String key : localeStrings) {
				localeList.add(key);
			}

			e.b.a.z.q array = root.z("data");
			for (int i = 0; i < array.k; i++) {
				e.b.a.z.q value = array.y(i);
				String key = value.E("key");

				for (String lang : localeStrings) {
					String text = value.E(lang);
					strings.put(key + "-" + lang, text);
					value.g(lang, new JsonValue(text));
				}
			}
		} catch (Exception e) {
			// Any failure is only logged, so the maps may be partly filled or empty afterwards.
			ActorUtils.log(e.getMessage());
		}
	}

}
