/*
 * A Consumer that casts its input to Review and forwards it, with the stored ReviewEditPresenter,
 * to the static onReviewLoaded helper. accept loops over a state string whose hash picks a branch
 * each pass. Two branches only replace the string, one makes the call and then replaces it, and
 * one returns.
 */
package app.book.callback;

import com.lorrovik.solnoro.mvp.presenter.book.ReviewEditPresenter;

import app.common.data.model.vo.Review;

import io.reactivex.functions.Consumer;

public final class TimelineErrorHandler implements Consumer {
  /**
   * Presenter that receives the loaded review; set in the constructor.
   */
  public final ReviewEditPresenter activity2;

  public TimelineErrorHandler(ReviewEditPresenter activity) {
    this.activity2 = activity;
  }

  @Override
  public final void accept(Object th) {
    // Control flow is driven by the hash of the state string s
    String s = "\u06EC\u06E5\u06DC\u06D8\u06E7\u06D9\u06D8\u06D8\u06E6\u06DF\u06E7\u06DA\u06E1\u06E5\u06D8\u06DF\u06DB\u06D6\u06EB\u06E2\u06D7\u06E0\u06DC\u06E1\u06D8\u06E4\u06DB\u06E2\u06DF\u06E5\u06E4\u06DC\u06E2\u06DC\u06D8\u06DC\u06D9\u06DB\u06D8\u06E0\u06DF";
    while (true) {
      int hash = s.hashCode();
      // The case key is the hash XORed with fixed constants. Default does nothing, so s stays the
      // same for the next pass.
      switch (hash ^ 0x83 ^ 0x87 ^ 0x2aa ^ 0x733a4b7e) {
        case 789828274:
          // The only exit from the loop.
          return;
        case -683414905:
          s = "\u06D7\u06DC\u06E7\u06D8\u06E1\u06E6\u06E7\u06EB\u06EC\u06E8\u06D8\u06D9\u06E0\u06DF\u06E1\u06DB\u06D7\u06E1\u06E5\u06E1\u06D8\u06E7\u06D7\u06E6\u06DF\u06DC\u06E2\u06D6\u06DB\u06E6\u06E4\u06DB\u06DC\u06D8\u06E7\u06EB\u06E5\u06D8\u06E5\u06DA\u06D8\u06D8\u06E0\u06D7\u06E1\u06D8\u06EB\u06E7\u06E1\u06E5\u06E1\u06E2\u06EB\u06D7\u06E6\u06D8\u06D9\u06E1\u06D9\u06D7\u06D9\u06E6";
          break;
        case -866828572:
          // The value is cast to Review, not Throwable; any other type throws ClassCastException,
          // and null passes through to onReviewLoaded.
          ReviewEditPresenter.onReviewLoaded(activity2, (Review) th);
          s = "\u06E4\u06D7\u06E8\u06E2\u06D7\u06D9\u06EB\u06D9\u06E0\u06EC\u06DA\u06E7\u06E7\u06DA\u06DC\u06D8\u06E8\u06E0\u06D8\u06DF\u06DC\u06DC\u06EC\u06DA\u06DC\u06DC\u06EC\u06E8\u06D8\u06DA\u06E0\u06E6\u06D8";
          break;
        case 928106168:
          s = "\u06E4\u06DA\u06DF\u06D9\u06E5\u06EC\u06E4\u06D8\u06EC\u06E4\u06DB\u06E5\u06DA\u06DB\u06E4\u06E7\u06D9\u06E7\u06E0\u06E4\u06D7\u06E5\u06E4\u06D8\u06DF\u06E8\u06E2\u06E4\u06E7";
          break;
        default:
      }
    }
  }
}
