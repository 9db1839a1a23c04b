package app.ui.appwidgets.setting.widget.listeners;

import android.view.View;

import com.lorrovik.solnoro.ui.appwidgets.setting.NoteWidgetSettingActivity;

/**
 * Passes a click on a view to NoteWidgetSettingActivity.q1 along with the stored activity. A
 * state-string loop decides when q1 runs and when the handler returns.
 */
public final class BackupFailureConsumer implements android.view.View.OnClickListener {
   /**
    * Set once by the constructor and passed to q1 on the click.
    */
   public final NoteWidgetSettingActivity activity;

   public BackupFailureConsumer(NoteWidgetSettingActivity notewidgetsettingactivity) {
      this.activity = notewidgetsettingactivity;
   }

   @Override
   public final void onClick(View view) {
      // State-driven dispatch; one state forwards the click to the activity.
      String s = "\u06e8\u06da\u06e6\u06d8\u06d9\u06e0\u06e1\u06d8\u06e8\u06d6\u06e4\u06d9\u06dc\u06e6\u06d8\u06e5\u06ec\u06da\u06d7\u06e6\u06db\u06e1\u06e1\u06e6\u06e4\u06df\u06e5\u06e0\u06d8\u06d8\u06d9\u06e2\u06db\u06d7\u06eb\u06e6\u06d8\u06e1\u06d6\u06dc\u06e7\u06df\u06e5\u06d8\u06ec\u06df\u06e6\u06d8";

      while(true) {
         // The constants combine into the single mask 0xfaebea9d. With no default label, an
         // unmatched value simply falls out of the switch and the while loop tests s again.
         switch((s.hashCode() ^ 800 ^ 80 ^ 7 ^ 0xfaebe9ea)) {
         case 1481402500:
            s = "\u06da\u06e1\u06e4\u06e5\u06e6\u06d7\u06da\u06db\u06e7\u06e2\u06e0\u06eb\u06db\u06dc\u06d8\u06d8\u06d9\u06d7\u06e8\u06dc\u06df\u06e0\u06e5\u06e7\u06d8\u06e0\u06eb\u06e8\u06d8\u06e4\u06e4\u06e5\u06d8\u06e7\u06ec\u06e0\u06e6\u06d6\u06e8";
            break;
         // The only return; the while loop has no other exit.
         case 1207151669:
            return;
         case -1094664002:
            NoteWidgetSettingActivity.q1(this.activity, view);
            s = "\u06e7\u06d9\u06d8\u06d8\u06d8\u06e7\u06e4\u06eb\u06eb\u06d8\u06df\u06e7\u06db\u06e7\u06db\u06e1\u06e7\u06ec\u06d6\u06d8\u06e8\u06da\u06dc\u06d8\u06df\u06e1\u06e0\u06db\u06e5\u06e8\u06d8\u06ec\u06dc\u06ec";
            break;
         // As the last case it needs no break: control leaves the switch and the loop rehashes the
         // new s.
         case 758329296:
            s = "\u06e4\u06eb\u06db\u06da\u06d7\u06da\u06e7\u06e2\u06e6\u06e5\u06e4\u06dc\u06d8\u06da\u06e0\u06df\u06df\u06db\u06d9\u06da\u06da\u06e6\u06d7\u06dc\u06e0\u06d8\u06e5\u06e6\u06d8\u06e4\u06df\u06e5\u06d8";
         }
      }
   }
}
