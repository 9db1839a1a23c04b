/*
 * Stateless zero-argument function that builds a new, empty MutableLiveData of Integer whenever
 * invoked; the shared INSTANCE can serve every caller.
 */
package app.livedata.factories;

import androidx.lifecycle.MutableLiveData;

public final class ActivityObserver extends kotlin.jvm.internal.Lambda<MutableLiveData<Integer>> implements kotlin.jvm.functions.Function0<MutableLiveData<Integer>> {
    public static final ActivityObserver INSTANCE = new ActivityObserver();
    
    public ActivityObserver() {
        // Arity 0 matches Function0.
        super(0);
    }
    
    @Override
    public final MutableLiveData<Integer> invoke() {
        return new MutableLiveData<Integer>();
    }
}
