/*
 * A zero-argument function that yields an empty MutableLiveData of Fragment lists; ListViewModel
 * builds its repository field from INSTANCE.
 */
package app.reader.ui.book.list;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

public final class LiveDataFactory extends Lambda
        implements Function0 {
    public static final LiveDataFactory INSTANCE = new LiveDataFactory();

    public LiveDataFactory() {
        super(0);
    }

    public final MutableLiveData<List<Fragment>> createLiveData() {
        // Each call returns a new holder, so any sharing comes only from whoever keeps the result.
        return new MutableLiveData();
    }

    @Override
    public Object invoke() {
        return this.createLiveData();
    }
}
