/*
 * Immutable value for one bookshelf query choice: a sort criterion id, a sort order and two flags.
 * toDisplaySetting turns it into a new BookShelfDisplaySetting with exactly one sort criterion.
 * equals, hashCode and toString each use all four fields, so two instances with the same values
 * compare equal and hash alike.
 */
package com.lorrovik.solnoro.viewmodel.book;

import com.lorrovik.common.model.vo.BookShelfDisplaySetting;

import java.util.Collections;

/**
 * @desc 书架查询控制组件数据模型
 */
public final class BookShelfQuerySetting {
    public final int criteriaId;
    public final int order;
    public final boolean section;
    public final boolean pinned;

    public BookShelfQuerySetting(int criteriaId, int order, boolean section, boolean pinned) {
        this.criteriaId = criteriaId;
        this.order = order;
        this.section = section;
        this.pinned = pinned;
    }

    public final BookShelfDisplaySetting toDisplaySetting() {
        BookShelfDisplaySetting setting = new BookShelfDisplaySetting();
        setting.setBookSortOrder(this.order);
        setting.setPinnedInAllSorts(this.pinned);
        // The single criterion receives section in both its third and fourth arguments, with true
        // and 0 fixed; pinned goes on the setting itself, not on the criterion.
        setting.setBookSortCriteriaList(Collections.singletonList(
                new BookShelfDisplaySetting.BookSortCriteria(this.criteriaId, true, this.section, this.section, 0)
        ));
        return setting;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BookShelfQuerySetting)) return false;
        BookShelfQuerySetting other = (BookShelfQuerySetting) obj;
        return this.criteriaId == other.criteriaId &&
                this.order == other.order &&
                this.section == other.section &&
                this.pinned == other.pinned;
    }

    @Override
    public final int hashCode() {
        // This is the usual 31-multiplier chain over criteriaId, order, section and pinned, with
        // pinned added last. For example, criteriaId 1, order 0 and both flags false give
        // ((1*31+0)*31+1237)*31+1237 = 69375, since Boolean.hashCode(false) is 1237.
        return Boolean.hashCode(this.pinned) +
                ((Integer.hashCode(this.criteriaId) * 31 + Integer.hashCode(this.order)) * 31
                        + Boolean.hashCode(this.section)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BookShelfQuerySetting(criteriaId=").append(this.criteriaId)
                .append(", order=").append(this.order).append(", section=");
        sb.append(this.section);
        sb.append(", pinned=").append(this.pinned).append(")");
        return sb.toString();
    }
}
