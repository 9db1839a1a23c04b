/*
 * Zero-argument function that LazyKt.lazy runs to create an empty MutableLiveData for a CardItem
 * list, reached through the shared INSTANCE.
 */
package app.feature.note.ui.viewmodel;

import app.feature.common.model.vo.card.CardItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

public final class ListLambda extends Lambda implements Function0 {

    public static final ListLambda INSTANCE = new ListLambda();

    public ListLambda() {
        super(0);
    }

    public final MutableLiveData<List<CardItem>> liveData() {
        return new MutableLiveData<>();
    }

    @Override
    public Object invoke() {
        // Each call yields a new empty holder; only Lazy's caching of the first result makes it
        // shared.
        return liveData();
    }
}
