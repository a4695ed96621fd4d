package com.ralvinix.yingyangshi.commons.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Meal dates. On the wire a meal day (everyMealDay, a cart item's dayTime) is "yyyy-MM-dd" and an
 * eat_time is "yyyy-MM-dd HH:mm:ss"; a weekday reads "星期一" … "星期日".
 * The int type of StringIntoDate and CaculateWeekDay says what is given and what is wanted:
 * 1 a meal day shown as "M月d日", 2 a meal day shown as "MM-dd", 3 an eat_time turned into its
 * meal day "yyyy-MM-dd". Either way the "yyyy-MM-dd" at the start of the text is what is read.
 */
public class CalculateTimeUtil {

    private static final String DAY = "yyyy-MM-dd";
    private static final String[] WEEK = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /**
     * The date text shown for a meal day or eat_time (see the class note for the types); text that
     * is not such a date comes back unchanged.
     */
    public static String StringIntoDate(String time, int type) {
        Date date = parse(time);
        if (date == null) {
            return time;
        }
        switch (type) {
            case 1:
                return format(date, "M月d日");
            case 2:
                return format(date, "MM-dd");
            default:
                return format(date, DAY);
        }
    }

    /**
     * The weekday of a meal day (types 1, 2) or eat_time (type 3), or "" when the text is not such a date.
     */
    public static String CaculateWeekDay(String time, int type) {
        Date date = parse(time);
        if (date == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return WEEK[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * The hour of the day now, 0 to 23.
     */
    public static int AmOrPM() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    /**
     * Today as a meal day, "yyyy-MM-dd".
     */
    public static String getTime() {
        return format(new Date(), DAY);
    }

    /**
     * Tomorrow as a meal day, "yyyy-MM-dd".
     */
    public static String getTomorrowTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return format(calendar.getTime(), DAY);
    }

    /**
     * Tomorrow, the first delivery day of a week package, shown as "M月d日".
     */
    public static String StringData() {
        return StringIntoDate(getTomorrowTime(), 1);
    }

    /**
     * The date at the start of the text (a following time of day is ignored), or null.
     */
    private static Date parse(String time) {
        if (time == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(DAY, Locale.CHINA).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
