/*
 * Creates and returns a new Boolean MutableLiveData whenever invoke runs; the Function0 holds no
 * fields, so its INSTANCE singleton is shared.
 */
package app.livedata.factories;

import androidx.lifecycle.MutableLiveData;

public final class StatisticsErrorConsumer extends kotlin.jvm.internal.Lambda<MutableLiveData<Boolean>> implements kotlin.jvm.functions.Function0<MutableLiveData<Boolean>> {
    public static final StatisticsErrorConsumer INSTANCE = new StatisticsErrorConsumer();
    
    public StatisticsErrorConsumer() {
        super(0);
    }
    
    @Override
    public final MutableLiveData<Boolean> invoke() {
        // Starts with no value.
        return new MutableLiveData<Boolean>();
    }
}
