/*
 * Routes row taps from a BaseQuickAdapter list to the group sheet fragment, forwarding the
 * adapter, the tapped view and the adapter position to a static item-click handler. The listener
 * is built with one fragment. onItemClick reaches the handler through a loop over hashed state
 * strings, in which four branches only reassign the state, one makes the call and one returns.
 */
package app.ui.main.callback.group.sheet;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.group.sheet.GroupSheetFragment;

public final class GroupSheetItemClickListener implements BaseQuickAdapter.OnItemClickListener {

  public final GroupSheetFragment fragment;

  /**
   * Stores the fragment that receives every item click from the adapter this listener is
   * registered on.
   */
  public GroupSheetItemClickListener(GroupSheetFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // Flattened control flow: the hash of the state string selects each step.
    String state = "\u06e0\u06dc\u06e6\u06d8\u06e7\u06d8\u06d8\u06d8\u06e6\u06d6\u06d9\u06d8\u06e5\u06e8\u06d8\u06d7\u06e7\u06d6\u06d7\u06e2\u06e8\u06db\u06eb\u06e6\u06d8\u06db\u06dc\u06e4\u06ec\u06e8\u06d8\u06e4\u06e8\u06e5\u06d8";
    while (true) {
      // Cases that only reassign the state string do no work of their own; they change which case
      // the next pass of the loop selects.
      switch (state.hashCode() ^ 0x374 ^ 0x2da ^ 0x2bf ^ 0xe399cfb2) {
        case -2041253257:
          // The position is forwarded as received from the adapter, with no range check here, so
          // the handler must cope with whatever index the adapter reports.
          GroupSheetFragment.onGroupItemClick(fragment, adapter, view, position);
          state = "\u06e7\u06dc\u06eb\u06db\u06e2\u06e1\u06d6\u06d8\u06d7\u06dc\u06e5\u06dc\u06dc\u06e6\u06e5\u06df\u06d6\u06eb\u06d8\u06eb\u06ec\u06e1\u06e2\u06d9\u06e8\u06e5\u06e2\u06eb\u06db\u06df\u06eb\u06e2\u06e8\u06d8\u06e8\u06e1\u06db\u06e5\u06e6\u06ec\u06d9\u06e5\u06da\u06e5\u06e0\u06e6\u06d8\u06db\u06d6\u06da\u06e0\u06d8\u06eb\u06d9\u06db\u06e0";
          break;
        case -1146057920:
          return;
        case 131993017:
          state = "\u06e4\u06e6\u06e7\u06e5\u06d7\u06e8\u06d8\u06dc\u06e5\u06eb\u06d6\u06e6\u06e1\u06d8\u06e0\u06d8\u06e8\u06d7\u06e4\u06d6\u06ec\u06d7\u06dc\u06d8\u06e7\u06e5\u06d8\u06dc\u06e4\u06df\u06da\u06eb\u06db\u06db\u06e2\u06d7\u06e0\u06dc\u06e4";
          break;
        case 706715763:
          state = "\u06e5\u06e0\u06d6\u06e8\u06e1\u06e0\u06e6\u06d9\u06d6\u06df\u06d9\u06e1\u06e6\u06eb\u06e5\u06d8\u06d7\u06e8\u06e4\u06e2\u06d8\u06e8\u06d8\u06e2\u06e2\u06db\u06d9\u06d7\u06e5\u06d8\u06db\u06da";
          break;
        case 1174514362:
          state = "\u06e7\u06d7\u06d8\u06e1\u06db\u06d8\u06d8\u06e8\u06ec\u06e7\u06e6\u06e1\u06d7\u06e0\u06d8\u06e2\u06df\u06e5\u06da\u06df\u06e5\u06e4\u06eb\u06e5\u06eb\u06e7\u06da\u06e7\u06d6\u06e7\u06e5\u06d8\u06d8\u06e5\u06db\u06e8\u06e6\u06e0";
          break;
        case 2051066496:
          state = "\u06df\u06e7\u06eb\u06d9\u06e0\u06e6\u06d8\u06d9\u06da\u06d9\u06da\u06e6\u06dc\u06d8\u06e4\u06d9\u06eb\u06e7\u06e1\u06e6\u06d8\u06db\u06dc\u06eb\u06db\u06ec\u06e6\u06d6\u06ec\u06e8\u06e6\u06e5\u06e0\u06db\u06da\u06d8\u06ec\u06e4";
          break;
        default:
          break;
      }
    }
  }
}
