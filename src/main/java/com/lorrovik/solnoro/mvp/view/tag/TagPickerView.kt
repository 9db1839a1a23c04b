package com.lorrovik.solnoro.mvp.view.tag

import com.lorrovik.common.base.BaseView

/**
 * The tag picker sheet as its presenter drives it.
 */
interface TagPickerView : BaseView {

    fun showMessage(message: String)
}
