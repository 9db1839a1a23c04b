package com.lorrovik.solnoro.ui;

import com.lorrovik.solnoro.ui.chapter.compose.bottomsheet.BottomSheetItem;
import java.io.IOException;
import app.util3.HexCodec;
import http2.ErrorCode;
import http2.Http2Connection;
import http2.Http2Reader;
import util.Util;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

// Members of ActionDispatcher that nothing calls (cases no caller constructs, and the HTTP/2 reader loop copied from a
// library); they need library internals or names no file declares and stay out of the build.
final class ActionDispatcherUnused {
    Object switchIndex, callback, payload;

    /**
     * Fixes index 18. The connection goes into payload and the reader into callback, the reverse
     * of the argument order in the general constructor.
     */
    public ActionDispatcherUnused(Http2Connection connection, Http2Reader reader) {
        this.switchIndex = 18;
        this.payload = connection;
        this.callback = reader;
    }

    public final Object invoke() {
        switch ((Integer) this.switchIndex) {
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

            case 6: {
                ((Function1) this.callback).invoke(((BottomSheetItem) this.payload).key);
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

        }
        return Unit.INSTANCE;
    }
}
