/*
 * Turns local book names into lowercase, whitespace-free search keywords, and pairs a remote
 * book's title with a local record's id. splitKeywords passes each of the record's two names
 * through stripBookTitleMarks, which normalizes first and then strips the marks. It then drops
 * blank results and duplicates.
 */
package com.lorrovik.data.repository;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Helpers for turning book names into normalized search keywords.
 */
public abstract class SearchTextUtils {

    /**
     * Matches runs of any whitespace. normalizeKeyword replaces each run with nothing, so spaces
     * inside a name vanish as well as those at the ends.
     */
    public static final kotlin.text.Regex WHITESPACE_PATTERN =
            new kotlin.text.Regex("\\s+");

    /**
     * Takes the id from the local record and only the trimmed title from the remote item.
     */
    public static BookMatch buildSearchResult(RemoteBook bookItem, LocalBook record) {
        return new BookMatch(
                record.getId(),
                kotlin.text.StringsKt.trim(bookItem.getTitle()).toString());
    }

    public static List<String> splitKeywords(LocalBook record) {
        Iterable<String> names = (Iterable<String>) kotlin.collections.CollectionsKt.listOf(
                new String[]{record.getRawName(), record.getName()});
        ArrayList<String> keywords = new ArrayList<>(
                kotlin.collections.CollectionsKt.collectionSizeOrDefault(names, 10));
        for (String name : names) {
            keywords.add(stripBookTitleMarks(name));
        }
        ArrayList<String> nonBlank = new ArrayList<>();
        for (String keyword : keywords) {
            if (!kotlin.text.StringsKt.isBlank(keyword)) {
                nonBlank.add(keyword);
            }
        }
        // Keeps the first occurrence in order. For example, raw name " 《Foo Bar》 " and name
        // "foobar" both become "foobar", leaving one keyword.
        return kotlin.collections.CollectionsKt.distinct(nonBlank);
    }

    /**
     * Normalizing first means a mark preceded by spaces is at the edge when removal runs. At most
     * one opening and one closing mark are removed.
     */
    public static String stripBookTitleMarks(String keyword) {
        return kotlin.text.StringsKt.removeSuffix(
                kotlin.text.StringsKt.removePrefix(
                        normalizeKeyword(keyword),
                        "《"),
                "》");
    }

    public static String normalizeKeyword(String keyword) {
        String trimmed = kotlin.text.StringsKt.trim(keyword).toString();
        // Locale.ROOT keeps the lowercasing independent of the device language.
        String lowercased = trimmed.toLowerCase(Locale.ROOT);
        return WHITESPACE_PATTERN.replace(lowercased, "");
    }

}
