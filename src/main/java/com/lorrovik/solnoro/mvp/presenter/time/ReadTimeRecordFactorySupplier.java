/*
 * Supplies the activity's default ViewModel provider factory on demand; each invoke call reads it
 * from the activity again, and nothing is cached.
 */
package com.lorrovik.solnoro.mvp.presenter.time;

import com.lorrovik.solnoro.ui.time.activity.ReadTimeRecordActivity;

import kotlin.jvm.functions.Function0;

/**
 * Time page ViewModel 工厂的 lazy 解析
 */
public final class ReadTimeRecordFactorySupplier implements Function0<Object> {
    /**
     * The activity whose factory is returned; it is fixed at construction.
     */
    public final ReadTimeRecordActivity activity;

    public ReadTimeRecordFactorySupplier(ReadTimeRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
