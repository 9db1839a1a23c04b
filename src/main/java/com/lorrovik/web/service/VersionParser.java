/*
 * Parses a trimmed "major.minor.patch" string of digit groups into a Triple of ints, and returns
 * null for anything else.
 */
package com.lorrovik.web.service;

import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.Triple;

public abstract class VersionParser {
    public static final Regex versionPattern = new Regex("^(\\d+)\\.(\\d+)\\.(\\d+)$");

    public static final Triple<Integer, Integer, Integer> parseVersion(String str) {
        String trimmed = kotlin.text.StringsKt.trim(str).toString();
        MatchResult matchEntire = versionPattern.matchEntire(trimmed);
        if (matchEntire == null) {
            return null;
        }
        // " 1.2.3 " gives (1, 2, 3), while "1.2" or "v1.2.3" gives null; a group too large for an
        // int makes parseInt throw.
        return new Triple<>(Integer.parseInt((String) matchEntire.getGroupValues().get(1)), Integer.parseInt((String) matchEntire.getGroupValues().get(2)), Integer.parseInt((String) matchEntire.getGroupValues().get(3)));
    }
}
