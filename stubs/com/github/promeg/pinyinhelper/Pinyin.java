// TinyPinyin (com.github.promeg.pinyinhelper): small stand-in written from the app's callers.
// Limit: it holds no dictionary of its own. Chinese characters go through the platform's ICU
// Han-Latin transliterator (upper case, no tones, first reading only); where the platform has no
// such transliterator a Chinese character is returned as itself, as is any other character.
package com.github.promeg.pinyinhelper;

import android.icu.text.Transliterator;

import java.util.Locale;

public final class Pinyin {
    private static Transliterator transliterator;
    private static boolean looked;

    private Pinyin() {
    }

    public static boolean isChinese(char c) {
        return (c >= 0x4E00 && c <= 0x9FA5) || c == '\u3007';
    }

    public static String toPinyin(char c) {
        if (!isChinese(c)) return String.valueOf(c);
        Transliterator t = hanLatin();
        if (t == null) return String.valueOf(c);
        String latin = t.transliterate(String.valueOf(c)).trim();
        return latin.isEmpty() ? String.valueOf(c) : latin.toUpperCase(Locale.ROOT);
    }

    public static String toPinyin(String str, String separator) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            if (i > 0) out.append(separator);
            out.append(toPinyin(str.charAt(i)));
        }
        return out.toString();
    }

    private static synchronized Transliterator hanLatin() {
        if (!looked) {
            looked = true;
            try {
                transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
            } catch (RuntimeException e) {
                transliterator = null;
            }
        }
        return transliterator;
    }
}
