package contract

/** A screen a presenter reports to: it shows the presenter's messages. */
interface BaseViewContract {
    fun showToast(message: String?)
}
