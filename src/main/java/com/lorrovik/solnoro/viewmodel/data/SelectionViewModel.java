/*
 * Keeps a selection: a list of chosen items, a lazily created state for them, and a count that
 * this class does not keep in step with the list.
 */
package com.lorrovik.solnoro.viewmodel.data;

import androidx.lifecycle.ViewModel;

import com.lorrovik.solnoro.viewmodel.common.CommonViewModelFactory;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SelectionViewModel extends ViewModel {

    public int count;

    // 选中项
    public final ArrayList items = new ArrayList<>();

    // 选中项目的状态
    public final Lazy itemsState = LazyKt.lazy(new CommonViewModelFactory(1));

}
