// Members of SwitchingComparator that nothing calls (kinds no caller constructs); they need names no file declares and
// stay out of the build.
package com.lorrovik.web.repository;

import app.ui.util2.TextViewUtils;
import com.lorrovik.data.repository.SortKeyComparator;
import app.model2.BookInfo2;
import app.model2.TextFields;

import java.util.Comparator;

final class SwitchingComparatorUnused {
    static int compare(int sortKind, Comparator delegate, Object a, Object b) {
        switch (sortKind) {
            case 9: {
                int var2 = ((SortComparator2) delegate).compare(a, b);
                if (var2 == 0) {
                    // Cases 9 and 10 behave the same: both break ties on BookInfo2.updateTime with
                    // a first.
                    var2 = TextViewUtils.compareNullable(((BookInfo2) a).updateTime, (Long) ((BookInfo2) b).updateTime);
                }
                return var2;
            }
            case 10: {
                int var2 = ((SortComparator2) delegate).compare(a, b);
                if (var2 == 0) {
                    var2 = TextViewUtils.compareNullable(((BookInfo2) a).updateTime, (Long) ((BookInfo2) b).updateTime);
                }
                return var2;
            }
            case 0: {
                int var3 = ((SortKeyComparator) delegate).compare(a, b);
                if (var3 == 0) {
                    // b is passed before a, so updateTime ties run the opposite way to case 2,
                    // which passes a first.
                    var3 = TextViewUtils.compareNullable(((TextFields) b).updateTime, (Long) ((TextFields) a).updateTime);
                }
                return var3;
            }
            case 1: {
                int var4 = ((FunctionComparator) delegate).compare(a, b);
                if (var4 == 0) {
                    var4 = TextViewUtils.compareNullable(((TextFields) a).createTime, (Long) ((TextFields) b).createTime);
                }
                return var4;
            }
            case 2: {
                // The delegate is itself a SwitchingComparator, so its own tie-break is applied
                // before this one. Each nesting level adds one more level of ordering.
                int var2 = ((SwitchingComparator) delegate).compare(a, b);
                if (var2 == 0) {
                    var2 = TextViewUtils.compareNullable(((TextFields) a).updateTime, (Long) ((TextFields) b).updateTime);
                }
                return var2;
            }
            case 3: {
                int var2 = ((FunctionComparator) delegate).compare(a, b);
                if (var2 == 0) {
                    // Swapped operands reverse the createTime tie-break relative to case 1.
                    var2 = TextViewUtils.compareNullable(((TextFields) b).createTime, (Long) ((TextFields) a).createTime);
                }
                return var2;
            }
            case 4: {
                int var2 = ((SwitchingComparator) delegate).compare(a, b);
                if (var2 == 0) {
                    // Same as case 2 but with the operands swapped, so the updateTime tie-break is
                    // reversed.
                    var2 = TextViewUtils.compareNullable(((TextFields) b).updateTime, (Long) ((TextFields) a).updateTime);
                }
                return var2;
            }
            case 5: {
                // Cases 5 and 7 need a TextFieldsComparator delegate and differ only in the
                // direction of the createTime tie-break.
                int var2 = ((TextFieldsComparator) delegate).compare(a, b);
                if (var2 == 0) {
                    var2 = TextViewUtils.compareNullable(((TextFields) a).createTime, (Long) ((TextFields) b).createTime);
                }
                return var2;
            }
            case 6: {
                int var2 = ((SwitchingComparator) delegate).compare(a, b);
                if (var2 == 0) {
                    var2 = TextViewUtils.compareNullable(((TextFields) a).updateTime, (Long) ((TextFields) b).updateTime);
                }
                return var2;
            }
            case 7: {
                int var2 = ((TextFieldsComparator) delegate).compare(a, b);
                if (var2 == 0) {
                    var2 = TextViewUtils.compareNullable(((TextFields) b).createTime, (Long) ((TextFields) a).createTime);
                }
                return var2;
            }
            case 8: {
                int var2 = ((SwitchingComparator) delegate).compare(a, b);
                if (var2 == 0) {
                    var2 = TextViewUtils.compareNullable(((TextFields) b).updateTime, (Long) ((TextFields) a).updateTime);
                }
                return var2;
            }
            case 28: {
                int var2 = ((AgentStatisticComparator) delegate).compare(a, b);
                if (var2 == 0) {
                    var2 = TextViewUtils.compareNullable(((TextFields) a).updateTime, (Long) ((TextFields) b).updateTime);
                }
                return var2;
            }
        }
        throw new IllegalArgumentException("Unknown sort kind: " + sortKind);
    }
}
