package checkin;

/**
 * Clicks of the check-in dialog's layout. The dialog's listener overrides nothing, so a click on
 * the book's cover does nothing by default.
 */
public interface CheckInListener {
    default void onBookClick() {
    }

    /** An option's tap: the read amount it checks. */
    default void onReadAmountClick(int readAmount) {
    }
}
