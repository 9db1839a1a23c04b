/*
 * Supplies a stateless Kotlin Function0 singleton whose invoke yields a fresh, empty
 * MutableLiveData for a list of Book entities. BookListViewModel hands INSTANCE to
 * kotlin.LazyKt.lazy for its bookRepository field, so the factory runs once per view model, on the
 * first getValue. Every method here advances a string state through a hash-keyed switch until it
 * reaches the case that acts.
 */
package app.reader.ui.books.list.viewmodel;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

/**
 * Extending Lambda and implementing Function0 lets Kotlin code use the object as a no-argument
 * function value.
 */
public final class AppleBooksBase extends Lambda implements kotlin.jvm.functions.Function0 {
  public static final AppleBooksBase INSTANCE;
  
  static {
    // The instance is held in a local until the state loop ends, then stored once.
    AppleBooksBase instance = null;
    String str = "\u06df\u06dc\u06e7\u06d8\u06e0\u06d7\u06e5\u06d8\u06db\u06e2\u06d6\u06db\u06db\u06d6\u06dc\u06e8\u06eb\u06d8\u06dc\u06d8\u06dc\u06e0\u06db\u06e0\u06e8\u06e4\u06e2\u06eb\u06db\u06e5\u06d9\u06df\u06eb\u06e7\u06d6\u06e2\u06d7\u06df\u06e1\u06d7\u06e8\u06e8\u06d6\u06d7\u06e2\u06e1\u06df\u06e1\u06e7\u06d6\u06df\u06e1\u06e0\u06e2";
    while (true) {
      // The key is the state string's hashCode XORed with four constants; values matching no label
      // go to default and loop again.
      switch (str.hashCode() ^ 0x3E4 ^ 0xAA ^ 0x17B ^ 0xE1E7382F) {
        case 235653075:
          // This break only leaves the switch; the break after the switch then ends the while
          // loop.
          break;
        case 1288805783:
          // The object is built here, then the state string is replaced so later passes pick
          // another case.
          instance = new AppleBooksBase();
          str = "\u06eb\u06da\u06d8\u06ec\u06d6\u06e6\u06d8\u06d6\u06da\u06e1\u06e0\u06d6\u06df\u06ec\u06e1\u06e5\u06d8\u06e8\u06df\u06e1\u06d8\u06eb\u06db\u06ec\u06ec\u06e0\u06e1\u06d8\u06e0\u06e7\u06df\u06e2\u06ec\u06da\u06eb\u06e5\u06e5\u06da\u06e8\u06d9\u06df\u06df\u06e2\u06e6\u06d6\u06db\u06da\u06da\u06e8\u06d8\u06e8\u06eb\u06e6\u06d8\u06ec\u06d9\u06e1\u06d8\u06df\u06e4\u06d8";
          continue;
        default:
          continue;
      } 
      break;
    } 
    INSTANCE = instance;
  }
  
  public AppleBooksBase() {
    // Arity 0 matches the parameterless invoke.
    super(0);
  }
  
  /**
   * The no-argument MutableLiveData constructor leaves the value null, so observers are not called
   * until a list is set.
   */
  public final MutableLiveData<List<app.reader.data.db.entity.Book>> createBooksLiveData() {
    String str = "\u06d7\u06eb\u06df\u06eb\u06e6\u06e1\u06d6\u06d7\u06dc\u06e1\u06e6\u06e4\u06e0\u06d9\u06e8\u06e1\u06d6\u06e7\u06d8\u06e8\u06da\u06e6\u06e4\u06dc\u06dc\u06d8\u06e0\u06e4\u06df\u06e6\u06e7\u06e1\u06e5\u06dc\u06e8\u06e5\u06e7\u06e5\u06d8";
    while (true) {
      switch (str.hashCode() ^ 0x2C3 ^ 0x16C ^ 0x293 ^ 0x498AF8BF) {
        case 819603332:
          return new MutableLiveData<>();
        case 911471052:
          str = "\u06df\u06e5\u06dc\u06da\u06e5\u06d7\u06e6\u06da\u06eb\u06d8\u06e1\u06eb\u06d8\u06e1\u06d7\u06e5\u06d6\u06d8\u06d8\u06ec\u06d9\u06db\u06e5\u06e8\u06d9\u06d9\u06e2\u06dc\u06d7\u06e5\u06e2";
          continue;
        default:
          continue;
      } 
    } 
  }
  
  @Override
  public Object invoke() {
    String str = "\u06d6\u06d8\u06e4\u06e1\u06da\u06e2\u06dc\u06e0\u06db\u06e8\u06dc\u06d8\u06d8\u06e8\u06d6\u06d8\u06e5\u06e8\u06e7\u06e4\u06d8\u06e7\u06d8\u06dc\u06dc\u06e6\u06d8\u06e6\u06d8\u06e1\u06d6\u06dc\u06d8";
    while (true) {
      switch (str.hashCode() ^ 0x355 ^ 0x2F6 ^ 0x37 ^ 0xF9DD2588) {
        case -679849724:
          str = "\u06e1\u06d7\u06d8\u06d8\u06db\u06e6\u06d9\u06e6\u06d8\u06d8\u06d8\u06da\u06e2\u06d7\u06d8\u06e7\u06e1\u06d8\u06eb\u06e7\u06d7\u06db\u06eb\u06d8\u06e2\u06eb\u06e8\u06e0\u06e8\u06df\u06e5\u06d8\u06d8\u06e6\u06db\u06e7\u06e4\u06e8\u06d6\u06d8\u06db\u06d8\u06d7\u06e5\u06da\u06e0";
          continue;
        case 1428094376:
          return createBooksLiveData();
        default:
          continue;
      } 
    } 
  }
}
