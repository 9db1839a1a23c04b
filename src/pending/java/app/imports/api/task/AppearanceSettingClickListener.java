/*
 * Passes view clicks to BraroVexActivity. The constructor stores the activity, and onClick calls
 * the static onViewClicked with it and the clicked view. The call is made inside a loop that moves
 * through string states and stops when a case clears its flag.
 */
package app.imports.api.task;

import android.view.View;

import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity;

// invokes activity method onViewClicked
public final class AppearanceSettingClickListener
    implements View.OnClickListener {
  public final BraroVexActivity activity2;

  /**
   * The activity kept here is passed as the first argument to onViewClicked.
   */
  public AppearanceSettingClickListener(BraroVexActivity activity2) {
    this.activity2 = activity2;
  }

  /**
   * There is no return value. The method only forwards the click and then leaves the loop.
   */
  @Override
  public final void onClick(View view) {String s = "\u06d8\u06d8\u06e1\u06d8\u06e7\u06e0\u06eb\u06e8\u06e0\u06d8\u06df\u06db\u06e5\u06e8\u06eb\u06d6\u06d6\u06e4\u06e2\u06d7\u06d7\u06e1\u06d8\u06ec\u06d7\u06e6\u06eb\u06e4\u06d7\u06d9\u06e6\u06d8\u06e6\u06e5\u06d9\u06da\u06da\u06e4\u06e1\u06dc\u06e1\u06d7\u06dc\u06d7";
    boolean b = true;
    // The hashCode is XORed with four constants, and the masked value picks the case. Only the
    // case that sets b to false ends the loop.
    while(b) {switch (s.hashCode()^0x24b^0x69^0x21a^0x17005f90) {
        case -1312955414: s = "\u06e6\u06e2\u06eb\u06e8\u06df\u06dc\u06d8\u06d9\u06df\u06eb\u06e2\u06ec\u06d8\u06d8\u06d8\u06e2\u06eb\u06df\u06df\u06e0\u06eb\u06dc\u06df\u06e8\u06dc\u06d7\u06dc\u06dc\u06e4\u06eb\u06e1\u06d9\u06d8\u06eb\u06e5\u06ec\u06e4\u06e1\u06e8\u06e0\u06da\u06ec\u06eb\u06dc\u06d8";
          break ;
        case 357686830: s = "\u06e1\u06d8\u06e4\u06e6\u06e8\u06d7\u06e7\u06e8\u06e6\u06db\u06dc\u06e6\u06da\u06e1\u06d8\u06d8\u06da\u06e6\u06da\u06d7\u06d9\u06e4\u06e2\u06e8\u06d6\u06d8\u06d7\u06d9\u06e7\u06e0\u06e4";
          break ;
        case 534026335: b = false;
          break ;
        // The activity is passed along with the view exactly as Android supplied it. Afterwards a
        // new state string is assigned before the next pass.
        case 951197334: BraroVexActivity.onViewClicked(activity2,view);
          s = "\u06da\u06ec\u06e5\u06e5\u06e0\u06d6\u06d8\u06e7\u06e7\u06db\u06e8\u06e1\u06d9\u06ec\u06e6\u06df\u06d7\u06e6\u06db\u06eb\u06da\u06e4\u06dc\u06da\u06d8\u06d8\u06dc\u06eb\u06e6\u06d8\u06e1\u06e8\u06e5\u06d8\u06df\u06e5\u06e5\u06d8\u06e1\u06d9\u06d9\u06da\u06e7\u06e2\u06df\u06e7\u06e8\u06d8";
          break ;
      }
    }
  }
}
