/*
 * Zero-argument Kotlin function that creates a new Boolean MutableLiveData every time invoke()
 * runs.
 */
package app.livedata.factories;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BookToCsvContinuation extends Lambda<MutableLiveData<Boolean>> implements Function0<MutableLiveData<Boolean>> {

    public static final BookToCsvContinuation INSTANCE = new BookToCsvContinuation();

    public BookToCsvContinuation() {
        // Arity 0 passed to Lambda must match the Function0 interface this class implements.
        super(0);
    }

    @Override
    public final MutableLiveData<Boolean> invoke() {
        return new MutableLiveData<>();
    }
}
