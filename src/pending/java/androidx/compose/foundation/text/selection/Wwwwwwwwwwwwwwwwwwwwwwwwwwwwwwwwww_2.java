/*
 * Semantics block for one selection handle. Each invocation reads the current position from the
 * offset provider and records a SelectionHandleInfo on the receiver. The info names the start or
 * end handle, the position, the left or right anchor, and whether the handle counts as visible.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.foundation.text.Handle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Function1 {
    public final OffsetProvider offsetProvider;
    public final boolean isStartHandle;
    public final boolean isLeft;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(OffsetProvider offsetProvider, boolean isStartHandle, boolean isLeft) {
        this.offsetProvider = offsetProvider;
        this.isStartHandle = isStartHandle;
        this.isLeft = isLeft;
    }

    @Override
    public final Object invoke(Object receiverObj) {
        androidx.compose.ui.semantics.Kkkkkkk_2 receiver = (androidx.compose.ui.semantics.Kkkkkkk_2) receiverObj;
        // The position is read once, so the stored position and the visibility test below use the
        // same value. The mask then clears the top bit of each 32-bit half before comparing, so a
        // position that differs from the sentinel only in those two bits also counts as not
        // visible.
        long position = offsetProvider.provide();
        // The handle is visible while its position is not the "unspecified" sentinel
        receiver.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Kk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                new SelectionHandleInfo(isStartHandle ? Handle.SelectionStart
                : Handle.SelectionEnd, position, isLeft ? SelectionHandleAnchor.Left : SelectionHandleAnchor.Right,
                (0x7fffffff7fffffffL & position) != 9205357640488583168L));
        return Unit.INSTANCE;
    }
}
