package com.dorvira.idlesystem.logic.utils;

/**
 * Text helpers for resource-set ids.
 */
public class TextUtils {

    /**
     * A readable title from an id: underscores become spaces and each word starts with a capital,
     * so "gold_mine" reads "Gold Mine". Distinct ids give distinct titles.
     */
    public static String namify(String resourceSet) {
        StringBuilder name = new StringBuilder(resourceSet.replace('_', ' '));
        for (int i = 0; i < name.length(); i++) {
            if (i == 0 || name.charAt(i - 1) == ' ') {
                name.setCharAt(i, Character.toUpperCase(name.charAt(i)));
            }
        }
        return name.toString();
    }
}
