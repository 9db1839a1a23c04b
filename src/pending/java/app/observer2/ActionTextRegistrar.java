package app.observer2;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lorrovik.App;
import com.lorrovik.solnoro.ui.book.bottom_sheet.SheetChangeObserver;

public final class ActionTextRegistrar {
   public static void observeActionTextResult(App app, LifecycleOwner owner, Function1 callback) {
      // Bound to owner's lifecycle; the key must match the one events are posted under.
      LiveEventBus.get("action_text_parse_result").observe(owner, new SheetChangeObserver(1, app, callback));
   }
}
