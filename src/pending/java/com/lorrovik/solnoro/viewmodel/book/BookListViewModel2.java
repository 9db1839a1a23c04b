package com.lorrovik.solnoro.viewmodel.book;

import androidx.lifecycle.ViewModel;

import com.lorrovik.solnoro.ui.setting.activity.RepositoryProvider;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class BookListViewModel2 extends ViewModel {

  public String searchKeyword;
  /**
   * Starts at -1, never a valid list index, so nothing counts as selected until something is
   * picked.
   */
  public int selectedIndex = -1;
  public final ArrayList bookList = new ArrayList();

  public final Lazy loadingState = LazyKt.lazy(new RepositoryProvider(26));

}
