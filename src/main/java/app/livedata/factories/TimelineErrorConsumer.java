/*
 * Zero-argument Kotlin function object that hands back a newly constructed, unset Boolean
 * MutableLiveData per call through a stateless shared INSTANCE.
 */
package app.livedata.factories;

import androidx.lifecycle.MutableLiveData;

public final class TimelineErrorConsumer extends kotlin.jvm.internal.Lambda<MutableLiveData<Boolean>> implements kotlin.jvm.functions.Function0<MutableLiveData<Boolean>> {
    public static final TimelineErrorConsumer INSTANCE = new TimelineErrorConsumer();
    
    public TimelineErrorConsumer() {
        // 0 is the arity Function0 expects.
        super(0);
    }
    
    @Override
    public final MutableLiveData<Boolean> invoke() {
        return new MutableLiveData<Boolean>();
    }
}
