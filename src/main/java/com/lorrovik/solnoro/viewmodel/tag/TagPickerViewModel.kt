package com.lorrovik.solnoro.viewmodel.tag

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.solnoro.ui.tag.sheet.TagPickerSheetFragment

/**
 * State of the tag picker sheet that outlives its re-creation: the caller's builder, the listed
 * tags with their checked state, and the tag being typed in the add dialog.
 */
class TagPickerViewModel : ViewModel() {

    var builder = TagPickerSheetFragment.Builder()

    @JvmField
    val tagList = mutableListOf<Tag>()

    @JvmField
    val tagsLiveData = MutableLiveData<List<Tag>>()

    var newTag = Tag()

    var addTagDialogShowing = false
}
