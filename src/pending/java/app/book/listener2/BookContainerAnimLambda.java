/*
 * Sends clicks on child views inside a BaseQuickAdapter list row to the book source manager
 * activity. The activity's static toggle method gets the adapter, the clicked view and the row
 * position unchanged. A state loop runs the work, with six cases: one makes the call, one returns,
 * and four only replace the state string. Those four change how many passes the loop makes before
 * it reaches the call or the exit, and nothing else.
 */
package app.book.listener2;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.book.activity.BookSourceManagerActivity;

public final class BookContainerAnimLambda implements BaseQuickAdapter.OnItemChildClickListener {
  /**
   * The activity that handles the row child click. It is stored at construction so the adapter
   * callback can reach it.
   */
  public final BookSourceManagerActivity activity2;

  public BookContainerAnimLambda(BookSourceManagerActivity activity2) {
    this.activity2 = activity2;
  }

  @Override
  public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    // Starting state for this click. The masked hash of this string chooses the first case.
    String state = "\u06e5\u06eb\u06df\u06e1\u06d9\u06d7\u06e8\u06db\u06db\u06eb\u06d6\u06e2\u06df\u06e7\u06e6\u06d8\u06e5\u06ec\u06da\u06db\u06e2\u06d8\u06d6\u06ec\u06e8\u06db\u06e7\u06db\u06db\u06e7\u06e4\u06da\u06df\u06d8\u06e6\u06d6\u06e0\u06eb\u06eb\u06d7\u06e6\u06e1\u06e5\u06d8\u06e4\u06eb\u06ec\u06d6\u06e5\u06d7";

    // Control flow is driven by the hash of the current state string.
    while(true) {
      // XORing with a fixed mask means each label stands for the masked hash of one state string.
      switch(state.hashCode() ^ 425 ^ 357 ^ 131 ^ 0x55fd0f97) {
        case -1874179469:
          // The normal exit. The adapter callback has no return value.
          return;
        case -1594706533:
          // This case, like the three other cases that only assign a state, does no work of its
          // own. It just steers the loop toward another case.
          state = "\u06dc\u06e6\u06db\u06d7\u06d6\u06e1\u06e1\u06eb\u06e2\u06e6\u06e1\u06eb\u06e7\u06d8\u06d7\u06e6\u06d6\u06d9\u06d7\u06d6\u06e8\u06d8\u06dc\u06da\u06e0\u06e1\u06e8\u06db\u06e0\u06e1\u06e1\u06d8\u06e8\u06db\u06e5\u06d8\u06d7\u06e5\u06da\u06d9\u06e5\u06e2\u06d7\u06e1\u06dc\u06d6\u06e4\u06d8\u06d8\u06e8\u06ec\u06d8\u06e2\u06e6\u06dc\u06e5\u06e1\u06e8\u06d8";
          break;
        case -959611485:
          state = "\u06db\u06e4\u06dc\u06e5\u06e0\u06e6\u06d7\u06e0\u06e6\u06e8\u06e8\u06d6\u06e1\u06d8\u06e0\u06eb\u06d8\u06d8\u06d8\u06da\u06dc\u06d8\u06da\u06e7\u06e8\u06da\u06d8\u06d8\u06d8\u06d6\u06e5\u06e6\u06db\u06dc\u06d9\u06d7\u06e2\u06e1\u06e4\u06d6\u06e1\u06da\u06e5\u06d8\u06d8\u06ec\u06d6\u06e8\u06d8\u06e8\u06e8\u06d7\u06d9\u06d8\u06e2\u06df\u06d7";
          break;
        case -875724813:
          // Adapter, view and position are passed on unchanged, so the activity alone decides what
          // the click means for that row.
          BookSourceManagerActivity.onSourceHideToggle(this.activity2, adapter, view, position);
          state = "\u06d6\u06e6\u06e8\u06d6\u06e8\u06e2\u06e7\u06d6\u06da\u06d9\u06e4\u06e1\u06df\u06da\u06e0\u06e1\u06d7\u06dc\u06d6\u06e7\u06da\u06df\u06d8\u06ec\u06e6\u06e2\u06d7\u06e8\u06da\u06db\u06d8\u06dc\u06dc\u06d8\u06ec\u06d7\u06e1\u06d8\u06d6\u06df\u06e8\u06d8\u06e7\u06e4\u06df";
          break;
        case 573615117:
          state = "\u06e1\u06dc\u06e6\u06d8\u06d6\u06e8\u06e1\u06d8\u06e1\u06e8\u06e5\u06d8\u06d6\u06e0\u06d6\u06df\u06d6\u06e1\u06d8\u06ec\u06ec\u06d8\u06ec\u06dc\u06e8\u06d8\u06da\u06e5\u06df\u06da\u06db\u06e0\u06e5\u06e2\u06da\u06d7\u06da\u06e4\u06db\u06e5\u06e2\u06e0\u06e4\u06e2\u06da\u06e8\u06e6\u06d8";
          break;
        case 1508269221:
          state = "\u06d9\u06df\u06e6\u06d8\u06e8\u06e0\u06d7\u06e2\u06e6\u06e7\u06d8\u06df\u06e2\u06e8\u06d8\u06db\u06d7\u06d6\u06d7\u06db\u06e6\u06d8\u06df\u06e6\u06e5\u06d6\u06db\u06e2\u06df\u06e1\u06d8\u06ec\u06e6\u06d8\u06d7\u06dc\u06e7\u06e5\u06dc\u06e6";
          break;
      }
    }
  }
}
