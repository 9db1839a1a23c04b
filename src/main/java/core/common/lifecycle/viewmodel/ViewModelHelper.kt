package core.common.lifecycle.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** The fragment's view model of [type] (its ViewModelProvider's); [expression] names the call it stands for. */
object ViewModelHelper {
    @JvmStatic
    fun <T : ViewModel> obtain(fragment: Fragment, type: Class<T>, expression: String): T = ViewModelProvider(fragment)[type]
}
