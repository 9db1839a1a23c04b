/*
 * Kotlin zero-argument function whose invoke builds a new empty MutableLiveData for a chapter
 * list; one shared instance serves as a lazy initializer.
 */
package app.items;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.model2.ChapterEntity;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

// Initializer for the view model's lazily created chapter live data
public final class BookNoteViewModelFactory extends Lambda implements Function0 {

    public static final BookNoteViewModelFactory INSTANCE = new BookNoteViewModelFactory();

    public BookNoteViewModelFactory() {
        // Arity 0 matches Function0's argument-free invoke.
        super(0);
    }

    public final MutableLiveData<List<ChapterEntity>> createLiveData() {
        return new MutableLiveData<>();
    }

    @Override
    public Object invoke() {
        // Each call yields a separate live data object.
        return createLiveData();
    }
}
