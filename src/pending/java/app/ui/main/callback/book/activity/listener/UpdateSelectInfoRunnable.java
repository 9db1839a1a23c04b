/*
 * Runnable that makes the books-of-group activity update its selection info through a static call
 * given the stored activity, reached by a switch loop over hashed state strings that leaves only
 * through its return branch.
 */
package app.ui.main.callback.book.activity.listener;

import com.lorrovik.solnoro.ui.main.activity.book.BooksOfGroupActivity;

public final  class UpdateSelectInfoRunnable implements Runnable {

  public UpdateSelectInfoRunnable(BooksOfGroupActivity activity) {
    this.activity = activity;
  }

  public final BooksOfGroupActivity activity;

  @Override
  public final void run() {
    // Flattened control flow: the hash of the state string selects each step.
    String state = "\u06dc\u06da\u06d8\u06dc\u06db\u06e8\u06eb\u06d8\u06e7\u06e8\u06d6\u06e6\u06e4\u06eb\u06e5\u06e6\u06e8\u06ec\u06e4\u06da\u06e8\u06dc\u06d7\u06e6\u06e7\u06e6\u06db\u06e0\u06e2\u06db";
    while (true) {
      // Of the three listed cases, one calls the activity, one only swaps the state string and one
      // returns; other hash values take the default branch.
      switch (state.hashCode() ^ 0x2a7 ^ 0x205 ^ 0x98 ^ 0x5fe6cf5d) {
        case -1468317093:
          return;
        case -371447288:
          state = "\u06d7\u06e7\u06da\u06dc\u06e8\u06df\u06eb\u06d6\u06df\u06d6\u06e1\u06e0\u06d8\u06e8\u06d6\u06d8\u06e4\u06d7\u06d9\u06da\u06e4\u06d8\u06d8\u06df\u06db\u06df\u06e5\u06d8\u06dc\u06d8\u06da\u06e7\u06df";
          break;
        case 404270739:
          // Because run() takes no parameters, the activity stored at construction is the only
          // input the update receives.
          BooksOfGroupActivity.updateSelectedInfo(activity);
          state = "\u06e4\u06e1\u06d9\u06d6\u06e6\u06e7\u06d9\u06ec\u06ec\u06d6\u06da\u06d8\u06d8\u06d9\u06e0\u06e1\u06d8\u06eb\u06e0\u06dc\u06d8\u06e1\u06df\u06eb\u06df\u06df\u06eb\u06ec\u06e8\u06e8\u06d8\u06e0\u06e2\u06d9";
          break;
        default:
          break;
      }
    }
  }
}
