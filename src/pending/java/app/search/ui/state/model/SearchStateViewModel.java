/*
 * Holds paged search state in a ViewModel: the entries, the query and category strings starting
 * empty, page zero, loading and noMore flags starting false, a total count and a last search time,
 * plus a LiveData built lazily by its own ResultsProvider.
 */
package app.search.ui.state.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.LazyKt;
import app.search.data.result.entity.SearchEntry;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SearchStateViewModel extends ViewModel {
    public final List<SearchEntry> items = new ArrayList();
    public String query = "";
    public String category = "";
    /**
     * The LiveData is not created until the Lazy's value is first read, and that one instance is
     * then reused.
     */
    public final Lazy store = LazyKt.lazy(ResultsProvider.INSTANCE);
    public int page = 0;
    public boolean loading = false;
    public boolean noMore = false;
    public int totalCount = 0;
    public long lastSearchTime = 0;

    /* Creates the LiveData that store holds lazily. */
    public static final class ResultsProvider extends Lambda implements Function0 {
        public static final ResultsProvider INSTANCE = new ResultsProvider();

        public ResultsProvider() {
            // Zero declares the lambda's arity for Function0.
            super(0);
        }

        @Override
        public Object invoke() {
            return createResults();
        }

        public final MutableLiveData<List<SearchEntry>> createResults() {
            // The new MutableLiveData holds no value until one is set or posted.
            return new MutableLiveData<>();
        }
    }
}
