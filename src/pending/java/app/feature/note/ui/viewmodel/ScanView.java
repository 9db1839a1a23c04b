/*
 * Zero-argument function that LazyKt.lazy runs to create an empty MutableLiveData for a
 * BookDisplayLambda list, reached through the shared INSTANCE.
 */
package app.feature.note.ui.viewmodel;

import common.model.vo.BookDisplayLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

public final class ScanView extends Lambda implements Function0 {

    public static final ScanView INSTANCE = new ScanView();

    public ScanView() {
        super(0);
    }

    public final MutableLiveData<List<BookDisplayLambda>> liveData() {
        return new MutableLiveData<>();
    }

    @Override
    public Object invoke() {
        // Each call yields a new empty holder; only Lazy's caching of the first result makes it
        // shared.
        return liveData();
    }
}
