/*
 * Normalizes text for comparison. normalizeKey lowercases and strips all whitespace, joinNames
 * applies that to each part of a slash-separated list, and parseValidId accepts only strings
 * holding a positive long.
 */
package com.lorrovik.data.repository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class StringUtils {
    public static String normalizeKey(String str) {
        CharSequence str2;
        if (str == null) {
            str2 = "";
        } else {
            str2 = str;
        }
        CharSequence trim = StringsKt.trim(str2);
        Locale locale = Locale.ROOT;
        String lowerCase = trim.toString().toLowerCase(locale);
        // Inner whitespace is removed too, so " Sci Fi " becomes "scifi"; null input yields an
        // empty string.
        return new Regex("\\s+").replace(lowerCase, "");
    }

    public static String joinNames(String str) {
        // Splits only on the exact " / " separator: "Sci Fi / Drama" becomes "scifi/drama". Parts
        // that normalize to empty are dropped, so null input yields "".
        List parts = StringsKt.split((CharSequence) (str == null ? "" : str), new String[]{" / "}, false, 0);
        Iterable iterable = parts;
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(normalizeKey((String) it.next()));
        }
        Collection arrayList2 = new ArrayList();
        for (Object element : (List) arrayList) {
            if (!StringsKt.isBlank((String) element)) {
                arrayList2.add(element);
            }
        }
        // A limit of -1 means no truncation, so the "..." marker is never added.
        return CollectionsKt.joinToString((List) arrayList2, "/", "", "", -1, "...", null);
    }

    public static String parseValidId(String str) {
        if (str == null) {
            return null;
        }
        String obj = StringsKt.trim(str).toString();
        if (StringsKt.isBlank(obj)) {
            obj = null;
        }
        if (obj == null) {
            return null;
        }
        // Non-numeric text and numbers outside the long range both give null here. The trimmed
        // text is returned unchanged, so " 42 " gives "42" and "007" stays "007", while "0" or
        // "-5" give null.
        Long longOrNull = StringsKt.toLongOrNull(obj);
        if (longOrNull == null) {
            return null;
        }
        if (longOrNull > 0) {
            return obj;
        }
        return null;
    }
}
