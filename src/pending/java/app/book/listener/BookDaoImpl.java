/*
 * Turns a tap on a whole BaseQuickAdapter row into a call on a CollectionListFragment. The adapter
 * calls onItemClick with itself, the row view and the adapter position. All three go to the
 * fragment's static onItemClicked, together with the fragment stored at construction. It is the
 * row-level counterpart of the child-click listener in this package: the same fragment can hold
 * both, and the adapter decides which one fires from where the touch lands.
 */
package app.book.listener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.main.fragment.book.CollectionListFragment;

import android.view.View;

/**
 * Registered as the adapter's item-click listener; its only dependency is the fragment handed to
 * the constructor.
 */
public final class BookDaoImpl implements BaseQuickAdapter.OnItemClickListener {
   /**
    * Assigned once and never replaced, so every row tap reported to this listener is routed to the
    * same fragment.
    */
   public final CollectionListFragment fragment;

   public BookDaoImpl(CollectionListFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      // String-keyed state machine; the only real work is forwarding the item click to the fragment.
      String state = "\u06e2\u06e8\u06d8\u06d9\u06e7\u06e8\u06d8\u06df\u06ec\u06e8\u06d7\u06e2\u06ec\u06e2\u06d9\u06e6\u06d6\u06eb\u06e6\u06e2\u06eb\u06d6\u06e2\u06e5\u06d8\u06db\u06db\u06e6\u06e2\u06df\u06d8\u06d8\u06e1\u06e6\u06e5\u06ec\u06d6\u06e5\u06d8\u06da\u06d6\u06e8\u06df\u06e7\u06e5";

      while(true) {
         // The branch is chosen by XORing the state string's hashCode with four constants;
         // branches that only assign a new string move to the next state, one branch does the
         // forwarding and one returns.
         switch(state.hashCode() ^ 0x22a ^ 0x2bb ^ 0x26e ^ 0xe5776533) {
         case -1940656332:
            state = "\u06d7\u06e0\u06e0\u06db\u06e4\u06d6\u06d8\u06d8\u06d9\u06e6\u06d8\u06e6\u06df\u06da\u06e0\u06e8\u06d8\u06d8\u06d9\u06da\u06eb\u06eb\u06e6\u06e1\u06eb\u06d6\u06d8\u06da\u06e1\u06df\u06d7\u06ec\u06e2\u06e1\u06e6\u06e6\u06d8\u06e4\u06e6\u06e8\u06d8\u06e4\u06df\u06e5\u06e0\u06d8\u06e0\u06ec\u06e7\u06e8\u06eb\u06d7";
            continue;
         case -1020108372:
            state = "\u06df\u06e1\u06e4\u06e0\u06e5\u06e8\u06d8\u06e5\u06e8\u06e0\u06e1\u06e4\u06df\u06df\u06e1\u06e8\u06d8\u06db\u06d8\u06e6\u06dc\u06da\u06e1\u06d8\u06d9\u06e1\u06e6\u06e8\u06db\u06db\u06e7\u06eb\u06e5\u06d8\u06e6\u06dc\u06df\u06e4\u06e6\u06e2\u06e5\u06e1\u06d8\u06ec\u06e6\u06e8\u06d8";
            continue;
         case 212526074:
            state = "\u06d6\u06eb\u06dc\u06e1\u06d8\u06e6\u06d6\u06e5\u06d8\u06e8\u06d9\u06e2\u06da\u06da\u06e0\u06dc\u06dc\u06e5\u06d8\u06e6\u06d9\u06e2\u06e6\u06dc\u06d8\u06e8\u06e6\u06e7\u06e4\u06e4\u06db\u06d9\u06eb\u06e7\u06d6\u06d9\u06e4\u06da\u06d7\u06dc\u06d7\u06e6\u06dc\u06d8\u06d7\u06e4\u06e6\u06e2\u06e1\u06e7\u06d7\u06d6\u06d6\u06dc\u06e0\u06d6";
            continue;
         case 997123783:
            state = "\u06db\u06e8\u06d9\u06e6\u06e0\u06e1\u06d8\u06d8\u06e7\u06e8\u06d8\u06eb\u06d6\u06e8\u06d8\u06e7\u06d8\u06d8\u06d8\u06e0\u06df\u06d8\u06dc\u06db\u06d6\u06d6\u06e1\u06e5\u06e1\u06d6\u06e6\u06d8\u06e7\u06e2\u06e4\u06ec\u06e8\u06ec\u06ec\u06e4\u06e5\u06e4\u06d7\u06e7\u06e7\u06ec\u06d9\u06d8\u06d9\u06db\u06e0\u06e1\u06e5\u06d9\u06ec\u06e8\u06e1\u06e2\u06d7";
            continue;
         case 1223753804:
            // Because onItemClicked is static, the target fragment is the first argument. The
            // position is passed exactly as the adapter reported it, with no header or offset
            // adjustment.
            CollectionListFragment.onItemClicked(this.fragment, adapter, view, position);
            state = "\u06e1\u06d8\u06e7\u06d8\u06e7\u06e2\u06e2\u06df\u06ec\u06eb\u06e2\u06e2\u06ec\u06dc\u06db\u06dc\u06d9\u06d6\u06d9\u06da\u06df\u06d8\u06d8\u06d7\u06e7\u06e2\u06e8\u06e6\u06e8\u06d8\u06e2\u06e2\u06d9\u06e8\u06e8\u06e5\u06d8\u06e0\u06e6\u06e5";
            continue;
         case 1710239662:
            // Sole exit from the loop, reached through the state assigned in the branches above
            // it.
            return;
         default:
            continue;
         }
      }
   }
}
