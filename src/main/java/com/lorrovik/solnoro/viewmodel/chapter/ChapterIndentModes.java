/*
 * Declares two shared instances of ChapterIndentResult, FIRST and SECOND, that add no fields of
 * their own.
 */
package com.lorrovik.solnoro.viewmodel.chapter;

import indent.ChapterIndentResult;

public final class ChapterIndentModes extends ChapterIndentResult {
    public static final ChapterIndentModes FIRST = new ChapterIndentModes();
    public static final ChapterIndentModes SECOND = new ChapterIndentModes();
}
