package checkin;

/** Clicks of the check-in dialog's layout. */
public interface CheckInListener {
    default void onBookClick() {
    }

    /** An option's tap: the read amount it checks. */
    default void onReadAmountClick(int readAmount) {
    }
}
