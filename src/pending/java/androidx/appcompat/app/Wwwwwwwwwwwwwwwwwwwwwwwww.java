/*
 * A Runnable that packs a target, a payload and an int kind, so one class can stand for several
 * deferred actions. run() switches on the kind and casts target and payload to the types that
 * branch expects. Kinds 0 to 4 have their own cases, and any other value falls to the
 * import-screen branch. A kind paired with objects of the wrong types therefore fails with
 * ClassCastException when run, not when built.
 */
package androidx.appcompat.app;

import events.Event;
import events.Listeners;

import androidx.camera.core.impl.Illllllllllllllllllllll_2;

import com.lorrovik.solnoro.ui.data.activity.ApiImportActivity;

import java.util.List;
import java.util.Objects;

/**
 * Deferred action; the kind selects which action runs.
 */
public final class Wwwwwwwwwwwwwwwwwwwwwwwww implements Runnable {

    public final int Illllllllllllllllllllllllll;
    public final Object Illllllllllllllllllllllll;
    public final Object Illlllllllllllllllllllllll_3;

    /**
     * Arguments are stored as given; what target and payload must be depends entirely on kind.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwww(final Object target, final int kind, final Object payload) {
        this.Illllllllllllllllllllllllll = kind;
        this.Illlllllllllllllllllllllll_3 = target;
        this.Illllllllllllllllllllllll = payload;
    }

    @Override
    public final void run() {
        var kind = Illllllllllllllllllllllllll;
        var payload = Illllllllllllllllllllllll;
        var target = Illlllllllllllllllllllllll_3;
        switch (kind) {
            case 0: {

                Wwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 tracker = (Wwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) target;
                Runnable runnable = (Runnable) payload;
                // getClass() throws NullPointerException here if target is null, before the
                // runnable runs.
                tracker.getClass();
                // The finally calls the tracker even when the runnable throws; the exception still
                // propagates afterwards.
                try {
                    runnable.run();
                } finally {
                    tracker.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                }
                return;
            }
            case 1: {

                Illllllllllllllllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 custom = (Illllllllllllllllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) target;
                Illllllllllllllllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 error = Illllllllllllllllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.SESSION_ERROR_SURFACE_NEEDS_RESET;
                custom.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                return;
            }
            case 2: {
                Listeners.Entry entry = (Listeners.Entry) target;
                Event event = (Event) payload;
                // The event goes straight to the entry's listener on the thread that runs this.
                entry.listener.onEvent(event);
                return;
            }
            case 3: {
                holders.ListenerHolder holder = (holders.ListenerHolder) target;
                Event event = (Event) payload;
                Listeners.Listener listener = holder.getListener();
                // Both checks throw NullPointerException before delivery if the holder has no
                // listener or the payload is null.
                Objects.requireNonNull(listener);
                Objects.requireNonNull(event);
                listener.onEvent(event);
                return;
            }
            case 4: {
                errors.Failures.fail(target);
                // throw null raises NullPointerException, so this case never completes normally
                // even if fail returns.
                throw null;
            }
            default: {
                ApiImportActivity apiImportActivity = (ApiImportActivity) target;
                List list = (List) payload;
                int token = ApiImportActivity.initToken;
                // The label includes the list size, e.g. a list of 3 gives "导入 3 本书".
                apiImportActivity.getBinding().importButton.setText("导入 " + list.size() + " 本书");
                // Half the current height as corner radius rounds the ends fully; e.g. height 97
                // gives 48 by integer division, and a button not yet laid out has height 0, so
                // radius 0.
                apiImportActivity.getBinding().importButton.setCornerRadius(apiImportActivity.getBinding().importButton.getHeight() / 2);
                return;
            }
        }
    }


}
