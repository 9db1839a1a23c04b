/*
 * Function0 factory producing a fresh Boolean MutableLiveData on each invoke; it has no fields, so
 * the shared INSTANCE behaves identically everywhere.
 */
package app.livedata.factories;

import androidx.lifecycle.MutableLiveData;

public final class BooleanLiveDataFactory extends kotlin.jvm.internal.Lambda<MutableLiveData<Boolean>> implements kotlin.jvm.functions.Function0<MutableLiveData<Boolean>> {
    public static final BooleanLiveDataFactory INSTANCE = new BooleanLiveDataFactory();
    
    public BooleanLiveDataFactory() {
        super(0);
    }
    
    @Override
    public final MutableLiveData<Boolean> invoke() {
        // The returned holder starts unset.
        return new MutableLiveData<Boolean>();
    }
}
