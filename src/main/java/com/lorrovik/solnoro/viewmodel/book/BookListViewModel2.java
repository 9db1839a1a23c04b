/*
 * Holds the book list screen's search text, selected position and list of book names, plus a
 * live-data holder for loading progress that is built only when first read.
 */
package com.lorrovik.solnoro.viewmodel.book;

import androidx.lifecycle.ViewModel;

import com.lorrovik.solnoro.ui.setting.activity.RepositoryProvider;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class BookListViewModel2 extends ViewModel {

  public String searchKeyword = "";
  /**
   * Starts at -1, which lies outside every valid list index.
   */
  public int selectedIndex = -1;
  public final ArrayList<String> bookList = new ArrayList<>();

  /**
   * RepositoryProvider(26) builds the value on the first getValue call, and later calls reuse it;
   * kotlin's default lazy mode synchronizes that first build.
   */
  private final Lazy loadingState = LazyKt.lazy(new RepositoryProvider(26));

  /** The search's progress (LoadingState) and found covers, as the cover screen observes them. */
  @SuppressWarnings("unchecked")
  public final androidx.lifecycle.MutableLiveData<Object> getLoadingState() {
    return (androidx.lifecycle.MutableLiveData<Object>) loadingState.getValue();
  }

}
