/*
 * Shows the view state's dialog message as a short toast, and does nothing when the message is
 * null or empty.
 */
package com.lorrovik.solnoro.ui.book.activity

import android.widget.Toast
import com.lorrovik.common.utils.StringUtils

class BookSourceToastContinuation(
  private val activity: BookSourceActivity,
) {
  suspend operator fun invoke() {
    val encodedMessage = activity.getViewState().dialogMessage
    if (encodedMessage != null && StringUtils.isNotEmpty(encodedMessage.message)) {
      Toast.makeText(activity.applicationContext, encodedMessage.message, Toast.LENGTH_SHORT).show()
    }
  }
}
