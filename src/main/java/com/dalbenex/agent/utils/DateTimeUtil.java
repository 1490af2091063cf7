package com.dalbenex.agent.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts used across the app. The form dates and request bounds are "yyyy-MM-dd" (format /
 * parse); the performance screens carry their period as a dotted day "yyyy.MM.dd" (getToDayDate2,
 * format13, read back by parse22) or a dotted month "yyyy.MM" (getMonthDate2, format22, read back
 * by parse23), which the screens they open turn into "yyyy-MM-dd" / "yyyy-MM" with
 * replace(".", "-"). The parsers return null on text of another form.
 */
public class DateTimeUtil {

    private static final String DAY = "yyyy-MM-dd";
    private static final String MONTH = "yyyy-MM";
    private static final String DOT_DAY = "yyyy.MM.dd";
    private static final String DOT_MONTH = "yyyy.MM";
    /** Dates as the recognition service returns them, e.g. "20190321". */
    private static final String OCR_DAY = "yyyyMMdd";
    private static final String DAY_TIME = "yyyy-MM-dd HH:mm:ss";

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static Date parse(String pattern, String text) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** Today, "yyyy-MM-dd". */
    public static String getToDayDate() {
        return format(DAY, new Date());
    }

    /** Today, "yyyy.MM.dd". */
    public static String getToDayDate2() {
        return format(DOT_DAY, new Date());
    }

    /** This month, "yyyy.MM". */
    public static String getMonthDate2() {
        return format(DOT_MONTH, new Date());
    }

    /** "yyyy-MM-dd". */
    public static String format(Date date) {
        return format(DAY, date);
    }

    /** Reads "yyyy-MM-dd". */
    public static Date parse(String text) {
        return parse(DAY, text);
    }

    /** Reads a recognised document date, "yyyyMMdd". */
    public static Date parse1(String text) {
        return parse(OCR_DAY, text);
    }

    /** "yyyy-MM-dd HH:mm:ss". */
    public static String format7(Date date) {
        return format(DAY_TIME, date);
    }

    /** "yyyy.MM.dd", read back by parse22. */
    public static String format13(Date date) {
        return format(DOT_DAY, date);
    }

    /** "yyyy.MM", read back by parse23. */
    public static String format22(Date date) {
        return format(DOT_MONTH, date);
    }

    /** Reads "yyyy.MM.dd" (format13, getToDayDate2). */
    public static Date parse22(String text) {
        return parse(DOT_DAY, text);
    }

    /** Reads "yyyy.MM" (format22, getMonthDate2). */
    public static Date parse23(String text) {
        return parse(DOT_MONTH, text);
    }

    /** First day of the month "yyyy-MM", as "yyyy-MM-dd". */
    public static String getFirstDayOfMonth(String month) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parse(MONTH, month));
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return format(DAY, calendar.getTime());
    }

    /** Last day of the month "yyyy-MM", as "yyyy-MM-dd". */
    public static String getLastDayOfMonth(String month) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parse(MONTH, month));
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return format(DAY, calendar.getTime());
    }
}
