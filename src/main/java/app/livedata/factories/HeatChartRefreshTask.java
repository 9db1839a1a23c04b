/*
 * Zero-argument function object returning a newly created, empty Boolean MutableLiveData on every
 * call.
 */
package app.livedata.factories;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HeatChartRefreshTask extends Lambda<MutableLiveData<Boolean>> implements Function0<MutableLiveData<Boolean>> {

    public static final HeatChartRefreshTask INSTANCE = new HeatChartRefreshTask();

    public HeatChartRefreshTask() {
        // Passing 0 records the arity that the Kotlin Lambda base reports, matching Function0.
        super(0);
    }

    @Override
    public final MutableLiveData<Boolean> invoke() {
        return new MutableLiveData<>();
    }
}
