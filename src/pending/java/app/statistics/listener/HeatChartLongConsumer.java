/*
 * Receives item clicks from a BaseQuickAdapter list and passes the adapter, clicked view and
 * position unchanged to ReadingFragment.handleItemClick along with the stored fragment. The click
 * handler is a loop whose next step is picked from the hash of a state string. Most cases only
 * swap in a new string, one makes the fragment call, and one returns. The state string is a local
 * rebuilt on every click, so nothing carries over from one click to the next.
 */
package app.statistics.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.main.fragment.statistics.ReadingFragment;

public final class HeatChartLongConsumer implements BaseQuickAdapter.OnItemClickListener {
   /**
    * Fragment whose static click handler receives every click; it is final, so the listener cannot
    * be pointed at another fragment after construction.
    */
   public final ReadingFragment fragment;

   public HeatChartLongConsumer(ReadingFragment activity) {
      this.fragment = activity;
   }

   /**
    * position is passed on exactly as the adapter reports it, with no range check here, so any
    * bounds handling is left to handleItemClick.
    */
   @Override
   public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      String word = "\u06e6\u06e6\u06d9\u06ec\u06da\u06dc\u06d8\u06d9\u06e4\u06d6\u06d8\u06d7\u06d7\u06ec\u06e6\u06e5\u06ec\u06e1\u06df\u06e6\u06d8\u06db\u06e8\u06d6\u06eb\u06ec\u06d8\u06d8\u06db\u06da\u06d9\u06e8\u06da\u06ec";

      // Control flow is dispatched on the hash code of the current state string
      while (true) {
         // The key is hashCode of word XORed with four constants; since the start string and every
         // case's string are fixed, each click visits the same sequence of cases.
         switch (word.hashCode() ^ 403 ^ 487 ^ 543 ^ 1396195851) {
            case -1821923669:
               word = "\u06eb\u06e7\u06e5\u06e8\u06e4\u06da\u06e7\u06eb\u06df\u06e8\u06dc\u06e0\u06e1\u06da\u06dc\u06d8\u06d7\u06e2\u06dc\u06d8\u06e1\u06ec\u06d6\u06d7\u06e1\u06e0\u06d7\u06e1\u06e8\u06ec\u06ec\u06d6\u06db\u06e2\u06e7\u06e8\u06d7\u06df\u06e7\u06d6\u06da\u06da\u06e1\u06d8\u06ec\u06e8\u06eb\u06d9\u06d7\u06e7\u06df\u06e8\u06e2\u06ec\u06d7\u06e8\u06d8";
               break;
            case -1689495287:
               word = "\u06eb\u06d6\u06e1\u06d8\u06e6\u06e4\u06e6\u06d8\u06d8\u06e4\u06e6\u06e2\u06d6\u06df\u06e8\u06e8\u06dc\u06e1\u06e1\u06e4\u06e2\u06e8\u06e7\u06e6\u06e4\u06e8\u06e6\u06dc\u06e5\u06d8\u06e5\u06d8\u06e0\u06e4\u06d8\u06dc\u06d7\u06e8\u06df\u06d6\u06db\u06d6\u06d8\u06e8";
               break;
            case 54458205:
               // Sole exit of the loop; no other case returns.
               return;
            case 312716679:
               // After the fragment call a new state string is assigned, so control passes through
               // another case before leaving rather than returning straight away.
               ReadingFragment.handleItemClick(this.fragment, adapter, view, position);
               word = "\u06eb\u06df\u06d6\u06dc\u06e7\u06d6\u06d8\u06d7\u06e6\u06e5\u06d8\u06e2\u06d8\u06d7\u06e4\u06e7\u06e0\u06d7\u06dc\u06d6\u06d8\u06d6\u06eb\u06e1\u06e2\u06d7\u06e7\u06d9\u06e6\u06d7\u06da\u06e0\u06e1\u06d8\u06e0\u06e2\u06db\u06e4\u06e8\u06d6\u06d8\u06e2\u06ec\u06e8\u06d8\u06e8\u06e6\u06e7";
               break;
            case 376444799:
               word = "\u06db\u06eb\u06e7\u06eb\u06da\u06dc\u06d8\u06e2\u06e1\u06e6\u06e1\u06df\u06da\u06d8\u06dc\u06db\u06d6\u06e4\u06e0\u06e4\u06e6\u06e2\u06db\u06dc\u06eb\u06d7\u06d8\u06d8\u06e7\u06db\u06da\u06d9\u06e4\u06e2\u06dc\u06d8\u06e2\u06ec\u06dc\u06e4\u06dc\u06ec\u06db\u06e7\u06ec\u06df\u06e6\u06d9";
               break;
            case 433131196:
               word = "\u06d8\u06d9\u06e5\u06dc\u06d7\u06e2\u06da\u06e4\u06d7\u06eb\u06e6\u06e7\u06d8\u06d9\u06e5\u06d9\u06e4\u06e4\u06df\u06eb\u06e1\u06d8\u06d8\u06df\u06e5\u06e1\u06d8\u06e1\u06e7\u06d9\u06df\u06db\u06db";
               break;
            default:
         }
      }
   }
}
