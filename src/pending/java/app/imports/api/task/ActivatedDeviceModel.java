/*
 * Passes expansion changes from an ExpansionLayout to BraroVexActivity. The constructor stores the
 * activity. The interface method then calls the static onExpansionLayoutChanged with that
 * activity, the layout that changed and its expanded flag. The call sits inside a loop that steps
 * through string states until a terminating case is reached.
 */
package app.imports.api.task;

import com.github.florent37.expansionpanel.ExpansionLayout;
import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity;

// invokes activity method onExpansionLayoutChanged
public final class ActivatedDeviceModel
    implements ExpansionLayout.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
  /**
   * Despite its name, this field holds the BraroVexActivity that receives expansion changes.
   */
  public final BraroVexActivity database;

  /**
   * The activity given here is the only target that later callbacks are routed to.
   */
  public ActivatedDeviceModel(BraroVexActivity database) {
    this.database = database;
  }

  /**
   * Receives the layout and its new expanded state, and passes both on with the stored activity,
   * in the same order.
   */
  @Override
  public final void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ExpansionLayout layout, boolean expanded) {String s = "\u06e7\u06e4\u06d6\u06d8\u06e4\u06da\u06d9\u06d6\u06e6\u06e5\u06df\u06ec\u06e8\u06d8\u06e1\u06e2\u06e8\u06d8\u06e5\u06df\u06e8\u06df\u06e0\u06e7\u06e8\u06d8\u06d8\u06da\u06e0\u06ec\u06db\u06da\u06d7\u06ec\u06d9\u06e2\u06d9\u06e4\u06e0\u06d6\u06d6\u06e1\u06d8\u06df\u06e0\u06e2\u06e4\u06d6\u06e4\u06e0\u06dc\u06d8";
    boolean b = true;
    // The four XOR constants are applied to the hash on every pass, so together they act as one
    // fixed mask. Case labels match the masked value, not the raw hashCode.
    while(b) {switch (s.hashCode()^0xc2^0x367^0x139^0xb2eefc3b) {
        case -463561618: s = "\u06e7\u06d8\u06e7\u06df\u06da\u06dc\u06d9\u06e6\u06e6\u06d7\u06e6\u06e5\u06e2\u06e2\u06dc\u06dc\u06e5\u06dc\u06d8\u06e2\u06e1\u06d7\u06d9\u06e2\u06db\u06e1\u06df\u06d8\u06e4\u06e8\u06e5\u06d8\u06da\u06d6\u06dc\u06d8\u06d7\u06d9\u06e5\u06d8\u06d7\u06d8\u06e8\u06e8\u06da\u06e8\u06d8\u06d9\u06db\u06d6\u06d8\u06dc\u06e2\u06e8\u06d8\u06e0\u06d9\u06e6\u06d8\u06d7\u06e2\u06e7";
          break ;
        case 701709686: s = "\u06e8\u06d6\u06da\u06e7\u06e1\u06e6\u06d7\u06e8\u06e8\u06d8\u06da\u06dc\u06e5\u06d8\u06e1\u06d7\u06e4\u06d9\u06d7\u06e7\u06d6\u06d8\u06d9\u06eb\u06e1\u06df\u06da\u06e1\u06d8\u06eb\u06d8\u06e1\u06d7\u06e6\u06e7\u06ec\u06e5\u06d6\u06d8";
          break ;
        // The activity comes first, followed by the layout and flag exactly as received. The state
        // string is then replaced so that the loop continues.
        case 727254878: BraroVexActivity.onExpansionLayoutChanged(database,layout,expanded);
          s = "\u06dc\u06df\u06e7\u06da\u06d9\u06da\u06e6\u06d9\u06e8\u06d7\u06e8\u06d6\u06d8\u06eb\u06ec\u06e2\u06df\u06d9\u06e1\u06d8\u06e6\u06e0\u06e1\u06d6\u06dc\u06d9\u06dc\u06d6\u06e0\u06eb\u06eb\u06e8";
          break ;
        case 841291178: s = "\u06e1\u06da\u06da\u06e4\u06da\u06d8\u06d8\u06d9\u06e2\u06ec\u06e4\u06d7\u06d7\u06e1\u06e4\u06db\u06e8\u06e6\u06eb\u06db\u06e8\u06e0\u06d6\u06e5\u06d8\u06d9\u06e5\u06e1\u06d8\u06d9\u06e4\u06dc\u06d8\u06da\u06df\u06d7\u06e7\u06d6\u06d6\u06d8\u06d7\u06e6\u06d8\u06eb\u06e1";
          break ;
        // Clearing b is the only exit. Every other case just assigns a new state string and loops
        // again.
        case 1563882760: b = false;
          break ;
      }
    }
  }
}
