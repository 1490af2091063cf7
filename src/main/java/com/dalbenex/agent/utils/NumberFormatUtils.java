package com.dalbenex.agent.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number texts. The results are plain decimals (no grouping), since some callers parse them back.
 */
public class NumberFormatUtils {

    /** Two decimals, rounded half up: 12.345 gives "12.35", 3 gives "3.00". */
    public static String formatTwoDecimal(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Six decimals, rounded half up: "30.1234567" gives "30.123457". */
    public static String formatDecimal6(String value) {
        return new BigDecimal(value).setScale(6, RoundingMode.HALF_UP).toPlainString();
    }

    /** True when the text is one or more digits and nothing else. */
    public static boolean isNumeric(String text) {
        return text != null && text.matches("[0-9]+");
    }
}
