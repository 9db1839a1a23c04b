/*
 * Receives item clicks from a BaseQuickAdapter list and passes the adapter, view and position as
 * given to TimelineFragment.handleItemClick with the stored fragment. onItemClick is a loop driven
 * by the hash of a local state string: four cases only assign a new string, one makes the fragment
 * call and then assigns a string, and one returns. The state is rebuilt on every click, so clicks
 * are handled independently of one another.
 */
package app.statistics.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.main.fragment.statistics.TimelineFragment;

public final class NoteWidgetUpdateTask implements BaseQuickAdapter.OnItemClickListener {
   /**
    * Fragment whose static click handler gets every click; it is final, so the listener is bound
    * to one TimelineFragment.
    */
   public final TimelineFragment fragment;

   public NoteWidgetUpdateTask(TimelineFragment activity) {
      this.fragment = activity;
   }

   /**
    * The arguments reach handleItemClick exactly as the adapter supplied them; position is not
    * checked against the list size here.
    */
   @Override
   public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      String word = "\u06d8\u06ec\u06db\u06e5\u06e2\u06df\u06db\u06d8\u06d7\u06e8\u06e4\u06e5\u06d8\u06e0\u06e7\u06dc\u06d8\u06e5\u06e7\u06e8\u06d8\u06eb\u06dc\u06da\u06d7\u06e7\u06e0\u06e7\u06e0\u06e2\u06da\u06da\u06d7\u06e5\u06eb\u06e5\u06d8\u06e7\u06ec\u06dc\u06d8";

      // Control flow is dispatched on the hash code of the current state string
      while (true) {
         // The key is hashCode of word XORed with four constants; hashCode depends only on the
         // characters, so each state string maps to one fixed case.
         switch (word.hashCode() ^ 706 ^ 528 ^ 501 ^ -1954098455) {
            case -2034224362:
               // Only exit from the loop; every other case sets a new string and repeats.
               return;
            case -1647920670:
               word = "\u06ec\u06e5\u06e7\u06d8\u06da\u06d8\u06d6\u06d8\u06e5\u06d6\u06ec\u06e6\u06d6\u06df\u06d9\u06e2\u06dc\u06df\u06d9\u06e8\u06e4\u06d6\u06e0\u06db\u06dc\u06d8\u06dc\u06e5\u06e0\u06d7\u06dc\u06d7\u06e8\u06e2\u06d6\u06e0\u06da\u06dc\u06d8";
               break;
            case -546658615:
               // The click is delegated before the next state is assigned, so the call happens at
               // most once per pass through this case.
               TimelineFragment.handleItemClick(this.fragment, adapter, view, position);
               word = "\u06d8\u06da\u06d8\u06d8\u06d8\u06e1\u06d9\u06e4\u06e8\u06e5\u06da\u06ec\u06e4\u06e7\u06e2\u06dc\u06db\u06e8\u06e2\u06e5\u06d7\u06e6\u06e8\u06e7\u06e5\u06d7\u06d6\u06d7\u06eb\u06d8\u06d8";
               break;
            case -39649604:
               word = "\u06e6\u06e5\u06eb\u06e0\u06d8\u06d6\u06e0\u06eb\u06e4\u06da\u06d8\u06e6\u06d8\u06dc\u06d7\u06e8\u06d8\u06df\u06e6\u06d8\u06eb\u06d7\u06e4\u06d9\u06d8\u06e0\u06da\u06d6\u06d8\u06dc\u06d7\u06db";
               break;
            case 1403943195:
               word = "\u06dc\u06dc\u06e5\u06d7\u06e5\u06e2\u06e4\u06d8\u06e0\u06df\u06e0\u06e2\u06d9\u06e4\u06d7\u06d6\u06df\u06e8\u06db\u06df\u06d7\u06e8\u06d8\u06e8\u06d6\u06e4\u06e2\u06e1\u06da\u06d8\u06db\u06e4\u06e2\u06e1\u06d6";
               break;
            case 1547057906:
               word = "\u06e0\u06d8\u06e5\u06e0\u06e5\u06df\u06e5\u06eb\u06e2\u06e2\u06da\u06e6\u06e8\u06eb\u06d7\u06d6\u06d8\u06dc\u06db\u06e6\u06da\u06d9\u06db\u06db\u06dc\u06e0\u06eb\u06e6\u06e7\u06ec\u06e8\u06df\u06df\u06e2\u06e6\u06e5";
               break;
            default:
         }
      }
   }
}
