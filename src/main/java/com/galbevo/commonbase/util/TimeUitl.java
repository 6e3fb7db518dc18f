package com.galbevo.commonbase.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers; patterns are SimpleDateFormat patterns.
 */
public class TimeUitl {

    private static SimpleDateFormat format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }

    /** date formatted with pattern ("" for null). */
    public static String getTime(Date date, String pattern) {
        return date == null ? "" : format(pattern).format(date);
    }

    public static String getStrFromDate(Date date, String pattern) {
        return getTime(date, pattern);
    }

    /** Now, formatted with pattern. */
    public static String getStringDate(String pattern) {
        return getTime(new Date(), pattern);
    }

    /** Today as yyyy-MM-dd. */
    public static String getStringDateShort() {
        return getStringDate("yyyy-MM-dd");
    }

    /** Today as yyyy-MM-dd. */
    public static String getNowDateShort() {
        return getStringDate("yyyy-MM-dd");
    }

    /** Re-formats a date string; returns the input unchanged when it does not match fromPattern. */
    public static String changeTimeFormat(String time, String fromPattern, String toPattern) {
        if (time == null || time.isEmpty()) {
            return "";
        }
        try {
            return format(toPattern).format(format(fromPattern).parse(time));
        } catch (ParseException e) {
            return time;
        }
    }

    /** Last day (yyyyMMdd) of the month of a yyyyMMdd date. */
    public static String getEndDateOfMonth(String yyyyMMdd) {
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(format("yyyyMMdd").parse(yyyyMMdd));
        } catch (ParseException e) {
            return yyyyMMdd;
        }
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        return getTime(c.getTime(), "yyyyMMdd");
    }

    /** date plus days. */
    public static Date getDelayDay(Date date, int days) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.DAY_OF_YEAR, days);
        return c.getTime();
    }

    /** date minus days. */
    public static Date getPreDay(Date date, int days) {
        return getDelayDay(date, -days);
    }

    /** Six months before now. */
    public static Date getCustomSixBeforeDate() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -6);
        return c.getTime();
    }

    /**
     * Minutes from the "HH:mm" time {@code before} to the "HH:mm" time {@code now}; a time of day
     * earlier than before counts as the next day.
     */
    public static int getTwoHourDValue(String now, String before) throws ParseException {
        SimpleDateFormat f = format("HH:mm");
        long diff = (f.parse(now).getTime() - f.parse(before).getTime()) / 60000;
        if (diff < 0) {
            diff += 24 * 60;
        }
        return (int) diff;
    }
}
