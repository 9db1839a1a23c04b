/*
 * Runnable that asks the books-of-group activity to refresh the state of its edit button by
 * calling a static method with the stored activity. It holds no state besides that reference. The
 * call is reached through a switch loop over hashed state strings that has a single return branch.
 */
package app.ui.main.callback.book.activity.listener;

import com.lorrovik.solnoro.ui.main.activity.book.BooksOfGroupActivity;

public final  class SetupBottomEditBarRunnable implements Runnable {

  public SetupBottomEditBarRunnable(BooksOfGroupActivity activity2) {
    this.activity2 = activity2;
  }

  /**
   * Set once at construction; run may be invoked any number of times, and each run targets this
   * same activity.
   */
  public final BooksOfGroupActivity activity2;

  @Override
  public final void run(){
    // Flattened control flow: the hash of the state string selects each step.
    String state = "\u06db\u06d9\u06e6\u06d8\u06eb\u06e2\u06d8\u06d8\u06d7\u06e1\u06e5\u06d8\u06db\u06e2\u06e7\u06df\u06e5\u06d8\u06df\u06db\u06e5\u06d8\u06ec\u06e4\u06e6\u06d8\u06d6\u06e0\u06eb\u06e6\u06d9\u06df\u06e1\u06e1\u06eb\u06ec\u06d9\u06d6\u06dc\u06d9\u06e6\u06d8\u06ec\u06e5\u06db\u06d8\u06e8\u06da\u06e2\u06db\u06dc\u06ec\u06e8\u06da\u06d8\u06d8\u06e2\u06d9\u06df\u06d6\u06d8";
    while (true) {
      switch (state.hashCode() ^ 0x27 ^ 0x2cd ^ 0x201 ^ 0x1b2398f7) {
        case 180977468:
          state = "\u06df\u06d9\u06d8\u06d8\u06e7\u06e8\u06e6\u06d8\u06d8\u06e1\u06e5\u06d6\u06d9\u06da\u06e8\u06df\u06d6\u06d7\u06e4\u06da\u06ec\u06db\u06ec\u06eb\u06e7\u06db\u06db\u06da\u06d6\u06dc\u06e1\u06d8\u06d8\u06d6\u06e1\u06ec\u06e2\u06ec\u06e0\u06db\u06eb\u06df\u06dc\u06d8\u06db\u06eb\u06e5\u06e0\u06e4\u06d7\u06d8\u06ec\u06dc\u06da\u06d8\u06e8\u06d8";
          break;
        case 983297362:
          return;
        case 2066489978:
          // Runs on whatever thread calls run(); the static method receives only the activity, so
          // any other input must come from the activity's own state.
          BooksOfGroupActivity.setUpEditBtnState(activity2);
          state = "\u06e0\u06e1\u06e4\u06ec\u06d7\u06e8\u06d8\u06d8\u06dc\u06e6\u06e6\u06e0\u06eb\u06d7\u06d7\u06dc\u06e2\u06da\u06db\u06eb\u06ec\u06e6\u06d8\u06d9\u06df\u06e2\u06da\u06dc\u06d6\u06db\u06e7\u06d9";
          break;
        default:
          break;
      }
    }
  }
}
