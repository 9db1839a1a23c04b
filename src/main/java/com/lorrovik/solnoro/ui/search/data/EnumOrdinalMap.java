/*
 * Builds lookup tables that map each enum constant's ordinal to a small 1-based branch number, so
 * a switch on that number can choose a branch. A slot that is never set keeps 0. Each assignment
 * sits in its own try/catch for NoSuchFieldError. If a constant is absent from the enum at
 * runtime, only that entry is skipped and the rest are still filled.
 */
package com.lorrovik.solnoro.ui.search.data;

import app.model5.ItemKind;
import app.model5.SearchField;

/**
 * 枚举序号到 switch 分支编号的映射
 */
public abstract class EnumOrdinalMap {
    /**
     * Indexed by ItemKind ordinal and holds 1 to 6 in the order assigned below. An ordinal that
     * was not assigned reads as 0.
     */
    public static final int[] $SwitchMap$app$model5$ItemKind;
    /**
     * Indexed by SearchField ordinal and holds 1 to 12. An ordinal that was not assigned reads as
     * 0.
     */
    public static final int[] $SwitchMap$app$model5$SearchField;

    static {
        // Sized from values().length, so every ordinal present at runtime has a slot and a lookup
        // cannot go out of bounds.
        int[] itemKinds = new int[ItemKind.values().length];
        try {
            itemKinds[ItemKind.Book.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            itemKinds[ItemKind.Note.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            itemKinds[ItemKind.Relevant.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            itemKinds[ItemKind.Review.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            itemKinds[ItemKind.Chapter.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            itemKinds[ItemKind.ReadingInsight.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // Published only after every entry has been attempted.
        $SwitchMap$app$model5$ItemKind = itemKinds;
        int[] searchFields = new int[SearchField.values().length];
        try {
            searchFields[SearchField.BookName.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            searchFields[SearchField.BookAuthor.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            searchFields[SearchField.BookTranslator.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            searchFields[SearchField.BookPress.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            searchFields[SearchField.BookIsbn.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            searchFields[SearchField.NoteContent.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            searchFields[SearchField.NoteIdea.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            searchFields[SearchField.RelevantTitle.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            searchFields[SearchField.RelevantContent.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            searchFields[SearchField.RelevantBook.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            searchFields[SearchField.ReviewTitle.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            searchFields[SearchField.ReviewContent.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model5$SearchField = searchFields;
    }
}
