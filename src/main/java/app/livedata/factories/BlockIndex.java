/*
 * Creates an empty Integer MutableLiveData on every invoke; holding no fields, the class can be
 * shared through INSTANCE.
 */
package app.livedata.factories;

import androidx.lifecycle.MutableLiveData;

public final class BlockIndex extends kotlin.jvm.internal.Lambda<MutableLiveData<Integer>> implements kotlin.jvm.functions.Function0<MutableLiveData<Integer>> {
    public static final BlockIndex INSTANCE = new BlockIndex();
    
    public BlockIndex() {
        super(0);
    }
    
    @Override
    public final MutableLiveData<Integer> invoke() {
        // Each call returns a distinct object.
        return new MutableLiveData<Integer>();
    }
}
