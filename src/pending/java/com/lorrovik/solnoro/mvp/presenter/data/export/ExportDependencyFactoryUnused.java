// Members of ExportDependencyFactory that nothing calls; they need library internals and stay out of the build.
package com.lorrovik.solnoro.mvp.presenter.data.export;

import checkin.CheckInManager;
import app.dispatch2.Callback;
import hooks.EventBusHooks;
import com.jeremyliao.liveeventbus.LiveEventBus;
import kotlin.Unit;

final class ExportDependencyFactoryUnused {
  // The body for id 21 (the check-in and its event); no caller builds ExportDependencyFactory(21).
  static Object invoke(int id) {
    switch (id) {
      // Case 21 is the only one with a side effect: it runs the check-in and returns Unit instead
      // of a dependency.
      case 21:
        // Because of the finally block, the hook and the "action_check_in" post run even when
        // checkIn throws. The exception still propagates and the return is skipped.
        try {
          CheckInManager.checkIn();
        } finally {
          // 无论成功与否都通知打卡状态变化
          Callback callback = EventBusHooks.beforePost;
          // beforePost is optional. When it is unset, the post still goes ahead.
          if (callback != null) {
            callback.invoke();
          }
          LiveEventBus.get("action_check_in").post("");
        }
        return Unit.INSTANCE;
      default:
        throw new IllegalArgumentException();
    }
  }
}
