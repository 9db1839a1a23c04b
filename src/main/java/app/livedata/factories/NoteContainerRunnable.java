/*
 * Returns a brand-new Boolean MutableLiveData, with no value set, each time this zero-argument
 * function runs.
 */
package app.livedata.factories;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoteContainerRunnable extends Lambda<MutableLiveData<Boolean>> implements Function0<MutableLiveData<Boolean>> {

    /**
     * Shared singleton; since the class has no fields, every caller gets identical behaviour from
     * it.
     */
    public static final NoteContainerRunnable INSTANCE = new NoteContainerRunnable();

    public NoteContainerRunnable() {
        super(0);
    }

    @Override
    public final MutableLiveData<Boolean> invoke() {
        return new MutableLiveData<>();
    }
}
