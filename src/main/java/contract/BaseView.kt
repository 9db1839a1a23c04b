package contract

/**
 * View side of the group sheet (GroupSheetFragment), as its presenter calls it: the base sheet's loading and
 * message calls, an error text, and the two save results.
 */
interface BaseView : com.app.client.base.mvp.BaseView {

    fun showError(error: String)

    /** The picked group was saved. */
    fun onSaveComplete()

    /** A new group was saved. */
    fun onSaveSuccess()
}
