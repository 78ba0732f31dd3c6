// Stand-in for the game's Text: a literal string, or a translation key looked up in the lang file
// assets/<mod id>/lang/en_us.json of each fabric.mod.json on the classpath.
package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class class_2561 {
    private static Map<String, String> translations;
    private final String text;
    private final boolean translatable;

    private class_2561(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(key, true);
    }

    public static class_2561 method_30163(String string) {
        return new class_2561(string, false);
    }

    public String getString() {
        return translatable ? translations().getOrDefault(text, text) : text;
    }

    /**
     * Keys resolve only from en_us files found beside each fabric.mod.json, plus book.signButton,
     * while the game looks them up in the language chosen in its options.
     */
    private static synchronized Map<String, String> translations() {
        if (translations == null) {
            translations = new HashMap<>();
            translations.put("book.signButton", "Sign");
            try {
                ClassLoader loader = class_2561.class.getClassLoader();
                for (URL mod : Collections.list(loader.getResources("fabric.mod.json"))) {
                    String id = read(mod, JsonObject.class).get("id").getAsString();
                    URL lang = loader.getResource("assets/" + id + "/lang/en_us.json");
                    if (lang != null) {
                        translations.putAll(read(lang, Map.class));
                    }
                }
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
        return translations;
    }

    private static <T> T read(URL url, Class<T> type) throws java.io.IOException {
        try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, type);
        }
    }
}
