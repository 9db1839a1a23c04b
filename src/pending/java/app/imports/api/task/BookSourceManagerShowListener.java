/*
 * Wraps a call to BraroVexActivity.runPendingAction in a Runnable. run hands the stored activity
 * to that static method. The call happens inside a loop that steps between string states until one
 * case clears its flag.
 */
package app.imports.api.task;

import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity;

// invokes activity method runPendingAction
public final class BookSourceManagerShowListener
    implements Runnable {
  /**
   * Provided at construction. It is the only argument passed to runPendingAction.
   */
  public final BraroVexActivity activity2;

  public BookSourceManagerShowListener(BraroVexActivity activity2) {
    this.activity2 = activity2;
  }

  /**
   * The loop ends only when the case that sets b to false is reached. The other cases replace the
   * state string, and one of them also calls runPendingAction.
   */
  @Override
  public final void run() {String s = "\u06ec\u06d8\u06eb\u06eb\u06df\u06db\u06d8\u06e4\u06e8\u06eb\u06e6\u06db\u06d9\u06e8\u06e4\u06e6\u06e6\u06d7\u06d6\u06e7\u06ec\u06e7\u06e8\u06e5\u06d8\u06db\u06e2\u06d6\u06d7\u06e2\u06e0\u06e8\u06da\u06e0\u06e8\u06e5\u06d8\u06d9\u06e5\u06d8\u06d8\u06e5\u06e7\u06e8";
    boolean b = true;
    // The hash of the state string is XORed with four fixed constants before the switch, so the
    // case labels correspond to masked values.
    while(b) {switch (s.hashCode()^5^0x203^0x226^0x7b755cda) {
        case -453115284: b = false;
          break ;
        case 174461725: BraroVexActivity.runPendingAction(activity2);
          s = "\u06e1\u06e2\u06dc\u06e8\u06d6\u06d8\u06e4\u06d9\u06d9\u06e2\u06d9\u06e2\u06dc\u06d9\u06ec\u06e2\u06d9\u06e5\u06d8\u06e6\u06dc\u06df\u06da\u06da\u06dc\u06e7\u06dc\u06e7\u06e0\u06df\u06e2\u06e7\u06e6\u06ec\u06e7\u06e6\u06e6\u06e7\u06df\u06e1\u06d8\u06e2\u06e8";
          break ;
        case 1324437756: s = "\u06e0\u06da\u06e2\u06eb\u06dc\u06e6\u06db\u06df\u06eb\u06e0\u06e4\u06dc\u06d8\u06e1\u06e4\u06e2\u06e5\u06e7\u06d8\u06d7\u06eb\u06e6\u06d9\u06e8\u06d8\u06d8\u06da\u06e6\u06e2\u06d8\u06e6\u06d6\u06e7\u06db\u06d6\u06d8\u06e2\u06df\u06ec\u06e6\u06df\u06e8\u06e7\u06e2\u06e6\u06d8\u06e4\u06e1\u06d9\u06d7\u06e7";
          break ;
      }
    }
  }
}
