package com.lorrovik.solnoro.ui.setting.activity;

import Wwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwww_2;
import Wwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwww_2;

import common.base.settings.option.Options;
import common.widget.settings.dsl.SettingListBuilder;

/**
 * 文本行数设置中的第一个选项
 */
public final class ContentShowActivity$LineCountOptions$FirstItem extends Wwwwwwwwwwwwwwwwwwwwwww_2 implements Wwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwww_2 {
   /**
    * Kept so that each click handler built in the typed invoke can be handed the same activity.
    */
   public final ContentShowActivity activity;

   public ContentShowActivity$LineCountOptions$FirstItem(ContentShowActivity activity) {
      super(1);
      this.activity = activity;
   }

   /**
    * Untyped entry point. The argument is cast to SettingListBuilder.ItemBuilder, so any other
    * type throws ClassCastException. It always returns the shared Wwwwwwwwwwwwwwwwwwwww_2 constant
    * and never a result of the item setup.
    */
   @Override
   public Object invoke(Object item) {
          String state = "\u06e8\u06d8\u06e1\u06d8\u06d9\u06d8\u06e0\u06d7\u06df\u06e6\u06d8\u06d6\u06db\u06d8\u06e5\u06db\u06d6\u06d8\u06da\u06e0\u06e5\u06e1\u06e6\u06e7\u06db\u06d6\u06e2\u06df\u06ec\u06e1\u06e1\u06e7\u06dc\u06e4\u06e5\u06e6\u06d8\u06d7\u06df\u06ec";

          // Each case does one step and assigns the next state string. The default branch leaves
          // the state unchanged and evaluates it again, so every state reached must hash, after
          // the XOR mix, to one of the case keys.
          while(true) {
             switch (state.hashCode() ^ 0x1c7 ^ 0x35 ^ 0x19f ^ 0xd915d4c2) {
                case -356696364:
                   return Wwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                case -253676147:
                   state = "\u06e8\u06e7\u06da\u06e7\u06db\u06db\u06da\u06e7\u06df\u06e8\u06ec\u06dc\u06e5\u06d8\u06e1\u06e8\u06d8\u06ec\u06e7\u06da\u06dc\u06da\u06d7\u06e1\u06d6\u06e0\u06e2\u06eb\u06dc\u06d8\u06e5\u06df\u06db\u06e8\u06ec\u06e6\u06d8";
                   continue;
                case 268716770:
                   state = "\u06e7\u06e0\u06dc\u06d8\u06e8\u06d6\u06df\u06d7\u06e5\u06e6\u06e4\u06df\u06e6\u06d8\u06e1\u06e1\u06e6\u06e1\u06db\u06d8\u06eb\u06df\u06e8\u06d9\u06d7\u06e5\u06d8\u06db\u06e1\u06e5\u06d8\u06eb\u06d8\u06d6\u06d8";
                   continue;
                case 879787171:
                   invoke((SettingListBuilder.ItemBuilder) item);
                   state = "\u06dc\u06e6\u06d6\u06d8\u06e6\u06e4\u06e1\u06d9\u06eb\u06e2\u06da\u06e6\u06e8\u06e4\u06d6\u06dc\u06e4\u06d7\u06ec\u06db\u06e7\u06e1\u06d8\u06d8\u06dc\u06e6\u06d8\u06e4\u06d7\u06e1\u06e5\u06ec\u06df\u06d9\u06e5\u06e8\u06d8\u06e7\u06e6\u06eb";
                   continue;
                default:
                   continue;
             }
          }
   }

   /**
    * Fills in one setting row: its value comes from the first entry of Options.VALUES, and a click
    * is bound to a new OnSelected handler. A null item throws NullPointerException at either step.
    */
   public final void invoke(SettingListBuilder.ItemBuilder item) {
          String state = "\u06e6\u06e5\u06e6\u06d8\u06eb\u06e5\u06e8\u06d8\u06eb\u06ec\u06e8\u06d8\u06dc\u06e5\u06e5\u06d8\u06e8\u06d8\u06dc\u06d8\u06d8\u06df\u06dc\u06d8\u06d9\u06e7\u06e2\u06ec\u06dc\u06d8\u06e7\u06eb\u06d8\u06d8\u06e2\u06e5\u06da\u06e7\u06ec\u06eb\u06d8\u06e7\u06d6\u06d8\u06ec\u06df\u06e6\u06df\u06ec\u06d6";

          while(true) {
             switch (state.hashCode() ^ 0x2dd ^ 0x2a3 ^ 0x3e0 ^ 0xa454f128) {
                case -1411566028:
                   state = "\u06df\u06e0\u06dc\u06e1\u06db\u06d6\u06d7\u06d8\u06db\u06d9\u06da\u06e7\u06e1\u06e5\u06e6\u06d8\u06d9\u06e4\u06e8\u06dc\u06e1\u06e5\u06e8\u06e7\u06e1\u06d8\u06d8\u06eb\u06e8\u06d9\u06e2";
                   continue;
                case -1192339373:
                   state = "\u06d7\u06d6\u06e1\u06e1\u06e0\u06e1\u06d9\u06ec\u06e6\u06d8\u06eb\u06ec\u06e8\u06d8\u06d6\u06d8\u06da\u06d6\u06d7\u06e5\u06d8\u06eb\u06e7\u06e2\u06e5\u06dc\u06e8\u06db\u06e8\u06eb\u06df\u06db\u06e1\u06e0\u06e2\u06e5\u06d6\u06db\u06e7\u06d7\u06eb\u06df\u06e8\u06e4\u06d9\u06e5\u06e6\u06e6\u06eb\u06da\u06d8\u06d8\u06e8\u06e7\u06d8\u06d7\u06d9\u06d6\u06d8";
                   continue;
                case -433410042:
                   // A new handler is created on every call, and each one holds this.activity.
                   item.onClick(new ContentShowActivity$LineCountOptions$FirstItem$OnSelected(this.activity));
                   state = "\u06e7\u06ec\u06e7\u06e8\u06df\u06d7\u06e2\u06e5\u06e0\u06d9\u06db\u06d9\u06dc\u06e0\u06e8\u06dc\u06dc\u06d8\u06dc\u06da\u06d7\u06e4\u06da\u06eb\u06d8\u06e5\u06e7\u06d8\u06eb\u06d9\u06e1\u06e1\u06e5\u06d8\u06e2\u06e5\u06d9\u06e0\u06d8\u06ec\u06e8\u06d8\u06d9";
                   continue;
                case 773733810:
                   return;
                case 1035488245:
                   // Options.VALUES must have at least one element, or this throws
                   // ArrayIndexOutOfBoundsException.
                   item.value = Options.VALUES[0];
                   state = "\u06dc\u06d9\u06e2\u06e5\u06e1\u06da\u06eb\u06d8\u06d8\u06e6\u06d9\u06e2\u06db\u06df\u06dc\u06d9\u06e7\u06e6\u06d6\u06dc\u06d8\u06eb\u06eb\u06df\u06e4\u06df\u06d6\u06e1\u06e0\u06e5\u06e5\u06e4\u06da\u06e0\u06d8\u06db\u06da\u06e8\u06d6\u06e4\u06d8\u06e8\u06d8\u06dc\u06e2\u06d7\u06df\u06db\u06e6\u06d8";
                   continue;
                case 1981548052:
                   state = "\u06e4\u06e4\u06e1\u06e2\u06d7\u06dc\u06d8\u06eb\u06ec\u06d7\u06e4\u06e2\u06e7\u06e2\u06eb\u06e2\u06dc\u06e7\u06e1\u06e5\u06e5\u06e5\u06e2\u06eb\u06ec\u06e5\u06dc\u06e4\u06d8\u06d9\u06e8\u06d8\u06ec\u06d7\u06e8\u06d6\u06d6\u06e5\u06d8\u06eb\u06e8\u06d8\u06d8\u06df\u06e4\u06e8\u06d8\u06d9\u06d8\u06e7\u06ec\u06d6\u06e1\u06d8\u06d9\u06db\u06dc\u06d8\u06e6\u06e5\u06e5";
                   continue;
                default:
                   continue;
             }
          }
   }
}
