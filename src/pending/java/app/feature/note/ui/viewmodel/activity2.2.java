package app.feature.note.ui.viewmodel;

import common.model.vo.ActivatedDeviceModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

public final class activity2 extends Lambda implements Function0 {

    public static final activity2 INSTANCE = new activity2();

    public activity2() {
        // Arity 0, matching Function0.
        super(0);
    }

    public final MutableLiveData<List<ActivatedDeviceModel>> liveData() {
        return new MutableLiveData<>();
    }

    /**
     * Returns a fresh live data per call; the shared Lazy caches it.
     */
    @Override
    public Object invoke() {
        return liveData();
    }
}
