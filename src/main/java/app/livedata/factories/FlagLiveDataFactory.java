/*
 * Zero-argument Kotlin function that yields a fresh MutableLiveData<Boolean> on every call; the
 * shared INSTANCE holds no state.
 */
package app.livedata.factories;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FlagLiveDataFactory extends Lambda<MutableLiveData<Boolean>> implements Function0<MutableLiveData<Boolean>> {
    public static final FlagLiveDataFactory INSTANCE = new FlagLiveDataFactory();

    public FlagLiveDataFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<Boolean> invoke() {
        // Each call gives a distinct holder with no value yet, so observers get nothing until it
        // is set.
        return new MutableLiveData<>();
    }
}
