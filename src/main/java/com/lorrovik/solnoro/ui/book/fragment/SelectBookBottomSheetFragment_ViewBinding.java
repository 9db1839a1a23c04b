/*
 * Assigns the fragment's four @BindView fields from its inflated view, and sets them back to null
 * in unbind.
 */
package com.lorrovik.solnoro.ui.book.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrovik.solnoro.R;

public class SelectBookBottomSheetFragment_ViewBinding implements Unbinder {
  private SelectBookBottomSheetFragment target;

  /**
   * findRequiredViewAsType throws if an id is missing from the layout or has a different view
   * type. The quoted field name is used in that error message.
   */
  @UiThread
  public SelectBookBottomSheetFragment_ViewBinding(SelectBookBottomSheetFragment target,
      View source) {
    this.target = target;

    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
    target.rvBookList = Utils.findRequiredViewAsType(source, R.id.rv_book_list, "field 'rvBookList'", RecyclerView.class);
    // Kept as a plain View, so no type check is done.
    target.viewHolder = Utils.findRequiredView(source, R.id.view_holder, "field 'viewHolder'");
    target.mIvAddBook = Utils.findRequiredViewAsType(source, R.id.iv_add_book, "field 'mIvAddBook'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectBookBottomSheetFragment target = this.target;
    // Calling unbind a second time throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.rvBookList = null;
    target.viewHolder = null;
    target.mIvAddBook = null;
  }
}
