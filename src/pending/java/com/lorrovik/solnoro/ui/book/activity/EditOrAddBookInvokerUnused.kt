package com.lorrovik.solnoro.ui.book.activity

import app.show.StatusOption
import com.lorrovik.solnoro.mvp.presenter.book.EditOrAddBookPresenter
import com.lorrovik.solnoro.viewmodel.book.BookEditViewModel as EditOrAddBookViewModel
import outcome.Empty

// Members of EditOrAddBookInvoker that nothing calls; they need names that no file declares and stay out of the build.
internal object EditOrAddBookInvokerUnused {
    fun case0(activity: EditOrAddBookActivity): Any? = when (0) {
// The cover is pushed to the activity only when coverChanged is set. Otherwise this is a no-op, so
// running it again with nothing changed does not redraw the cover.
0 -> with<EditOrAddBookViewModel, _>(activity.viewModel) {if (coverChanged) {
          activity.updateCover(coverState)
        }}
        else -> null
    }

    fun case1(activity: EditOrAddBookActivity): Any? = when (0) {
// Only clears the loading flag. It never sets it, so showing the spinner is handled elsewhere.
1 -> with<EditOrAddBookViewModel, _>(activity.viewModel) {showLoading.value = false}
        else -> null
    }

    fun case2(activity: EditOrAddBookActivity): Any? = when (0) {
// Moves the screen's state to CONTENT whatever state it held before.
2 -> with<EditOrAddBookViewModel, _>(activity.viewModel) {uiState.value = StatusOption.CONTENT}
        else -> null
    }

    fun case3(activity: EditOrAddBookActivity): Any? = when (0) {
// Resets the outcome to Empty.EMPTY, replacing any earlier outcome.
3 -> with<EditOrAddBookViewModel, _>(activity.viewModel) {outcomeState.value = Empty.EMPTY}
        else -> null
    }

    fun case6(activity: EditOrAddBookActivity): Any? = when (0) {
// Only hides the dialog. Setting the flag to false again when the dialog is already hidden does
// nothing further here.
6 -> with<EditOrAddBookViewModel, _>(activity.viewModel) {dialogVisible.value = false}
        else -> null
    }

    fun case10(activity: EditOrAddBookActivity): Any? = when (0) {
// The presenter is cast to EditOrAddBookPresenter, so a presenter of any other type throws
// ClassCastException here instead of saving. The value returned by save() is passed back to the
// caller as the result of invoke.
10 -> (activity.presenter as EditOrAddBookPresenter).save()
        else -> null
    }
}
