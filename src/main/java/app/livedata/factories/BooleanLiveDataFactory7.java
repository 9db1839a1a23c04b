/*
 * Supplies a zero-argument Kotlin function producing a fresh MutableLiveData of Boolean on each
 * call.
 */
package app.livedata.factories;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BooleanLiveDataFactory7
        extends Lambda<MutableLiveData<Boolean>>
        implements Function0<MutableLiveData<Boolean>> {
    /**
     * The class has no fields, so this one shared instance serves every caller without conflict.
     */
    public static final BooleanLiveDataFactory7 INSTANCE = new BooleanLiveDataFactory7();

    @Override
    public final MutableLiveData<Boolean> invoke() {
        return new MutableLiveData<>();
    }

    public BooleanLiveDataFactory7() {
        super(0);
    }
}
