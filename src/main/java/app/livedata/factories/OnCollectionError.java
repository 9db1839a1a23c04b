/*
 * Zero-argument function yielding a new Integer MutableLiveData on every call, exposed as one
 * stateless INSTANCE.
 */
package app.livedata.factories;

import androidx.lifecycle.MutableLiveData;

public final class OnCollectionError extends kotlin.jvm.internal.Lambda<MutableLiveData<Integer>> implements kotlin.jvm.functions.Function0<MutableLiveData<Integer>> {
    public static final OnCollectionError INSTANCE = new OnCollectionError();
    
    public OnCollectionError() {
        super(0);
    }
    
    @Override
    public final MutableLiveData<Integer> invoke() {
        // Repeated calls give distinct, unset holders.
        return new MutableLiveData<Integer>();
    }
}
