/*
 * Adapts a ReadingFragment into a dialog show listener. When the dialog appears, onShow runs a
 * string-driven state loop whose one working step passes the fragment and that dialog to the
 * fragment's static f1.
 */
package app.statistics.listener;

import android.content.DialogInterface;

import com.lorrovik.solnoro.ui.main.fragment.statistics.ReadingFragment;

public final class BookContainerRunnable implements DialogInterface.OnShowListener {
  /**
   * Fragment handed to f1. It is set once by the constructor and is final, so it cannot be
   * reassigned.
   */
  public final ReadingFragment activity;

  public BookContainerRunnable(ReadingFragment activity) {
    this.activity = activity;
  }

  @Override
  public final void onShow(DialogInterface dialog) {
    String state = "\u06d7\u06e1\u06d6\u06da\u06dc\u06e7\u06e8\u06e2\u06e8\u06d8\u06da\u06d6\u06d6\u06e6\u06e5\u06ec\u06e6\u06da\u06d7\u06da\u06df\u06ec\u06e4\u06da\u06e2\u06e6\u06dc\u06df\u06db\u06df\u06d6\u06d9\u06e6\u06e7\u06d8\u06e4\u06da\u06df\u06ec\u06e5\u06d7\u06e5\u06eb\u06e2\u06e5\u06d7\u06e6\u06e2";
    while (true) {
      // Each pass hashes the current state string, XORs it with fixed constants and picks a case.
      // The loop ends only at the return case or if f1 throws.
      switch (state.hashCode() ^ 0x221 ^ 0x3e ^ 0x1d4 ^ 0x8796682e) {
        case -2099537763:
          // The dialog that triggered onShow is forwarded unchanged, alongside the fragment.
          ReadingFragment.f1(activity, dialog);
          state = "\u06e6\u06db\u06d7\u06ec\u06e6\u06e7\u06d8\u06e1\u06ec\u06e6\u06dc\u06e5\u06e5\u06d8\u06e7\u06d9\u06d6\u06e2\u06e6\u06eb\u06e2\u06da\u06e1\u06e4\u06eb\u06d6\u06db\u06e1\u06e7\u06d9\u06df\u06e5\u06d8";
          break;
        case -1305781191:
          state = "\u06e8\u06ec\u06dc\u06e6\u06dc\u06d8\u06d8\u06d6\u06e7\u06e6\u06d7\u06d7\u06e5\u06d8\u06e5\u06e2\u06e8\u06d8\u06e6\u06e8\u06db\u06e1\u06e6\u06e8\u06e4\u06e6\u06e7\u06d6\u06e5\u06dc\u06d7\u06dc\u06e5\u06e2\u06da\u06da\u06e2\u06dc\u06da";
          break;
        case 1908857824:
          state = "\u06d6\u06eb\u06d6\u06d8\u06db\u06dc\u06da\u06d8\u06d9\u06e2O\u06e5\u06e2\u06e2\u06e8\u06e5\u06e6\u06d8\u06e5\u06db\u06d8\u06d8\u06da\u06df\u06d8\u06dc\u06df\u06d9\u06e0\u06eb\u06e8\u06d8";
          break;
        case 2096951714:
          return;
      }
    }
  }
}
