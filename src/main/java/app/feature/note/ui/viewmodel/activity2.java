/*
 * Supplies the initializer for NoteViewModel's lazy repository. Each call to invoke on the shared
 * singleton returns a new, empty MutableLiveData of books.
 */
package app.feature.note.ui.viewmodel;

import com.lorrovik.common.model.vo.Book;
import common.model.vo.ActivatedDeviceModel;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Lazily creates the LiveData holding the book list.
public final class activity2 extends Lambda implements Function0 {
    public static final activity2 INSTANCE = new activity2();

    public activity2() {
        // An arity of zero matches Function0's no-argument invoke.
        super(0);
    }

    public final MutableLiveData<List<Book>> createLiveData() {
        return new MutableLiveData<>();
    }

    /**
     * Returns a new, empty LiveData typed for ActivatedDeviceModel lists rather than books.
     */
    public final MutableLiveData<List<ActivatedDeviceModel>> liveData() {
        return new MutableLiveData<>();
    }

    @Override
    public Object invoke() {
        return createLiveData();
    }

}
