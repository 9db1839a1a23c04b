package app.observer2;

import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lorrovik.App;
import com.lorrovik.common.widget.TextEditToolbarView;
import com.lorrovik.solnoro.ui.book.bottom_sheet.SheetChangeObserver;

public final class ActionTextRegistrar {
   public static void observeActionTextResult(App app, LifecycleOwner owner, Function1 callback) {
      // Bound to owner's lifecycle; the key must match the one events are posted under.
      LiveEventBus.get("action_text_parse_result").observe(owner, new SheetChangeObserver(1, app, callback));
   }

   /**
    * The same for a callback that also takes the action the text came from: the text parsed from an image is
    * the OCR action's.
    */
   public static void observeActionTextResult(App app, LifecycleOwner owner,
         Function2<? super TextEditToolbarView.ToolbarAction, ? super String, Unit> callback) {
      Function1<String, Unit> withAction = text -> callback.invoke(TextEditToolbarView.ToolbarAction.OCR, text);
      observeActionTextResult(app, owner, withAction);
   }
}
