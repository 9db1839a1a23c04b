/*
 * Supplies a fresh, empty MutableLiveData of Boolean on each call, exposed as a zero-argument
 * Kotlin function.
 */
package app.livedata.factories;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BookContainerRunnable extends Lambda<MutableLiveData<Boolean>> implements Function0<MutableLiveData<Boolean>> {

    public static final BookContainerRunnable INSTANCE = new BookContainerRunnable();

    public BookContainerRunnable() {
        super(0);
    }

    @Override
    public final MutableLiveData<Boolean> invoke() {
        // Nothing is set here, so getValue() stays null until a value is posted.
        return new MutableLiveData<>();
    }
}
