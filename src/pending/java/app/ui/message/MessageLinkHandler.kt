package app.ui.message

import android.text.method.LinkMovementMethod
import android.widget.TextView
import app.text.LinkClickCallback
import com.afollestad.materialdialogs.Wwwwwwwwwwwwwwwwwwwwwwwww_2

class MessageLinkHandler(dialog: Wwwwwwwwwwwwwwwwwwwwwwwww_2?, @JvmField val messageTextView: TextView) {
    @JvmField
    var applied = false
    @JvmField
    var linkEnabled = false

    /**
     * 让消息文本中的链接可点击，点击时交给 [callback] 处理。
     */
    fun bind(callback: LinkClickCallback?) {
        applied = true
        messageTextView.transformationMethod = com.afollestad.materialdialogs.internal.message.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(callback)
        // Without LinkMovementMethod, the TextView does not pass taps to clickable spans, so links
        // would not respond.
        messageTextView.movementMethod = LinkMovementMethod.getInstance()
    }
}
