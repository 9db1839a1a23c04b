/*
 * Provides a second Function0 singleton with the same shape: invoke returns a new, valueless
 * MutableLiveData for a Book list. BookListViewModel passes INSTANCE to kotlin.LazyKt.lazy for
 * booksLiveData, the holder that updateBooks later casts back to MutableLiveData and writes. As in
 * the sibling factory, each method walks a hash-keyed state loop before it returns.
 */
package app.reader.ui.books.list.viewmodel;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

public final class BookListProvider extends Lambda implements kotlin.jvm.functions.Function0 {
  public static final BookListProvider INSTANCE;
  
  static {
    // The instance is held in a local until the state loop ends, then stored once.
    BookListProvider instance = null;
    String str = "\u06e0\u06e8\u06e2\u06e6\u06d9\u06da\u06d7\u06d6\u06d8\u06d9\u06e0\u06d8\u06e1\u06ec\u06d6\u06e8\u06db\u06d8\u06d8\u06e5\u06ec\u06da\u06d8\u06d6\u06d7\u06da\u06d8\u06da\u06e2\u06dc\u06e8\u06e1\u06db\u06eb\u06e8\u06e6";
    while (true) {
      // Only two labels act: one constructs the instance and moves the state on, the other exits
      // the loop so the static field can be assigned.
      switch (str.hashCode() ^ 0x335 ^ 0x174 ^ 0x26 ^ 0xF076BDA) {
        case -2021338835:
          break;
        case 1696799459:
          instance = new BookListProvider();
          str = "\u06d7\u06e5\u06d9\u06d8\u06d7\u06d8\u06e7\u06e7\u06e6\u06d8\u06df\u06df\u06d6\u06d8\u06e7\u06e6\u06df\u06d6\u06e4\u06df\u06e5\u06d7\u06ec\u06da\u06d9\u06df\u06ec\u06e2\u06e2\u06da\u06df\u06d7\u06e4\u06d8\u06dc\u06d8\u06db\u06e5\u06e4\u06eb\u06e1\u06e8\u06d8\u06e5\u06d8\u06dc\u06e6\u06e2\u06df\u06dc\u06e1";
          continue;
        default:
          continue;
      } 
      break;
    } 
    INSTANCE = instance;
  }
  
  public BookListProvider() {
    super(0);
  }
  
  /**
   * Each call allocates a separate holder; the lazy wrapper in the view model is what keeps one
   * per view model.
   */
  public final MutableLiveData<List<app.reader.data.db.entity.Book>> createBooksLiveData() {
    String str = "\u06dc\u06e4\u06d9\u06e1\u06e6\u06d8\u06d8\u06d6\u06e4\u06d9\u06ec\u06e4\u06e8\u06d8\u06da\u06e8\u06d6\u06ec\u06e0\u06e5\u06dc\u06e8\u06db\u06e8\u06e7\u06ec\u06e8\u06d6\u06dc\u06d8\u06e4\u06d6\u06e7\u06d8\u06dc\u06d9\u06d6\u06e2\u06dc\u06e7\u06d8\u06d7\u06e6\u06e8\u06d8\u06d9\u06e6\u06d9";
    while (true) {
      // Until the key matches the return case, passes only swap the state string.
      switch (str.hashCode() ^ 0x3A9 ^ 0xBC ^ 0x2DD ^ 0x3FE683AA) {
        case 6487064:
          str = "\u06e0\u06dc\u06e1\u06d6\u06e1\u06d7\u06d6\u06d6\u06d8\u06e2\u06eb\u06e0\u06e1\u06da\u06e2\u06d6\u06e4\u06d7\u06d9\u06e0\u06d6\u06d6\u06df\u06df\u06db\u06d8\u06e8\u06e6\u06e8\u06d8";
          continue;
        case 1525926970:
          return new MutableLiveData<>();
        default:
          continue;
      } 
    } 
  }
  
  /**
   * Lazy calls this once to build its value; the result of createBooksLiveData passes through as
   * Object.
   */
  @Override
  public Object invoke() {
    String str = "\u06e5\u06d7\u06e4\u06db\u06da\u06e5\u06d8\u06d9\u06d9\u06e1\u06e8\u06e6\u06e6\u06d8\u06e4\u06e5\u06d8\u06d8\u06e5\u06e2\u06dc\u06ec\u06e1\u06e5\u06d7\u06e2\u06ec\u06d8\u06e1\u06e6\u06d8\u06d6\u06ec\u06d8\u06d8";
    while (true) {
      switch (str.hashCode() ^ 0x2E1 ^ 0x68 ^ 0x2FB ^ 0xE18CA717) {
        case 434102577:
          return createBooksLiveData();
        case 1675059574:
          str = "\u06d6\u06da\u06e5\u06e1\u06e5\u06e4\u06df\u06db\u06dc\u06d8\u06e0\u06e4\u06e7\u06e1\u06e0\u06e4\u06da\u06db\u06e5\u06d8\u06db\u06da\u06e1\u06d8\u06dc\u06d7\u06eb\u06e8\u06e2\u06e1\u06e0\u06d8\u06e6";
          continue;
        default:
          continue;
      } 
    } 
  }
}
