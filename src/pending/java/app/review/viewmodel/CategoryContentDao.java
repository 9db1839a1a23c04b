/*
 * Holds screen state as public mutable fields on an Android ViewModel, plus a LiveData that is
 * created lazily through ContentLoader.
 */
package app.review.viewmodel;

import app.core.common.util.lazy.LazyHelper;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

public final class CategoryContentDao extends ViewModel {
    public boolean isEnabled;
    public boolean isSelected;
    public int selectedIndex;
    public String database2 = "";
    // Created on first access through ContentLoader
    public final Lazy isLoading2 = LazyHelper.lazyOf(ContentLoader.INSTANCE);
    public String TimelineView = "";
    /**
     * Starts as an empty mutable list that callers fill directly.
     */
    public List<Long> transactionLock = new ArrayList<>();
}
