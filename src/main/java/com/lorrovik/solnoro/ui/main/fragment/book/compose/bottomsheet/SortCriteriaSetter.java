/*
 * Applies a switch change from the bookshelf sort settings to a shared list of sort criteria, then
 * hands the whole list to the change callback. The constructor used fixes the mode: the one taking
 * the list first selects the exclusive enable toggle, the other the section toggle.
 */
package com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet;

import com.lorrovik.common.model.vo.BookShelfDisplaySetting;

import java.util.List;

public final class SortCriteriaSetter implements kotlin.jvm.functions.Function1 {

    // 0: enables only this criteria, otherwise: toggles its sections
    public final int mode;

    public final BookShelfDisplaySetting.BookSortCriteria criteria;
    public final kotlin.jvm.functions.Function1 onCriteriaChanged;

    public final List criteriaList;

    public SortCriteriaSetter(final BookShelfDisplaySetting.BookSortCriteria bookSortCriteria, final kotlin.jvm.functions.Function1 function1, final List list) {
        this.mode = 1; this.criteria = bookSortCriteria;
        this.onCriteriaChanged = function1;
        this.criteriaList = list;
    }

    public SortCriteriaSetter(final List list, final BookShelfDisplaySetting.BookSortCriteria bookSortCriteria, final kotlin.jvm.functions.Function1 function1) {
        this.mode = 0; this.criteriaList = list;
        this.criteria = bookSortCriteria;
        this.onCriteriaChanged = function1;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.mode) {
            case 0:
                // The argument must be a non-null Boolean; anything else fails on the cast or the
                // unboxing.
                boolean booleanValue = ((Boolean) p0).booleanValue();
                List list = this.criteriaList;
                // Clearing every entry first leaves no other list entry enabled: for A, B, C with
                // B on, turning C on leaves only C on, and turning C off leaves none on.
                for (BookShelfDisplaySetting.BookSortCriteria bookSortCriteria : (List<BookShelfDisplaySetting.BookSortCriteria>) list) {
                    bookSortCriteria.setEnable(false);
                }
                this.criteria.setEnable(booleanValue);
                this.onCriteriaChanged.invoke(list);
                break;
            default:
                ((Boolean) p0).booleanValue();
                this.criteria.setEnableSection(((Boolean) p0).booleanValue());
                this.onCriteriaChanged.invoke(this.criteriaList);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
