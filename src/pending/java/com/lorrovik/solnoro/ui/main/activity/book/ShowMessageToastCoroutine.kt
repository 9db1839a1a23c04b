/*
 * Shows the shelf view model's state message as a short toast; a null state or blank message shows
 * nothing.
 */
package com.lorrovik.solnoro.ui.main.activity.book

import android.widget.Toast
import com.lorrovik.common.utils.StringUtils

internal fun ShowMessageToastCoroutine(receiver: GroupBooksActivity) {
  with(receiver) {
    bookShelfViewModel.state?.let { state ->
      if (StringUtils.isNotBlank(state.message)) {
        Toast.makeText(applicationContext, state.message, Toast.LENGTH_SHORT).show()
      }
    }
  }
}
