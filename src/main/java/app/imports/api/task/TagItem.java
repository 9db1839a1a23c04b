/*
 * Passes the dialog show callback to ImportSSFActivity. The constructor stores an activity, and
 * onShow hands that activity and the shown dialog to the static onDialogShown. The forwarding runs
 * inside a loop that moves between string states, not as one direct call.
 */
package app.imports.api.task;

import android.content.DialogInterface;

import com.lorrovik.solnoro.ui.data.activity.ImportSSFActivity;

// invokes activity method onDialogShown
public final class TagItem
    implements DialogInterface.OnShowListener {
  /**
   * Set only by the constructor. It is passed unchanged as the first argument to onDialogShown.
   */
  public final ImportSSFActivity database;

  public TagItem(ImportSSFActivity database) {
    this.database = database;
  }

  /**
   * On each pass the current state string is hashed, XORed with a fixed set of constants and
   * switched on. A matching case either swaps in a new state string, calls onDialogShown and then
   * swaps state, or clears b.
   */
  @Override
  public final void onShow(DialogInterface dialog) {String s = "\u06e7\u06e0\u06e6\u06d8\u06d8\u06dc\u06d6\u06dc\u06e6\u06d6\u06d7\u06d7\u06df\u06e5\u06e8\u06e1\u06e5\u06d9\u06db\u06ec\u06da\u06d6\u06e1\u06e6\u06d8\u06e0\u06d8\u06e6\u06d8\u06e5\u06d7\u06da\u06d8\u06db\u06e0\u06e7\u06e5\u06db\u06dc\u06d7\u06e8\u06e0\u06e7\u06df\u06e7\u06e8\u06e7\u06e0\u06df\u06eb\u06e4\u06d8\u06e6\u06d8\u06e2\u06e2\u06df";
    // The case that sets this flag to false is the only way out of the while loop.
    boolean b = true;
    while(b) {switch (s.hashCode()^0x131^0x2e5^0x22^0x90fa09fd) {
        case -1921120013: b = false;
          break ;
        case -1153582189: s = "\u06d8\u06e2\u06e0\u06e0\u06d8\u06d8\u06ec\u06d7\u06e1\u06e4\u06d8\u06e8\u06d7\u06e5\u06e1\u06d8\u06d6\u06e0\u06d8\u06d8\u06e7\u06d9\u06d8\u06e5\u06e7\u06e6\u06d6\u06e1\u06d8\u06da\u06e5\u06e1\u06d8";
          break ;
        case 1300759665: s = "\u06e0\u06e4\u06d9\u06df\u06e6\u06d6\u06d8\u06dc\u06e8\u06e4\u06eb\u06dc\u06e8\u06d6\u06e7\u06e5\u06d8\u06df\u06e8\u06e2\u06e8\u06db\u06d8\u06e8\u06d8\u06df\u06dc\u06e2\u06db\u06d8\u06d8\u06d6\u06e1\u06e7\u06d8\u06db\u06e6\u06e5\u06e7\u06e1\u06e5\u06d8\u06e8\u06e2\u06df\u06e7\u06e2\u06d6\u06e8\u06e4\u06e7";
          break ;
        case 2083711702: ImportSSFActivity.onDialogShown(database,dialog);
          s = "\u06da\u06e0\u06e1\u06d8\u06da\u06d7\u06d8\u06e6\u06e0\u06df\u06e2\u06eb\u06e6\u06d8\u06e7\u06d8\u06ec\u06d9\u06e1\u06d8\u06d8\u06e7\u06e2\u06dc\u06e8\u06e2\u06e5\u06e2\u06e2\u06d9\u06d7\u06df\u06e8\u06da\u06d7\u06d6\u06d7\u06eb\u06e0\u06e5\u06d8\u06db\u06ec\u06ec\u06db";
          break ;
      }
    }
  }
}
