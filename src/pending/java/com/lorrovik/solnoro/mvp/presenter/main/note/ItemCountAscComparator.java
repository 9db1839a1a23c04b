/*
 * Comparator for ItemGroupVo elements that compares the item counts of their t fields through
 * TextViewUtils.compareNullable, in argument order; other element types throw ClassCastException.
 */
package com.lorrovik.solnoro.mvp.presenter.main.note;

import com.lorrovik.common.model.vo.ItemGroupVo;

import java.util.Comparator;

import app.ui.util2.TextViewUtils;

public final class ItemCountAscComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return TextViewUtils.compareNullable(
                ((ItemGroupVo) obj).t.getItemCount(),
                ((ItemGroupVo) obj2).t.getItemCount()
        );
    }
}
