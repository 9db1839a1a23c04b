/*
 * Forwards click events from a view to the group sheet fragment by passing the fragment and the
 * clicked view to a static handler on the fragment class. The listener keeps the fragment it was
 * built with. onClick reaches that handler through a loop over state strings whose only exit is
 * the branch that returns.
 */
package app.ui.main.callback.group.sheet;

import android.view.View;

import com.lorrovik.solnoro.ui.group.sheet.GroupSheetFragment;

public final class GroupSheetClickListener implements View.OnClickListener {

  /**
   * Keeps the fragment so each later click can be routed to it; the field is final, so one
   * listener serves exactly one fragment.
   */
  public GroupSheetClickListener(GroupSheetFragment fragment) {
    this.fragment = fragment;
  }

  public final GroupSheetFragment fragment;

  @Override
  public final void onClick(View view) {
    // Flattened control flow: the hash of the state string selects each step.
    String state = "\u06e2\u06eb\u06e5\u06e4\u06e7\u06d8\u06d8\u06dc\u06df\u06e6\u06d8\u06d7\u06db\u06e6\u06db\u06d8\u06e7\u06d8\u06e7\u06e2\u06ec\u06e2\u06ec\u06df\u06e5\u06e1\u06d7\u06e0\u06e6\u06d8\u06d8\u06e7\u06d7\u06d8\u06df\u06d6\u06e5\u06d8\u06eb\u06e8\u06e8\u06e7\u06dc\u06e1\u06d8\u06ec\u06e7\u06da\u06db\u06e0\u06e5\u06d8\u06ec\u06d6\u06e8\u06d8\u06e6\u06e5\u06d6\u06d8\u06e4\u06e8\u06eb";
    while (true) {
      // Each pass hashes the current state string, XORs it with fixed constants and picks a case;
      // cases that assign a new string steer the next pass, and the loop leaves only through the
      // case that returns.
      switch (state.hashCode() ^ 0x84 ^ 0x1ea ^ 0x78 ^ 0x8aa17144) {
        case -2143598660:
          return;
        case 747062629:
          // The fragment and the clicked view go to the static handler unchanged; nothing here
          // catches exceptions, so anything the handler throws leaves onClick before the state is
          // reassigned.
          GroupSheetFragment.onSheetViewClick(fragment, view);
          state = "\u06e5\u06d6\u06e6\u06e0\u06df\u06e5\u06d8\u06e2\u06d9\u06d6\u06e0\u06e5\u06e6\u06d8\u06e6\u06e5\u06da\u06d8\u06d6\u06e7\u06e7\u06dc\u06d6\u06d8\u06e4\u06d7\u06d8\u06d8\u06e6\u06da\u06eb\u06d8\u06e8\u06dc\u06d8\u06da\u06eb\u06e5\u06e1\u06e6\u06e0\u06da\u06e4\u06d6\u06d8\u06d7\u06db\u06e1";
          break;
        case 815030249:
          state = "\u06e2\u06eb\u06d6\u06e2\u06e7\u06df\u06d8\u06d6\u06e1\u06d8\u06dc\u06da\u06e0\u06db\u06e0\u06d8\u06dc\u06e7\u06d6\u06d8\u06e0\u06d7\u06e7\u06d8\u06d6\u06d8\u06e4\u06e2\u06e1\u06db\u06d6\u06df";
          break;
        case 1241756089:
          state = "\u06d6\u06eb\u06e5\u06db\u06da\u06da\u06eb\u06d9\u06d8\u06e2\u06e8\u06e2\u06e5\u06e7\u06ec\u06e1\u06d8\u06e8\u06d8\u06df\u06eb\u06e6\u06e8\u06e4\u06d8\u06d6\u06e5\u06d8\u06df\u06e7\u06e8\u06e4\u06d8\u06e2\u06da\u06da\u06d7\u06d8\u06d8\u06dc\u06e6\u06df\u06e1\u06e4\u06e6\u06db";
          break;
        default:
          break;
      }
    }
  }
}
