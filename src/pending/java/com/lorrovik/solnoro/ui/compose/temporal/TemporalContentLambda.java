/*
 * Compose content lambda that, each time it runs, remembers up to three callbacks and then renders
 * TemporalContent with them. The callbacks are cached in the composer's remembered slots and
 * rebuilt only when one of their captured inputs changes, so a recomposition with unchanged inputs
 * keeps the same instances. The date action exists only when expanded is true and the page-load
 * action only when onSelect is non-null; otherwise the content gets null for them. The dismiss
 * callback is always built, from every captured value plus onDismiss.
 */
package com.lorrovik.solnoro.ui.compose.temporal;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

import com.lorrovik.solnoro.ui.data.activity.import_note.kindle.KindleOtgUiState;

import java.time.ZoneId;

public final class TemporalContentLambda implements kotlin.jvm.functions.Function2 {

    public final boolean enabled;

    public final boolean expanded;
    /**
     * Holds a Boolean read with getValue; its negation goes to the content as the hidden flag, and
     * the same state object is captured by the page-load and dismiss callbacks.
     */
    public final MutableState isVisible;

    public final kotlinx.coroutines.CoroutineScope dispatcher;
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final kotlin.jvm.functions.Function0 onSelect;
    public final TemporalState repository;

    public final SheetState snackbarHostState;
    public final TemporalController uiState;
    public final ZoneId zoneId;

    public TemporalContentLambda(TemporalState repository, boolean enabled, boolean expanded, TemporalController uiState, ZoneId zoneId, kotlin.jvm.functions.Function0 onSelect, MutableState mutableState, kotlinx.coroutines.CoroutineScope dispatcher, SheetState scaffoldState, kotlin.jvm.functions.Function1 onDismiss) {
        this.repository = repository;
        this.enabled = enabled;
        this.expanded = expanded;
        this.uiState = uiState;
        this.zoneId = zoneId;
        this.onSelect = onSelect;
        this.isVisible = mutableState;
        this.dispatcher = dispatcher;
        this.snackbarHostState = scaffoldState;
        this.onDismiss = onDismiss;
    }

    @Override // xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // When the low two bits of the incoming mask equal 2, changed is false and shouldExecute
        // may skip the body; any other value, such as 0 or 3, makes it run.
        boolean changed = (intValue & 3) != 2;
        int flags = intValue & 1;
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        // Skip recomposition when the composer reports nothing to do.
        if (composerImpl.shouldExecute(changed, flags)) {
            MutableState mutableState = this.isVisible;
            boolean hidden = !((Boolean) mutableState.getValue()).booleanValue();
            TemporalState repository = this.repository;
            boolean expanded = this.expanded;
            TemporalController uiState = this.uiState;
            ZoneId zoneId = this.zoneId;
            kotlin.jvm.functions.Function0 pageLoadAction = null;
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            kotlin.jvm.functions.Function0 dateSelectAction;
            if (expanded) {
                // Each branch opens its own replace group with a distinct key and closes it, so
                // the remembered slots of the expanded path never mix with the empty collapsed
                // path.
                composerImpl.startReplaceGroup(-1822912285);
                // Non-short-circuit | makes every changed check run, so each one records its
                // current input for the next comparison.
                boolean dateInvalid = composerImpl.changed(uiState) | composerImpl.changedInstance(repository) | composerImpl.changedInstance(zoneId);
                Object dateCached = composerImpl.rememberedValue();
                // The empty sentinel means nothing was remembered yet, as on first composition.
                if (dateInvalid || dateCached == empty) {
                    // Branch 4 reaches the default case, which calls TemporalController.applyDate.
                    dateCached = new DateSelectAction(uiState, repository, zoneId, 4);
                    composerImpl.updateRememberedValue(dateCached);
                }
                dateSelectAction = (kotlin.jvm.functions.Function0) dateCached;
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1822819440);
                composerImpl.endReplaceGroup();
                dateSelectAction = null;
            }
            kotlin.jvm.functions.Function0 onSelect = this.onSelect;
            kotlinx.coroutines.CoroutineScope dispatcher = this.dispatcher;
            SheetState scaffoldState = this.snackbarHostState;
            if (onSelect == null) {
                composerImpl.startReplaceGroup(-1822739337);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1822739336);
                boolean pageInvalid = composerImpl.changed(mutableState) | composerImpl.changedInstance(dispatcher) | composerImpl.changed(scaffoldState) | composerImpl.changed(onSelect);
                Object pageCached = composerImpl.rememberedValue();
                if (pageInvalid || pageCached == empty) {
                    pageCached = new PageLoadAction(onSelect, dispatcher, mutableState, scaffoldState, 1);
                    composerImpl.updateRememberedValue(pageCached);
                }
                pageLoadAction = (kotlin.jvm.functions.Function0) pageCached;
                composerImpl.endReplaceGroup();
            }
            boolean invalid = composerImpl.changed(uiState) | composerImpl.changedInstance(repository) | composerImpl.changedInstance(zoneId) | composerImpl.changed(mutableState) | composerImpl.changedInstance(dispatcher) | composerImpl.changed(scaffoldState);
            kotlin.jvm.functions.Function1 onDismiss = this.onDismiss;
            // The dismiss callback depends on every captured value plus onDismiss, so a change to
            // any of them replaces it.
            boolean dismissInvalid = invalid | composerImpl.changed(onDismiss);
            Object dismissCached = composerImpl.rememberedValue();
            if (dismissInvalid || dismissCached == empty) {
                KindleOtgUiState kindleOtgUiState = new KindleOtgUiState(uiState, repository, zoneId, onDismiss, dispatcher, mutableState, scaffoldState);
                composerImpl.updateRememberedValue(kindleOtgUiState);
                dismissCached = kindleOtgUiState;
            }
            // The remembered dismiss object is cast to Function0 and passed as the third callback;
            // the trailing 0 is the changed mask handed to TemporalContent.
            TemporalComposables.TemporalContent(repository, this.enabled, hidden, dateSelectAction, pageLoadAction, (kotlin.jvm.functions.Function0) dismissCached, composer, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
