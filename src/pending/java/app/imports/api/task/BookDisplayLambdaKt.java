/*
 * Wraps a call to BraroVexActivity.runDeferredAction in a Runnable. run passes the stored activity
 * to that static method from inside a loop over string states. The loop stops when a case clears
 * its flag.
 */
package app.imports.api.task;

import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity;

// invokes activity method runDeferredAction
public final class BookDisplayLambdaKt
    implements Runnable {
  /**
   * Set once by the constructor. It is the single argument of each runDeferredAction call made
   * from run.
   */
  public final BraroVexActivity activity2;

  public BookDisplayLambdaKt(BraroVexActivity activity2) {
    this.activity2 = activity2;
  }

  /**
   * Takes no input. Whatever work is done is decided by runDeferredAction acting on the stored
   * activity.
   */
  @Override
  public final void run() {String s = "\u06d7\u06d7\u06e1\u06d9\u06e8\u06e8\u06d8\u06d6\u06e5\u06d8\u06d8\u06da\u06db\u06e6\u06eb\u06d9\u06d7\u06d7\u06e2\u06e1\u06d8\u06e6\u06e7\u06e8\u06d8\u06db\u06e7\u06d8\u06e7\u06df\u06dc\u06d8\u06d6\u06d6\u06e6\u06d8\u06e7\u06e5\u06ec\u06e4\u06d9\u06da";
    boolean b = true;
    // A masked hash of the state string selects the case. A case either replaces the string, makes
    // the call, or sets b to false.
    while(b) {switch (s.hashCode()^0x29e^0x388^0x3cb^0xbe68c74d) {
        case -1525357773: s = "\u06df\u06e1\u06e0\u06e8\u06da\u06e0\u06e0\u06e1\u06ec\u06e6\u06d6\u06e1\u06d8\u06dc\u06e7\u06e8\u06eb\u06ec\u06e5\u06d8\u06e6\u06e1\u06da\u06d9\u06dc\u06e2\u06e7\u06e1\u06e4\u06e4\u06d9\u06e5\u06e4\u06df\u06df\u06d8\u06dc\u06d6\u06d8";
          break ;
        case 1269635871: b = false;
          break ;
        case 1693558661: BraroVexActivity.runDeferredAction(activity2);
          s = "\u06e6\u06d7\u06e8\u06d8\u06e6\u06d8\u06dc\u06d8\u06d7\u06df\u06e0\u06d7\u06e2\u06dc\u06d8\u06e1\u06e1\u06e8\u06eb\u06eb\u06e6\u06dc\u06d7\u06e6\u06db\u06e7\u06e4\u06e8\u06da\u06e6\u06d8\u06db\u06e4\u06e6\u06d8\u06e4\u06df\u06ec\u06eb\u06e2\u06da\u06eb\u06e5\u06e0\u06d7\u06e7\u06e2\u06da\u06e8\u06db\u06eb\u06e5\u06eb\u06e4\u06eb\u06e6\u06d8\u06df\u06d7\u06d6\u06d8";
          break ;
      }
    }
  }
}
