package com.lorrovik.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化工具类
 */

public final class DateUtil {
    public static final String HH_MM_SS = "HH:mm:ss";
    public static final String YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";
    public static final String YYYY_MM_DD = "yyyy-MM-dd";
    /**
     * "aa" is the am/pm marker. With Locale.CHINA it prints 上午 or 下午.
     */
    public static final String AA_HH_MM_ZH = "aa hh:mm";
    public static final String YYYY_MM_ZH = "yyyy年MM月";
    /**
     * No separators, for example for use inside file names.
     */
    public static final String YYYYMMDDHHMMSS = "yyyyMMddHHmmss";
    public static final String YYYY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm";

    /**
     * Expands to "MM月dd日 aa hh:mm".
     */
    public static final String MM_DD_AA_DD_HH_MM_ZH = "MM月dd日 " + AA_HH_MM_ZH;

    /***
     * 日期格式化工具
     *
     * @param date       被格式化的Date对象
     * @param regularStr 日期格式
     * @return 按日期格式转换后的字符串，出错时为null
     */
    public static String formatDate(Date date, String regularStr) {
        SimpleDateFormat dateFormat;
        String resultDate = null;
        try {
            // Locale.CHINA is fixed, so am/pm markers and Chinese month text do not depend on the
            // device locale. Any exception, such as an invalid pattern, makes the result null.
            dateFormat = new SimpleDateFormat(regularStr, Locale.CHINA);
            resultDate = dateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultDate;
    }

    /***
     * 日期格式化工具
     *
     * @param calendar   被格式化的Calendar对象
     * @param regularStr 日期格式
     * @return 按日期格式转换后的字符串，出错时为null
     */
    public static String formatCalendar(Calendar calendar, String regularStr) {
        SimpleDateFormat dateFormat;
        String resultDate = null;
        try {
            // Only the calendar's instant is used; its own time zone is ignored and the default
            // one applies.
            Date date = calendar.getTime();
            dateFormat = new SimpleDateFormat(regularStr, Locale.CHINA);
            resultDate = dateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultDate;
    }

    /***
     * 获取当前时间戳
     *
     * @return 当前时间戳
     */
    public static Long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }


    /**
     * 根据时间戳 timeMillis 获取对应的 Calendar 对象
     *
     * @param timeMillis 时间戳
     * @return Calendar
     */
    public static Calendar timeMillisToCalendar(long timeMillis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timeMillis);
        return c;
    }


    /***
     * 将指定的时间和格式转换为时间戳
     *
     * @param dateStr  待转换的时间
     * @param regular  传入的时间格式
     * @return 表示时间的时间戳，解析失败时为0
     */
    public static long getTimeMillis(String dateStr, String regular) {
        // The pattern is built outside the try, so an invalid pattern throws. Only a parse failure
        // returns 0, which is the same value as the epoch instant.
        SimpleDateFormat dateFormat = new SimpleDateFormat(regular, Locale.CHINA);
        long timeMillis = 0;
        try {
            Date date = dateFormat.parse(dateStr);
            timeMillis = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeMillis;
    }

    /**
     * 获取当前周的第一天
     *
     * @return Date
     */
    public static Date getCurrWeekFirstDay() {
        Calendar c = Calendar.getInstance();
        // With Monday as the first day of the week, setting DAY_OF_WEEK to Monday moves a Sunday
        // back six days instead of forward one.
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        return c.getTime();
    }

    /***
     * 获取当前月的第一天
     *
     * @return Date 当前月第一天
     */
    public static Date getCurrentMonthFirstDay() {
        Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, 0);
        // Day 1 at 00:00:00.000 of the current month in the default time zone.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /***
     * 返回当前年份的第一天
     *
     * @return Date 当前年份的第一天
     */
    public static Date getCurrentYearFirstDay() {
        //获取当前年份
        Calendar cale = Calendar.getInstance();
        int year = cale.get(Calendar.YEAR);
        return getYearFirst(year);
    }

    /**
     * 返回指定年份的第一天
     *
     * @param year 年份
     * @return Date 指定年份的第一天
     */
    public static Date getYearFirst(int year) {
        Calendar calendar = Calendar.getInstance();
        // clear() resets every field, so only the year is set and the result is January 1,
        // 00:00:00.000 of that year.
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        Date currYearFirst = calendar.getTime();
        return currYearFirst;
    }


    /***
     * 获得当前月天数
     *
     * @param date Data
     * @return 当前月天数
     */
    public static int getDaysOfMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Depends on the month and year, for example 29 for February of a leap year and 31 for
        // March.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }


    /**
     * 根据时间戳，返回优化后的创建时间
     * 当前年的当前月内：
     * 1.今天   >   显示 今天 上/下午hh:mm   类似于： 今天 下午03:30
     * 2.昨天   >   显示 昨天 上/下午hh:mm   类似于： 昨天 上午11:30
     * 3.前天   >   显示 前天 上/下午hh:mm   类似于： 前天 上午01:30
     * 其他：   显示 MM月dd日 上/下午hh:mm   类似于：03月15日 上午05:30
     *
     * @param timeMillis 时间戳
     * @return 优化后的创建时间
     */
    public static String getNoteStrCreatedDate(long timeMillis) {
        // 获取当前时间的日历对象
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // 当前年份
        int nowYear = calendar.get(Calendar.YEAR);
        // 当前月份
        int nowMonth = calendar.get(Calendar.MONTH);
        // 当前日
        int nowDay = calendar.get(Calendar.DATE);

        // 笔记创建的时间
        calendar.setTimeInMillis(timeMillis);
        int createYear = calendar.get(Calendar.YEAR);
        int createMonth = calendar.get(Calendar.MONTH);
        int createDay = calendar.get(Calendar.DATE);

        //判断年份是否一致
        if (nowYear == createYear) {//笔记创建时间属于今年的范围内
            if (nowMonth == createMonth) { //笔记创建时间落在当前月
                // Only the day of the month is compared, and only within the same year and month.
                // A note from the 13th viewed on the 15th shows "前天", while a note from the last
                // day of the previous month falls through to the dated format.
                int interval = (nowDay - createDay);
                //根据相差的天数判断所要显示的时间
                switch (interval) {
                    case 0://今天
                        return "今天 " + formatDate(new Date(timeMillis), AA_HH_MM_ZH);
                    case 1://昨天
                        return "昨天 " + formatDate(new Date(timeMillis), AA_HH_MM_ZH);
                    case 2://前天
                        return "前天 " + formatDate(new Date(timeMillis), AA_HH_MM_ZH);
                    // A negative interval from a future timestamp, or a gap of three or more days,
                    // also uses the full dated format.
                    default:
                        break;
                }
            }
        }
        return formatDate(new Date(timeMillis), MM_DD_AA_DD_HH_MM_ZH);
    }


}
