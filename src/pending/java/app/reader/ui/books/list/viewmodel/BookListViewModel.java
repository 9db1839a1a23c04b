/*
 * Holds the state behind a book list screen. Two MutableLiveData holders are built lazily from the
 * singleton factories in this package, and updateBooks refills deleteAdapter and publishes that
 * same list object through booksLiveData, so observers get a reference that the next update
 * changes in place. The other public fields are plain state for callers.
 */
package app.reader.ui.books.list.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

public final class BookListViewModel extends ViewModel {
  public int database2;
  
  public boolean isLoading;
  
  public int isLoading2;
  
  /**
   * Starts as a Book from its no-argument constructor; updateBooks leaves it alone.
   */
  public app.reader.data.db.entity.Book transactionLock = new app.reader.data.db.entity.Book();
  
  public final List<app.reader.data.db.entity.Book> entries = new ArrayList<>();
  
  /**
   * Backing list that updateBooks rewrites and publishes as the observable value.
   */
  public final List<app.reader.data.db.entity.Book> deleteAdapter = new ArrayList<>();
  
  /**
   * The first getValue runs AppleBooksBase.invoke, so this holds a MutableLiveData of books, not a
   * repository.
   */
  public final kotlin.Lazy bookRepository = kotlin.LazyKt.lazy(AppleBooksBase.INSTANCE);
  
  /**
   * Read and written by updateBooks; its first getValue creates the holder through
   * BookListProvider.
   */
  public final kotlin.Lazy booksLiveData = kotlin.LazyKt.lazy(BookListProvider.INSTANCE);
  
  // Replaces the contents of deleteAdapter with the given books and publishes the list through booksLiveData.
  // Each state string selects the next step through its hash.
  public final void updateBooks(List<app.reader.data.db.entity.Book> books) {
    String str = "\u06e4\u06ec\u06d7\u06da\u06e0\u06dc\u06e6\u06e5\u06e6\u06d8\u06e6\u06dc\u06eb\u06e7\u06d6\u06ec\u06d9\u06d6\u06dc\u06df\u06e8\u06e5\u06ec\u06eb\u06d6\u06d8\u06e0\u06e2\u06e7\u06da\u06da\u06d7\u06e1\u06e0\u06dc\u06d8\u06df\u06e5\u06e1\u06d8\u06e4\u06eb\u06eb\u06d8\u06da\u06e8\u06e7\u06e8\u06d6\u06e4\u06e7\u06d7\u06e7\u06d6\u06d8\u06e8\u06e1\u06e5\u06d8";
    while (true) {
      // Each case label is a step; the method ends only when the key matches the return case.
      switch (str.hashCode() ^ 0x18E ^ 0x22E ^ 0xB4 ^ 0x951CEECA) {
        // getValue returns Object, hence the raw MutableLiveData cast; setValue must run on the
        // main thread or LiveData throws IllegalStateException.
        case -1906528757:
          ((MutableLiveData) this.booksLiveData.getValue()).setValue(this.deleteAdapter);
          str = "\u06e1\u06e8\u06ec\u06da\u06e8\u06e7\u06d8\u06e6\u06e1\u06e6\u06e8\u06e4\u06da\u06e6\u06db\u06e8\u06e2\u06dc\u06e1\u06d8\u06dc\u06e5\u06d7\u06eb\u06e8\u06e5\u06e1\u06da\u06eb\u06da\u06d9\u06d8\u06eb\u06e6\u06d7\u06e1\u06e6\u06db\u06d7\u06e1\u06db\u06dc\u06e4\u06e7\u06e8\u06e0\u06d9\u06dc\u06db\u06df\u06d7\u06e4\u06eb\u06e4\u06e6\u06d8";
          continue;
        case -1489581645:
          str = "\u06dc\u06eb\u06e7\u06ec\u06d7\u06df\u06ec\u06e1\u06df\u06e4\u06e8\u06d6\u06e7\u06e5\u06d8\u06e5\u06e7\u06d8\u06d8\u06e0\u06e7\u06e8\u06d8\u06e5\u06d9\u06dc\u06e8\u06e1\u06d7\u06df\u06ec\u06e2\u06e7\u06db\u06e5\u06da\u06e2\u06d8\u06d8\u06e0\u06ec\u06e0\u06eb\u06d6\u06e5\u06d8";
          continue;
        case -1132548189:
          // ArrayList.addAll throws NullPointerException if books is null; a list holding null
          // elements is copied as is.
          this.deleteAdapter.addAll(books);
          str = "\u06ec\u06e7\u06e5\u06d8\u06d6\u06e5\u06e8\u06d7\u06da\u06d6\u06d8\u06e5\u06dc\u06d6\u06e5\u06e2\u06e2\u06db\u06eb\u06dc\u06d8\u06e8\u06e8\u06e1\u06eb\u06d8\u06d6\u06e4\u06d9\u06ec\u06e4\u06ec\u06da\u06d9\u06e4\u06df\u06d8\u06e8\u06d8\u06d9\u06d8\u06e1\u06e8\u06e4\u06e8\u06d8";
          continue;
        case -539262542:
          str = "\u06e0\u06e4\u06eb\u06e0\u06eb\u06e6\u06da\u06df\u06dc\u06eb\u06d8\u06e2\u06dc\u06e2\u06d9\u06e0\u06e4\u06d8\u06d9\u06e5\u06e8\u06e6\u06e1\u06d8\u06dc\u06d7\u06dc\u06e7\u06d9\u06e8\u06d8\u06e4\u06dc\u06d7\u06df\u06df\u06d8\u06eb\u06db\u06ec\u06e7\u06e7\u06e1";
          continue;
        case 177180499:
          return;
        case 346404666:
          // Clearing empties the list that observers already hold, since the published value is
          // this same object.
          this.deleteAdapter.clear();
          str = "\u06e0\u06d6\u06dc\u06db\u06e4\u06e8\u06e8\u06df\u06e1\u06d8\u06d6\u06d8\u06e6\u06df\u06d6\u06eb\u06ec\u06d7\u06da\u06e5\u06e2\u06e5\u06d6\u06e5\u06e0\u06d7\u06e6\u06df\u06df\u06eb\u06d8";
          continue;
        case 1417169623:
          str = "\u06e4\u06d7\u06e1\u06df\u06e6\u06df\u06dc\u06da\u06d6\u06dc\u06e6\u06e2\u06e2\u06d7\u06e8\u06d8\u06e8\u06e2\u06d8\u06d9\u06e6\u06d7\u06e0\u06df\u06e7\u06e6\u06d7\u06d6\u06d8\u06da\u06eb\u06e5\u06d8";
          continue;
        default:
          continue;
      } 
    } 
  }
}
