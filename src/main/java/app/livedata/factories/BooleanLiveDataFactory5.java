/*
 * Builds an empty MutableLiveData of Boolean on demand through a zero-argument Kotlin function
 * object.
 */
package app.livedata.factories;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BooleanLiveDataFactory5
        extends Lambda<MutableLiveData<Boolean>>
        implements Function0<MutableLiveData<Boolean>> {
    public static final BooleanLiveDataFactory5 INSTANCE = new BooleanLiveDataFactory5();

    @Override
    public final MutableLiveData<Boolean> invoke() {
        return new MutableLiveData<>();
    }

    public BooleanLiveDataFactory5() {
        // Arity 0 tells the Kotlin Lambda base that this function accepts no arguments.
        super(0);
    }
}
