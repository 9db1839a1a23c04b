/*
 * Provides a stateless zero-argument Kotlin function whose invoke returns a new MutableLiveData of
 * Boolean.
 */
package app.livedata.factories;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BooleanLiveDataFactory9
        extends Lambda<MutableLiveData<Boolean>>
        implements Function0<MutableLiveData<Boolean>> {
    public static final BooleanLiveDataFactory9 INSTANCE = new BooleanLiveDataFactory9();

    @Override
    public final MutableLiveData<Boolean> invoke() {
        return new MutableLiveData<>();
    }

    public BooleanLiveDataFactory9() {
        // Arity 0 tells the Kotlin Lambda base that invoke is called with no arguments.
        super(0);
    }
}
