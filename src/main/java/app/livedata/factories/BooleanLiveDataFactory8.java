/*
 * Creates, through a zero-argument Kotlin function, a new empty MutableLiveData that holds Integer
 * values.
 */
package app.livedata.factories;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BooleanLiveDataFactory8
        extends Lambda<MutableLiveData<Integer>>
        implements Function0<MutableLiveData<Integer>> {
    public static final BooleanLiveDataFactory8 INSTANCE = new BooleanLiveDataFactory8();

    @Override
    public final MutableLiveData<Integer> invoke() {
        return new MutableLiveData<>();
    }

    public BooleanLiveDataFactory8() {
        super(0);
    }
}
