/*
 * Reads the current dialog message from the shelf view model's event state and shows its text as a
 * short toast. It uses the fragment's context, falling back to the application context when that
 * is null. Nothing is shown when the state is null.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import android.widget.Toast
import com.lorrovik.solnoro.ui.compose.model.DialogMessage
import kotlinx.coroutines.CoroutineScope
import toast.ToastUtil
import app.network2.AppUtils

class ShowTagMessageAction(
    private val fragment: SourceBookListFragment
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.shelfViewModel.eventState
            .getState()
            ?.let { dialogMessage: DialogMessage ->
                ToastUtil.makeText(
                    fragment.context ?: AppUtils.getAppContext(),
                    dialogMessage.message,
                    Toast.LENGTH_SHORT
                ).show()
            }
    }
}
