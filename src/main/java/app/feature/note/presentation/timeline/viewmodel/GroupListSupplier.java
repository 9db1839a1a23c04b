/*
 * Supplies a new integer LiveData holding zero as a no-argument Kotlin function, so it can be
 * passed to a lazy delegate; the static INSTANCE lets callers share one supplier object.
 */
package app.feature.note.presentation.timeline.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;

public final class GroupListSupplier extends Lambda implements Function0 {

    public static final GroupListSupplier INSTANCE;

    static {
        INSTANCE = new GroupListSupplier();
    }

    public GroupListSupplier() {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
    }

    @Override
    public Object invoke() {
        return createCounter();
    }

    /**
     * Creates a counter LiveData starting at zero.
     */
    public final MutableLiveData<Integer> createCounter() {
        return new MutableLiveData<>(Integer.valueOf(0));
    }
}
