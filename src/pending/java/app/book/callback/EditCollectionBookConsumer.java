/*
 * A Consumer that casts each emitted value to String and gives it, with the stored
 * EditCollectionBookPresenter, to the static handleResult helper. accept loops over a state
 * string: each pass hashes it, mixes in constants and switches. Two branches only replace the
 * string, one calls handleResult and then replaces it, and one returns.
 */
package app.book.callback;

import com.lorrovik.solnoro.mvp.presenter.book.EditCollectionBookPresenter;

import io.reactivex.functions.Consumer;

public final class EditCollectionBookConsumer implements Consumer {
  /**
   * Presenter passed to handleResult; final and set in the constructor.
   */
  public final EditCollectionBookPresenter activity2;

  public EditCollectionBookConsumer(EditCollectionBookPresenter activity) {
    this.activity2 = activity;
  }

  @Override
  public final void accept(Object s) {
    // Control flow is driven by the hash of the state string s1
    String s1 = "\u06D7\u06E5\u06E2\u06E4\u06D9\u06E7\u06DA\u06E1\u06D8\u06E8\u06E1\u06D9\u06D9\u06D6\u06DB\u06E0\u06E0\u06E8\u06D8\u06D8\u06E4\u06E8\u06D8\u06EC\u06E1\u06E6\u06D8\u06E2\u06E7\u06E0\u06E5\u06D8\u06E8\u06E0\u06E5\u06DF\u06DC\u06D8\u06DC\u06D8\u06D9\u06D9\u06E5\u06D8\u06E1\u06E2\u06E6\u06D8\u06E5\u06E7\u06EB\u06E2\u06E8\u06E0";
    while (true) {
      int hash = s1.hashCode();
      // The XOR with four constants turns the hash into the case key. Default leaves s1 unchanged,
      // so the same key comes up again.
      switch (hash ^ 0x2b5 ^ 0x269 ^ 0x73 ^ 0x9fb16c42) {
        case -1018284965:
          s1 = "\u06E8\u06E5\u06E7\u06D8\u06E1\u06DC\u06E7\u06D7\u06E0\u06DF\u06E7\u06E8\u06E1\u06D8\u06E5\u06DA\u06D7\u06E4\u06D8\u06D8\u06E8\u06E0\u06EB\u06E0\u06E6\u06E8\u06E4\u06D6\u06E7\u06E4\u06E0\u06D6\u06E0\u06E8\u06D6\u06E1\u06E0\u06DA";
          break;
        case -875539546:
          s1 = "\u06E6\u06E1\u06E8\u06D8\u06E2\u06E0\u06DC\u06D8\u06D9\u06EB\u06E5\u06D8\u06EB\u06E1\u06E0\u06DC\u06D8\u06D7\u06E2\u06DF\u06EC\u06D8\u06E8\u06DC\u06E6\u06E6\u06D7\u06E5\u06D7\u06E5\u06D8\u06E0\u06E7\u06E1\u06D8\u06E0\u06E1\u06D9\u06EC\u06E2\u06D7\u06E0\u06E5\u06E6\u06D9\u06E1\u06D7\u06D9\u06DC\u06E0\u06E0\u06EB\u06E5";
          break;
        case -650924546:
          // A null value casts to String without error; a value of any other type throws
          // ClassCastException here.
          EditCollectionBookPresenter.handleResult(activity2, (String) s);
          s1 = "\u06E6\u06D8\u06DC\u06E6\u06E7\u06DB\u06DF\u06E1\u06E7\u06D8\u06DB\u06E5\u06E1\u06DF\u06E6\u06D6\u06D8\u06D9\u06D8\u06E8\u06D8\u06E5\u06D9\u06E4\u06DF\u06EB\u06EC\u06EC\u06E2\u06E6";
          break;
        case 1810123225:
          // The only exit; every other branch either replaces s1 or leaves it as it is.
          return;
        default:
      }
    }
  }
}
