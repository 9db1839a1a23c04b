package state

/** The account deletion screen's tip: [Default] is the plain explanation. */
sealed class DeleteTipState {
    object Default : DeleteTipState()
}
