/*
 * Wraps creation of an empty MutableLiveData of Boolean in a zero-argument Kotlin function object.
 */
package app.livedata.factories;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BooleanLiveDataFactory3
        extends Lambda<MutableLiveData<Boolean>>
        implements Function0<MutableLiveData<Boolean>> {
    /**
     * The single shared instance is usable by every caller because the class keeps no fields of
     * its own.
     */
    public static final BooleanLiveDataFactory3 INSTANCE = new BooleanLiveDataFactory3();

    @Override
    public final MutableLiveData<Boolean> invoke() {
        return new MutableLiveData<>();
    }

    public BooleanLiveDataFactory3() {
        super(0);
    }
}
