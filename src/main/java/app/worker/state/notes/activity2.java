/*
 * Supplies the factory for a notes MutableLiveData: a zero-argument function object whose invoke
 * builds and returns a new MutableLiveData with no value set. The shared INSTANCE is what
 * NoteViewModel hands to its lazy holder. Each call to invoke makes a new object, so nothing is
 * shared between holders.
 */
package app.worker.state.notes;

import com.lorrovik.common.model.vo.Note;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Creates the notes LiveData on first access of the lazy holder
public final class activity2 extends Lambda implements Function0 {
    /**
     * One instance serves every caller, since invoke reads no fields and returns a new object on
     * each call.
     */
    public static final activity2 INSTANCE = new activity2();

    public activity2() {
        // Arity 0 tells the Kotlin Lambda base class that this function takes no arguments,
        // matching Function0.
        super(0);
    }

    /**
     * Returns Object because Function0 is used raw here. The loop's only exit returns the
     * MutableLiveData from createNotesLiveData.
     */
    @Override
    public Object invoke() {
        // Steps run in an order chosen by the hash of the current state string
        String str = "\u06d7\u06d8\u06e1\u06d8\u06d8\u06e8\u06d8\u06d8\u06e6\u06e6\u06d6\u06d8\u06e7\u06e0\u06d8\u06e8\u06e1\u06e7\u06d8\u06e6\u06ec\u06d9\u06e2\u06d8\u06e2\u06e5\u06e2\u06e5\u06d8\u06e5\u06dc\u06dc\u06db\u06e2\u06e8\u06d8\u06da\u06eb\u06e1\u06d8\u06e8\u06e0\u06e4\u06e8\u06e7\u06e2\u06e2\u06d6\u06d8\u06d7\u06e6\u06d7\u06e1\u06e2\u06e8\u06ec\u06d8\u06db\u06e5\u06dc";
        while (true) {
            switch ((((str.hashCode() ^ 246) ^ 575) ^ 935) ^ (-1252756266)) {
                case -72692880:
                    return createNotesLiveData();
                case 617271406:
                    str = "\u06d6\u06df\u06da\u06e5\u06eb\u06e8\u06e4\u06e4\u06e5\u06d8\u06eb\u06d6\u06e2\u06e6\u06eb\u06d7\u06dc\u06d8\u06d7\u06df\u06d6\u06e1\u06d8\u06db\u06dc\u06e4\u06db\u06d9\u06dc\u06e1\u06e0\u06ec";
                    break;
            }
        }
    }

    /**
     * The new LiveData holds no value until setValue is called, so observers get nothing until the
     * first setNotes.
     */
    public final MutableLiveData<List<Note>> createNotesLiveData() {
        // Steps run in an order chosen by the hash of the current state string
        String str = "\u06d9\u06e8\u06eb\u06e7\u06e7\u06d9\u06df\u06db\u06eb\u06e0\u06e1\u06e7\u06d8\u06e6\u06e5\u06d8\u06df\u06e7\u06e2\u06eb\u06e1\u06e5\u06ec\u06e0\u06e1\u06d8\u06e6\u06d7\u06e7\u06e0\u06d6\u06e2";
        while (true) {
            switch ((((str.hashCode() ^ 580) ^ 263) ^ 141) ^ (-604553692)) {
                case 1659417825:
                    str = "\u06eb\u06e6\u06eb\u06db\u06eb\u06d9\u06e7\u06e7\u06e7\u06df\u06e6\u06e7\u06d8\u06d9\u06e0\u06d7\u06e7\u06e1\u06ec\u06e0\u06d9\u06dc\u06e1\u06e5\u06d8\u06df\u06e7\u06d6\u06d9\u06e0\u06e1\u06d8\u06eb\u06d7\u06e1\u06d8\u06d6\u06ec\u06da\u06e2\u06e1\u06e4\u06e8\u06e5\u06e5\u06e7\u06e2\u06e7\u06ec\u06db\u06d6";
                    break;
                case 978496678:
                    return new MutableLiveData<>();
            }
        }
    }
}
