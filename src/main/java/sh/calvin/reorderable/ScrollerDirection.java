/*
 * Names the two directions a scroller can move in, and getOpposite maps each one to the other.
 */
package sh.calvin.reorderable;

public enum ScrollerDirection {
    BACKWARD,
    FORWARD;

    /**
     * The entries list is built once from values(), so getEntries returns the same object on every
     * call.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final ScrollerDirection getOpposite() {
        switch (this) {
            case BACKWARD:
                return FORWARD;
            case FORWARD:
                return BACKWARD;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
