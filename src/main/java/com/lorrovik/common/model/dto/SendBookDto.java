/*
 * Describes a book to be sent, with its title, cover, author, translator, publisher, ISBN, type,
 * location unit, publish date and excerpt entries, and checks that combination through validate.
 * String fields start as empty strings and entries as an empty list, while type starts at -1 to
 * mark it unset and locationUnit starts at 2. validate applies its rules in a fixed order and
 * returns the first failure as a false flag with a message, or true with an empty message.
 */
package com.lorrovik.common.model.dto;

import com.lorrovik.common.utils.AppUtils;

import kotlin.Pair;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public final class SendBookDto {
    /**
     * title : 书籍名称。
     * cover : 书籍的封面图片。
     * author : 书籍作者
     * translator : 书籍译者
     * publisher : 书籍出版社
     * isbn : 与书籍对应的Isbn
     * type : 书籍类型，0 表示书籍为纸质书籍，1 表示书籍为电子书。
     * locationUnit : 书籍的位置单位是用于判断书籍当前阅读的位置。
     * entries : 与书籍相关联的摘录内容。
     */
    @NotNull
    public String title = "";
    @NotNull
    public String cover = "";
    @NotNull
    public String author = "";
    @NotNull
    public String translator = "";
    @NotNull
    public String publisher = "";
    @NotNull
    public String isbn = "";
    /**
     * -1 is the unset marker that validate rejects, so type must be set to 0 or 1 before an
     * instance can pass.
     */
    public int type = -1;
    /**
     * The default of 2 suits type 0 with no change, but type 1 needs it set to 0 or 1. For
     * example, type 1 with locationUnit left at 2 passes the -1 check and then fails the e-book
     * rule.
     */
    public int locationUnit = 2;
    /**
     * Defaults to 0, and validate never checks it.
     */
    public int publishDate;

    @NotNull
    public List<EntriesBean> entries = new ArrayList<>();

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(@NotNull String title) {
        this.title = title;
    }

    @NotNull
    public final String getCover() {
        return this.cover;
    }

    public final void setCover(@NotNull String cover) {
        this.cover = cover;
    }

    @NotNull
    public final String getAuthor() {
        return this.author;
    }

    public final void setAuthor(@NotNull String author) {
        this.author = author;
    }

    @NotNull
    public final String getTranslator() {
        return this.translator;
    }

    public final void setTranslator(@NotNull String translator) {
        this.translator = translator;
    }

    @NotNull
    public final String getPublisher() {
        return this.publisher;
    }

    public final void setPublisher(@NotNull String publisher) {
        this.publisher = publisher;
    }

    @NotNull
    public final String getIsbn() {
        return this.isbn;
    }

    public final void setIsbn(@NotNull String isbn) {
        this.isbn = isbn;
    }

    public final int getType() {
        return this.type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final int getLocationUnit() {
        return this.locationUnit;
    }

    public final void setLocationUnit(int locationUnit) {
        this.locationUnit = locationUnit;
    }

    public final int getPublishDate() {
        return publishDate;
    }

    public final void setPublishDate(int publishDate) {
        this.publishDate = publishDate;
    }

    @NotNull
    public final List<EntriesBean> getEntries() {
        return this.entries;
    }

    public final void setEntries(@NotNull List<EntriesBean> entries) {
        this.entries = entries;
    }

    public static final class EntriesBean {
        /**
         * text : 摘录文字内容。
         * note : 对摘录文字的笔记。
         * page : 摘录文本所在书籍中的页码位置。
         * chapter : 摘录文本所在书籍中的章节位置。
         * time : 摘录文本的最后一次更新的时间
         */
        public String note;
        public String text;
        public String chapter;
        /**
         * time and page are nullable Integer here, so an entry may leave them unset.
         */
        public Integer time;
        public Integer page;

        public final String getNote() {
            return this.note;
        }

        public final void setNote(String note) {
            this.note = note;
        }

        public final String getText() {
            return this.text;
        }

        public final void setText(String text) {
            this.text = text;
        }

        public final Integer getPage() {
            return this.page;
        }

        public final void setPage(Integer page) {
            this.page = page;
        }

        public final String getChapter() {
            return this.chapter;
        }

        public final void setChapter(String chapter) {
            this.chapter = chapter;
        }

        public final Integer getTime() {
            return this.time;
        }

        public final void setTime(Integer time) {
            this.time = time;
        }
    }

    @NotNull
    public final Pair<Boolean, String> validate() {

        // The title is trimmed before the blank test, so "   " fails the same way as "".
        if (StringsKt.isBlank(StringsKt.trim(this.title).toString())) {
            return new Pair<>(false, "书籍名称（title）是必填项，不能为空。");
        }

        // The ISBN is optional: a blank value skips the format check. A non-blank value is trimmed
        // and must pass AppUtils.isValidIsbn13, so surrounding spaces alone do not cause a
        // failure.
        if (!StringsKt.isBlank(StringsKt.trim(this.isbn).toString())) {
            if (!AppUtils.isValidIsbn13(StringsKt.trim(this.isbn).toString())) {
                return new Pair<>(false, "isbn格式不正确");
            }
        }

        if (type == -1) {
            return new Pair<>(false, "书籍类型（type）是必填项，不能为空。");
        }

        // Only 0 and 1 get past this point; a type of 2, for example, fails here.
        if (type != 0 && type != 1) {
            return new Pair<>(false, "书籍类型（type）不正确。");
        }

        // Only -1 is rejected here; any other value continues to the type-specific rules below.
        if (locationUnit == -1) {
            return new Pair<>(false, "位置单位（positionUnit）是必填项，不能为空。");
        }

        // A paper book (type 0) accepts only 2 as its location unit.
        if (type == 0 && locationUnit != 2) {
            return new Pair<>(false, "当书籍类型（type）是纸质书时，仅支持以页码（2）作为该书的位置单位。");
        }

        if (type == 1) {
            if (!(locationUnit == 0 || locationUnit ==1)) {
                return new Pair<>(false, "当书籍类型（type）是电子书时，仅支持以进度（0）、位置（1）作为该书的位置单位。");
            }
        }

        // Reached only when every rule holds. publishDate and entries are not inspected.
        return new Pair<>(true, "");
    }
}
