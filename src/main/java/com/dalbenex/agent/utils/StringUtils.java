package com.dalbenex.agent.utils;

/**
 * Null-safe texts.
 */
public class StringUtils {

    /** The text, or "" for null. */
    public static String nullString(String text) {
        return text == null ? "" : text;
    }

    /**
     * The review feedback, or "" for null, so that a check for "转人工" (handed to a person) can
     * run on it.
     */
    public static String nullStringZrg(String text) {
        return text == null ? "" : text;
    }
}
