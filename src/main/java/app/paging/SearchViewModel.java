/*
 * Keeps search results, a loader built lazily by ProviderFactory(0) on first access, and the last
 * sync time.
 */
package app.paging;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import kotlin.Lazy;

/**
 * <pre>
 *     desc   : 书籍与笔记搜索ViewModel
 * </pre>
 */
public final class SearchViewModel extends ViewModel {

    public final ArrayList items = new ArrayList<>();
    public final Lazy loader = kotlin.LazyKt.lazy(new ProviderFactory(0));
    public long lastSyncTime;

}
