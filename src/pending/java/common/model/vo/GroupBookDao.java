/*
 * Settings holder extending BookSourceManagerShowListener, with layout, display, sort, font size
 * and refresh values plus lists of linked book and tag ids. Fields start at fixed defaults:
 * pattern -1, display elements 1, font size 1 and refresh 1800000. The int setters store any value
 * unchecked. The list setters reject null through Kotlin intrinsics but keep the caller's list
 * object itself.
 */
package common.model.vo;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class GroupBookDao extends BookSourceManagerShowListener {

    /**
     * 排版样式
     */
    public int patternId = -1;

    /**
     * 展示元素
     */
    public int displayElements = 1;

    /**
     * 排序类型
     */
    public int sortType;

    /**
     * 关联的书籍
     */
    public List<Long> bookIds = new ArrayList<>();

    /**
     * 关联的标签
     */
    public List<Long> tagIds = new ArrayList<>();

    /**
     * 字体大小
     */
    public int fontSize = 1;

    /**
     * 更新间隔
     */
    public int refreshInterval = 1800000;

    public final int getPatternId() {
        return this.patternId;
    }

    public final void setPatternId(int patternId) {
        this.patternId = patternId;
    }
    public final int getDisplayElements() {
        return this.displayElements;
    }
    public final void setDisplayElements(int displayElements) {
        this.displayElements = displayElements;
    }
    public final int getSortType() {
        return this.sortType;
    }
    public final void setSortType(int sortType) {
        this.sortType = sortType;
    }
    /**
     * Returns the stored list itself, so a caller that adds or removes ids changes this object's
     * contents directly.
     */
    public final List<Long> getBookIds() {
        return this.bookIds;
    }
    public final void setBookIds(List<Long> bookIds) {
        // Null is rejected here, so calls to this setter cannot make bookIds null; an empty list
        // is accepted.
        Intrinsics.checkNotNullParameter(bookIds, "<set-?>");
        this.bookIds = bookIds;
    }
    public final List<Long> getTagIds() {
        return this.tagIds;
    }

    public final void setTagIds(List<Long> tagIds) {
        Intrinsics.checkNotNullParameter(tagIds, "<set-?>");
        this.tagIds = tagIds;
    }
    public final int getFontSize() {
        return this.fontSize;
    }
    public final void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }
    public final int getRefreshInterval() {
        return this.refreshInterval;
    }
    public final void setRefreshInterval(int refreshInterval) {
        // Stored as given with no range check, so zero or negative values are kept.
        this.refreshInterval = refreshInterval;
    }

}
