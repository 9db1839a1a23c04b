package app.network2;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

import androidx.lifecycle.LifecycleOwner;

import com.jeremyliao.liveeventbus.LiveEventBus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.lorrovik.App;

/**
 * The app's own members among the names callers reach through AppUtils (the library calls under
 * this name point at their libraries): the application context and the process-wide state that
 * the floating window's activity callbacks and the splash start-up keep.
 */
public final class AppUtils {
    /** The activity last created, for the floating ball's dialogs; cleared when it is replaced. */
    public static WeakReference<Activity> contextRef;
    /** Activities started and not yet stopped; the floating window hides at zero. */
    public static int startedCount;
    /** Set once the desktop web settings have been applied in this process. */
    public static boolean initialized;

    private AppUtils() {
    }

    public static Context getAppContext() {
        return App.appContext();
    }

    /** Calls onEvent on owner's lifecycle whenever a book's data was saved ("action_book_info_changed"). */
    public static void observeRefreshEvent(LifecycleOwner owner, Function0<Unit> onEvent) {
        LiveEventBus.get("action_book_info_changed").observe(owner, value -> onEvent.invoke());
    }

    /** Calls onEvent whenever the book list changed ("action_book_list_changed"). */
    public static void observeReloadEvent(LifecycleOwner owner, Function0<Unit> onEvent) {
        LiveEventBus.get("action_book_list_changed").observe(owner, value -> onEvent.invoke());
    }

    /** Calls onEvent whenever the books' selection changed ("action_book_select_state_changed"). */
    public static void observeGroupSelectEvent(LifecycleOwner owner, Function0<Unit> onEvent) {
        LiveEventBus.get("action_book_select_state_changed").observe(owner, value -> onEvent.invoke());
    }
}
