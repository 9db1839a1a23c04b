/*
 * Wraps a presenter and a book id into a ChapterTask that, when run, passes both to the static
 * BookInfoPresenter.loadBook helper. run loops over a state string: each pass hashes it and
 * switches on the result. One branch only replaces the string, one calls loadBook and then
 * replaces it, and one returns.
 */
package app.book.callback;

import com.lorrovik.solnoro.mvp.presenter.book.BookInfoPresenter;

import base.reactive.functions.ChapterTask;

public final class BookInfoTask implements ChapterTask {
  /**
   * Presenter given to loadBook as its first argument; final, so every run targets the same
   * instance.
   */
  public final BookInfoPresenter presenter;

  /**
   * Id of the book to load, captured at construction and reused on each run.
   */
  public final long bookId;

  public BookInfoTask(BookInfoPresenter presenter, long bookId) {
    this.presenter = presenter;
    this.bookId = bookId;
  }

  @Override
  public final void run() {
    // Control flow is driven by the hash of the state string s
    String s = "\u06DB\u06D6\u06E5\u06D8\u06E5\u06DC\u06E6\u06D8\u06DF\u06D7\u06DA\u06DB\u06E6\u06D8\u06E0\u06D7\u06E8\u06D8\u06D6\u06EC\u06E1\u06D8\u06E2\u06DB\u06E6\u06D8\u06D8\u06EB\u06D7\u06EC\u06D9\u06DC\u06D8\u06E7\u06E0\u06DB\u06E0\u06E0\u06E0\u06EC\u06E1\u06D9\u06E8\u06E7\u06DA\u06DC\u06D6\u06D6";
    while (true) {
      int hash = s.hashCode();
      // The hash is XORed with fixed constants, and the result picks the branch. A value matching
      // no case takes default, which leaves s unchanged for the next pass.
      switch (hash ^ 0x33e ^ 0x353 ^ 0x1f5 ^ 0xac556737) {
        case -1828580492:
          s = "\u06E5\u06DA\u06DC\u06D9\u06E4\u06EB\u06E7\u06E4\u06D7\u06D7\u06E7\u06D7\u06E2\u06E4\u06DF\u06E8\u06D6\u06D7\u06D9\u06D9\u06E6\u06E8\u06D6\u06D8\u06DF\u06E7\u06E6\u06D8\u06EC\u06E7\u06D6\u06E8\u06DB\u06E8\u06DF\u06D9\u06E5\u06D8\u06D8\u06E0\u06D6\u06D6\u06E5\u06E8";
          break;
        case 1935331277:
          // Runs only when the key matches this case; s then changes, so the next pass takes a
          // different branch.
          BookInfoPresenter.loadBook(presenter, bookId);
          s = "\u06EB\u06DF\u06D8\u06E8\u06D9\u06DC\u06E7\u06DC\u06E1\u06D9\u06D9\u06D7\u06D9\u06D8\u06E2\u06EB\u06EC\u06DA\u06DB\u06D7\u06D6\u06E8\u06D8\u06D7\u06D7\u06DC\u06D7\u06DF\u06DB\u06E6\u06DC\u06D9\u06E0\u06E2\u06DF\u06D6\u06D8";
          break;
        case 1322348346:
          // The only way out of the loop.
          return;
        default:
      }
    }
  }
}
