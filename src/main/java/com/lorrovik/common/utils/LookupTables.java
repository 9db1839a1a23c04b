/*
 * Converts a fixed set of non-ASCII punctuation characters to ASCII ones through punctuationMap,
 * which is filled once at class load. The same block also assembles a table going the opposite
 * way.
 */
package com.lorrovik.common.utils;

import java.util.HashMap;

public abstract class LookupTables {
    /**
     * Keys and values are boxed Characters. get returns null for any character not listed,
     * including the ASCII marks themselves. As a public mutable HashMap, any change made to it
     * affects every reader.
     */
    public static final HashMap punctuationMap;

    static {
        // Each pair is key then value, so a lookup with (char) 65281 returns '!'. No key repeats,
        // so all fifteen pairs become entries.
        kotlin.Pair[] pairs = new kotlin.Pair[15];
        pairs[0] = new kotlin.Pair(Character.valueOf((char) 65281), '!');
        pairs[1] = new kotlin.Pair(Character.valueOf((char) 65292), ',');
        pairs[2] = new kotlin.Pair(Character.valueOf((char) 12290), '.');
        pairs[3] = new kotlin.Pair(Character.valueOf((char) 65307), ';');
        pairs[4] = new kotlin.Pair(Character.valueOf((char) 65374), '~');
        pairs[5] = new kotlin.Pair(Character.valueOf((char) 12298), '<');
        pairs[6] = new kotlin.Pair(Character.valueOf((char) 12299), '>');
        pairs[7] = new kotlin.Pair(Character.valueOf((char) 65288), '(');
        pairs[8] = new kotlin.Pair(Character.valueOf((char) 65289), ')');
        pairs[9] = new kotlin.Pair(Character.valueOf((char) 65311), '?');
        // This pair runs the other way: the ASCII double quote is the key. It maps to (char)
        // 65282, as do keys 8220 and 8221 below, so values repeat.
        pairs[10] = new kotlin.Pair('\"', Character.valueOf((char) 65282));
        pairs[11] = new kotlin.Pair(Character.valueOf((char) 8220), Character.valueOf((char) 65282));
        pairs[12] = new kotlin.Pair(Character.valueOf((char) 8221), Character.valueOf((char) 65282));
        pairs[13] = new kotlin.Pair(Character.valueOf((char) 8216), '\'');
        pairs[14] = new kotlin.Pair(Character.valueOf((char) 65306), ':');
        punctuationMap = kotlin.collections.MapsKt.hashMapOf(pairs);

        // Swaps each pair above. Key 65282 appears three times and hashMapOf keeps the last, which
        // leaves it mapped to (char) 8221. The ASCII double quote is never a key.
        kotlin.Pair[] pairs2 = new kotlin.Pair[15];
        pairs2[0] = new kotlin.Pair('!', Character.valueOf((char) 65281));
        pairs2[1] = new kotlin.Pair(',', Character.valueOf((char) 65292));
        pairs2[2] = new kotlin.Pair('.', Character.valueOf((char) 12290));
        pairs2[3] = new kotlin.Pair(';', Character.valueOf((char) 65307));
        pairs2[4] = new kotlin.Pair('~', Character.valueOf((char) 65374));
        pairs2[5] = new kotlin.Pair('<', Character.valueOf((char) 12298));
        pairs2[6] = new kotlin.Pair('>', Character.valueOf((char) 12299));
        pairs2[7] = new kotlin.Pair('(', Character.valueOf((char) 65288));
        pairs2[8] = new kotlin.Pair(')', Character.valueOf((char) 65289));
        pairs2[9] = new kotlin.Pair('?', Character.valueOf((char) 65311));
        pairs2[10] = new kotlin.Pair(Character.valueOf((char) 65282), '\"');
        pairs2[11] = new kotlin.Pair(Character.valueOf((char) 65282), Character.valueOf((char) 8220));
        pairs2[12] = new kotlin.Pair(Character.valueOf((char) 65282), Character.valueOf((char) 8221));
        pairs2[13] = new kotlin.Pair('\'', Character.valueOf((char) 8216));
        pairs2[14] = new kotlin.Pair(':', Character.valueOf((char) 65306));
        // the reverse map is built but its result is not kept
        kotlin.collections.MapsKt.hashMapOf(pairs2);
    }
}
