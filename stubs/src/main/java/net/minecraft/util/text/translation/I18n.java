// Stand-in for the host (Minecraft 1.12.2 with Forge), not the real one: reads every assets/*/lang/en_us.lang on the class path; an unknown key stays the key.
package net.minecraft.util.text.translation;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.fml.common.Loader;

public class I18n {
    private static Map<String, String> entries;

    public static synchronized String func_74838_a(String key) {
        if (entries == null) {
            entries = new HashMap<>();
            // Lang files are found only as plain files under each class root, whereas the host
            // also reads them from inside jars.
            for (File root : Loader.classRoots()) {
                File[] domains = new File(root, "assets").listFiles();
                for (File domain : domains == null ? new File[0] : domains) {
                    File lang = new File(domain, "lang/en_us.lang");
                    if (lang.isFile()) load(lang);
                }
            }
        }
        return entries.getOrDefault(key, key);
    }

    private static void load(File lang) {
        try {
            for (String line : Files.readAllLines(lang.toPath(), StandardCharsets.UTF_8)) {
                int eq = line.indexOf('=');
                if (eq > 0 && !line.startsWith("#")) entries.put(line.substring(0, eq), line.substring(eq + 1));
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
