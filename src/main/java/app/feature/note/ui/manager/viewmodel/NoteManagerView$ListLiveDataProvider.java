/*
 * A shared zero-argument Kotlin function object that returns a new, empty MutableLiveData for a
 * list of MultiItemEntity each time it runs, so it can serve as a lazy initializer.
 */
package app.feature.note.ui.manager.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public final class NoteManagerView$ListLiveDataProvider extends Lambda implements Function0 {
    public static final NoteManagerView$ListLiveDataProvider INSTANCE = new NoteManagerView$ListLiveDataProvider();

    public NoteManagerView$ListLiveDataProvider() {
        // Arity zero is passed to Lambda to match Function0.
        super(0);
    }

    public final MutableLiveData<List<MultiItemEntity>> invoke_2() {
        return new MutableLiveData<>();
    }

    @Override
    public Object invoke() {
        return invoke_2();
    }
}
