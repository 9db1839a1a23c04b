package com.lorrovik.solnoro.ui.note.activity

// Members of NotesMergeViewBinder that nothing calls; they need names that no file declares and stay out of the build.
internal object NotesMergeViewBinderUnused {
    // Branch 0 of NotesMergeViewBinder.invoke (no caller builds the binder with 0).
    fun branch0(activity: NotesMergeActivity): Any? = when (0) {
                0 -> {
                    val _this_switch = activity
                    val _this_withBinding = _this_switch.viewModel
                    // Outside edit mode this branch does nothing and still returns Unit.
                    if (_this_withBinding.isEditMode) {
                        _this_switch.showTagEditDialog(_this_withBinding.targetTag)
                    }
                    Unit
                }
        else -> Unit
    }

    // The last branch of NotesMergeViewBinder.invoke (no caller builds the binder with an index above 2).
    fun branchElse(activity: NotesMergeActivity): Any? = when (3) {
                else -> {
                    val _this_switch = NotesMergeActivity.defaultPositionUnit
                    // Any switchIndex other than 0, 1 or 2 lands here and only clears the loading
                    // flag.
                    activity.stateModel.isLoading.value = false
                    Unit
                }
    }
}
