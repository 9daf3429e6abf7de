// Stand-in for the host (Minecraft 1.7.10, Forge, FML): see README.md
package cpw.mods.fml.common.registry;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class LanguageRegistry {
	private static final LanguageRegistry INSTANCE = new LanguageRegistry();
	/** Translations by language, then key. */
	public final Map<String, Map<String, String>> languages = new LinkedHashMap<String, Map<String, String>>();
	/** The language the player chose. */
	public String current = "en_US";

	public static LanguageRegistry instance() { return INSTANCE; }

	/** Reads a key=value lang file from the classpath. */
	public void loadLocalization(String path, String lang, boolean isXML) {
		InputStream in = LanguageRegistry.class.getResourceAsStream(path);
		if (in == null)
			throw new IllegalStateException("missing lang file " + path);
		if (!languages.containsKey(lang))
			languages.put(lang, new HashMap<String, String>());
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
			for (String line; (line = reader.readLine()) != null;)
				if (line.indexOf('=') > 0 && !line.startsWith("#"))
					languages.get(lang).put(line.substring(0, line.indexOf('=')).trim(), line.substring(line.indexOf('=') + 1));
			reader.close();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	/** In the current language, else in en_US, else the key itself. */
	public String translate(String key) {
		for (String lang : new String[] { current, "en_US" })
			if (languages.containsKey(lang) && languages.get(lang).containsKey(key))
				return languages.get(lang).get(key);
		return key;
	}
}
