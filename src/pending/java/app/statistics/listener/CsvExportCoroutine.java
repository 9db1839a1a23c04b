/*
 * Passes each list emitted to this androidx Observer on to the static ReadingFragment.refreshData
 * helper, together with the fragment stored at construction. onChanged runs a loop whose next step
 * is chosen from the hash of a local state string, so the refresh call is reached only by moving
 * through that state.
 */
package app.statistics.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.main.fragment.statistics.ReadingFragment;

import java.util.List;

public final class CsvExportCoroutine implements Observer {
   /**
    * Fragment handed to refreshData on every change; it is final, so one instance serves exactly
    * one fragment.
    */
   public final ReadingFragment fragment;

   public CsvExportCoroutine(ReadingFragment activity) {
      this.fragment = activity;
   }

   /**
    * The raw Object is cast to List without a check: a null emission reaches refreshData as null,
    * and a non-List value throws ClassCastException.
    */
   @Override
   public final void onChanged(Object data) {
      String word = "\u06eb\u06eb\u06d9\u06d7\u06e5\u06eb\u06e2\u06eb\u06db\u06d6\u06db\u06d6\u06d8\u06e6\u06dc\u06e6\u06d7\u06da\u06e2\u06da\u06d9\u06e0\u06e5\u06eb\u06e6\u06e5\u06e5\u06dc\u06e6\u06d9\u06e0";

      // Control flow is dispatched on the hash code of the current state string
      while (true) {
         // The case key is the string's hashCode XORed with fixed constants, and String.hashCode
         // is deterministic, so changing any string or constant changes which case a state
         // selects.
         switch (word.hashCode() ^ 612 ^ 166 ^ 534 ^ 238766999) {
            case -1325503601:
               ReadingFragment.refreshData(this.fragment, (List)data);
               word = "\u06d7\u06db\u06e7\u06e1\u06ec\u06d9\u06df\u06d7\u06e1\u06d6\u06ec\u06dc\u06ec\u06e8\u06eb\u06d6\u06e6\u06e1\u06e4\u06eb\u06e7\u06e5\u06e5\u06e8\u06d7\u06e0\u06e0\u06e8\u06d7\u06e6\u06e4\u06eb\u06d9\u06d6\u06dc\u06d8\u06d6\u06d8\u06dc\u06d8";
               break;
            case -508968265:
               word = "\u06d6\u06d7\u06e1\u06db\u06dc\u06ec\u06e2\u06e1\u06d8\u06d8\u06d7\u06e5\u06d8\u06d8\u06ec\u06e1\u06dc\u06e1\u06e2\u06e8\u06d8\u06e5\u06e4\u06d6\u06dc\u06e5\u06dc\u06e0\u06d8\u06d8\u06e0\u06dc\u06e1\u06d8";
               break;
            case -487151341:
               // Only exit from the loop; every other case assigns a new state string and goes
               // round again.
               return;
            case 659023796:
               word = "\u06e6\u06df\u06da\u06e7\u06e5\u06da\u06d8\u06e6\u06e6\u06eb\u06e0\u06e1\u06e1\u06d8\u06d7\u06d6\u06eb\u06d6\u06d8\u06e6\u06eb\u06dc\u06d9\u06d9\u06e2\u06db\u06da\u06dc\u06d8\u06d9\u06d9\u06da";
               break;
            default:
         }
      }
   }
}
