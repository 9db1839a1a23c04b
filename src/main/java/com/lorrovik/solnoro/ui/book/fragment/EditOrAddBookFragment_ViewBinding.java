/*
 * Binds the book edit form's views into fields of an EditOrAddBookFragment and clears them again.
 * The constructor looks up seven views, the toolbar, cover image and five text inputs, by id under
 * the given root. unbind nulls the same fields and may run only once per binding.
 */
package com.lorrovik.solnoro.ui.book.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrovik.solnoro.R;

public class EditOrAddBookFragment_ViewBinding implements Unbinder {
  private EditOrAddBookFragment target;

  @UiThread
  public EditOrAddBookFragment_ViewBinding(EditOrAddBookFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type,
    // and the quoted field name appears in the message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mIvBookCover = Utils.findRequiredViewAsType(source, R.id.iv_book_cover, "field 'mIvBookCover'", ImageView.class);
    target.mEdtBookName = Utils.findRequiredViewAsType(source, R.id.edt_book_name, "field 'mEdtBookName'", EditText.class);
    target.mEdtPress = Utils.findRequiredViewAsType(source, R.id.edt_press, "field 'mEdtPress'", EditText.class);
    target.mEdtAuthor = Utils.findRequiredViewAsType(source, R.id.edt_author, "field 'mEdtAuthor'", EditText.class);
    target.mEdtPubDate = Utils.findRequiredViewAsType(source, R.id.edt_pub_date, "field 'mEdtPubDate'", EditText.class);
    target.mEdtIsbn = Utils.findRequiredViewAsType(source, R.id.edt_isbn, "field 'mEdtIsbn'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditOrAddBookFragment target = this.target;
    // A second unbind throws because target was cleared on the first; clearing target before the
    // fields also drops this binding's reference to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mIvBookCover = null;
    target.mEdtBookName = null;
    target.mEdtPress = null;
    target.mEdtAuthor = null;
    target.mEdtPubDate = null;
    target.mEdtIsbn = null;
  }
}
