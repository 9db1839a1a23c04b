/*
 * Function0 that builds a separate, value-less Boolean MutableLiveData each time it is invoked.
 */
package app.livedata.factories;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExportToNotionCoroutine extends Lambda<MutableLiveData<Boolean>> implements Function0<MutableLiveData<Boolean>> {

    /**
     * Single shared instance; the class holds no fields, so reuse across callers carries no state
     * between calls.
     */
    public static final ExportToNotionCoroutine INSTANCE = new ExportToNotionCoroutine();

    public ExportToNotionCoroutine() {
        super(0);
    }

    @Override
    public final MutableLiveData<Boolean> invoke() {
        return new MutableLiveData<>();
    }
}
