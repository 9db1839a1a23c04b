/*
 * Function0 whose only job is returning a newly constructed Integer MutableLiveData; keeping no
 * state, a single INSTANCE covers all uses.
 */
package app.livedata.factories;

import androidx.lifecycle.MutableLiveData;

public final class IntegerLiveDataFactory extends kotlin.jvm.internal.Lambda<MutableLiveData<Integer>> implements kotlin.jvm.functions.Function0<MutableLiveData<Integer>> {
    public static final IntegerLiveDataFactory INSTANCE = new IntegerLiveDataFactory();
    
    public IntegerLiveDataFactory() {
        super(0);
    }
    
    @Override
    public final MutableLiveData<Integer> invoke() {
        // No value is set initially.
        return new MutableLiveData<Integer>();
    }
}
