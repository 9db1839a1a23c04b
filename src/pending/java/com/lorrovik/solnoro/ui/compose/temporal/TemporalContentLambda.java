package com.lorrovik.solnoro.ui.compose.temporal;

import androidx.compose.material3.Zzzzzzz_2;
import androidx.compose.runtime.Illllllllllllllllllll_2;

import com.lorrovik.solnoro.ui.book.bottom_sheet.KindleOtgUiState;

import java.time.ZoneId;

/**
 * Content body run with a composer and a flags int. It captures every input so that each callback
 * it builds can be cached and rebuilt only when its own inputs change.
 */
public final class TemporalContentLambda implements xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {

    public final boolean enabled;

    public final boolean expanded;
    public final Illllllllllllllllllll_2 isVisible;

    public final kotlinx.coroutines.Wwwwwww_2 dispatcher;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onDismiss;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onSelect;
    public final TemporalState repository;

    public final Zzzzzzz_2 snackbarHostState;
    public final TemporalController uiState;
    public final ZoneId zoneId;

    public TemporalContentLambda(TemporalState repository, boolean enabled, boolean expanded, TemporalController uiState, ZoneId zoneId, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onSelect, Illllllllllllllllllll_2 mutableState, kotlinx.coroutines.Wwwwwww_2 dispatcher, Zzzzzzz_2 scaffoldState, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onDismiss) {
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
        androidx.compose.runtime.Wwwwwwwwwwwwwwwwwwwwww composer = (androidx.compose.runtime.Wwwwwwwwwwwwwwwwwwwwww) obj;
        int intValue = ((Integer) obj2).intValue();
        // Only the low two bits decide this: flags 2 gives false (nothing changed), while 0 or 3
        // give true. Bit 0 is passed to the skip check along with it.
        boolean changed = (intValue & 3) != 2;
        int flags = intValue & 1;
        androidx.compose.runtime.Kkkkkkkkkkkkkkkkkkkk_2 composerImpl = (androidx.compose.runtime.Kkkkkkkkkkkkkkkkkkkk_2) composer;
        // Skip recomposition when the composer reports nothing to do.
        if (composerImpl.Kkkkkkkkkkk(flags, changed)) {
            Illllllllllllllllllll_2 mutableState = this.isVisible;
            // The visibility state is read during composition, so a change to it re-runs this
            // body. Content receives the inverse, as hidden.
            boolean hidden = !((Boolean) mutableState.getValue()).booleanValue();
            TemporalState repository = this.repository;
            boolean expanded = this.expanded;
            TemporalController uiState = this.uiState;
            ZoneId zoneId = this.zoneId;
            xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 pageLoadAction = null;
            // The composer hands back this sentinel when a cached slot has never been filled,
            // which marks a first pass.
            androidx.compose.runtime.Kkkkkkk_2 empty = androidx.compose.runtime.Wwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
            xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 dateSelectAction;
            // The date callback exists only when expanded; otherwise content gets null. Each
            // branch opens and closes its own group under a distinct key, so the slots that follow
            // line up the same way on either path.
            if (expanded) {
                composerImpl.Kk(-1822912285);
                boolean dateInvalid = composerImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(uiState) | composerImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwww(repository) | composerImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwww(zoneId);
                Object dateCached = composerImpl.Kkkkkkkkkkkkkkkk();
                // The callback is rebuilt if the controller, state or zone changed, or on a first
                // pass; otherwise the cached instance is reused. Branch 4 reaches the default
                // case, which calls applyDate.
                if (dateInvalid || dateCached == empty) {
                    dateCached = new DateSelectAction(uiState, repository, zoneId, 4);
                    composerImpl.Illllllllllllllllll(dateCached);
                }
                dateSelectAction = (xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) dateCached;
                composerImpl.Wwwwwwwwwwwwwwwwww(false);
            } else {
                composerImpl.Kk(-1822819440);
                composerImpl.Wwwwwwwwwwwwwwwwww(false);
                dateSelectAction = null;
            }
            xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onSelect = this.onSelect;
            kotlinx.coroutines.Wwwwwww_2 dispatcher = this.dispatcher;
            Zzzzzzz_2 scaffoldState = this.snackbarHostState;
            // A null onSelect still opens and closes a group, so pageLoadAction stays null without
            // shifting the slots after it.
            if (onSelect == null) {
                composerImpl.Kk(-1822739337);
                composerImpl.Wwwwwwwwwwwwwwwwww(false);
            } else {
                composerImpl.Kk(-1822739336);
                boolean pageInvalid = composerImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(mutableState) | composerImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwww(dispatcher) | composerImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(scaffoldState) | composerImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(onSelect);
                Object pageCached = composerImpl.Kkkkkkkkkkkkkkkk();
                if (pageInvalid || pageCached == empty) {
                    pageCached = new PageLoadAction(onSelect, dispatcher, mutableState, scaffoldState, 1);
                    composerImpl.Illllllllllllllllll(pageCached);
                }
                pageLoadAction = (xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) pageCached;
                composerImpl.Wwwwwwwwwwwwwwwwww(false);
            }
            // The dismiss handler depends on all six shared inputs plus onDismiss. The
            // non-short-circuit | makes every check run on each pass.
            boolean invalid = composerImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(uiState) | composerImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwww(repository) | composerImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwww(zoneId) | composerImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(mutableState) | composerImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwww(dispatcher) | composerImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(scaffoldState);
            xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onDismiss = this.onDismiss;
            boolean dismissInvalid = invalid | composerImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(onDismiss);
            Object dismissCached = composerImpl.Kkkkkkkkkkkkkkkk();
            if (dismissInvalid || dismissCached == empty) {
                KindleOtgUiState kindleOtgUiState = new KindleOtgUiState(uiState, repository, zoneId, onDismiss, dispatcher, mutableState, scaffoldState);
                composerImpl.Illllllllllllllllll(kindleOtgUiState);
                dismissCached = kindleOtgUiState;
            }
            TemporalComposables.TemporalContent(repository, this.enabled, hidden, dateSelectAction, pageLoadAction, (xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) dismissCached, composer, 0);
        } else {
            // Skipping leaves the previously emitted content in place.
            composerImpl.Kkkkkkkk();
        }
        return jo.Www_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    }
}
