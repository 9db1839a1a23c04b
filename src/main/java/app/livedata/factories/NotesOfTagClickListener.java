/*
 * Supplies a fresh, unset Boolean MutableLiveData per call, as a zero-argument Kotlin function
 * with one shared instance.
 */
package app.livedata.factories;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NotesOfTagClickListener extends Lambda<MutableLiveData<Boolean>> implements Function0<MutableLiveData<Boolean>> {

    public static final NotesOfTagClickListener INSTANCE = new NotesOfTagClickListener();

    public NotesOfTagClickListener() {
        super(0);
    }

    @Override
    public final MutableLiveData<Boolean> invoke() {
        // Each invocation allocates a new holder, so repeated calls never share observers or
        // values.
        return new MutableLiveData<>();
    }
}
