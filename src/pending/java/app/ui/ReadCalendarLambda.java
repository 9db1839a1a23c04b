/*
 * Defers one of two composable calls until a Composer is supplied, keeping the arguments in shared
 * slots chosen by mode. The first constructor fixes mode 0 for a modal sheet menu, and the second
 * fixes mode 1 for a read calendar. In invoke the slots are cast back to the types that mode
 * stored, and the Composer arrives as the first argument. Both paths pass flags ORed with 1
 * through updateChangedFlags and return Unit.
 */
package app.ui;

import androidx.compose.material3.Zzzzzzz_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.lorrovik.common.widget.SheetMenuKt;
import com.lorrovik.solnoro.ui.read_calendar.compose.ButtonStyle;
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComposables;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReadCalendarLambda implements Function2 {
    public final int mode;
    /**
     * Holds the ArrayList of menu entries in mode 0 and a Modifier in mode 1.
     */
    public final Object modifier;
    public final int index;
    public final String title;
    /**
     * Holds the sheet state object in mode 0 and a subtitle String in mode 1.
     */
    public final Object subtitle;
    public final boolean isSelected;
    public final boolean isEnabled;
    /**
     * Holds a Function2 in mode 0 and a ButtonStyle in mode 1, so invoke's cast depends on mode.
     */
    public final Object calendarState;
    public final Function0 onDismiss;
    public final int flags;

    /**
     * Fixes mode 0; sheetState and calendarState are stored in the subtitle and calendarState
     * slots that mode 1 uses for other types.
     */
    public ReadCalendarLambda(String title, boolean isSelected, ArrayList modifier, int index, boolean isEnabled, Zzzzzzz_2 sheetState, Function2 calendarState, Function0 onDismiss, int flags) {
        this.mode = 0;
        this.title = title;
        this.isSelected = isSelected;
        this.modifier = modifier;
        this.index = index;
        this.isEnabled = isEnabled;
        this.subtitle = sheetState;
        this.calendarState = calendarState;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    public ReadCalendarLambda(Modifier modifier, int index, String title, String subtitle, boolean isSelected, boolean isEnabled, ButtonStyle buttonStyle, Function0 onDismiss, int flags) {
        this.mode = 1;
        this.modifier = modifier;
        this.index = index;
        this.title = title;
        this.subtitle = subtitle;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.calendarState = buttonStyle;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.mode) {
            case 0:
                SheetMenuKt.ModalSheetMenu(
                        this.title, this.isSelected, (ArrayList) this.modifier, this.index, this.isEnabled, (Zzzzzzz_2) this.subtitle, (Function2) this.calendarState, this.onDismiss,
                        (Composer) first, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            // Any mode other than 0 lands here, and only the second constructor sets such a mode,
            // namely 1.
            default:
                ReadCalendarComposables.ReadCalendar((Modifier) this.modifier, this.index, this.title, (String) this.subtitle, this.isSelected, this.isEnabled, (ButtonStyle) this.calendarState, this.onDismiss,
                        (Composer) first, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
