/*
 * Zero-argument Kotlin function returning a newly allocated Boolean MutableLiveData that holds no
 * value yet on every call.
 */
package app.livedata.factories;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReadingFragmentClickListenerC extends Lambda<MutableLiveData<Boolean>> implements Function0<MutableLiveData<Boolean>> {

    public static final ReadingFragmentClickListenerC INSTANCE = new ReadingFragmentClickListenerC();

    public ReadingFragmentClickListenerC() {
        super(0);
    }

    @Override
    public final MutableLiveData<Boolean> invoke() {
        // Because no value is set, getValue() returns null until a Boolean is set or posted.
        return new MutableLiveData<>();
    }
}
