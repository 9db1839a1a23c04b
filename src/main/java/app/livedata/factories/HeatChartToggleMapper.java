/*
 * Creates a fresh Boolean MutableLiveData with no initial value whenever invoke() is called
 * through Function0.
 */
package app.livedata.factories;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HeatChartToggleMapper extends Lambda<MutableLiveData<Boolean>> implements Function0<MutableLiveData<Boolean>> {

    public static final HeatChartToggleMapper INSTANCE = new HeatChartToggleMapper();

    public HeatChartToggleMapper() {
        super(0);
    }

    @Override
    public final MutableLiveData<Boolean> invoke() {
        // Two calls yield two independent holders; a value set on one is not seen by the other.
        return new MutableLiveData<>();
    }
}
