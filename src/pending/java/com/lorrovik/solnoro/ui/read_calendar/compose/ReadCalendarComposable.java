/*
 * Holds one calendar screen's view model, callbacks and shared Compose state, and on each
 * composition wraps them into remembered callbacks before handing everything to
 * ReadCalendarContent. invoke reads the composer and the changed flags, then either skips the
 * whole group or rebuilds only those callbacks whose captured inputs changed. It ends by calling
 * ReadCalendarContent with the view model, the callbacks, two remembered content lambdas, the
 * selected id and a derived active flag. The visible state and the four filter states are given as
 * the same instances to both the reset and the apply callback. The remembered-value reads follow a
 * fixed order that must match on every composition.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import com.lorrovik.solnoro.ui.ForwardingLambda;
import com.lorrovik.solnoro.ui.StateLambda;
import com.lorrovik.solnoro.ui.StatesLambda;
import com.lorrovik.solnoro.ui.book.bottom_sheet.ViewModelLambda;
import com.lorrovik.solnoro.ui.main.fragment.statistics.StatisticsSnapshotLambda;
import com.lorrovik.solnoro.ui.note.view.SnapshotLambda;
import com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarViewModel;

/**
 * Acts as a two-argument Compose function that takes the Composer and the changed flags; all
 * inputs are fixed at construction and read again on each call to invoke.
 */
public final class ReadCalendarComposable implements kotlin.jvm.functions.Function2 {
    /**
     * Passed to ReadCalendarContent and captured by the apply callback; changedInstance compares
     * it by identity, so a new view model object rebuilds that callback.
     */
    public final ReadCalendarViewModel viewModel;
    /**
     * Captured by every callback built in invoke except the apply callback and the two content
     * lambdas, so a new instance here invalidates all of those at once; it is also passed straight
     * through.
     */
    public final kotlin.jvm.functions.Function0 onBackAction;
    public final androidx.compose.runtime.MutableState stateHolder;
    public final kotlin.jvm.functions.Function1 onDateClick;
    public final kotlin.jvm.functions.Function1 onViewModeChange;
    public final kotlin.jvm.functions.Function1 onMonthChange;
    public final kotlin.jvm.functions.Function1 onYearChange;
    public final kotlin.jvm.functions.Function0 onCloseAction;
    public final kotlin.jvm.functions.Function1 passThroughAction;
    public final kotlin.jvm.functions.Function1 secondaryAction;
    /**
     * Combined with visibleState to derive the active flag; when false, active stays false
     * whatever visibleState holds.
     */
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 optionAction;
    /**
     * Must hold a non-null Boolean whenever enabled is true, because invoke unboxes its value then
     * and a null would throw NullPointerException.
     */
    public final androidx.compose.runtime.MutableState visibleState;
    /**
     * These four states are handed, together with visibleState, to both the reset callback and the
     * apply callback, so both work on the same state objects.
     */
    public final androidx.compose.runtime.MutableState firstFilterState;
    public final androidx.compose.runtime.MutableState secondFilterState;
    public final androidx.compose.runtime.MutableState thirdFilterState;
    public final androidx.compose.runtime.MutableState fourthFilterState;
    public final kotlin.jvm.functions.Function1 filterAction;
    public final kotlin.jvm.functions.Function1 applyAction;
    public final app.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 controller;
    /**
     * Captured by the primary content lambda, which is only created while its slot is empty, so a
     * different instance passed in a later composition is not picked up by that lambda.
     */
    public final androidx.compose.runtime.snapshots.Wwwwwwwwwww_2 primaryEntries;
    public final androidx.compose.runtime.snapshots.Wwwwwwwwwww_2 secondaryEntries;
    /**
     * Read on every execution; a null value is passed through to ReadCalendarContent unchanged as
     * a nullable Long.
     */
    public final androidx.compose.runtime.MutableState selectedIdState;

    /**
     * Stores every argument by reference with no null checks; invoke reads these fields each time
     * it runs.
     */
    public ReadCalendarComposable(ReadCalendarViewModel viewModel,
            kotlin.jvm.functions.Function0 onBackAction,
            androidx.compose.runtime.MutableState stateHolder,
            kotlin.jvm.functions.Function1 onDateClick,
            kotlin.jvm.functions.Function1 onViewModeChange,
            kotlin.jvm.functions.Function1 onMonthChange,
            kotlin.jvm.functions.Function1 onYearChange,
            kotlin.jvm.functions.Function0 onCloseAction,
            kotlin.jvm.functions.Function1 passThroughAction,
            kotlin.jvm.functions.Function1 secondaryAction, boolean enabled,
            kotlin.jvm.functions.Function1 optionAction,
            androidx.compose.runtime.MutableState visibleState,
            androidx.compose.runtime.MutableState firstFilterState,
            androidx.compose.runtime.MutableState secondFilterState,
            androidx.compose.runtime.MutableState thirdFilterState,
            androidx.compose.runtime.MutableState fourthFilterState,
            kotlin.jvm.functions.Function1 filterAction,
            kotlin.jvm.functions.Function1 applyAction,
            app.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 controller,
            androidx.compose.runtime.snapshots.Wwwwwwwwwww_2 primaryEntries,
            androidx.compose.runtime.snapshots.Wwwwwwwwwww_2 secondaryEntries,
            androidx.compose.runtime.MutableState selectedIdState) {
        this.viewModel = viewModel;
        this.onBackAction = onBackAction;
        this.stateHolder = stateHolder;
        this.onDateClick = onDateClick;
        this.onViewModeChange = onViewModeChange;
        this.onMonthChange = onMonthChange;
        this.onYearChange = onYearChange;
        this.onCloseAction = onCloseAction;
        this.passThroughAction = passThroughAction;
        this.secondaryAction = secondaryAction;
        this.enabled = enabled;
        this.optionAction = optionAction;
        this.visibleState = visibleState;
        this.firstFilterState = firstFilterState;
        this.secondFilterState = secondFilterState;
        this.thirdFilterState = thirdFilterState;
        this.fourthFilterState = fourthFilterState;
        this.filterAction = filterAction;
        this.applyAction = applyAction;
        this.controller = controller;
        this.primaryEntries = primaryEntries;
        this.secondaryEntries = secondaryEntries;
        this.selectedIdState = selectedIdState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        int changedFlags = (Integer) o1;
        boolean active = false;
        // Worked example: flags 2 give (2 & 3) == 2, so mustRecompose is false and forceFlag is 0,
        // which lets shouldExecute allow a skip; flags 3 give mustRecompose true and forceFlag 1.
        boolean mustRecompose = (changedFlags & 3) != 2;
        int forceFlag = changedFlags & 1;
        // The cast requires the runtime Composer to be a ComposerImpl.
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        if (composerImpl.shouldExecute(mustRecompose, forceFlag)) {
            // Each callback is remembered and only rebuilt when one of its inputs changed
            kotlin.jvm.functions.Function0 backAction = onBackAction;
            boolean backChanged = composerImpl.changed(backAction);
            androidx.compose.runtime.MutableState holder = stateHolder;
            // The non-short-circuit | makes every changed call run, because each call consumes its
            // own slot and skipping one would shift the remembered values that follow.
            boolean stateInvalid = backChanged | composerImpl.changed(holder);
            // rememberedValue reads the next slot in call order, so these remember blocks must
            // keep the same sequence on every composition.
            Object stateLambda = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // On the first composition the slot holds Composer.Companion.getEmpty(), which forces
            // creation even when no input reports a change.
            if (stateInvalid || stateLambda == empty) {
                stateLambda = new StateLambda(14, holder,
                        backAction);
                composerImpl.updateRememberedValue(stateLambda);
            }
            kotlin.jvm.functions.Function0 stateCallback = (kotlin.jvm.functions.Function0) stateLambda;
            // backAction is compared again for each callback because each changed call checks
            // against its own slot, not against an earlier one.
            boolean dateBackChanged = composerImpl.changed(backAction);
            kotlin.jvm.functions.Function1 dateAction = onDateClick;
            boolean dateInvalid = dateBackChanged | composerImpl.changed(dateAction);
            Object dateLambda = composerImpl.rememberedValue();
            if (dateInvalid || dateLambda == empty) {
                dateLambda = new ForwardingLambda(backAction,
                        dateAction, 2);
                composerImpl.updateRememberedValue(dateLambda);
            }
            kotlin.jvm.functions.Function1 dateCallback = (kotlin.jvm.functions.Function1) dateLambda;
            boolean viewModeBackChanged = composerImpl.changed(backAction);
            kotlin.jvm.functions.Function1 viewModeAction = onViewModeChange;
            boolean viewModeInvalid = viewModeBackChanged | composerImpl.changed(viewModeAction);
            Object viewModeLambda = composerImpl.rememberedValue();
            if (viewModeInvalid || viewModeLambda == empty) {
                viewModeLambda = new ForwardingLambda(backAction,
                        viewModeAction, 3);
                composerImpl.updateRememberedValue(viewModeLambda);
            }
            kotlin.jvm.functions.Function1 viewModeCallback = (kotlin.jvm.functions.Function1) viewModeLambda;
            boolean monthBackChanged = composerImpl.changed(backAction);
            kotlin.jvm.functions.Function1 monthAction = onMonthChange;
            boolean monthInvalid = monthBackChanged | composerImpl.changed(monthAction);
            Object monthLambda = composerImpl.rememberedValue();
            if (monthInvalid || monthLambda == empty) {
                monthLambda = new ForwardingLambda(backAction,
                        monthAction, 4);
                composerImpl.updateRememberedValue(monthLambda);
            }
            kotlin.jvm.functions.Function1 monthCallback = (kotlin.jvm.functions.Function1) monthLambda;
            boolean yearBackChanged = composerImpl.changed(backAction);
            kotlin.jvm.functions.Function1 yearAction = onYearChange;
            boolean yearInvalid = yearBackChanged | composerImpl.changed(yearAction);
            Object yearLambda = composerImpl.rememberedValue();
            if (yearInvalid || yearLambda == empty) {
                yearLambda = new ForwardingLambda(backAction,
                        yearAction, 5);
                composerImpl.updateRememberedValue(yearLambda);
            }
            kotlin.jvm.functions.Function1 yearCallback = (kotlin.jvm.functions.Function1) yearLambda;
            // No change check here: the lambda is built once and kept for as long as the slot
            // lives.
            Object primaryLambda = composerImpl.rememberedValue();
            if (primaryLambda == empty) {
                primaryLambda = new SnapshotLambda(3, primaryEntries);
                composerImpl.updateRememberedValue(primaryLambda);
            }
            kotlin.jvm.functions.Function2 primaryContent = (kotlin.jvm.functions.Function2) primaryLambda;
            Object secondaryLambda = composerImpl.rememberedValue();
            if (secondaryLambda == empty) {
                secondaryLambda = new StatisticsSnapshotLambda(9, secondaryEntries);
                composerImpl.updateRememberedValue(secondaryLambda);
            }
            kotlin.jvm.functions.Function3 secondaryContent = (kotlin.jvm.functions.Function3) secondaryLambda;
            // The state is read during composition, so a later write to selectedIdState triggers
            // recomposition of this scope.
            Long selectedId = (Long) selectedIdState.getValue();
            boolean isEnabled = enabled;
            androidx.compose.runtime.MutableState visible = visibleState;
            // Example: enabled true and visible true make active true; with enabled false, &&
            // short-circuits and visible is never read.
            if (isEnabled && (Boolean) visible.getValue()) {
                active = true;
            }
            // Change checks are chained across backAction, visible and the four filter states, so
            // a new instance of any of the six rebuilds the reset callback.
            boolean visibleChanged = composerImpl.changed(backAction)
                    | composerImpl.changed(visible);
            androidx.compose.runtime.MutableState firstFilter = firstFilterState;
            boolean firstFilterChanged = visibleChanged | composerImpl.changed(firstFilter);
            androidx.compose.runtime.MutableState secondFilter = secondFilterState;
            boolean secondFilterChanged = firstFilterChanged | composerImpl.changed(secondFilter);
            androidx.compose.runtime.MutableState thirdFilter = thirdFilterState;
            boolean thirdFilterChanged = secondFilterChanged | composerImpl.changed(thirdFilter);
            androidx.compose.runtime.MutableState fourthFilter = fourthFilterState;
            boolean resetInvalid = thirdFilterChanged | composerImpl.changed(fourthFilter);
            Object resetLambda = composerImpl.rememberedValue();
            if (resetInvalid || resetLambda == empty) {
                // Gets the same visible and filter state objects that the apply callback receives
                // below.
                resetLambda = new StatesLambda(backAction, visible,
                        firstFilter, secondFilter, thirdFilter,
                        fourthFilter);
                composerImpl.updateRememberedValue(resetLambda);
            }
            kotlin.jvm.functions.Function1 onReset = (kotlin.jvm.functions.Function1) resetLambda;
            boolean filterBackChanged = composerImpl.changed(backAction);
            kotlin.jvm.functions.Function1 filterActionRef = filterAction;
            boolean filterInvalid = filterBackChanged | composerImpl.changed(filterActionRef);
            Object filterLambda = composerImpl.rememberedValue();
            if (filterInvalid || filterLambda == empty) {
                filterLambda = new ForwardingLambda(backAction,
                        filterActionRef, 6);
                composerImpl.updateRememberedValue(filterLambda);
            }
            kotlin.jvm.functions.Function1 onFilter = (kotlin.jvm.functions.Function1) filterLambda;
            // The apply callback does not capture backAction, so a new back action leaves it in
            // place; it is rebuilt when the view model, the apply action or any of the five states
            // changes.
            boolean applyStatesChanged = composerImpl.changed(visible)
                    | composerImpl.changed(firstFilter);
            ReadCalendarViewModel model = viewModel;
            boolean applyInputsChanged = applyStatesChanged | composerImpl.changedInstance(model)
                    | composerImpl.changed(secondFilter)
                    | composerImpl.changed(thirdFilter)
                    | composerImpl.changed(fourthFilter);
            kotlin.jvm.functions.Function1 applyActionRef = applyAction;
            boolean applyInvalid = applyInputsChanged | composerImpl.changed(applyActionRef);
            Object applyLambda = composerImpl.rememberedValue();
            ReadCalendarViewModel currentModel;
            // currentModel is assigned on both paths, so it always equals model here, whichever
            // branch runs.
            if (!applyInvalid && applyLambda != empty) {
                currentModel = model;
            } else {
                applyLambda = new ViewModelLambda(currentModel = model,
                        applyActionRef, visible, firstFilter,
                        secondFilter, thirdFilter, fourthFilter, 3);
                composerImpl.updateRememberedValue(applyLambda);
            }
            kotlin.jvm.functions.Function0 onApply = (kotlin.jvm.functions.Function0) applyLambda;
            // Hands everything over in one call; onCloseAction, passThroughAction,
            // secondaryAction, optionAction, controller and backAction are passed as they are,
            // without a remembered wrapper.
            ReadCalendarContentKt.ReadCalendarContent(currentModel, stateCallback,
                    dateCallback, monthCallback,
                    yearCallback, onReset, onCloseAction, passThroughAction, secondaryAction,
                    primaryContent, secondaryContent, selectedId, active,
                    backAction, optionAction, viewModeCallback,
                    onFilter, onApply, controller,
                    composer, 805306368);
        } else {
            // When shouldExecute reports no work is needed, the whole group is skipped and the
            // previous output stays, so no callback is rebuilt or read.
            composerImpl.skipToGroupEnd();
        }
        // The Unit return meets the Function2 contract, since the composable produces no value.
        return kotlin.Unit.INSTANCE;
    }
}
