/*
 * Supplies a zero-argument Kotlin function that builds a fresh MutableLiveData of Boolean each
 * time it is called.
 */
package app.livedata.factories;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BooleanLiveDataFactory10
        extends Lambda<MutableLiveData<Boolean>>
        implements Function0<MutableLiveData<Boolean>> {
    public static final BooleanLiveDataFactory10 INSTANCE = new BooleanLiveDataFactory10();

    @Override
    public final MutableLiveData<Boolean> invoke() {
        return new MutableLiveData<>();
    }

    public BooleanLiveDataFactory10() {
        // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments.
        super(0);
    }
}
