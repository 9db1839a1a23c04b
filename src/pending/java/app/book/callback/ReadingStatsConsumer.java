/*
 * A Consumer that treats its input as a Throwable and passes it, with the stored
 * EditOrAddBookPresenter, to the static handleError helper. accept loops over a state string whose
 * hash, XORed with constants, selects the branch. One branch calls handleError and then replaces
 * the string, two only replace it, and one returns.
 */
package app.book.callback;

import com.lorrovik.solnoro.mvp.presenter.book.EditOrAddBookPresenter;

import io.reactivex.functions.Consumer;

public final class ReadingStatsConsumer implements Consumer {
  /**
   * Presenter that handles the error; set once and never reassigned.
   */
  public final EditOrAddBookPresenter activity2;

  public ReadingStatsConsumer(EditOrAddBookPresenter activity) {
    this.activity2 = activity;
  }

  @Override
  public final void accept(Object th) {
    // Control flow is driven by the hash of the state string s
    String s = "\u06DC\u06EC\u06EC\u06E8\u06DA\u06E4\u06E1\u06D8\u06E1\u06D8\u06E2\u06D7\u06E8\u06DF\u06DA\u06D8\u06E2\u06DA\u06E4\u06E2\u06E8\u06D6\u06E1\u06E8\u06DF\u06D6\u06E4\u06E0\u06EB\u06E1\u06EB\u06DC\u06D7\u06E6\u06D8\u06D9\u06D6\u06E8\u06D8\u06D7\u06E5\u06D8\u06D8\u06E8\u06E5\u06DC\u06D9\u06E2";
    while (true) {
      int hash = s.hashCode();
      // The four constants are folded into the hash before matching. A key that fits no case falls
      // to default and keeps s.
      switch (hash ^ 0x13e ^ 0x39f ^ 0x393 ^ 0xb4be5c22) {
        case 1287948889:
          // Throws ClassCastException if the emitted value is not a Throwable; null passes the
          // cast.
          EditOrAddBookPresenter.handleError(activity2, (Throwable) th);
          s = "\u06DA\u06E2\u06E7\u06DA\u06EB\u06E0\u06EB\u06E4\u06E0\u06D6\u06E2\u06E5\u06D8\u06E0\u06E8\u06E6\u06E1\u06DF\u06DA\u06DB\u06DC\u06E7\u06D8\u06DA\u06D6\u06E8\u06D8\u06D8\u06DC\u06E5\u06E8\u06D6\u06DF\u06E1\u06E1\u06D7\u06DF\u06D9\u06E4";
          break;
        case 509971493:
          // Returning here is the only way the loop ends.
          return;
        case -740653872:
          s = "\u06D7\u06D8\u06DC\u06E1\u06E0\u06E7\u06D7\u06E4\u06D8\u06EB\u06DA\u06DC\u06D8\u06E8\u06E4\u06E8\u06EB\u06E6\u06E6\u06DC\u06EC\u06E7\u06E8\u06D7\u06E6\u06D6\u06E4\u06E8\u06D8\u06DC\u06E4\u06E2\u06E4\u06E2\u06DC\u06E8\u06D9\u06D6\u06D8\u06EB\u06DA\u06E5\u06E2\u06E1\u06E7\u06D8";
          break;
        case -187533497:
          s = "\u06DC\u06DF\u06E7\u06E1\u06DF\u06E1\u06D8\u06D8\u06D8\u06EB\u06EB\u06EC\u06EC\u06EB\u06EB\u06E8\u06D8\u06E7\u06E4\u06E8\u06D8\u06D6\u06DA\u06EB\u06E5\u06DA\u06E2\u06E0\u06DA\u06E1\u06D8\u06E2\u06E2\u06E1\u06E1\u06EB\u06DF\u06DC\u06DB\u06E2\u06E6\u06E6\u06E0\u06E6\u06EC\u06DF\u06E6\u06D6\u06E5\u06E6\u06E1\u06D8\u06D7\u06E8\u06E1\u06D7\u06E8\u06D6\u06D8";
          break;
        default:
      }
    }
  }
}
