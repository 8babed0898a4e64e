/*
 * Loads one raw resource in full into a string when constructed, then turns it into any requested
 * type through Gson.
 */
package com.dorvira.idlesystem.logic.utils;

import android.content.res.Resources;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * Reads a raw JSON resource as UTF-8 and builds objects from it with Gson.
 */
public class JSONResourceReader {
    private String jsonString;

    public JSONResourceReader(Resources resources, int id) {
        StringBuilder builder = new StringBuilder();
        // The stream is read in chunks of up to 4096 chars, and each read appends only the count
        // it returned.
        char[] buffer = new char[4096];
        try (InputStream stream = resources.openRawResource(id);
             Reader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
            int read;
            while ((read = reader.read(buffer)) != -1) {
                builder.append(buffer, 0, read);
            }
        } catch (IOException exc) {
            // The IOException becomes an unchecked Resources.NotFoundException carrying the
            // resource id, and its cause is not attached.
            throw new Resources.NotFoundException("Unreadable raw resource " + id);
        }
        jsonString = builder.toString();
    }

    public <T> T constructUsingGson(Class<T> type) {
        // Each call parses the stored string again, so repeated calls return separate objects.
        return new Gson().fromJson(jsonString, type);
    }
}
