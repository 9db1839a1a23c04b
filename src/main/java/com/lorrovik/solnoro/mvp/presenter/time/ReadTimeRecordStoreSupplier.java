/*
 * Lazy Function0 source that returns either the activity's ViewModel store or its default creation
 * extras, chosen by the constructor index; each invoke reads from the activity afresh.
 */
package com.lorrovik.solnoro.mvp.presenter.time;

import com.lorrovik.solnoro.ui.time.activity.ReadTimeRecordActivity;

import kotlin.jvm.functions.Function0;

/**
 * Time page ViewModel 的 lazy 解析：index 为 0 时返回仓库，否则返回创建扩展
 */
public final class ReadTimeRecordStoreSupplier implements Function0<Object> {
    public final int index;
    public final ReadTimeRecordActivity activity;

    public ReadTimeRecordStoreSupplier(ReadTimeRecordActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects the store; any other index, such as 1 or -1, yields the creation extras.
        switch (index) {
            case 0:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
