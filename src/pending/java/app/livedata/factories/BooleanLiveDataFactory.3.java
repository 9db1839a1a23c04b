package app.livedata.factories;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BooleanLiveDataFactory extends Lambda<MutableLiveData<Boolean>> implements Function0<MutableLiveData<Boolean>> {
    public static final BooleanLiveDataFactory INSTANCE = new BooleanLiveDataFactory();

    public BooleanLiveDataFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<Boolean> invoke() {
        return new MutableLiveData<>();
    }
}
