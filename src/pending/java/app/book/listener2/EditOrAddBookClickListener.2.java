/*
 * Routes View click events to a static click handler on EditOrAddBookActivity, pairing the clicked
 * view with the activity stored when this listener was built.
 */
package app.book.listener2;

import android.view.View;

import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity;

public final class EditOrAddBookClickListener implements View.OnClickListener {
   public final EditOrAddBookActivity activity2;

   public EditOrAddBookClickListener(EditOrAddBookActivity activity) {
      this.activity2 = activity;
   }

   @Override
   public final void onClick(View view) {
      EditOrAddBookActivity.onViewClicked(this.activity2, view);
   }
}
