package contract

import com.lorrovik.common.base.BaseView

/**
 * The image picker sheet as its presenter drives it.
 */
interface ImagePickerView : BaseView {

    fun showMessage(message: String)
}
