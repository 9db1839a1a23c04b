/*
 * Serves as a one-argument callback taking a SourceKey; each call writes to two Compose state
 * holders and notifies a PhaseListener, all captured at construction.
 */
package com.lorrovik.solnoro.ui.book.activity;

import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.phase.Phase;
import app.phase.PhaseListener;
import com.lorrovik.data.repository.SourceKey;

/**
 * Marks the source list as loading, publishes the sources and signals the start phase.
 */
public final class LoadBookSourceAction implements Function1 {

    private final List sources;
    private final PhaseListener phaseListener;
    private final MutableState sourcesState2;
    private final MutableState loadingState;

    public LoadBookSourceAction(MutableState androidxComposeMutableState, List list, PhaseListener phaseListener, MutableState androidxComposeMutableState2) {
        this.sourcesState2 = androidxComposeMutableState;
        this.sources = list;
        this.phaseListener = phaseListener;
        this.loadingState = androidxComposeMutableState2;
    }

    @Override
    public Object invoke(Object obj) {
        // A non-SourceKey argument fails the cast with ClassCastException, and a null key fails
        // when its id is read.
        onSourceKey((SourceKey) obj);
        return Unit.INSTANCE;
    }

    public final void onSourceKey(SourceKey key) {
        long id = key.id;
        Boolean bool = true;
        // Order: loading flag, then the source list, then the START phase; the same captured list
        // object is published on every call, whatever key arrives.
        this.loadingState.setValue(Boolean.valueOf(bool));
        this.sourcesState2.setValue(this.sources);
        this.phaseListener.onPhase(Phase.START);
    }
}
