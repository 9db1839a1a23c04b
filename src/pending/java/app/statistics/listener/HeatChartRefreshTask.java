/*
 * Observer that hands each emitted list to TimelineFragment.updateData, passing the fragment
 * captured at construction. Its onChanged walks a small state machine keyed on the hash of a local
 * string. Intermediate cases only replace the string, one case performs the update, and another
 * returns.
 */
package app.statistics.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.main.fragment.statistics.TimelineFragment;

import java.util.List;

public final class HeatChartRefreshTask implements Observer {
   /**
    * Target of every update; it is final, so the observer stays bound to one TimelineFragment for
    * its lifetime.
    */
   public final TimelineFragment fragment;

   public HeatChartRefreshTask(TimelineFragment fragment) {
      this.fragment = fragment;
   }

   /**
    * A null emission survives the (List) cast and reaches updateData as null, while a non-List
    * value throws ClassCastException at the cast before the fragment is touched.
    */
   @Override
   public final void onChanged(Object data) {
      String word = "\u06e2\u06e2\u06e5\u06d7\u06e0\u06d7\u06da\u06e0\u06e8\u06e7\u06e4\u06d8\u06d8\u06d6\u06e2\u06d6\u06e5\u06e1\u06e2\u06d7\u06ec\u06e2\u06d9\u06d9\u06e0\u06e1\u06d6\u06d6\u06d8\u06d7\u06e5\u06da\u06e8\u06df\u06d6\u06d9\u06eb\u06d6\u06d8\u06e0\u06e5\u06d9\u06e6\u06d7\u06e6\u06e1\u06e1\u06e6\u06d8\u06da\u06d9\u06df";

      // Control flow is dispatched on the hash code of the current state string
      while (true) {
         // The case key is the state string's hashCode XORed with fixed constants, so each string
         // always selects the same case.
         switch (word.hashCode() ^ 272 ^ 66 ^ 55 ^ -573108463) {
            case -1656932988:
               // The update is followed by a new state assignment, so the loop continues through
               // another case before it can return.
               TimelineFragment.updateData(this.fragment, (List)data);
               word = "\u06d8\u06df\u06e8\u06d8\u06eb\u06e6\u06e4\u06e4\u06dc\u06dc\u06d9\u06e8\u06d8\u06da\u06e5\u06e6\u06e7\u06e5\u06e4\u06e0\u06e0\u06e1\u06d8\u06d8\u06e5\u06e8\u06db\u06e8\u06e7\u06d8\u06e7\u06d8\u06da\u06e5\u06e8\u06e8\u06d8\u06df\u06e8\u06da\u06e4\u06e4\u06e6\u06d6\u06db\u06e5\u06d8\u06eb\u06e2\u06d7\u06d6\u06eb\u06dc\u06eb\u06ec\u06d7\u06d8\u06d6\u06e2";
               break;
            case -26454390:
               // Only way out of the loop.
               return;
            case 1053377022:
               word = "\u06db\u06e6\u06df\u06e4\u06d8\u06d8\u06e6\u06d6\u06e0\u06e6\u06d7\u06e8\u06d8\u06e4\u06e2\u06df\u06df\u06d6\u06e1\u06d9\u06da\u06e2\u06e2\u06ec\u06df\u06eb\u06e1\u06e0\u06e2\u06e4\u06e8\u06e8\u06eb\u06eb\u06db\u06da";
               break;
            case 1389841849:
               word = "\u06e5\u06df\u06df\u06e8\u06db\u06d8\u06d6\u06e0\u06db\u06da\u06e7\u06e8\u06d8\u06db\u06ec\u06db\u06eb\u06d7\u06e8\u06d8\u06e0\u06e0\u06e5\u06d8\u06e1\u06ec\u06e4\u06df\u06df\u06ec\u06e2\u06d8\u06ec\u06e5\u06d6\u06d8\u06d8\u06ec\u06e5\u06d8\u06e8\u06ec\u06eb\u06e6\u06e4\u06d6\u06e1\u06e0\u06e5\u06da\u06eb";
               break;
            default:
         }
      }
   }
}
