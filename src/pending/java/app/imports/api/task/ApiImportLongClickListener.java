/*
 * Passes long clicks on a view to ApiImportActivity. onLongClick calls the static
 * onViewLongClicked with the stored activity and the clicked view. It then returns true from
 * inside a string-state loop.
 */
package app.imports.api.task;

import android.view.View;

import com.lorrovik.solnoro.ui.data.activity.ApiImportActivity;

// invokes activity method onViewLongClicked
public final class ApiImportLongClickListener
    implements View.OnLongClickListener {
  public final ApiImportActivity activity2;

  /**
   * Stores the activity that every long click is forwarded to.
   */
  public ApiImportLongClickListener(ApiImportActivity activity2) {
    this.activity2 = activity2;
  }

  /**
   * The loop has no flag, so the return in one case is the only way the method ends.
   */
  @Override
  public final boolean onLongClick(View view) {String s = "\u06e5\u06e6\u06e1\u06d6\u06ec\u06ec\u06e1\u06dc\u06ec\u06e2\u06e8\u06e2\u06df\u06e6\u06e1\u06d8\u06d7\u06e6\u06e5\u06d8\u06db\u06db\u06d6\u06e7\u06e2\u06dc\u06d8\u06d9\u06d9\u06d7\u06d9\u06dc\u06d8\u06d8\u06db\u06d9\u06dc\u06e7\u06e2\u06e8\u06e1\u06e6\u06e8\u06d8\u06e0\u06d9\u06e4";
    while(true) {switch (s.hashCode()^0x145^0xf4^0x3dd^0xadf34b8e) {
        case -1488890527: ApiImportActivity.onViewLongClicked(activity2,view);
          s = "\u06e4\u06da\u06e4\u06e4\u06ec\u06e6\u06e6\u06e0\u06e1\u06dc\u06d6\u06d8\u06e5\u06db\u06d6\u06df\u06e6\u06e7\u06d8\u06d7\u06e2\u06d9\u06e5\u06df\u06e1\u06d8\u06e8\u06e8\u06e8\u06e8\u06d6\u06e1\u06d8";
          break ;
        case -1452393413: s = "\u06df\u06e5\u06d7\u06e6\u06da\u06e4\u06e2\u06e2\u06e7\u06e7\u06e8\u06db\u06ec\u06e8\u06d8\u06d8\u06d7\u06d6\u06d8\u06ec\u06d7\u06e1\u06e2\u06df\u06dc\u06d6\u06e6\u06eb\u06dc\u06d6\u06dc\u06d8\u06e2\u06e6\u06dc\u06e8\u06e4\u06e8\u06d8";
          break ;
        // Returning true tells Android that the long click was handled. With true, the framework
        // does not treat the press as unhandled.
        case -937750787: return true;
        case 1312747333: s = "\u06df\u06e1\u06d6\u06df\u06da\u06e5\u06e8\u06e5\u06e7\u06d6\u06d9\u06e8\u06d8\u06e8\u06e0\u06e7\u06e5\u06d6\u06da\u06e1\u06eb\u06e5\u06d6\u06e0\u06e5\u06e2\u06e6\u06e0\u06e4\u06e7\u06d8\u06eb\u06e0\u06eb\u06d7\u06db\u06df\u06d6\u06df\u06e0\u06e2\u06e8\u06e1";
          break ;
      }
    }
  }
}
