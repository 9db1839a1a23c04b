/*
 * Receives each value emitted by a lifecycle-aware source through androidx.lifecycle.Observer and
 * hands it, cast to List, to CollectionListFragment.handleCollectionList together with the stored
 * fragment. The fragment does all the work with the list; this class only bridges the observer
 * callback to that static method.
 */
package app.book.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.main.fragment.book.CollectionListFragment;

import java.util.List;

/**
 * Implements the raw Observer type, so onChanged receives a plain Object and the element type of
 * the list is not checked anywhere here.
 */
public final class CategoryContentDao implements Observer {
   /**
    * Fixed at construction; every emission this observer gets is delivered to this one fragment.
    */
   public final CollectionListFragment fragment;

   public CategoryContentDao(CollectionListFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object from) {
      // String-keyed state machine; the only real work is forwarding the list to the fragment.
      String state = "\u06df\u06eb\u06e7\u06e2\u06ec\u06e7\u06e7\u06d8\u06e5\u06d8\u06e1\u06da\u06e6\u06e0\u06d9\u06eb\u06e2\u06e5\u06db\u06e8\u06dc\u06da\u06d7\u06d9\u06eb\u06e5\u06dc\u06e1\u06db\u06d7\u06d8";

      while(true) {
         // The branch is selected by the state string's hashCode XORed with constants; branches
         // that only assign a new string lead on to the handling and return branches.
         switch(state.hashCode() ^ 0x286 ^ 0x214 ^ 0x81 ^ 0x75605430) {
         case -440953736:
            return;
         case -328214677:
            state = "\u06d7\u06e1\u06e6\u06d6\u06d7\u06e7\u06d9\u06e2\u06e0\u06e8\u06d7\u06dc\u06db\u06e2\u06e4\u06e5\u06dc\u06df\u06df\u06dc\u06e5\u06e7\u06e1\u06e1\u06e2\u06d9\u06e6\u06e6\u06ec\u06d8\u06ec\u06db\u06e6\u06d8\u06e7\u06e6\u06e5\u06d8\u06d7\u06e6\u06d8\u06d7\u06ec\u06d7\u06df\u06db\u06e5\u06d9\u06d9\u06e8\u06d8\u06db\u06e4\u06e0\u06db\u06eb\u06e8\u06d8";
            continue;
         case 117149204:
            // The cast throws ClassCastException for a non-null value that is not a List, while
            // null passes the cast and reaches the fragment as null.
            CollectionListFragment.handleCollectionList(this.fragment, (List)from);
            state = "\u06e4\u06d8\u06dc\u06d8\u06e4\u06e0\u06e8\u06d8\u06e6\u06e7\u06dc\u06d8\u06df\u06e8\u06e0\u06e6\u06e2\u06e8\u06e5\u06eb\u06e0\u06e0\u06dc\u06e1\u06e4\u06d8\u06d7\u06e7\u06e8\u06da\u06e1\u06d6\u06d7\u06e4\u06d6\u06d7\u06d8\u06e1";
            continue;
         case 2124369601:
            state = "\u06eb\u06e5\u06e0\u06df\u06d8\u06dc\u06df\u06d6\u06e7\u06df\u06e2\u06e0\u06d6\u06db\u06db\u06e2\u06db\u06e5\u06d6\u06d6\u06d8\u06e5\u06ec\u06e6\u06ec\u06dc\u06e1\u06d8\u06db\u06d9\u06eb\u06e8\u06df\u06df\u06e1\u06eb\u06e6\u06d8\u06df\u06d9\u06e4\u06e1\u06e7\u06e1\u06e4\u06d9\u06e8\u06d8\u06e6\u06e8\u06e5";
            continue;
         default:
            continue;
         }
      }
   }
}
