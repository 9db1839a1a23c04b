/*
 * Acts as a stateless, zero-argument Kotlin function whose invoke creates a new MutableLiveData of
 * Boolean.
 */
package app.livedata.factories;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BooleanLiveDataFactory2
        extends Lambda<MutableLiveData<Boolean>>
        implements Function0<MutableLiveData<Boolean>> {
    public static final BooleanLiveDataFactory2 INSTANCE = new BooleanLiveDataFactory2();

    @Override
    public final MutableLiveData<Boolean> invoke() {
        return new MutableLiveData<>();
    }

    public BooleanLiveDataFactory2() {
        super(0);
    }
}
