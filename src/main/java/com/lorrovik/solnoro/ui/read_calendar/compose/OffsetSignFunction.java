/*
 * Turns a stored offset into a signed value for a swipe direction, as a one-argument function. The
 * constructor fixes the direction, the offset and a variant index. invoke looks the direction up
 * in a shared ordinal table and then negates, keeps or zeroes the offset, depending on the
 * variant. The two variants swap which table branch negates, so for the same direction they give
 * opposite signs.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import kotlin.jvm.functions.Function1;
import kotlin.NoWhenBranchMatchedException;

/** Signed offset for a swipe direction; the two variants negate for opposite directions. */
public final class OffsetSignFunction implements Function1 {

    public final int switchIndex;
    public final SwipeDirection direction;
    public final int offset;

    /**
     * switchIndex 0 picks the first variant; any other value picks the second.
     */
    public OffsetSignFunction(SwipeDirection direction, int offset, final int switchIndex) {
        this.switchIndex = switchIndex;
        this.direction = direction;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object obj) {
        int switchIndex = this.switchIndex;
        ((Integer) obj).intValue();
        switch (switchIndex) {
            case 0: {
                // Maps the enum ordinal to a branch. An ordinal missing from the map gives 0 and
                // throws NoWhenBranchMatchedException.
                int branch = EnumSwitchMaps.$SwitchMap$com$lorrovik$solnoro$ui$read_calendar$compose$SwipeDirection[direction.ordinal()];
                // Worked case: an offset of 40 under table branch 1 returns -40 here, while the
                // second variant returns 40 for the same direction; branch 3 gives 0 in both.
                int result = offset;
                switch (branch) {
                    case 1:
                        result = -result;
                        break;
                    case 2:
                        break;
                    case 3:
                        result = 0;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // The int is autoboxed to an Integer to fit Function1's Object return.
                return result;
            }
            default: {
                int branch = EnumSwitchMaps.$SwitchMap$com$lorrovik$solnoro$ui$read_calendar$compose$SwipeDirection[direction.ordinal()];
                int result = offset;
                switch (branch) {
                    case 1:
                        break;
                    case 2:
                        result = -result;
                        break;
                    case 3:
                        result = 0;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return result;
            }
        }
    }

}
