package com.ralvinix.yingyangshi.commons.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Reads the server's date-time text ("yyyy-MM-dd HH:mm:ss", e.g. an order's time).
 */
public class DateUtils {

    /**
     * The time in milliseconds since the epoch, or 0 when the text is not such a date-time.
     */
    public static long getStringToDate(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
