/*
 * Holds search screen state in a ViewModel: a mutable list of items, a loading flag that starts
 * true, and a LiveData that is created only on first access through the shared ResultsProvider.
 */
package app.search.ui.state.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.LazyKt;
import app.search.SearchItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SearchViewModel extends ViewModel {
    public final List<SearchItem> items = new ArrayList();
    public boolean loading = true;
    /**
     * On first read of the Lazy's value, ResultsProvider.INSTANCE.invoke() builds the LiveData,
     * and every later read returns that same instance.
     */
    public final Lazy store = LazyKt.lazy(ResultsProvider.INSTANCE);

    /* Creates the LiveData that store holds lazily. */
    public static final class ResultsProvider extends Lambda implements Function0 {
        public static final ResultsProvider INSTANCE = new ResultsProvider();

        public ResultsProvider() {
            // Arity zero matches Function0, whose invoke takes no arguments.
            super(0);
        }

        @Override
        public Object invoke() {
            return createResults();
        }

        public final MutableLiveData<List<SearchItem>> createResults() {
            return new MutableLiveData<>();
        }
    }
}
