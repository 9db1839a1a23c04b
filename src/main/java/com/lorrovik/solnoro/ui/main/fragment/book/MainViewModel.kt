package com.lorrovik.solnoro.ui.main.fragment.book

import androidx.lifecycle.ViewModel
import common.model.vo.TagItem

/** The book display page's state that outlives its views: the selector's picks and shown flag, the tag to add, the keyword. */
class MainViewModel : ViewModel() {
    var indices: IntArray = IntArray(0)
    var isSelectorDialogShown: Boolean = false
    var selectedItem: TagItem? = null
    var keyword: String = ""
}
