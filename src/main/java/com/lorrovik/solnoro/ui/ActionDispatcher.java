/*
 * Turns a stored callback and payload into a no-argument action: invoke picks a branch by
 * switchIndex, casts callback and payload to the types that branch expects, and hands the payload
 * (or one field of it) to the callback. Most branches call a Function1, but one resets two Compose
 * state holders and the default removes a view from a HeightAnimatableViewFlipper. Every path
 * returns Unit.INSTANCE, so callers get no result back.
 */
package com.lorrovik.solnoro.ui;

import android.view.View;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import com.lorrovik.common.model.vo.BookWrapper;
import com.lorrovik.common.model.vo.Collection2;
import com.lorrovik.common.model.vo.NewFeatureAnnouncement;
import com.lorrovik.common.model.vo.ProLinkItem;
import com.lorrovik.common.model.vo.SelectableTextItem;
import com.lorrovik.common.model.vo.Tag;
import com.lorrovik.solnoro.ui.book.bottom_sheet.BookSearchResultUiItem;
import com.lorrovik.solnoro.ui.chapter.compose.ChapterManagerActions;
import com.lorrovik.solnoro.ui.chapter.compose.ChapterMoveTargetTreeEntry;
import com.lorrovik.solnoro.ui.design.mosaic.model.Candidate;
import com.lorrovik.solnoro.ui.time.sheet.WhiteNoiseItemUiState;
import com.lorrovik.solnoro.viewmodel.read_calendar.CalendarColor;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import me.saket.cascade.HeightAnimatableViewFlipper;
import app.model5.ReadingItem;

public final class ActionDispatcher implements Function0 {
    /**
     * Fixed at construction; indexes with no case of their own (0, 1, 2, 6 and any other value)
     * fall into the default view-removal branch.
     */
    public final int switchIndex;
    /**
     * Typed Object because its real type depends on switchIndex; pairing an index with the wrong
     * callback or payload type throws ClassCastException only when invoke runs.
     */
    public final Object callback;
    public final Object payload;

    public ActionDispatcher(int switchIndex, Object callback, Object payload) {
        this.switchIndex = switchIndex;
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (switchIndex) {
            case 3: {
                ((Function1) this.callback).invoke((BookSearchResultUiItem) this.payload);
                return Unit.INSTANCE;
            }

            case 4: {
                ((Function1) this.callback).invoke(((SelectableTextItem) this.payload).position);
                return Unit.INSTANCE;
            }

            case 5: {
                ((ChapterManagerActions) this.callback).moveSelectedIntoTarget.invoke(((ChapterMoveTargetTreeEntry) this.payload).getTarget().getId());
                return Unit.INSTANCE;
            }

            case 7: {
                ((Function1) this.callback).invoke((ProLinkItem) this.payload);
                return Unit.INSTANCE;
            }

            case 8: {
                ((Function1) this.callback).invoke((NewFeatureAnnouncement) this.payload);
                return Unit.INSTANCE;
            }

            case 9: {
                ((Function1) this.callback).invoke(((Candidate) this.payload).getId());
                return Unit.INSTANCE;
            }

            case 10: {
                ((Function1) this.callback).invoke(((Tag) this.payload).getId());
                return Unit.INSTANCE;
            }

            case 11: {
                ((Function1) this.callback).invoke((Collection2) this.payload);
                return Unit.INSTANCE;
            }

            // Both fields hold state here: the MutableState is cleared to null first, then the int
            // state is set to 0, and no callback function is called.
            case 12: {
                ((MutableState) this.callback).setValue(null);
                ((MutableIntState) this.payload).setIntValue(0);
                return Unit.INSTANCE;
            }

            case 13: {
                ((Function1) this.callback).invoke((BookWrapper) this.payload);
                return Unit.INSTANCE;
            }

            case 14: {
                ((Function1) this.callback).invoke((CalendarColor) this.payload);
                return Unit.INSTANCE;
            }

            case 15: {
                ((Function1) this.callback).invoke((ReadingItem) this.payload);
                return Unit.INSTANCE;
            }

            case 16: {
                ((Function1) this.callback).invoke((WhiteNoiseItemUiState) this.payload);
                return Unit.INSTANCE;
            }

            default: {
                ((HeightAnimatableViewFlipper) this.callback).removeView((View) this.payload);
                break;
            }
        }
        // Reached only through the default branch's break.
        return Unit.INSTANCE;
    }
}
