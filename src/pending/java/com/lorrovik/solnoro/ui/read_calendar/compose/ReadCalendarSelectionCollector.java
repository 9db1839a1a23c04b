/*
 * Turns page indexes emitted by a flow into selection changes. Each index is looked up in a list.
 * If the lookup finds a value, the enabled state holds false and the value differs from the
 * current selection, $onSelect runs and then $onChange receives the value. Variant 0 reads Long
 * months from a ReadCalendarUiState; any other variant treats $selectedMonths as a List of
 * Integer. Both the enabled flag and the current selection are read from Compose state at each
 * emission.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarUiState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class ReadCalendarSelectionCollector implements FlowCollector {
    public final int $variant;
    /**
     * Typed Object because its real type depends on $variant: ReadCalendarUiState for 0, a List
     * otherwise. A mismatch throws ClassCastException in emit.
     */
    public final Object $selectedMonths;
    public final Function0 $onSelect;
    public final Function1 $onChange;
    public final MutableState $enabledState;
    public final State $selectedState$delegate;

    public ReadCalendarSelectionCollector(Object selectedMonths, Function0 onSelect, Function1 onChange, MutableState enabledState, State selectedState, int variant) {
        this.$variant = variant;
        this.$selectedMonths = selectedMonths;
        this.$onSelect = onSelect;
        this.$onChange = onChange;
        this.$enabledState = enabledState;
        this.$selectedState$delegate = selectedState;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.$variant) {
            case 0: {
                // Variant 0 selects by the millis list held in the UI state.
                Long millis = (Long) CollectionsKt.getOrNull(((ReadCalendarUiState) $selectedMonths).getAvailableMonths(), ((Number) value).intValue());
                if (millis != null) {
                    long longValue = millis;
                    // Nothing happens while $enabledState is true or when the month is already
                    // selected, so re-emitting the current page does not fire the callbacks again.
                    if (!((Boolean) $enabledState.getValue()).booleanValue() && longValue != ((Number) $selectedState$delegate.getValue()).longValue()) {
                        // $onSelect always runs before $onChange gets the new month.
                        this.$onSelect.invoke();
                        this.$onChange.invoke(new Long(longValue));
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Same lookup over a plain List of Integer; a non-Integer element would throw
                // ClassCastException here.
                Integer it = (Integer) CollectionsKt.getOrNull((List) $selectedMonths, ((Number) value).intValue());
                if (it != null) {
                    int nextInt = it;
                    // Compares as int against the current selection, with the same enabled-state
                    // guard as variant 0.
                    if (!((Boolean) $enabledState.getValue()).booleanValue() && nextInt != ((Number) $selectedState$delegate.getValue()).intValue()) {
                        this.$onSelect.invoke();
                        this.$onChange.invoke(new Integer(nextInt));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
