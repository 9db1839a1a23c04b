/*
 * Observer that forwards each emitted list to ReadingFragment.updateData, where the
 * ReadingFragment observer in CsvExportCoroutine calls refreshData instead. onChanged loops on a
 * state string and switches on its hash to choose the next step, so the update runs only when the
 * loop reaches its case.
 */
package app.statistics.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.main.fragment.statistics.ReadingFragment;

import java.util.List;

public final class NoteItem implements Observer {
   /**
    * Fragment passed to updateData; it is final and set only by the constructor.
    */
   public final ReadingFragment fragment;

   public NoteItem(ReadingFragment activity) {
      this.fragment = activity;
   }

   /**
    * The unchecked (List) cast lets null through as null and throws ClassCastException for any
    * other non-List value.
    */
   @Override
   public final void onChanged(Object data) {
      String word = "\u06dc\u06e4\u06ec\u06e0\u06e6\u06df\u06d8\u06e5\u06d8\u06e4\u06d9\u06d7\u06d7\u06d8\u06df\u06dc\u06e2\u06e6\u06d8\u06e8\u06df\u06d7\u06db\u06df\u06e1\u06d8\u06da\u06db\u06ec\u06da\u06ec\u06d8\u06e0\u06df\u06d7\u06e0\u06e0\u06e1\u06da\u06e1\u06d8\u06d9\u06e7";

      // Control flow is dispatched on the hash code of the current state string
      while (true) {
         // The key mixes the string's hashCode with four fixed constants, so the case order is
         // fixed by the string literals alone.
         switch (word.hashCode() ^ 769 ^ 713 ^ 212 ^ 1089737970) {
            case -1627195014:
               // A new state string is assigned right after the update, so leaving the loop needs
               // at least one more pass.
               ReadingFragment.updateData(this.fragment, (List)data);
               word = "\u06e8\u06e8\u06e4\u06ec\u06df\u06d6\u06d8\u06df\u06e0\u06d6\u06d8\u06e8\u06e6\u06d7\u06da\u06e1\u06d9\u06ec\u06d9\u06d6\u06e7\u06e7\u06dc\u06d8\u06e8\u06d6\u06df\u06e8\u06e8\u06d8\u06d8\u06ec\u06dc\u06df\u06e8\u06d6\u06d7\u06d7\u06e1\u06ec";
               break;
            case -192545783:
               // Sole return from the loop.
               return;
            case -179638288:
               word = "\u06e0\u06df\u06e8\u06ec\u06d8\u06d8\u06d8\u06e5\u06e6\u06eb\u06eb\u06db\u06e0\u06d9\u06e2\u06e1\u06e4\u06da\u06e8\u06d8\u06da\u06e0\u06d7\u06e0\u06ec\u06d8\u06d7\u06df\u06da\u06db\u06e0\u06d7\u06e5\u06e5\u06ec\u06eb\u06df\u06e6\u06d8";
               break;
            case 683625796:
               word = "\u06d6\u06e6\u06e1\u06e7\u06e0\u06eb\u06e2\u06d9\u06ec\u06ec\u06d7\u06d6\u06d6\u06eb\u06e1\u06d8\u06e0\u06d9\u06e5\u06e7\u06e5\u06ec\u06d6\u06d9\u06e1\u06e5\u06e7\u06d8\u06da\u06d7\u06d6\u06d8\u06dc\u06eb\u06e8\u06da\u06e1\u06ec\u06d8\u06e4\u06e8\u06e4\u06db\u06e7\u06df\u06e5\u06d7\u06d6\u06da\u06d7";
               break;
            default:
         }
      }
   }
}
