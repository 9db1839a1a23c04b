/*
 * Zero-argument Kotlin function object yielding a fresh MutableLiveData of Boolean per call; since
 * it keeps no state, one INSTANCE suffices.
 */
package app.livedata.factories;

import androidx.lifecycle.MutableLiveData;

public final class ArrayUnwrapFunction extends kotlin.jvm.internal.Lambda<MutableLiveData<Boolean>> implements kotlin.jvm.functions.Function0<MutableLiveData<Boolean>> {
    public static final ArrayUnwrapFunction INSTANCE = new ArrayUnwrapFunction();
    
    public ArrayUnwrapFunction() {
        super(0);
    }
    
    @Override
    public final MutableLiveData<Boolean> invoke() {
        // No initial value is set.
        return new MutableLiveData<Boolean>();
    }
}
