/*
 * Provides a zero-argument Kotlin function whose invoke yields a new MutableLiveData of Boolean.
 */
package app.livedata.factories;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BooleanLiveDataFactory4
        extends Lambda<MutableLiveData<Boolean>>
        implements Function0<MutableLiveData<Boolean>> {
    public static final BooleanLiveDataFactory4 INSTANCE = new BooleanLiveDataFactory4();

    @Override
    public final MutableLiveData<Boolean> invoke() {
        return new MutableLiveData<>();
    }

    public BooleanLiveDataFactory4() {
        super(0);
    }
}
