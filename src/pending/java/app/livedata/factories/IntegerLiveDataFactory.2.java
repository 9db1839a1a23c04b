package app.livedata.factories;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IntegerLiveDataFactory
        extends Lambda<MutableLiveData<Integer>>
        implements Function0<MutableLiveData<Integer>> {
    public static final IntegerLiveDataFactory INSTANCE = new IntegerLiveDataFactory();

    @Override
    public final MutableLiveData<Integer> invoke() {
        // A new Integer holder on every call, starting with no value, so getValue() returns null,
        // not zero.
        return new MutableLiveData<>();
    }

    public IntegerLiveDataFactory() {
        super(0);
    }
}
