/*
 * Runs cleanup when a lifecycle stops or the effect leaves composition. The object stores a kind
 * and an ActionDispatcher. Kind 0 passes false to both dispatcher targets; any other kind passes
 * false to one dispatcher call.
 */
package androidx.activity.compose;

import androidx.lifecycle.compose.LifecycleStartStopEffectScope;
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult;

import action.ToggleAction;
import callback.ToggleCallback;
import ui.action.ActionDispatcher;

public final class OnStopOrDisposeEffect implements LifecycleStopOrDisposeEffectResult {
    // Selects which stop/dispose body runs.
    public final int kind;
    public final ActionDispatcher dispatcher;

    public OnStopOrDisposeEffect(final LifecycleStartStopEffectScope lifecycleStartStopEffectScope, final ActionDispatcher actionDispatcher, final int i) {
        this.kind = i;
        this.dispatcher = actionDispatcher;
    }

    @Override // androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
    public final void runStopOrDisposeEffect() {
        switch (this.kind) {
            case 0: {
                // For kind 0, the dispatcher must be a Wwwwwwwwwwwwwwwwwwwwwwwwwww_2, its
                // primaryTarget a ToggleAction and its secondaryTarget a ToggleCallback; otherwise
                // a ClassCastException is thrown.
                ActionDispatcher actionDispatcher = (Wwwwwwwwwwwwwwwwwwwwwwwwwww_2) this.dispatcher;
                ((ToggleAction) actionDispatcher.primaryTarget).execute(false);
                ((ToggleCallback) actionDispatcher.secondaryTarget).execute(false);
                return;
            }
            // Every other kind requires the dispatcher to be a Wwwwwwwwwwwwwwwwwwwwwwww_2.
            default:
                ((Wwwwwwwwwwwwwwwwwwwwwwww_2) this.dispatcher).Wwwwwwwww(false);
                return;
        }
    }
}
