/*
 * Describes one book's notes as exported from KOReader: book-level author, file and title, plus a
 * list of EntriesBean items. Instances are filled through setters. Nothing here validates the
 * entries, orders them or checks that the list is non-null.
 */
package com.lorrovik.common.model.dto.note_import;

import com.lorrovik.common.serialization.GsonContract;

import java.util.List;

/**
 * KOReader导出的笔记对象
 */

@GsonContract
public final class KOReaderNoteDto {
    public static final int $stable = 8;

    private String author;
    private String file;
    private String title;
    /**
     * Null when never set. An empty list means the book has no entries.
     */
    private List<EntriesBean> entries;

    public final String getAuthor() {
        return this.author;
    }

    public final List<EntriesBean> getEntries() {
        return this.entries;
    }

    public final String getFile() {
        return this.file;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setAuthor(String author) {
        this.author = author;
    }

    public final void setEntries(List<EntriesBean> entries) {
        this.entries = entries;
    }

    public final void setFile(String file) {
        this.file = file;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    /**
     * One exported entry. page and time are primitive ints, so a missing value reads as 0, while
     * the string fields read as null instead.
     */
    public static final class EntriesBean {
        public static final int $stable = 8;

        private int page;
        private String chapter;
        private String sort;
        private String drawer;
        /**
         * text and note are separate fields, and either may be null independently of the other.
         */
        private String text;
        /**
         * Held as an int, so any value above 2147483647 cannot be stored here.
         */
        private int time;
        private String note;

        public final String getChapter() {
            return this.chapter;
        }

        public final String getDrawer() {
            return this.drawer;
        }

        public final String getNote() {
            return this.note;
        }

        public final int getPage() {
            return this.page;
        }

        public final String getSort() {
            return this.sort;
        }

        public final String getText() {
            return this.text;
        }

        public final int getTime() {
            return this.time;
        }

        public final void setChapter(String chapter) {
            this.chapter = chapter;
        }

        public final void setDrawer(String drawer) {
            this.drawer = drawer;
        }

        public final void setNote(String note) {
            this.note = note;
        }

        public final void setPage(int page) {
            this.page = page;
        }

        public final void setSort(String sort) {
            this.sort = sort;
        }

        public final void setText(String text) {
            this.text = text;
        }

        public final void setTime(int time) {
            this.time = time;
        }
    }
}
