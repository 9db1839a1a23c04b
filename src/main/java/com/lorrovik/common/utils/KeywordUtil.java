/*
 * Highlights keyword matches as colored spans and builds short search-result excerpts. Keyword and
 * text are both regex-escaped, a plain contains check on the escaped forms gates all matching, and
 * the escaped keyword is compiled so it matches literally. generateSearchPreview cuts an excerpt
 * around the first match and passes it to matcherSearchTitle to color every match in it;
 * exceptions are logged and the text built so far is returned.
 */
package com.lorrovik.common.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.orhanobut.logger.Logger;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @desc: 关键词工具类
 */
public class KeywordUtil {
    /**
     * 匹配搜索字符串并高亮显示
     *
     * @param color       高亮颜色
     * @param title       数据源
     * @param matcherText 匹配的字符串
     * @return
     */
    public static SpannableString matcherSearchTitle(int color, String title, String matcherText) {
        SpannableString spannableString = new SpannableString(title);

        // 将字符串中可能存在的正则表达式的字符串进行转义处理，在knowledge_note和knowledge\note两种情况下同时进行转义
        String escapeMainSqlStrOfKeyword = escapeExprSpecialWord(matcherText);
        String escapeMainSqlStrOfSearchRs = escapeExprSpecialWord(title);

        // The empty check is needed because every string contains the empty string and an empty
        // pattern would match at every position.
        if (!escapeMainSqlStrOfSearchRs.contains(escapeMainSqlStrOfKeyword) || TextUtils.isEmpty(escapeMainSqlStrOfKeyword)) {
            return spannableString;
        }

        try {
            // The escaped keyword compiles to a pattern matching the raw keyword literally, e.g.
            // a.b becomes a\.b and matches only the text a.b.
            Pattern p = Pattern.compile(escapeMainSqlStrOfKeyword);
            Matcher m = p.matcher(spannableString);
            //不断从数据源中获取符合正则匹配规则的字符串
            while (m.find()) {
                //获取匹配的字符串在data中的开始位置
                int start = m.start();
                //获取匹配的字符串在data中的结束位置
                int end = m.end();
                //设置匹配到的关键字的颜色
                spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } catch (Exception e) {
            // Reached if matching or span setting throws; spans already added stay on the returned
            // text.
            Logger.e(e.getMessage());
            return spannableString;
        }
        return spannableString;
    }

    /**
     * 将字符串中正则表达式的特殊字符进行转义
     *
     * @param mainSqlStr
     * @return
     */
    public static String escapeExprSpecialWord(String mainSqlStr) {
        if (!TextUtils.isEmpty(mainSqlStr)) {
            // The backslash must stay first: escaping it after the others would double the
            // backslashes just inserted, turning ( into \\( instead of \(.
            String[] fbsArr = {"\\", "$", "(", ")", "*", "+", ".", "[", "]", "?", "^", "{", "}", "|"};
            for (String key : fbsArr) {
                if (mainSqlStr.contains(key)) {
                    mainSqlStr = mainSqlStr.replace(key, "\\" + key);
                }
            }
        }
        return mainSqlStr;
    }

    /**
     * 判断searchText中是否包含mainSqlStr，若包含返回true，否则返回false
     *
     * @param mainSqlStr
     * @param searchText
     * @return
     */
    public static boolean isContainKeyword(String mainSqlStr, String searchText) {
        // Same gate as matcherSearchTitle, but no pattern is compiled; an empty keyword gives
        // false.
        String escapeMainSqlStrOfKeyword = escapeExprSpecialWord(mainSqlStr);
        String escapeMainSqlStrOfSearchRs = escapeExprSpecialWord(searchText);
        if (!escapeMainSqlStrOfSearchRs.contains(escapeMainSqlStrOfKeyword) || TextUtils.isEmpty(escapeMainSqlStrOfKeyword)) {
            return false;
        }
        return true;
    }


    /**
     * 生成搜索结果预览效果
     *
     * @param requiredLength 最少要求的字符长度
     * @param color          高亮的颜色
     * @param targetText     目标字符串，用于生成预览效果的字符串
     * @param keyword        关键词
     * @return
     */
    public static SpannableString generateSearchPreview(int requiredLength, int color, String targetText, String keyword) {
        // Starts as the whole uncolored text, which is returned when the keyword is absent or
        // empty or when matching throws.
        SpannableString spannableString = new SpannableString(targetText);

        /** 对将要产生的关键词及搜索结果的字符串进行简单的查询，生成一个预览效果，以便用户更直观了解搜索结果特征 */
        // 将字符串中可能存在的正则表达式的字符串进行转义处理，在knowledge_note和knowledge\note两种情况下同时进行转义
        String escapeMainSqlStrOfKeyword = escapeExprSpecialWord(keyword);
        String escapeMainSqlStrOfSearchRs = escapeExprSpecialWord(targetText);

        if (!escapeMainSqlStrOfSearchRs.contains(escapeMainSqlStrOfKeyword) || TextUtils.isEmpty(escapeMainSqlStrOfKeyword)) {
            return spannableString;
        }


        try {
            Pattern p = Pattern.compile(escapeMainSqlStrOfKeyword);
            Matcher m = p.matcher(spannableString);

            // 只根据第一次匹配的位置生成预览
            if (m.find()) {
                //获取匹配的字符串在data中的开始位置
                int start = m.start();
                //获取匹配的字符串在data中的结束位置
                int end = m.end();
                // The end-of-text case is tested before the start case, so with a positive
                // requiredLength a keyword covering the whole text lands in the first case and
                // returns the full text without an ellipsis.
                String effectText;
                /** ==================处理关键词在搜索到的字符串中的不同位置，生成不同的预览效果===================== */
                //情况一：关键词在字符串最后的位置
                if (end == targetText.length()) {
                    //计算出还需要截取的字符串长度
                    int needLength = start - requiredLength;
                    //如果Start坐标减去requiredLength长度若小于0，表示Start坐标前字符串长度不够，则直接从0到end进行截取
                    if (needLength < 0) {
                        effectText = "" + targetText.substring(0, end);
                    } else {
                        // Example: length 20, keyword at 15 to 20 and requiredLength 10 give
                        // needLength 5, so the excerpt is the ellipsis plus characters 5 to 20,
                        // ten characters of context before the keyword.
                        effectText = "..." + targetText.substring(needLength, end);
                    }
                }
                //情况二：关键词紧挨着字符串开头的位置
                else if (start == 0) {
                    //首先算出一个截止长度坐标
                    int lastLength = start + requiredLength;
                    //如果当前的截止坐标值超过了字符串总长度，截至长度就设置为字符串长度
                    if (lastLength >= targetText.length()) {
                        effectText = "" + targetText.substring(start);
                        //截止坐标没有超过字符串总长度，则使用之前截止长度的坐标值进行截取
                    } else {
                        // Using requiredLength as the end index works because start is 0 here, so
                        // the excerpt holds exactly requiredLength characters before the ellipsis.
                        effectText = targetText.substring(start, requiredLength) + "...";
                    }
                }
                //情况三：关键词在字符串中的中间部分
                else {
                    /** ==================处理关键词之前的部分===================== */
                    String before;
                    //如果起始坐标小于0，说明关键词前的字符串长度不足，直接从0开始截取
                    if (start - requiredLength / 2 < 0) {
                        // Here start is below requiredLength / 2, so the whole prefix is kept with
                        // no leading ellipsis; integer division makes requiredLength 11 count as
                        // 5.
                        before = "" + targetText.substring(0, start);
                    } else {
                        // Example: requiredLength 10 and start 12 give "..." plus
                        // substring(7, 12).
                        before = "..." + targetText.substring(start - requiredLength / 2, start);
                    }

                    /** ==================处理关键词及之后的部分===================== */
                    String after;
                    // The tail keeps the keyword plus half of requiredLength after it; e.g. end
                    // 15, requiredLength 10 and length 30 give lastLength 20, so characters from
                    // start to 20 followed by an ellipsis.
                    int lastLength = end + requiredLength / 2;
                    if (lastLength >= targetText.length()) {
                        after = targetText.substring(start, targetText.length());
                    } else {
                        after = targetText.substring(start, requiredLength / 2 + end) + "...";
                    }
                    // The joined excerpt is then re-highlighted by matcherSearchTitle with the raw
                    // keyword, which colors every occurrence inside it, not just this first match.
                    effectText = before + after;
                }
                /** ================================渲染预览效果========================================= */
                spannableString = KeywordUtil.matcherSearchTitle(color, effectText, keyword);

            }
        } catch (Exception e) {
            Logger.e(e.getMessage());
            return spannableString;
        }
        return spannableString;
    }


}
