/*
 * Zero-argument Kotlin function that creates an empty MutableLiveData of Integer on every
 * invocation.
 */
package app.livedata.factories;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoteContainerRunnable2 extends Lambda<MutableLiveData<Integer>> implements Function0<MutableLiveData<Integer>> {

    public static final NoteContainerRunnable2 INSTANCE = new NoteContainerRunnable2();

    public NoteContainerRunnable2() {
        super(0);
    }

    @Override
    public final MutableLiveData<Integer> invoke() {
        // No starting value is given, so an observer sees no emission until an Integer is set.
        return new MutableLiveData<>();
    }
}
