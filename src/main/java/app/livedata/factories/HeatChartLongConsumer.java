/*
 * Produces a new MutableLiveData holding String values, initially unset, every time this
 * zero-argument function is invoked.
 */
package app.livedata.factories;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HeatChartLongConsumer extends Lambda<MutableLiveData<String>> implements Function0<MutableLiveData<String>> {

    public static final HeatChartLongConsumer INSTANCE = new HeatChartLongConsumer();

    public HeatChartLongConsumer() {
        super(0);
    }

    @Override
    public final MutableLiveData<String> invoke() {
        // The returned holder starts with no value, so observers receive nothing until one is set.
        return new MutableLiveData<>();
    }
}
