package com.dalbenex.agent.utils;

import com.google.gson.Gson;

/**
 * JSON to bean. Returns null (never throws) when the text is not JSON or doesn't fit the class:
 * the response observer falls back to a plain BaseResponseBean on null.
 */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    public static <T> T parse(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }
}
