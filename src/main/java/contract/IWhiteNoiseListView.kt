package contract

import com.lorrovik.common.base.BaseView

/**
 * The white noise list sheet as its presenter drives it.
 */
interface IWhiteNoiseListView : BaseView {

    fun showMessage(message: String)
}
