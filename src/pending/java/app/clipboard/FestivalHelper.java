/*
 * Picks a theme color for today and builds a per-day map over a date range. Each of the four color
 * methods gets today's label from DateUtilsKt.getLunarToday(), compares it with the same eight
 * fixed names, and resolves the matching color resource through ContextKt.getColorInt. The four
 * methods differ only in which variant of each color they use. getFestivalDays does not use these
 * colors: it trims both dates to midnight and walks day by day, putting one CalendarDay per day
 * into an ordered map.
 */
package app.clipboard;

import com.lorrovik.solnoro.R;

import app.clipboard.common.model.vo.CalendarDay;

import base.common.ext.ContextKt;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public final class FestivalHelper {

  /**
   * 节日(非常多)
   */
  public static final int getFestivalVeryMore(final Context context) {
    // The label is read fresh on every call, so the color follows the current date. Any label
    // outside the eight cases falls to the plain color, and a null label would make the string
    // switch throw NullPointerException.
    String lunarStr = DateUtilsKt.getLunarToday();
    switch (lunarStr) {

      case "万圣节":
        return ContextKt.getColorInt(context, R.color.halloweenDayVeryMore);

      case "平安夜":
        return ContextKt.getColorInt(context, R.color.christmasEveVeryMore);

      case "圣诞节":
        return ContextKt.getColorInt(context, R.color.christmasVeryMore);

      case "中秋":
        return ContextKt.getColorInt(context, R.color.midAutumnFestivalVeryMore);

      case "七夕":
        return ContextKt.getColorInt(context, R.color.qixiFestivalVeryMore);

      case "春节":
        return ContextKt.getColorInt(context, R.color.springFestivalVeryMore);

      case "情人节":
        return ContextKt.getColorInt(context, R.color.valentinesDayVeryMore);

      case "妇女节":
        return ContextKt.getColorInt(context, R.color.womensDayVeryMore);

      default:
        return ContextKt.getColorInt(context, R.color.veryMore);

    }
  }

  /**
   * 节日(非常少)
   */
  public static final int getFestivalVeryLess(final Context context) {
    // The case list matches the other three methods, so a new festival needs a case and a color
    // resource in all four.
    String lunarStr = DateUtilsKt.getLunarToday();
    switch (lunarStr) {

      case "万圣节":
        return ContextKt.getColorInt(context, R.color.halloweenDayVeryLess);

      case "平安夜":
        return ContextKt.getColorInt(context, R.color.christmasEveVeryLess);

      case "圣诞节":
        return ContextKt.getColorInt(context, R.color.christmasVeryLess);

      case "中秋":
        return ContextKt.getColorInt(context, R.color.midAutumnFestivalVeryLess);

      case "七夕":
        return ContextKt.getColorInt(context, R.color.qixiFestivalVeryLess);

      case "春节":
        return ContextKt.getColorInt(context, R.color.springFestivalVeryLess);

      case "情人节":
        return ContextKt.getColorInt(context, R.color.valentinesDayVeryLess);

      case "妇女节":
        return ContextKt.getColorInt(context, R.color.womensDayVeryLess);

      default:
        return ContextKt.getColorInt(context, R.color.veryLess);

    }
  }

  /**
   * 节日(多)
   */
  public static final int getFestivalMore(final Context context) {
    // Uses the same lookup as the methods above, with the More color variants.
    String lunarStr = DateUtilsKt.getLunarToday();
    switch (lunarStr) {

      case "万圣节":
        return ContextKt.getColorInt(context, R.color.halloweenDayMore);

      case "平安夜":
        return ContextKt.getColorInt(context, R.color.christmasEveMore);

      case "圣诞节":
        return ContextKt.getColorInt(context, R.color.christmasMore);

      case "中秋":
        return ContextKt.getColorInt(context, R.color.midAutumnFestivalMore);

      case "七夕":
        return ContextKt.getColorInt(context, R.color.qixiFestivalMore);

      case "春节":
        return ContextKt.getColorInt(context, R.color.springFestivalMore);

      case "情人节":
        return ContextKt.getColorInt(context, R.color.valentinesDayMore);

      case "妇女节":
        return ContextKt.getColorInt(context, R.color.womensDayMore);

      default:
        return ContextKt.getColorInt(context, R.color.more);

    }
  }

  /**
   * 节日(少)
   */
  public static final int getFestivalLess(final Context context) {
    // Uses the same lookup with the Less variants; the default is the plain less color.
    String lunarStr = DateUtilsKt.getLunarToday();
    switch (lunarStr) {

      case "万圣节":
        return ContextKt.getColorInt(context, R.color.halloweenDayLess);

      case "平安夜":
        return ContextKt.getColorInt(context, R.color.christmasEveLess);

      case "圣诞节":
        return ContextKt.getColorInt(context, R.color.christmasLess);

      case "中秋":
        return ContextKt.getColorInt(context, R.color.midAutumnFestivalLess);

      case "七夕":
        return ContextKt.getColorInt(context, R.color.qixiFestivalLess);

      case "春节":
        return ContextKt.getColorInt(context, R.color.springFestivalLess);

      case "情人节":
        return ContextKt.getColorInt(context, R.color.valentinesDayLess);

      case "妇女节":
        return ContextKt.getColorInt(context, R.color.womensDayLess);

      default:
        return ContextKt.getColorInt(context, R.color.less);

    }
  }


  /**
   * 为日期区间内(含首尾)的每一天生成 CalendarDay,键为 yyyy-MM-dd
   */
  public static final Map<String, CalendarDay> getFestivalDays(Date begin, Date end,
      int level) {

    // A new formatter is made on each call and not shared, since SimpleDateFormat instances are
    // not safe across threads.
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    // 去掉时分秒,只保留日期
    try {
      // Formatting and then parsing again drops the time of day, so a begin at 14:30 becomes 00:00
      // of that day in the default time zone.
      begin = dateFormat.parse(dateFormat.format(begin));
      end = dateFormat.parse(dateFormat.format(end));
    } catch (ParseException ex) {
      // If parsing fails, the untrimmed dates are kept and the loop still runs.
      ex.printStackTrace();
    }

    // LinkedHashMap keeps insertion order, so entries iterate from begin to end.
    Map<String, CalendarDay> map = new LinkedHashMap<>();

    Calendar tempStart = Calendar.getInstance();
    tempStart.setTime(begin);
    Calendar tempEnd = Calendar.getInstance();
    tempEnd.setTime(end);
    // Moving end to the next midnight lets before() include the end day. When begin and end fall
    // on the same day, this gives exactly one entry, and an end earlier than begin gives an empty
    // map.
    tempEnd.add(Calendar.DATE, 1); // 日期加1(包含结束)

    while (tempStart.before(tempEnd)) {
      // Each day gets its own CalendarDay object, and all of them carry the same level.
      CalendarDay day = new CalendarDay();
      day.level = level;
      String key = dateFormat.format(tempStart.getTime());

      long tempLong = tempStart.getTimeInMillis();
      map.put(key, day);

      // Adding to DAY_OF_YEAR rolls over into the next month and year, so a range can cross a year
      // end.
      tempStart.add(Calendar.DAY_OF_YEAR, 1);
    }

    return map;
  }
}
