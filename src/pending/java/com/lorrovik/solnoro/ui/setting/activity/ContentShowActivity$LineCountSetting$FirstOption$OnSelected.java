package com.lorrovik.solnoro.ui.setting.activity;

import Wwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwww_2;
import Wwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
import Wwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwww_2;

import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * 选中后将列表中文本的行数设为 0，并通知列表刷新
 */
public final class ContentShowActivity$LineCountSetting$FirstOption$OnSelected extends Wwwwwwwwwwwwwwwwwwwwwww_2 implements Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww {
   /**
    * Used only to reach the activity's settings when the option is selected.
    */
   public final ContentShowActivity activity;

   public ContentShowActivity$LineCountSetting$FirstOption$OnSelected(ContentShowActivity activity) {
      super(0);
      this.activity = activity;
   }

   /**
    * Takes no argument. It runs selectOption and then returns the shared constant, not a value
    * from the selection.
    */
   @Override
   public Object invoke() {
          String state = "\u06e2\u06e4\u06e6\u06e1\u06d9\u06dc\u06d8\u06e6\u06e7\u06ec\u06df\u06e2\u06e4\u06dc\u06dc\u06ec\u06db\u06e4\u06e0\u06db\u06d8\u06e6\u06d7\u06e0\u06e7\u06d8\u06e1\u06e6\u06d7\u06dc\u06e1\u06d8\u06eb\u06e1\u06d6\u06e5\u06da\u06d9\u06db\u06e5\u06e0\u06da\u06e5\u06ec";

          // The loop runs until a case returns. The default branch keeps the same state, so any
          // state without a matching case key would repeat here forever.
          while(true) {
             switch (state.hashCode() ^ 0x76 ^ 0x2b9 ^ 0x95 ^ 0xcbfda167) {
                case -1462930041:
                   state = "\u06e7\u06e4\u06e5\u06d8\u06ec\u06e6\u06d9\u06e6\u06e4\u06e0\u06e7\u06e8\u06db\u06ec\u06e1\u06d8\u06dc\u06e6\u06da\u06e7\u06e0\u06e0\u06d7\u06df\u06e6\u06d8\u06db\u06ec\u06da\u06d9\u06e5\u06db";
                   continue;
                case -983670706:
                   selectOption();
                   state = "\u06d8\u06e1\u06e8\u06db\u06e8\u06eb\u06df\u06e8\u06db\u06d7\u06e1\u06dc\u06d8\u06e0\u06df\u06ec\u06e7\u06e0\u06dc\u06d8\u06e6\u06e5\u06d8\u06dc\u06eb\u06d8\u06d8\u06d7\u06e1\u06d8\u06e8\u06e0\u06ec\u06d9\u06e7\u06e5\u06e5\u06d7\u06d9\u06d8\u06e5\u06e5\u06d8\u06df\u06e6\u06d7\u06e4\u06da\u06dc\u06e4\u06e0\u06e4";
                   continue;
                case 2048034720:
                   return Wwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                default:
                   continue;
             }
          }
   }

   /**
    * Makes two changes: it writes the list line count to the settings and posts a change event on
    * LiveEventBus.
    */
   public final void selectOption() {
          String state = "\u06dc\u06dc\u06eb\u06d7\u06ec\u06dc\u06d8\u06d9\u06e8\u06db\u06db\u06dc\u06d6\u06d8\u06df\u06e0\u06d8\u06d8\u06eb\u06e2\u06e1\u06d8\u06e6\u06ec\u06e5\u06dc\u06e4\u06eb\u06d6\u06e1\u06df\u06dc\u06ec\u06e1\u06d8\u06e4\u06e5\u06d6\u06d8\u06e0\u06e0\u06da\u06da\u06e6\u06db\u06e0\u06e6\u06e6";

          while(true) {
             switch (state.hashCode() ^ 0x1fc ^ 0x175 ^ 0x235 ^ 0xf2f0c812) {
                case -1702570915:
                   state = "\u06e0\u06e6\u06e5\u06d8\u06db\u06dc\u06e5\u06d8\u06e6\u06e1\u06d8\u06e5\u06d6\u06e0\u06e8\u06e7\u06dc\u06d8\u06dc\u06e7\u06d8\u06d8\u06df\u06e6\u06d8\u06d9\u06e4\u06e5\u06e8\u06e7\u06d6\u06d8\u06eb\u06e6\u06e6\u06d6\u06db\u06d8\u06d8\u06e7\u06e6\u06e5\u06d8\u06d6\u06e7\u06d8\u06d8\u06da\u06d8\u06da\u06e7\u06d8\u06e7\u06d7\u06df\u06ec";
                   continue;
                case -1170986036:
                   // Subscribers only receive this if they observe the same key with type String.
                   // The posted string is only a signal and is not read here.
                   LiveEventBus.get("action_text_line_count_in_list_changed", String.class).post("");
                   state = "\u06dc\u06e1\u06e5\u06d8\u06d9\u06e5\u06e7\u06d8\u06d8\u06d7\u06dc\u06e2\u06ec\u06e6\u06d8\u06d9\u06eb\u06e0\u06e1\u06e8\u06e1\u06df\u06d9\u06e8\u06e7\u06d7\u06e6\u06d8\u06e1\u06e6\u06e7\u06d8\u06df\u06d7\u06e6\u06d8\u06e7\u06dc\u06da\u06d7\u06e7\u06df";
                   continue;
                case -245951068:
                   return;
                case 819225160:
                   // Stores 0 as the text line count in the list, through the activity's settings.
                   ContentShowActivity.getSettings(this.activity).setTextLineCountInList(0);
                   state = "\u06e6\u06e6\u06e4\u06dc\u06e5\u06e7\u06d8\u06eb\u06e8\u06d7\u06db\u06e2\u06da\u06e1\u06eb\u06e8\u06d8\u06eb\u06d9\u06d8\u06e5\u06d9\u06d8\u06eb\u06e6\u06d9\u06e5\u06e6\u06d8\u06d8\u06db\u06e2\u06d8\u06d8\u06da\u06db\u06e0\u06e8\u06e2\u06e5\u06e8\u06ec\u06d7\u06eb\u06e8\u06d7\u06eb\u06dc\u06d6\u06df\u06e8\u06e5\u06d8\u06eb\u06e1\u06ec\u06e1\u06e1\u06e5";
                   continue;
                default:
                   continue;
             }
          }
   }
}
