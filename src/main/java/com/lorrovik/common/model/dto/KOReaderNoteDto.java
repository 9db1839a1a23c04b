/*
 * Holds notes exported for one document: the file, title and author, plus a list of entries that
 * each carry drawer, sort, text, note, page, chapter and time values. It is a plain container with
 * public fields and final accessors, and it performs no checks or conversion of its own.
 */
package com.lorrovik.common.model.dto;

import java.util.List;

@SuppressWarnings("unused")
public final class KOReaderNoteDto {
    /**
     * file :
     * title :
     * author :
     * entries :
     */


    public String file;
    public String title;
    public String author;
    /**
     * entries has no default, so it stays null until set, and callers that iterate must check for
     * null. This differs from SendBookDto, whose entries list starts empty.
     */
    public List<EntriesBean> entries;

    public final String getFile() {
        return this.file;
    }

    public final void setFile(String file) {
        this.file = file;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getAuthor() {
        return this.author;
    }

    public final void setAuthor(String author) {
        this.author = author;
    }

    public final List<EntriesBean> getEntries() {
        return this.entries;
    }

    public final void setEntries(List<EntriesBean> entries) {
        this.entries = entries;
    }

    /**
     * One note record; its fields are public, so they can be set directly without going through
     * the setters.
     */
    public static final class EntriesBean {
        /**
         * drawer :
         * sort :
         * text :
         * note :
         * page :
         * chapter :
         * time :
         */


        public String drawer;
        public String sort;
        public String text;
        public String note;
        /**
         * page and time are primitive ints that read as 0 when never set. SendBookDto.EntriesBean
         * keeps the same two values as nullable Integer instead.
         */
        public int page;
        public String chapter;
        public int time;

        public final String getDrawer() {
            return this.drawer;
        }

        public final void setDrawer(String drawer) {
            this.drawer = drawer;
        }

        public final String getSort() {
            return this.sort;
        }

        public final void setSort(String sort) {
            this.sort = sort;
        }

        public final String getText() {
            return this.text;
        }

        public final void setText(String text) {
            this.text = text;
        }

        public final String getNote() {
            return this.note;
        }

        public final void setNote(String note) {
            this.note = note;
        }

        public final int getPage() {
            return this.page;
        }

        public final void setPage(int page) {
            this.page = page;
        }

        public final String getChapter() {
            return this.chapter;
        }

        public final void setChapter(String chapter) {
            this.chapter = chapter;
        }

        public final int getTime() {
            return this.time;
        }

        public final void setTime(int time) {
            this.time = time;
        }
    }
}
