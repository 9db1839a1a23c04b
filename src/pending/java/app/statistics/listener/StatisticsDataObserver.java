/*
 * Observer bound to a StatisticsFragment. Each value delivered to onChanged is cast to List and
 * passed, with the fragment, to StatisticsFragment's static R0 inside a string-driven state loop
 * that ends at its return case.
 */
package app.statistics.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.main.fragment.statistics.StatisticsFragment;

import java.util.List;

/**
 * Implements the raw Observer type, so onChanged takes Object and the List type is only checked by
 * the cast.
 */
public final class StatisticsDataObserver implements Observer {
  /**
   * Fragment passed to R0. It is fixed at construction.
   */
  public final StatisticsFragment statisticsFragment;

  public StatisticsDataObserver(StatisticsFragment statisticsFragment) {
    this.statisticsFragment = statisticsFragment;
  }

  @Override
  public final void onChanged(Object obj) {
    String state = "\u06df\u06df\u06d6\u06d8\u06e1\u06e4\u06df\u06ec\u06df\u06e6\u06d8\u06d7\u06e5\u06e7\u06eb\u06e5\u06d6\u06e7\u06e6\u06d9\u06e5\u06dc\u06e0\u06d8\u06e1\u06d6\u06e4\u06e2\u06e5\u06ec\u06df\u06eb\u06da\u06e1\u06db\u06da\u06dc\u06d8\u06d7\u06dc\u06df\u06d6\u06e1\u06e4\u06e6\u06e8\u06e1\u06d8\u06dc\u06e5\u06d6\u06d8\u06e0\u06da\u06e5\u06d8\u06e1\u06db\u06e6";
    while (true) {
      // The state string's hash XORed with constants picks one of four cases, and only the R0 case
      // has a side effect.
      switch (state.hashCode() ^ 0x143 ^ 0x17f ^ 0x29 ^ 0xf9687739) {
        case -1676945405:
          state = "\u06e2\u06e5\u06da\u06e8\u06e2\u06d6\u06d8\u06dc\u06e4\u06dc\u06d8\u06db\u06ec\u06ec\u06db\u06e6\u06d8\u06d8\u06e6\u06eb\u06e5\u06dc\u06e4\u06ec\u06e8\u06ec\u06d6\u06d9\u06e8\u06df\u06ec\u06e1\u06e2\u06e6\u06d8\u06d8\u06eb\u06e6\u06e8\u06d8\u06e8\u06d6\u06e6\u06d8\u06e0\u06d8\u06df";
          break;
        case -1310052738:
          // The cast throws ClassCastException if the emitted value is not a List. A null value
          // passes the cast and reaches R0 as null.
          StatisticsFragment.R0(statisticsFragment, (List) obj);
          state = "\u06e0\u06e1\u06e2\u06eb\u06da\u06da\u06df\u06d6\u06d8\u06d8\u06d8\u06e7\u06d9\u06db\u06e2\u06d7\u06eb\u06e2\u06df\u06e5\u06d9\u06e0\u06d7\u06e5\u06d8\u06d8\u06d8\u06d6\u06d8\u06e0\u06e2\u06d8\u06e0\u06d7\u06e6\u06e2\u06e8\u06e5\u06d8\u06eb\u06e5\u06da\u06dc\u06e5\u06dc";
          break;
        case -742602166:
          return;
        case 1987928769:
          state = "\u06e4\u06e8\u06eb\u06d7\u06e1\u06eb\u06e0\u06e2\u06e1\u06e2\u06d8\u06eb\u06dc\u06e6\u06ec\u06ec\u06d8\u06e6\u06da\u06e8\u06eb\u06e6\u06df\u06e6\u06d8\u06e2\u06d7\u06e1\u06df\u06e0\u06d6\u06d8";
          break;
      }
    }
  }
}
