/*
 * Makes links inside a MaterialDialog message TextView clickable and reports each tapped link's
 * string to a caller-supplied callback. The suppression lets this code use the library's internal
 * link transformation class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.message

import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.internal.message.LinkTransformationMethod

class MessageLinkHandler(dialog: MaterialDialog?, @JvmField val messageTextView: TextView) {
    @JvmField
    var applied = false
    @JvmField
    var linkEnabled = false

    /**
     * 让消息文本中的链接可点击，点击时交给 [callback] 处理。
     */
    fun bind(callback: (String) -> Unit) {
        // Marks that bind has run on this view.
        applied = true
        messageTextView.transformationMethod = LinkTransformationMethod(callback)
        // Without a link movement method the transformed links would render but taps would not
        // reach them.
        messageTextView.movementMethod = LinkMovementMethod.getInstance()
    }
}
