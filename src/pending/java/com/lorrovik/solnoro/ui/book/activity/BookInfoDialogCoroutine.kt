/*
 * Shows the view model's compose-state message as a toast, and returns early when the state or
 * message is null.
 */
package com.lorrovik.solnoro.ui.book.activity

import toast.ToastUtil

suspend inline fun BookInfoDialogCoroutine(
    activity: BookInfoActivity
) {
    val viewState = activity.viewModel
    val message = viewState.composeState.state?.message ?: return
    ToastUtil.makeText(activity, message, 0).show()
}
