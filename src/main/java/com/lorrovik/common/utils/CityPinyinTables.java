/*
 * Holds a fixed table from eight two-character city names to their uppercase pinyin, plus the same
 * entries as a list ordered by KeyLengthComparator. Both are filled once when the class is
 * initialized.
 */
package com.lorrovik.common.utils;

import java.util.List;
import java.util.Map;

public abstract class CityPinyinTables {
    /**
     * City names that start with a character read otherwise elsewhere, and their pinyin.
     */
    public static final Map<String, String> cityPinyinMap;
    public static final List cityPinyinList;

    static {
        kotlin.Pair[] pairs = new kotlin.Pair[8];
        pairs[0] = new kotlin.Pair("长江", "CHANGJIANG");
        pairs[1] = new kotlin.Pair("长春", "CHANGCHUN");
        pairs[2] = new kotlin.Pair("长征", "CHANGZHENG");
        pairs[3] = new kotlin.Pair("长城", "CHANGCHENG");
        pairs[4] = new kotlin.Pair("长虹", "CHANGHONG");
        pairs[5] = new kotlin.Pair("长安", "CHANGAN");
        pairs[6] = new kotlin.Pair("重庆", "CHONGQING");
        pairs[7] = new kotlin.Pair("厦门", "XIAMEN");
        // mapOf gives a read-only map that keeps this insertion order.
        cityPinyinMap = kotlin.collections.MapsKt.mapOf(pairs);

        // Sorts the map's Map.Entry objects into a new list. All eight keys are two characters
        // long.
        List list = kotlin.collections.CollectionsKt.sortedWith((Iterable) ((Map) cityPinyinMap).entrySet(), new KeyLengthComparator(1));
        cityPinyinList = list;
    }
}
