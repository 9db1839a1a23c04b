/*
 * Supplies a zero-argument Kotlin function that creates a fresh MutableLiveData holding Long
 * values.
 */
package app.livedata.factories;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LongLiveDataFactory
        extends Lambda<MutableLiveData<Long>>
        implements Function0<MutableLiveData<Long>> {
    public static final LongLiveDataFactory INSTANCE = new LongLiveDataFactory();

    @Override
    public final MutableLiveData<Long> invoke() {
        return new MutableLiveData<>();
    }

    public LongLiveDataFactory() {
        super(0);
    }
}
