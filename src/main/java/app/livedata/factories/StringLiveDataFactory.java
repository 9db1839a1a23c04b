/*
 * Acts as a zero-argument Kotlin function returning a new, empty MutableLiveData of String on each
 * call.
 */
package app.livedata.factories;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StringLiveDataFactory
        extends Lambda<MutableLiveData<String>>
        implements Function0<MutableLiveData<String>> {
    /**
     * Holds no state, so this single shared instance can serve every caller.
     */
    public static final StringLiveDataFactory INSTANCE = new StringLiveDataFactory();

    @Override
    public final MutableLiveData<String> invoke() {
        return new MutableLiveData<>();
    }

    public StringLiveDataFactory() {
        super(0);
    }
}
