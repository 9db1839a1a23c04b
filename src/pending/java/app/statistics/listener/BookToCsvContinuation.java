/*
 * A Runnable that, when run, works through a state loop whose one effective step calls
 * ReadingFragment's static V0 with the held fragment.
 */
package app.statistics.listener;

import com.lorrovik.solnoro.ui.main.fragment.statistics.ReadingFragment;

public final class BookToCsvContinuation implements Runnable {
  /**
   * Fragment passed to V0. It is final, so one instance serves one fragment.
   */
  public final ReadingFragment readingFragment;

  public BookToCsvContinuation(ReadingFragment readingFragment) {
    this.readingFragment = readingFragment;
  }

  @Override
  public final void run() {
    String state = "\u06db\u06da\u06d9\u06e4\u06d7\u06db\u06e8\u06e1\u06db\u06db\u06e8\u06d6\u06d8\u06d8\u06e0\u06df\u06da\u06ec\u06ec\u06e8\u06d7\u06e8\u06e8\u06e4\u06e2\u06e1\u06eb\u06da\u06dc\u06e5\u06df";
    while (true) {
      // The hash of state XORed with constants selects the case, and the return case is the only
      // normal exit from the loop.
      switch (state.hashCode() ^ 0x1e2 ^ 0x39d ^ 0x14 ^ 0x35c71515) {
        case -1466010265:
          state = "\u06d6\u06e7\u06eb\u06d7\u06da\u06e0\u06e2\u06da\u06d7\u06e5\u06d9\u06d6\u06dc\u06d7\u06d8\u06d8\u06eb\u06d9\u06eb\u06e1\u06e8\u06d8\u06e7\u06db\u06e2\u06d6\u06ec\u06e7\u06e4\u06d8\u06d8";
          break;
        case 361845202:
          // V0 receives only the fragment, since run takes no arguments to forward.
          ReadingFragment.V0(readingFragment);
          state = "\u06d9\u06e5\u06d6\u06d8\u06e7\u06eb\u06dc\u06d8\u06e5\u06e6\u06d6\u06d8\u06eb\u06d9\u06d7\u06d6\u06ec\u06e8\u06d8\u06e6\u06eb\u06e8\u06d8\u06e1\u06ec\u06e8\u06d8\u06d9\u06e6\u06dc\u06d8\u06e6\u06e1\u06d8\u06d7\u06db\u06dc\u06d8\u06d9\u06e4\u06e5\u06d8\u06e7\u06dc\u06dc\u06d8";
          break;
        case 1787965227:
          return;
      }
    }
  }
}
