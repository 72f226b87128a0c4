package com.quanodex.uz.net.util;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * JSON conversion with one shared Gson.
 */
public class GsonUtil {
    /**
     * Gson is thread-safe, so this one instance serves every caller.
     */
    private static final Gson GSON = new Gson();

    /**
     * Gives null for null or malformed JSON.
     */
    public static <T> T fromJson(String json, Class<T> type) {
        try {
            // JsonSyntaxException is a JsonParseException, so type mismatches also give null here;
            // empty input gives null from Gson itself.
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }
}
