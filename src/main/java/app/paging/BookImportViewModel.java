/*
 * Keeps import-screen state: loaded items, a loader built lazily from ProviderFactory(1), last
 * sync time, and a more-data flag.
 */
package app.paging;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import kotlin.Lazy;

/**
 * <pre>
 *     desc   : 书籍导入ViewModel
 * </pre>
 */
public final class BookImportViewModel extends ViewModel {

    public final ArrayList items = new ArrayList<>();
    public final Lazy loader = kotlin.LazyKt.lazy(new ProviderFactory(1));
    public long lastSyncTime;
    public boolean hasMore = true;

}
