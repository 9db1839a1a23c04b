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
import com.lorrovik.solnoro.ui.chapter.compose.bottomsheet.BottomSheetItem;
import com.lorrovik.solnoro.ui.design.mosaic.model.Candidate;
import com.lorrovik.solnoro.ui.time.sheet.WhiteNoiseItemUiState;
import com.lorrovik.solnoro.viewmodel.read_calendar.CalendarColor;

import java.io.IOException;

import app.util3.HexCodec;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import http2.ErrorCode;
import http2.Http2Connection;
import http2.Http2Reader;
import kotlin.Unit;
import me.saket.cascade.HeightAnimatableViewFlipper;
import app.model5.ReadingItem;
import util.Util;

/**
 * Provider whose invoke() behaviour is picked by switchIndex. The meaning and type of callback and
 * payload depend on that index, so each case casts them differently.
 */
public final class ActionDispatcher implements Function0 {
    public final int switchIndex;
    public final Object callback;
    public final Object payload;

    public ActionDispatcher(int switchIndex, Object callback, Object payload) {
        this.switchIndex = switchIndex;
        this.callback = callback;
        this.payload = payload;
    }

    /**
     * Fixes index 18. The connection goes into payload and the reader into callback, the reverse
     * of the argument order in the general constructor.
     */
    public ActionDispatcher(Http2Connection connection, Http2Reader reader) {
        this.switchIndex = 18;
        this.payload = connection;
        this.callback = reader;
    }

    @Override
    public final Object invoke() {
        switch (switchIndex) {
            case 0: {
                ((Function1) this.callback).invoke(((NamedEntry) this.payload).name);
                return Unit.INSTANCE;
            }

            case 1: {
                ((Function1) this.callback).invoke(((ComposePlaygroundProjectSpec) this.payload).routeSegment);
                return Unit.INSTANCE;
            }

            case 2: {
                ((Function1) this.callback).invoke(((OverscrollScenarioSpec) this.payload).routeSegment);
                return Unit.INSTANCE;
            }

            case 3: {
                ((Function1) this.callback).invoke((BookSearchResultUiItem) this.payload);
                return Unit.INSTANCE;
            }

            case 4: {
                ((Function1) this.callback).invoke(((SelectableTextItem) this.payload).position);
                return Unit.INSTANCE;
            }

            // Here callback is a ChapterManagerActions rather than a Function1, and only the
            // target's id is forwarded.
            case 5: {
                ((ChapterManagerActions) this.callback).moveSelectedIntoTarget.invoke(((ChapterMoveTargetTreeEntry) this.payload).target.id);
                return Unit.INSTANCE;
            }

            case 6: {
                ((Function1) this.callback).invoke(((BottomSheetItem) this.payload).key);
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

            // Clears the state to null and resets the counter to 0 together, so neither keeps a
            // stale value from the other.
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

            // Roles are reversed here: payload is the state being written and callback is the
            // value stored into it.
            case 17: {
                ((MutableState) this.payload).setValue((HexCodec) this.callback);
                return Unit.INSTANCE;
            }

            case 18: {
                // Reads frames until the stream ends, then closes the connection with the resulting error codes.
                Http2Connection connection = (Http2Connection) this.payload;
                Http2Reader reader = (Http2Reader) this.callback;
                // These INTERNAL_ERROR defaults remain only if an unchecked exception escapes,
                // since neither the try body nor the IOException catch assigned them.
                ErrorCode errorCode = ErrorCode.INTERNAL_ERROR;
                IOException ioException = null;
                ErrorCode streamErrorCode = ErrorCode.INTERNAL_ERROR;
                try {
                    // The first frame must be the SETTINGS preface. Anything else ends the session
                    // as a protocol error.
                    if (!reader.nextFrame(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    // This dispatcher itself is passed as the frame handler. The loop body is
                    // empty because nextFrame does the work.
                    while (reader.nextFrame(false, this)) {
                    }
                    // A normal end of input resets streams with NO_ERROR and cancels the
                    // connection.
                    streamErrorCode = ErrorCode.NO_ERROR;
                    errorCode = ErrorCode.CANCEL;
                } catch (IOException e) {
                    ioException = e;
                    streamErrorCode = ErrorCode.PROTOCOL_ERROR;
                    errorCode = ErrorCode.PROTOCOL_ERROR;
                } finally {
                    // Runs on every path, so the connection is closed before the reader is
                    // released, even on failure.
                    connection.close(streamErrorCode, errorCode, ioException);
                    Util.closeQuietly(reader);
                }
                return Unit.INSTANCE;
            }

            // Any index not listed above, negative ones included, takes this branch and removes
            // the view.
            default: {
                ((HeightAnimatableViewFlipper) this.callback).removeView((View) this.payload);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
