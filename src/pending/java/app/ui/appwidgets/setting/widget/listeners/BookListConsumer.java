/*
 * Hands a click on a view to NoteWidgetSettingActivity.o1 with the activity stored at
 * construction. Unlike the other listeners, the forwarding call sits after the switch and runs
 * only when a case breaks out of it.
 */
package app.ui.appwidgets.setting.widget.listeners;

import android.view.View;

import com.lorrovik.solnoro.ui.appwidgets.setting.NoteWidgetSettingActivity;

public final class BookListConsumer implements android.view.View.OnClickListener {
   /**
    * Final reference given to o1; a null value is passed through unchecked.
    */
   public final NoteWidgetSettingActivity activity;

   public BookListConsumer(NoteWidgetSettingActivity notewidgetsettingactivity) {
      this.activity = notewidgetsettingactivity;
   }

   @Override
   public final void onClick(View view) {
      // State-driven dispatch; one state forwards the click to the activity.
      String s = "\u06ec\u06e7\u06e6\u06d8\u06e5\u06e5\u06e0\u06dc\u06e6\u06e7\u06dc\u06db\u06e5\u06d8\u06db\u06e6\u06dc\u06e2\u06df\u06e5\u06d8\u06e7\u06eb\u06e8\u06d8\u06dc\u06df\u06d6\u06d8\u06dc\u06eb\u06e4\u06eb\u06d6\u06e8";

      // The label lets the default case restart the loop explicitly. Plain continue in the other
      // cases does the same, so only the case that breaks reaches the code below the switch.
      loop:
      while(true) {
         switch((s.hashCode() ^ 136 ^ 240 ^ 553 ^ 0x43b6ed38)) {
         case -702941357:
            s = "\u06d8\u06dc\u06d6\u06e0\u06da\u06da\u06df\u06db\u06e1\u06e2\u06e4\u06e6\u06e6\u06d8\u06e2\u06dc\u06e7\u06e8\u06eb\u06e1\u06da\u06da\u06d7\u06e1\u06d8\u06e4\u06e7\u06e1\u06db\u06dc\u06df\u06e8\u06d8\u06e6\u06d6\u06da\u06db\u06e4\u06d8\u06e5\u06e2\u06da\u06eb\u06e5\u06e1\u06e1\u06dc\u06d7";
            continue;
         // This break exits the switch, not the loop, which is the one path to the o1 call.
         case -337431786:
            break;
         case 991862511:
            s = "\u06eb\u06d7\u06e6\u06db\u06e5\u06dc\u06d8\u06d8\u06e0\u06e8\u06d8\u06e0\u06d7\u06e6\u06dc\u06e6\u06dc\u06e1\u06d9\u06e2\u06d9\u06e8\u06e8\u06d8\u06e5\u06e0\u06e0\u06df\u06df\u06e8\u06d8\u06e2\u06d9\u06e4\u06e5\u06df\u06d6\u06d6\u06d7\u06dc\u06e0\u06d7\u06d9\u06e4\u06d6\u06e0\u06ec\u06d8\u06db\u06e7\u06d6\u06d8\u06e7\u06da\u06e2\u06e2\u06e4\u06e0";
            continue;
         case -829335630:
            return;
         // An unmatched hash restarts the loop with s unchanged.
         default:
            continue loop;
         }

         NoteWidgetSettingActivity.o1(this.activity, view);
         s = "\u06d7\u06e5\u06dc\u06dc\u06dc\u06d9\u06e8\u06e1\u06dc\u06eb\u06e5\u06e0\u06e1\u06d6\u06d6\u06d6\u06ec\u06e8\u06d8\u06d9\u06e7\u06e6\u06ec\u06df\u06dc\u06e4\u06e1\u06e5\u06d8\u06e0\u06ec\u06e1";
      }
   }
}
