package com.quaderex.mod.util;

import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;

/**
 * Helper class for localized chat messages
 */
public class LocalizationHelper {

    /**
     * Get a localized string with format arguments
     */
    public static String getString(String key, Object... args) {
        // Resolves the key and fills in args at call time; the result is a finished string, not a
        // translation key.
        return new TextComponentTranslation(key, args).func_150254_d();
    }

    /**
     * Create a green success message with prefix
     *
     * @param key      Translation key
     */
    public static String getSuccessMessage(String key, Object... args) {
        // §a colours the prefix green; §f switches back to white so the message text is not
        // tinted.
        return "§a[MPhone] §f" + getString(key, args);
    }

    /**
     * Create a red error message with prefix
     *
     * @param key      Translation key
     */
    public static String getErrorMessage(String key, Object... args) {
        // §c is red for the prefix, then §f back to white for the text.
        return "§c[MPhone] §f" + getString(key, args);
    }

    /**
     * Create a yellow info message with prefix
     *
     * @param key      Translation key
     */
    public static String getInfoMessage(String key, Object... args) {
        // §e is yellow for the prefix, then §f back to white for the text.
        return "§e[MPhone] §f" + getString(key, args);
    }

    /**
     * Create a TextComponentString for success message
     */
    public static TextComponentString getSuccessComponent(String key, Object... args) {
        // Wraps already translated text in a literal component, so a receiver shows it as it is
        // and does not translate it again.
        return new TextComponentString(getSuccessMessage(key, args));
    }

    /**
     * Create a TextComponentString for error message
     */
    public static TextComponentString getErrorComponent(String key, Object... args) {
        return new TextComponentString(getErrorMessage(key, args));
    }

    /**
     * Create a TextComponentString for info message
     */
    public static TextComponentString getInfoComponent(String key, Object... args) {
        return new TextComponentString(getInfoMessage(key, args));
    }

    /**
     * Get a plain localized string without color prefix
     */
    public static String getRawString(String key, Object... args) {
        // Same key and args as getString; only the accessor used to read the text differs.
        return new TextComponentTranslation(key, args).func_150260_c();
    }
}
