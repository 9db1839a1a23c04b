/*
 * Adapts a lifecycle observer to the import-notes presenter: each Book it is notified of goes to
 * ImportNoteListPresenter.bindBook, along with the presenter stored at construction. The work runs
 * inside a loop whose step is chosen by a switch on a key derived from a state string. Only one
 * case calls the presenter and only one case leaves the method.
 */
package app.feature.note.data.presenter.callback;

import androidx.lifecycle.Observer;

import com.lorrovik.common.model.vo.Book;

import com.lorrovik.solnoro.mvp.presenter.data.ImportNoteListPresenter;

public final class BindBookObserver implements Observer<Book> {

   /**
    * Set once in the constructor and passed as the first argument of bindBook on every
    * notification.
    */
   public final ImportNoteListPresenter presenter;

   public BindBookObserver(ImportNoteListPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void onChanged(Book it) {
      String state = "\u06e2\u06db\u06d6\u06d8\u06e6\u06da\u06e4\u06e8\u06da\u06e5\u06e1\u06eb\u06e4\u06e5\u06e6\u06d8\u06d8\u06d7\u06d6\u06e1\u06d9\u06dc\u06ec\u06e0\u06e8\u06db\u06d6\u06e8\u06d8\u06dc\u06d9\u06d6";

      // The hash of the current state string selects the next step.
      while(true) {
         // The three small masks fold into one, 0x238 ^ 0x324 ^ 0x3e2 = 0x2FE, so the key is the
         // state's hashCode XOR 0x2FE XOR 0x826fe72f. A case that assigns a new state moves the
         // loop to the next step.
         switch(state.hashCode() ^ 0x238 ^ 0x324 ^ 0x3e2 ^ 0x826fe72f) {
            case -846705529:
               state = "\u06df\u06e6\u06d8\u06e7\u06e0\u06e8\u06d6\u06e8\u06e8\u06d8\u06e7\u06e8\u06e0\u06e4\u06da\u06d7\u06e4\u06d9\u06dc\u06d8\u06ec\u06e6\u06d8\u06d8\u06e2\u06e1\u06e1\u06d9\u06df\u06dc\u06d7\u06d6\u06e7\u06e5\u06da\u06e4\u06e7\u06df\u06db\u06d9\u06db\u06d6\u06d8\u06d8\u06d8\u06d7\u06da\u06db\u06e0\u06dc\u06da\u06d7";
               continue;
            case -79625149:
               // The Book is passed exactly as received, and this method makes no null check on
               // it.
               ImportNoteListPresenter.bindBook(this.presenter, it);
               state = "\u06e0\u06e8\u06eb\u06d9\u06da\u06e5\u06d8\u06e7\u06da\u06eb\u06db\u06e0\u06d6\u06eb\u06d6\u06e6\u06d8\u06e5\u06df\u06d6\u06d8\u06d7\u06e2\u06dc\u06d9\u06eb\u06e8\u06d8\u06e2\u06d6\u06e5\u06d8\u06e0\u06d7\u06e8\u06db\u06e7\u06e1\u06d8\u06e2\u06d9\u06e6\u06e4\u06d7\u06da\u06e4\u06e1\u06e5\u06d8\u06e2\u06df\u06e6\u06dc\u06eb\u06eb";
               continue;
            case 293510287:
               return;
            case 1825581811:
               state = "\u06eb\u06d8\u06e4\u06d9\u06e0\u06e8\u06df\u06db\u06e6\u06d9\u06e4\u06e2\u06d6\u06e5\u06d6\u06e6\u06e0\u06e7\u06d7\u06d9\u06ec\u06df\u06d6\u06e6\u06ec\u06d8\u06d8\u06d9\u06df\u06e8\u06d8\u06e4\u06e4\u06e5\u06e6\u06e5\u06da";
               continue;
            default:
               continue;
         }
      }
   }
}
