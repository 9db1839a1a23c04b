/*
 * Wraps a static task method of EditCollectionBookActivity as a Runnable, so any code that accepts
 * a Runnable can run it against the activity captured at construction.
 */
package app.book.listener2;

import com.lorrovik.solnoro.ui.book.activity.EditCollectionBookActivity;

public final class EditCollectionBookRunnable implements Runnable {
   public final EditCollectionBookActivity activity2;

   public EditCollectionBookRunnable(EditCollectionBookActivity activity) {
      this.activity2 = activity;
   }

   @Override
   public final void run() {
      EditCollectionBookActivity.runTask(this.activity2);
   }
}
