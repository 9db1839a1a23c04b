package app.book.listener2;

import android.view.View;

import com.lorrovik.solnoro.ui.book.activity.SearchCoverActivity;

/**
 * Forwards a view click to the static click handler of the cover search activity it was built
 * with. The same state loop used elsewhere in this package picks each step from the masked hash of
 * a local state string, and only two cases do real work: the handler call and the return. The
 * activity reference is fixed at construction.
 */
public final class SearchCoverClickListener implements View.OnClickListener {
  /**
   * The activity that receives the click. It is passed as the first argument because its handler
   * is static.
   */
  public final SearchCoverActivity activity2;

  public SearchCoverClickListener(SearchCoverActivity activity2) {
    this.activity2 = activity2;
  }

  @Override
  public final void onClick(View view) {
    // Starting state. Only its masked hash matters, and a fresh copy is made for each click.
    String state = "\u06d9\u06e6\u06e6\u06d8\u06df\u06d6\u06e8\u06e1\u06d6\u06e4\u06e8\u06e8\u06e8\u06d8\u06d6\u06db\u06e4\u06da\u06db\u06dc\u06d8\u06e2\u06d7\u06d6\u06d8\u06e8\u06d9\u06e7\u06d8\u06e1\u06e8\u06d8\u06d7\u06e4\u06ec\u06d6\u06e2\u06d6\u06d8\u06e1\u06db\u06e1\u06ec\u06d9\u06d7\u06e6\u06e1\u06e6\u06dc\u06e7\u06ec\u06d8\u06e6\u06e8\u06df\u06d8\u06dc\u06e2\u06e1\u06d7";

    // Control flow is driven by the hash of the current state string.
    while(true) {
      // Case labels hold masked hash values, so changing the mask or a state string changes which
      // case a state selects.
      switch(state.hashCode() ^ 84 ^ 496 ^ 83 ^ 0xe3eab4e8) {
        case -1754407091:
          state = "\u06d8\u06dc\u06e2\u06e2\u06e8\u06e5\u06e8\u06e5\u06e8\u06d8\u06e1\u06e1\u06db\u06db\u06ec\u06df\u06dc\u06e6\u06e1\u06d9\u06d6\u06e0\u06db\u06e7\u06e8\u06d8\u06e6\u06e6\u06dc\u06e7\u06e0\u06dc\u06d8\u06e8\u06e2\u06dc\u06d7\u06e1\u06d6\u06d8\u06da\u06da\u06e8\u06d8\u06d9\u06e2\u06db\u06eb\u06db\u06db\u06d7\u06e2\u06e5\u06da\u06dc\u06dc\u06e1\u06d8";
          break;
        case -1468433972:
          // The normal exit. onClick returns nothing to the caller.
          return;
        case -762778311:
          state = "\u06db\u06e1\u06e4\u06e1\u06e5\u06ec\u06e1\u06e1\u06e8\u06d8\u06e6\u06e8\u06e5\u06d8\u06da\u06e8\u06d6\u06d8\u06d9\u06d8\u06dc\u06da\u06dc\u06d8\u06d8\u06da\u06d9\u06db\u06da\u06d7\u06e1\u06e7\u06da\u06e6\u06e6\u06d9\u06db\u06e1\u06df\u06e1";
          break;
        case -995329991:
          // The clicked view is passed on unchanged. After the call the state moves on, so the
          // method leaves only through the return case.
          SearchCoverActivity.handleClick(this.activity2, view);
          state = "\u06e0\u06e4\u06df\u06d7\u06d9\u06e4\u06ec\u06d6\u06e4\u06eb\u06e0\u06e8\u06df\u06d7\u06ec\u06e4\u06dc\u06d9\u06d7\u06d6\u06ec\u06dc\u06eb\u06e5\u06d8\u06e0\u06db\u06dc\u06d7\u06eb";
          break;
      }
    }
  }
}
