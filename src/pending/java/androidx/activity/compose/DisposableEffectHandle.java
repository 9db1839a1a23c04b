/*
 * One DisposableEffectResult class covers eleven cleanup bodies: cases 0 to 9 plus a default. The
 * constructor stores a kind and an untyped payload. dispose() casts the payload to the type that
 * kind expects and releases what it holds. A payload of the wrong type fails with
 * ClassCastException only when dispose runs. Any kind outside 0 to 9 falls into the default
 * branch.
 */
package androidx.activity.compose;

import android.os.Vibrator;
import android.view.ActionMode;

import androidx.compose.animation.core.Illlllllllllll_2;
import androidx.compose.foundation.text.selection.O00000000_2;
import androidx.compose.material3.O0000000_2;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.snapshots.Wwwwwwwww_2;
import androidx.compose.ui.window.Kkkkkkkkkkkkkkkkkkkk_2;
import androidx.compose.ui.window.PopupLayout;
import androidx.fragment.app.DataTaskRunnable;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.lorrovik.solnoro.ui.read_calendar.compose.HapticFeedbackHelper;

import me.saket.cascade.Wwwwwww_2;

public final class DisposableEffectHandle implements DisposableEffectResult {
    // Selects which dispose body runs for the payload.
    public final int kind;
    public final Object payload;

    public DisposableEffectHandle(final int i, final Object payload) {
        this.kind = i;
        this.payload = payload;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        switch (this.kind) {
            case 0: {
                // The holder's handle must be assigned before disposal; otherwise this case throws
                // IllegalStateException.
                Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwww_2 launcher = ((DisposableEffectHolder) this.payload).handle;
                if (launcher == null) {
                    throw new IllegalStateException("Launcher has not been initialized");
                }
                launcher.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                return;
            }
            case 1: {
                Illlllllllllll_2 animation = (Illlllllllllll_2) this.payload;
                animation.Wwwwwwwwwwwwwwwwwwwwwwwwww();
                // Reading the field and calling getClass throws NullPointerException if the field
                // is null.
                animation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.getClass();
                return;
            }
            case 2:
                ((O00000000_2) this.payload).Wwwwwwwwwwwwwwwwwwww();
                return;
            case 3: {
                // Any held snapshot is ended before the holder method runs. The ActionMode is then
                // finished and the field set to null, so a second dispose does not finish it
                // again.
                androidx.compose.foundation.text.contextmenu.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2 contextMenuState = (androidx.compose.foundation.text.contextmenu.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2) this.payload;
                Wwwwwwwww_2 snapshotStateHolder2 = contextMenuState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                androidx.compose.runtime.snapshots.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2 snapshot = snapshotStateHolder2.Wwwwwwwwwwwwwwwwwwwwwwwwwww;
                if (snapshot != null) {
                    snapshot.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                }
                snapshotStateHolder2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                ActionMode actionMode = contextMenuState.Wwwwwwwwwwwwwwwwwwwwwwwwwww;
                if (actionMode != null) {
                    actionMode.finish();
                }
                contextMenuState.Wwwwwwwwwwwwwwwwwwwwwwwwwww = null;
                return;
            }
            case 4: {
                // Reads the state's current value and closes the provider only when one is set.
                androidx.compose.foundation.text.contextmenu.provider.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 contextMenuProvider = (androidx.compose.foundation.text.contextmenu.provider.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) ((androidx.compose.foundation.text.contextmenu.provider.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) this.payload).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                        .getValue();
                if (contextMenuProvider != null) {
                    contextMenuProvider.close();
                }
                return;
            }
            case 5: {
                androidx.compose.foundation.text.selection.Illlllllllllll_2 state = (androidx.compose.foundation.text.selection.Illlllllllllll_2) this.payload;
                // After the method call, the boolean state is reset to FALSE.
                state.Wwwwwwwwwwwwwwwwwwwwwwwwww();
                state.Wwwwwwwwwwwwwwwwwwwwwwwwww.setValue(Boolean.FALSE);
                return;
            }
            case 6: {
                // Cases 6 and 7 do the same two steps on different types: dismiss, then a call on
                // the Illl field.
                O0000000_2 menu = (O0000000_2) this.payload;
                menu.dismiss();
                menu.Illl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                return;
            }
            case 7: {
                Kkkkkkkkkkkkkkkkkkkk_2 dialogLayout = (Kkkkkkkkkkkkkkkkkkkk_2) this.payload;
                dialogLayout.dismiss();
                dialogLayout.Illl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                return;
            }
            case 8: {
                // The view-tree lifecycle owner is cleared, then removeViewImmediate takes the
                // popup out of the window manager synchronously instead of on a later frame.
                PopupLayout popupLayout = (PopupLayout) this.payload;
                popupLayout.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                ViewTreeLifecycleOwner.set(popupLayout, null);
                popupLayout.windowManager.removeViewImmediate(popupLayout);
                return;
            }
            case 9: {
                HapticFeedbackHelper hapticFeedbackHelper = (HapticFeedbackHelper) this.payload;
                // Removing the pending runnable from the handler keeps it from running after
                // disposal. Clearing the field drops the reference, and the vibrator is cancelled
                // only if present.
                DataTaskRunnable pendingRunnable = hapticFeedbackHelper.pendingRunnable;
                if (pendingRunnable != null) {
                    hapticFeedbackHelper.handler.removeCallbacks(pendingRunnable);
                }
                hapticFeedbackHelper.pendingRunnable = null;
                Vibrator vibrator = hapticFeedbackHelper.vibrator;
                if (vibrator != null) {
                    vibrator.cancel();
                }
                return;
            }
            default: {
                // The collection is cleared, then two state values and two setters are reset to
                // null.
                Wwwwwww_2 cascadeState = (Wwwwwww_2) this.payload;
                cascadeState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.clear();
                cascadeState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setValue(null);
                cascadeState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(null);
                cascadeState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setValue(null);
                cascadeState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(null);
                return;
            }
        }
    }
}
