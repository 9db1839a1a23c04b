/*
 * Keeps a selected source, full and filtered source lists, two flags and a lazily built live-data
 * holder.
 */
package app.search.ui.state.model;

import kotlin.LazyKt;
import app.search.common.model.vo.BookSource;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

public final class BookSourceViewModel extends ViewModel {

    /**
     * Starts as a default object rather than null, so it can be read before any selection.
     */
    public BookSource selectedSource = new BookSource();
    /**
     * The list references are final, so updates change contents in place.
     */
    public final List<BookSource> sources = new ArrayList<>();
    public final List<BookSource> filteredSources = new ArrayList<>();
    // Lazily created live data for the book source list
    public final Lazy repository = LazyKt.lazy(BookSourceListProvider.INSTANCE);
    public boolean isLoading2;
    public boolean database2;


}
