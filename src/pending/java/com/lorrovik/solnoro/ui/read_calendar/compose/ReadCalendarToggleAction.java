/*
 * Turns one shared MutableState into a no-argument action whose effect is chosen by an integer
 * kind, so one Function0 class serves many close, open, toggle and reset handlers. The constructor
 * stores the state and the kind, and each invoke runs exactly one branch of the switch and returns
 * Unit. Kinds 0 to 28 have their own branches; any other value, including a negative one, falls to
 * the default branch, which writes false. Writes go to Compose snapshot state, so composables
 * reading that state pick up the change.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import androidx.compose.runtime.MutableState;
import com.lorrovik.solnoro.ui.search.compose.SearchScreenKt;
import com.lorrovik.solnoro.ui.setting.activity.CustomApiSendStyleActivity;
import com.lorrovik.solnoro.ui.setting.activity.DesktopClientActivity;
import com.lorrovik.solnoro.ui.setting.activity.FloatingBallSettingActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReadCalendarToggleAction implements Function0 {

    /**
     * Fixed at construction and never changed by invoke, so a given instance always runs the same
     * branch.
     */
    public final int kind;
    /**
     * The stored value type must suit the branch. Most kinds write a Boolean, kind 5 writes
     * ReadCalendarTab.Main and kind 7 writes kotlin.collections.Wwwwwwwww_2.INSTANCE. Kinds 0, 1,
     * 3 and 8 to 14 pass the state to helper setters instead of writing it directly.
     */
    public final MutableState state;

    /**
     * No range check is made on i, because any kind outside 0 to 28 is still handled by the
     * default branch.
     */
    public ReadCalendarToggleAction(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // kind selects which state update this action performs
        switch (this.kind) {
            case 0:
                ReadCalendarScreenKt.setVisible(this.state, false);
                break;
            case 1:
                ReadCalendarScreenKt.setVisible(this.state, false);
                break;
            case 2:
                this.state.setValue(Boolean.FALSE);
                break;
            case 3:
                ReadCalendarScreenKt.setExpanded(this.state, true);
                break;
            case 4:
                // Reads the current value and writes its negation, for example true becomes false.
                // The cast requires the state to hold a non-null Boolean; otherwise a
                // ClassCastException or NullPointerException is thrown.
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                break;
            case 5:
                this.state.setValue(ReadCalendarTab.Main);
                break;
            case 6:
                this.state.setValue(Boolean.TRUE);
                break;
            case 7:
                this.state.setValue(kotlin.collections.Wwwwwwwww_2.INSTANCE);
                break;
            case 8:
                // Kinds 8 and 10 to 14 all pass true to SearchScreenKt.setActive and kind 9 passes
                // false, so these kinds differ only in which instance carries them.
                SearchScreenKt.setActive(this.state, true);
                break;
            case 9:
                SearchScreenKt.setActive(this.state, false);
                break;
            case 10:
                SearchScreenKt.setActive(this.state, true);
                break;
            case 11:
                SearchScreenKt.setActive(this.state, true);
                break;
            case 12:
                SearchScreenKt.setActive(this.state, true);
                break;
            case 13:
                SearchScreenKt.setActive(this.state, true);
                break;
            case 14:
                SearchScreenKt.setActive(this.state, true);
                break;
            case 15:
                this.state.setValue(Boolean.TRUE);
                break;
            case 16:
                this.state.setValue(Boolean.FALSE);
                break;
            case 17:
                this.state.setValue(Boolean.TRUE);
                break;
            case 18:
                this.state.setValue(Boolean.FALSE);
                break;
            case 19: {
                int stable = CustomApiSendStyleActivity.$stable;
                this.state.setValue(Boolean.FALSE);
                break;
            }
            case 20: {
                int stable = DesktopClientActivity.$stable;
                this.state.setValue(Boolean.TRUE);
                break;
            }
            case 21: {
                int stable = DesktopClientActivity.$stable;
                this.state.setValue(Boolean.FALSE);
                break;
            }
            case 22: {
                int stable = DesktopClientActivity.$stable;
                this.state.setValue(Boolean.FALSE);
                break;
            }
            case 23: {
                int stable = DesktopClientActivity.$stable;
                this.state.setValue(Boolean.FALSE);
                break;
            }
            case 24: {
                int stable = DesktopClientActivity.$stable;
                this.state.setValue(Boolean.TRUE);
                break;
            }
            case 25: {
                int stable = DesktopClientActivity.$stable;
                this.state.setValue(Boolean.TRUE);
                break;
            }
            case 26: {
                int stable = DesktopClientActivity.$stable;
                this.state.setValue(Boolean.TRUE);
                break;
            }
            case 27: {
                int stable = DesktopClientActivity.$stable;
                this.state.setValue(Boolean.FALSE);
                break;
            }
            case 28: {
                int stable = FloatingBallSettingActivity.$stable;
                // Same toggle as kind 4, with the same need for a non-null Boolean in the state.
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                break;
            }
            // Reached for any kind outside 0 to 28, such as 29 or -1, and writes false.
            default: {
                int stable = FloatingBallSettingActivity.$stable;
                this.state.setValue(Boolean.FALSE);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
