/*
 * Holds plain mutable view model fields, a BookSelectionState built with 0 so it takes the default
 * branch, and a repository that RepositoryProvider creates lazily on first access.
 */
package com.lorrovik.solnoro.viewmodel.book;

import androidx.lifecycle.ViewModel;

import com.lorrovik.common.model.vo.Group;
import com.lorrovik.solnoro.ui.setting.activity.RepositoryProvider;

import java.util.ArrayList;

public final class BookShelfViewModel3 extends ViewModel {

    public long bookId;
    public boolean selectMode;
    public int position;
    public Group bookInfo;
    public int spanCount = 2;
    public final BookSelectionState selectionState = new BookSelectionState(0);
    public final ArrayList selectedIds = new ArrayList<>();
    public final kotlin.Lazy lazyRepository = kotlin.LazyKt.lazy(new RepositoryProvider(8));
}
