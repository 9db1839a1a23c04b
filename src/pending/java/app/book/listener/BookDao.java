/*
 * Turns a child-view click inside a BaseQuickAdapter row into a call on a CollectionListFragment.
 * The adapter calls onItemChildClick, which passes the adapter, the clicked child view and the
 * position unchanged to the fragment's static onItemChildClicked, along with the fragment captured
 * at construction. The listener keeps no state except that reference, so one instance can serve
 * every row of the list it is registered on.
 */
package app.book.listener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.main.fragment.book.CollectionListFragment;

import android.view.View;

/**
 * Registered on the adapter as its child-click listener; a fragment must be supplied at
 * construction before any click can be forwarded.
 */
public final class BookDao implements BaseQuickAdapter.OnItemChildClickListener {
   /**
    * Final and set once in the constructor, so every click this listener forwards reaches the same
    * fragment instance.
    */
   public final CollectionListFragment fragment;

   public BookDao(CollectionListFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onItemChildClick(BaseQuickAdapter from, View to, int position) {
      // String-keyed state machine; the only real work is forwarding the child click to the fragment.
      String state = "\u06df\u06e1\u06e1\u06e2\u06e1\u06da\u06e5\u06e1\u06d7\u06dc\u06d7\u06d6\u06d8\u06db\u06da\u06e8\u06e7\u06eb\u06e8\u06d8\u06d6\u06e8\u06d9\u06ec\u06e0\u06e1\u06d8\u06db\u06e6\u06d6\u06d8\u06e1\u06ec\u06dc\u06d8\u06e0\u06d6\u06e0\u06eb\u06d7\u06db\u06d6\u06e1\u06da\u06e0\u06e4\u06d9";

      while(true) {
         // Each pass computes an int from the current state string's hashCode XORed with fixed
         // constants and takes the branch whose label matches it; every branch except the
         // forwarding and returning ones just assigns a new state string and loops again.
         switch(state.hashCode() ^ 0x3c7 ^ 0xb3 ^ 0x36c ^ 0xe6c42a6d) {
         case -2012919910:
            state = "\u06df\u06e2\u06e6\u06dc\u06d8\u06d8\u06d7\u06d8\u06e5\u06df\u06e4\u06e7\u06e2\u06dc\u06e6\u06d8\u06da\u06e0\u06dc\u06e1\u06ec\u06e5\u06e5\u06e1\u06e7\u06ec\u06d9\u06dc\u06d8\u06e4\u06db\u06e5\u06d9\u06df\u06d7\u06d7\u06db\u06e8\u06d8";
            continue;
         case -365888027:
            state = "\u06da\u06d8\u06d9\u06e0\u06dc\u06e8\u06df\u06da\u06e8\u06d9\u06e5\u06d7\u06e1\u06e4\u06d7\u06d7\u06d7\u06db\u06da\u06db\u06e7\u06db\u06da\u06dc\u06d8\u06e5\u06ec\u06d6\u06e1\u06d7\u06eb";
            continue;
         case 582394788:
            state = "\u06da\u06ec\u06d6\u06e5\u06df\u06d6\u06e2\u06db\u06dc\u06e4\u06e5\u06d8\u06eb\u06df\u06e1\u06e0\u06e1\u06e8\u06d8\u06db\u06dc\u06df\u06eb\u06e8\u06d8\u06d8\u06e8\u06e2\u06d7\u06e0\u06df\u06df";
            continue;
         case 956926065:
            // The fragment is passed explicitly because onItemChildClicked is static; the
            // arguments follow in the order adapter, view, position.
            CollectionListFragment.onItemChildClicked(this.fragment, from, to, position);
            state = "\u06e2\u06e6\u06d8\u06e2\u06e8\u06e8\u06da\u06e5\u06e4\u06df\u06e2\u06e6\u06dc\u06e5\u06ec\u06d9\u06ec\u06d8\u06e5\u06e8\u06dc\u06e5\u06e6\u06d7\u06da\u06d6\u06d6\u06d7\u06da\u06df\u06d8\u06e5\u06e1\u06d8\u06eb\u06e6\u06d8\u06e2\u06e2\u06da\u06e4\u06db\u06e1\u06d8";
            continue;
         case 1548691293:
            // The only way out of the loop; the callback produces no value.
            return;
         case 1886139897:
            state = "\u06ec\u06ec\u06e5\u06d8\u06e2\u06e1\u06e6\u06e1\u06d6\u06dc\u06e0\u06d9\u06dc\u06d8\u06e5\u06e6\u06d7\u06e5\u06e7\u06e6\u06d8\u06d6\u06eb\u06e6\u06d8\u06df\u06e2\u06d9\u06d6\u06eb\u06eb\u06d9\u06e5\u06d8\u06d8\u06e2\u06e1\u06d7\u06e8\u06da\u06e4";
            continue;
         default:
            continue;
         }
      }
   }
}
