/*
 * Supplies the zero-argument factory behind FlagViewModel's lazy transactionLock, so the LiveData
 * is created on first access.
 */
package app.search.ui.state.model;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class activity2 extends Lambda
        implements Function0 {
    public static final activity2 INSTANCE;
    public activity2() {
        // Arity 0 matches Function0.
        super(0);
    }
    static {
        activity2 activity21=new activity2();
        INSTANCE=activity21;
    }

    @Override
    public final MutableLiveData<List<String>> invoke() {
        // Each call returns a fresh, empty holder.
        return new MutableLiveData<>();
    }
}
