/*
 * Function0 building a separate Boolean MutableLiveData with no initial value each time it is
 * invoked.
 */
package app.livedata.factories;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoteWidgetUpdateTask extends Lambda<MutableLiveData<Boolean>> implements Function0<MutableLiveData<Boolean>> {

    public static final NoteWidgetUpdateTask INSTANCE = new NoteWidgetUpdateTask();

    public NoteWidgetUpdateTask() {
        // Arity 0 tells the Lambda base this function takes no arguments, as Function0 requires.
        super(0);
    }

    @Override
    public final MutableLiveData<Boolean> invoke() {
        return new MutableLiveData<>();
    }
}
