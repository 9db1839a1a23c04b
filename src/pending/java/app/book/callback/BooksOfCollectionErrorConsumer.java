/*
 * An RxJava Consumer that takes an emitted error, casts it to Throwable and forwards it with the
 * stored BooksOfCollectionPresenter to the static onLoadError helper. accept runs a loop keyed by
 * a state string's hash: two branches only swap the string, one makes the forwarding call and then
 * swaps it, and one returns.
 */
package app.book.callback;

import com.lorrovik.solnoro.mvp.presenter.book.BooksOfCollectionPresenter;

import io.reactivex.functions.Consumer;

public final class BooksOfCollectionErrorConsumer implements Consumer {
  /**
   * Presenter handed back to onLoadError; set once in the constructor.
   */
  public final BooksOfCollectionPresenter activity2;

  public BooksOfCollectionErrorConsumer(BooksOfCollectionPresenter activity) {
    this.activity2 = activity;
  }

  @Override
  public final void accept(Object th) {
    // Control flow is driven by the hash of the state string s
    String s = "\u06E8\u06D7\u06E6\u06EC\u06EB\u06D9\u06E1\u06E1\u06DB\u06EC\u06DB\u06DC\u06DA\u06DF\u06E1\u06D8\u06DA\u06E1\u06E8\u06D8\u06DF\u06D6\u06E4\u06DF\u06E6\u06E2\u06E4\u06D7\u06E2\u06E4\u06E1\u06E2\u06DA\u06D9\u06DF\u06E7\u06D6\u06E4\u06EB\u06E8\u06EB\u06D8\u06E1\u06E6";
    while (true) {
      int hash = s.hashCode();
      // The string's hash is XORed with four constants, and that int selects the branch. A value
      // matching no case leaves s as it is.
      switch (hash ^ 0x177 ^ 0xb8 ^ 0x24 ^ 0x8599e6d8) {
        case 797650467:
          s = "\u06EB\u06DA\u06EB\u06E1\u06EC\u06E1\u06E7\u06D6\u06D7\u06EC\u06E8\u06DA\u06DF\u06D9\u06E5\u06D8\u06D8\u06EB\u06DB\u06EC\u06E0\u06E2\u06EC\u06E0\u06E7\u06E7\u06D8\u06E1\u06E2\u06DA\u06D8\u06D8";
          break;
        case 213206507:
          // If the emitted value is not a Throwable, the cast throws ClassCastException before
          // onLoadError runs.
          BooksOfCollectionPresenter.onLoadError(activity2, (Throwable) th);
          s = "\u06E5\u06D8\u06EB\u06D6\u06E4\u06D6\u06D8\u06E2\u06DC\u06DF\u06E4\u06D6\u06DC\u06EB\u06E4\u06E0\u06DA\u06DC\u06E6\u06D8\u06E0\u06E8\u06E8\u06E8\u06E6\u06E7\u06E6\u06E0\u06E8\u06D8\u06DB\u06E2";
          break;
        case -729365053:
          s = "\u06DA\u06DA\u06E4\u06D7\u06E5\u06E5\u06D8\u06E4\u06EB\u06E6\u06D8\u06DB\u06EC\u06D8\u06D8\u06DC\u06D8\u06D7\u06E6\u06D9\u06E5\u06DC\u06E4\u06E6\u06D8\u06EC\u06E8\u06E8\u06D8\u06E5\u06EC\u06DF\u06D8\u06E0\u06DC\u06D8";
          break;
        case -375919717:
          // Returning here is the only exit from the loop.
          return;
        default:
      }
    }
  }
}
