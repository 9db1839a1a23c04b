/*
 * Creates an empty Integer MutableLiveData per invocation through the Function0 interface, with
 * one shared stateless instance.
 */
package app.livedata.factories;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CsvExportCoroutine extends Lambda<MutableLiveData<Integer>> implements Function0<MutableLiveData<Integer>> {

    public static final CsvExportCoroutine INSTANCE = new CsvExportCoroutine();

    public CsvExportCoroutine() {
        super(0);
    }

    @Override
    public final MutableLiveData<Integer> invoke() {
        // Each call returns a distinct holder, so callers that need to share data must keep and
        // pass around the returned object.
        return new MutableLiveData<>();
    }
}
