/*
 * Creates a new, empty MutableLiveData whose values are Kotlin Pairs of a Long and a String, once
 * per invoke() call.
 */
package app.livedata.factories;

import androidx.lifecycle.MutableLiveData;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoteItem extends Lambda<MutableLiveData<Pair<? extends Long, ? extends String>>> implements Function0<MutableLiveData<Pair<? extends Long, ? extends String>>> {

    public static final NoteItem INSTANCE = new NoteItem();

    public NoteItem() {
        super(0);
    }

    @Override
    public final MutableLiveData<Pair<? extends Long, ? extends String>> invoke() {
        // Type arguments are inferred from the declared return type, and the holder starts without
        // any Pair.
        return new MutableLiveData<>();
    }
}
