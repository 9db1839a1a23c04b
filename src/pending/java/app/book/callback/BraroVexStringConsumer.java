/*
 * A Consumer that casts each emitted value to List and passes it, with the stored
 * BooksOfCollectionPresenter, to the static onBooksLoaded helper. accept loops over a state string
 * whose hash picks the branch each pass. Three branches replace the string, one of them after
 * making the call, and one returns.
 */
package app.book.callback;

import com.lorrovik.solnoro.mvp.presenter.book.BooksOfCollectionPresenter;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class BraroVexStringConsumer implements Consumer {
  /**
   * Presenter that receives the loaded list; fixed at construction.
   */
  public final BooksOfCollectionPresenter activity2;

  public BraroVexStringConsumer(BooksOfCollectionPresenter activity) {
    this.activity2 = activity;
  }

  @Override
  public final void accept(Object list) {
    // Control flow is driven by the hash of the state string s
    String s = "\u06E2\u06D6\u06E7\u06E2\u06E4\u06EB\u06E0\u06DF\u06E1\u06EB\u06EC\u06E4\u06DF\u06D6\u06E4\u06E5\u06D8\u06E0\u06DC\u06D6\u06D7\u06D6\u06E5\u06E4\u06D7\u06EC\u06E1\u06D6\u06EC\u06D8\u06DF\u06E5\u06DA\u06E4\u06E2\u06DA\u06E4\u06E1\u06E6\u06E1\u06D7";
    while (true) {
      int hash = s.hashCode();
      // Matching uses the hash XORed with fixed constants, not the raw hash. An unmatched value
      // goes to default, which changes nothing.
      switch (hash ^ 0xc5 ^ 0x13 ^ 0x3b9 ^ 0x83691d37) {
        case -655764227:
          s = "\u06EB\u06E6\u06E8\u06D8\u06D6\u06D8\u06E5\u06E7\u06E6\u06DA\u06DA\u06D7\u06E1\u06DF\u06EC\u06E5\u06DF\u06D6\u06EB\u06D9\u06D8\u06EB\u06D9\u06DC\u06E8\u06D8\u06D8\u06DC\u06EB\u06E4\u06E6\u06E5\u06D8";
          break;
        case 1553874594:
          // The raw List cast passes null through but throws ClassCastException for any non-List
          // value before onBooksLoaded runs.
          BooksOfCollectionPresenter.onBooksLoaded(activity2, (List) list);
          s = "\u06D6\u06D8\u06E5\u06E0\u06E7\u06D6\u06D8\u06D7\u06DF\u06DA\u06D6\u06D9\u06E8\u06D9\u06E6\u06E5\u06DA\u06E5\u06E6\u06D8\u06E8\u06DF\u06E5\u06D8\u06E8\u06E5\u06EB\u06E4\u06DC\u06E8\u06DC\u06DC\u06E8\u06E6\u06D6\u06E4\u06DC\u06E5\u06DF";
          break;
        case -1830283440:
          // Sole exit from the loop.
          return;
        case -2009177270:
          s = "\u06DF\u06D7\u06E7\u06E8\u06E4\u06E8\u06D8\u06D6\u06E1\u06E0\u06D9\u06E1\u06E6\u06E4\u06E1\u06DB\u06D6\u06DF\u06EC\u06E7\u06E7\u06D8\u06E4\u06DB\u06E0\u06EC\u06E7\u06E8\u06D8\u06E5\u06DA\u06DF";
          break;
        default:
      }
    }
  }
}
