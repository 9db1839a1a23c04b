/*
 * Relays dialog dismissal to the group sheet fragment: onDismiss passes the fragment and the
 * dismissed DialogInterface to a static dismiss handler on the fragment class. Like the other
 * sheet callbacks, it keeps one final fragment reference. It drives the call through a loop that
 * switches on a hashed state string and leaves only through its return branch.
 */
package app.ui.main.callback.group.sheet;

import android.content.DialogInterface;

import com.lorrovik.solnoro.ui.group.sheet.GroupSheetFragment;

public final class GroupSheetDismissListener implements DialogInterface.OnDismissListener {

  public final GroupSheetFragment fragment;

  /**
   * The fragment given here is the one every dismissal of the attached dialog is reported to; it
   * cannot be swapped later because the field is final.
   */
  public GroupSheetDismissListener(GroupSheetFragment fragment) {
    this.fragment = fragment;
  }


  @Override
  public final void onDismiss(DialogInterface dialog) {
    // Flattened control flow: the hash of the state string selects each step.
    String state = "\u06e5\u06e0\u06dc\u06e7\u06dc\u06e6\u06d8\u06dc\u06d8\u06d8\u06e0\u06d6\u06d8\u06d8\u06d8\u06dc\u06e6\u06d8\u06eb\u06d7\u06e1\u06e1\u06d6\u06da\u06e2\u06eb\u06d8\u06d8\u06e0\u06dc\u06eb\u06ec\u06e0\u06e6\u06d8\u06e5\u06e7\u06d7\u06da\u06df\u06d8\u06d8\u06e7\u06e6\u06da\u06db\u06e6\u06e1\u06dc\u06ec\u06e8\u06d8\u06e1\u06d8\u06e2\u06e4\u06e8\u06e1\u06d6\u06e5\u06e8";
    while (true) {
      // The XOR of the four constants is one fixed value, so the case chosen depends only on the
      // state string's hashCode, which String computes deterministically from its characters.
      switch (state.hashCode() ^ 0x34f ^ 0x123 ^ 0x1ae ^ 0x123a58a7) {
        case -1281828006:
          // The dialog argument is passed through untouched, so the handler sees the same instance
          // the framework reported as dismissed.
          GroupSheetFragment.onSheetDismiss(fragment, dialog);
          state = "\u06e2\u06e1\u06dc\u06d8\u06e5\u06e6\u06e5\u06d8\u06d8\u06dc\u06e1\u06e4\u06df\u06ec\u06e8\u06dc\u06d8\u06e5\u06e8\u06e4\u06da\u06e7\u06e8\u06e0\u06ec\u06e0\u06e5\u06e8\u06dc\u06d8\u06dc\u06e1\u06e6\u06d8\u06e7\u06d9\u06d8\u06d8\u06dc\u06e7\u06d7\u06e7\u06e2\u06e4\u06ec\u06e4\u06e7\u06eb\u06d6\u06d8\u06e4\u06d8\u06d8\u06d8\u06e6\u06d9\u06e7\u06da\u06da";
          break;
        case -675070997:
          state = "\u06da\u06df\u06d6\u06d8\u06ec\u06d9\u06e7\u06e2\u06da\u06db\u06e8\u06eb\u06e8\u06e6\u06ec\u06e0\u06e2\u06d9\u06ec\u06e5\u06eb\u06ec\u06d7\u06e4\u06e8\u06dc\u06ec\u06df\u06d7\u06e1\u06dc\u06d7\u06e2\u06d7\u06eb\u06ec\u06e0\u06e5\u06ec\u06df\u06ec\u06d9\u06e1\u06d8\u06ec\u06d7\u06e2\u06e1\u06e6\u06da\u06e2\u06da\u06e2\u06e8\u06e2\u06e8\u06d8";
          break;
        case 1746308880:
          state = "\u06e1\u06d8\u06eb\u06da\u06e7\u06e0\u06ec\u06e5\u06d9\u06e2\u06eb\u06e4\u06e5\u06d6\u06ec\u06db\u06e8\u06e7\u06d8\u06e0\u06e4\u06d7\u06d7\u06d7\u06e1\u06db\u06eb\u06e8\u06e1\u06e2\u06db\u06d7\u06e7\u06e0\u06e4\u06eb\u06e0\u06e6\u06d6\u06e7";
          break;
        case 2145085953:
          return;
        default:
          break;
      }
    }
  }

}
