/*
 * Delivers data updates seen by an androidx lifecycle Observer to the group sheet fragment,
 * casting each value to a List before handing it over. The observer stores one fragment. On each
 * change it walks a switch loop keyed on hashed strings that calls the fragment's static groups
 * handler and exits only through its return branch.
 */
package app.ui.main.callback.group.sheet;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.group.sheet.GroupSheetFragment;

import java.util.List;

public final class GroupSheetDataObserver implements Observer {

  /**
   * The target fragment, fixed at construction; every change notification is routed to it.
   */
  public final GroupSheetFragment fragment;

  public GroupSheetDataObserver(GroupSheetFragment fragment) {
    this.fragment = fragment;
  }


  @Override
  public final void onChanged(Object data) {
    // Flattened control flow: the hash of the state string selects each step.
    String state = "\u06e7\u06e2\u06e1\u06e8\u06ec\u06d9\u06e2\u06d6\u06dc\u06d8\u06e5\u06d6\u06d7\u06dc\u06e7\u06d6\u06d8\u06dc\u06ec\u06df\u06eb\u06dc\u06e5\u06e8\u06d8\u06e4\u06e5\u06e8\u06db\u06e7\u06dc\u06e7\u06da\u06dc\u06d6\u06d8\u06e4\u06e0\u06d8\u06e1\u06e1\u06e5\u06e0\u06d8\u06e8";
    while (true) {
      switch (state.hashCode() ^ 0x22e ^ 0x6e ^ 0x39a ^ 0x826d9d53) {
        case -1464305894:
          // The raw Object is cast to a raw List with no element check; a non-List value throws
          // ClassCastException here, while null passes the cast and reaches the handler as null.
          GroupSheetFragment.onGroupsChanged(fragment, (List) data);
          state = "\u06ec\u06d8\u06e1\u06e5\u06e5\u06d8\u06d8\u06e1\u06d6\u06e4\u06ec\u06ec\u06eb\u06d9\u06ec\u06e5\u06e6\u06d7\u06e2\u06df\u06da\u06d6\u06e5\u06dc\u06e8\u06d8\u06d6\u06e5\u06d9\u06e0\u06eb\u06d7\u06ec\u06da\u06d8\u06eb\u06e6\u06d7";
          break;
        case -771593977:
          state = "\u06ec\u06e2\u06d6\u06e1\u06e1\u06d6\u06d7\u06dc\u06e4\u06e5\u06df\u06e8\u06d8\u06e7\u06e6\u06db\u06e4\u06df\u06e2\u06e6\u06df\u06d8\u06d8\u06e0\u06e7\u06e2\u06da\u06d9\u06e1\u06e7\u06d7\u06e1\u06d8";
          break;
        case 995571695:
          return;
        case 1408407180:
          state = "\u06eb\u06d8\u06e0\u06e8\u06e4\u06e5\u06e2\u06df\u06e5\u06d8\u06dc\u06e1\u06e7\u06eb\u06e6\u06e0\u06e1\u06dc\u06e6\u06d8\u06db\u06e4\u06e6\u06e4\u06e0\u06dc\u06d7\u06e1\u06e1\u06d8\u06d6\u06e4\u06eb\u06d9\u06e4\u06e5\u06da\u06e7\u06e6\u06d8\u06da\u06ec\u06e6\u06e7\u06dc\u06d8\u06d8";
          break;
        default:
          break;
      }
    }
  }

}
