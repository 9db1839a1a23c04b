/*
 * Binds the book list screen's views into fields of a BookListFragment and clears them again. The
 * constructor looks up six views by id under the given root and assigns them. unbind nulls the
 * same fields and may run only once per binding.
 */
package com.lorrovik.solnoro.ui.book.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorrovik.solnoro.R;

public class BookListFragment_ViewBinding implements Unbinder {
  private BookListFragment target;

  @UiThread
  public BookListFragment_ViewBinding(BookListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type,
    // and the quoted field name appears in the message.
    target.mRvHomeScreen = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRvHomeScreen'", RecyclerView.class);
    target.mFabBtn = Utils.findRequiredViewAsType(source, R.id.fab_btn, "field 'mFabBtn'", FloatingActionButton.class);
    target.mMcvVersionInfo = Utils.findRequiredViewAsType(source, R.id.mcv_version_info, "field 'mMcvVersionInfo'", MaterialCardView.class);
    target.mTvVersionInfo = Utils.findRequiredViewAsType(source, R.id.tv_version_info, "field 'mTvVersionInfo'", TextView.class);
    target.mTvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'mTvClose'", TextView.class);
    target.mTvUserManual = Utils.findRequiredViewAsType(source, R.id.tv_user_manual, "field 'mTvUserManual'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookListFragment target = this.target;
    // A second unbind throws because target was cleared on the first; clearing target before the
    // fields also drops this binding's reference to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvHomeScreen = null;
    target.mFabBtn = null;
    target.mMcvVersionInfo = null;
    target.mTvVersionInfo = null;
    target.mTvClose = null;
    target.mTvUserManual = null;
  }
}
