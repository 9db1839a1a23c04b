/*
 * Same comparison of ItemGroupVo item counts as ItemCountAscComparator, but with the arguments
 * swapped, so the resulting order is the reverse of that comparator's.
 */
package com.lorrovik.solnoro.mvp.presenter.main.note;

import com.lorrovik.common.model.vo.ItemGroupVo;

import java.util.Comparator;

import app.ui.util2.TextViewUtils;

public final class ItemCountDescComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        ItemGroupVo second = (ItemGroupVo) obj2;
        ItemGroupVo first = (ItemGroupVo) obj;
        return TextViewUtils.compareNullable(second.t.getItemCount(), first.t.getItemCount());
    }
}
