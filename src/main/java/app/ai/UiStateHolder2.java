/*
 * Holds Compose snapshot state for one UI: the current theme, a mode counter, the latest snapshot
 * and popup visibility. Composables that read these values, directly or through the getters,
 * recompose when they are written.
 */
package app.ai;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import com.lorrovik.App;
import com.lorrovik.solnoro.ui.compose.model.message;

/**
 * 使用 Compose State 的 UI StateHolder
 */
public final class UiStateHolder2 extends message {
    // Compose 可观察状态
    public final MutableState<BaseTheme> currentState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(DefaultTheme.INSTANCE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Selects the text that getDisplayName returns; it starts at 0, so the label is shown first.
     */
    public final MutableIntState modeCounter = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
    public final MutableState<StateSnapshot> latestSnapshot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new StateSnapshot(), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    public BaseTheme getState2() {
        return  currentState.getValue();
    }

    /**
     * Maps modeCounter to typeface setting text: 0 gives its label, 1 gives its name, and any
     * other value gives an empty string.
     */
    public String getDisplayName() {
        return switch (modeCounter.getIntValue()) {
            case 0 -> App.Companion.typefaceSetting().getLabel();
            case 1 -> App.Companion.typefaceSetting().getName();
            default -> "";
        };
    }

    /** Whether the holder's popup shows; the timeline hides it before it acts on a menu item. */
    public final MutableState<Boolean> visible = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    /**
     * Writes through the state; under structural equality, setting the value it already holds
     * causes no recomposition.
     */
    public void setVisible(boolean isVisible) {
        visible.setValue(isVisible);
    }
}
