/*
 * Stateless Function0 producing a distinct Boolean MutableLiveData on each invoke; the INSTANCE
 * field gives one reusable copy.
 */
package app.livedata.factories;

import androidx.lifecycle.MutableLiveData;

public final class TimelineErrorHandler extends kotlin.jvm.internal.Lambda<MutableLiveData<Boolean>> implements kotlin.jvm.functions.Function0<MutableLiveData<Boolean>> {
    public static final TimelineErrorHandler INSTANCE = new TimelineErrorHandler();
    
    public TimelineErrorHandler() {
        super(0);
    }
    
    @Override
    public final MutableLiveData<Boolean> invoke() {
        // The holder begins without a value.
        return new MutableLiveData<Boolean>();
    }
}
