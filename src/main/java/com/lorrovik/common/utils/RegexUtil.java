/*
 * Extracts book name, author, note text, note position and added time from a note-clipping text
 * with regular expressions, and checks ISBN-13 strings. Each static method compiles its own
 * pattern on every call, and a miss gives null, an empty string or false depending on the method.
 */
package com.lorrovik.common.utils;

import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @desc :  正则表达式封装
 */
public class RegexUtil {

    private RegexUtil(){}

    /**
     * 搜索处于第一对括号前的文字，通常是书的名称
     *
     * @param text 待搜索的文本
     * @return
     */
    public static String findBookName(String text) {
        // Takes everything before the first ASCII or full-width '('. The lookahead makes text with
        // no parenthesis return null. "Dune (Frank Herbert)" gives "Dune".
        String regex = "^([^\\(（]*)(?=[（\\(])";
        Matcher matcher = Pattern.compile( regex ).matcher( text );
        if (matcher.find()) {
            String s = matcher.group( 1 ).trim();
            if (s != null && s.length() != 0) {
                return s;
            }
        }
        return null;
    }

    /**
     * 搜索处于第一行最后一对括号里的文字，通常是作者名称
     *
     * @param text 待搜索的文本
     * @return
     */
    public static String findBookAuthor(String text) {
        //按换行符分行
        String[] split = text.split( "\\r?\\n" );
        if (split == null || split.length == 0) {
            //中断执行
            return "";
        }
        //取得第一行
        String firstLine = split[0];
        //通过倒着搜寻左括号位置，来获取作者名称
        int leftExistIndex = firstLine.lastIndexOf(40);
        // 40 is the code of ASCII '(', so a full-width parenthesis is not found and the result is
        // empty.
        if (leftExistIndex!=-1) {
            // Drops the line's last character, taken to be ')': "Dune (Frank Herbert)" gives
            // "Frank Herbert".
            return firstLine.substring(leftExistIndex + 1, firstLine.length() - 1);
        }
        return "";
    }

    /**
     * 笔记内容处于两个换行符之后
     *
     * @param text 待搜索的文本
     * @return
     */
    public static String findNoteContent(String text) {
        // Needs a CRLF blank line. Because '.' stops at the next line break, only the one line
        // after it is returned, trimmed.
        String regex = "\\r\\n\\r\\n(.*)";
        Matcher matcher = Pattern.compile( regex ).matcher( text );
        if (matcher.find()) {
            String s = matcher.group( 1 ).trim();
            if (s != null && s.length() != 0) {
                return s;
            }
        }
        return null;
    }

    /**
     * 笔记的位置位于“您在位置”与“的标注”之间
     *
     * @param text 待搜索的文本
     * @return
     */
    public static String findNotePosition(String text) {
        // The greedy group runs from '#' to the last "的标注" on that line.
        String regex = "- 您在位置 (#.*)的标注";
        Matcher matcher = Pattern.compile( regex ).matcher( text );
        if (matcher.find()) {
            return matcher.group( 1 ).trim();
        }
        return "";
    }

    /**
     * 将字符串中的笔记时间信息捞出来，组合成标准的日历对象
     *
     * @param text 待搜索的文本
     * @return
     */
    public static Calendar findNoteDate(String text) {
        String regex = "添加于 (\\d+)年(\\d+)月(\\d+)日.* (..)(\\d+):(\\d+):(\\d+)";
        Matcher matcher = Pattern.compile( regex ).matcher( text );
        if (matcher.find() && matcher.groupCount() == 7) {
            int year = Integer.valueOf( matcher.group( 1 ) );
            int month = Integer.valueOf( matcher.group( 2 ) );
            int dayOfMonth = Integer.valueOf( matcher.group( 3 ) );
            // Group 4 is the two characters just before the hour, and only "下午" counts as
            // afternoon.
            boolean afternoon = "下午".equals( matcher.group( 4 ) ) ? true : false;
            int hourOfDay = Integer.valueOf( matcher.group( 5 ) );
            int minute = Integer.valueOf( matcher.group( 6 ) );
            int second = Integer.valueOf( matcher.group( 7 ) );
            // The hour becomes h % 12, plus 12 in the afternoon: 下午3 gives 15 and 上午12 gives 0.
            // The month drops by one because Calendar months start at zero. Milliseconds keep the
            // current time's value.
            Calendar calendar = Calendar.getInstance();
            // 12 小时制转换为 24 小时制
            calendar.set( year,
                    month - 1,
                    dayOfMonth,
                    hourOfDay % 12 + (afternoon ? 12 : 0),
                    minute,
                    second );
            return calendar;
        }
        return null;
    }

    /**
     * 通过正则匹配ISBN-13号
     * 验证规则如下：
     * 可带 ISBN 或 ISBN-13 前缀，以 978 或 979 开头，
     * 为 13 位连续数字，或由 4 个分隔符(- 或空格)分成五段、总长 17 位。
     *
     * @param ISBN
     * @return
     */
    public static boolean validateISBN(String ISBN) {
        // matches() spans the whole string. The lookahead allows 13 bare digits, or 17 characters
        // in five groups split by '-' or space, like "978-7-111-12345-6". The check digit is not
        // verified.
        String regex = "^(?:ISBN(?:-13)?:? )?(?=[0-9]{13}$|(?=(?:[0-9]+[- ]){4})[- 0-9]{17}$)97[89][- ]?[0-9]{1,5}[- ]?[0-9]+[- ]?[0-9]+[- ]?[0-9]$";
        Matcher matcher = Pattern.compile( regex ).matcher( ISBN );
        if (matcher.matches()) {
            return true;
        } else {
            return false;
        }
    }
}
