package base

import androidx.compose.runtime.Composable
import app.ui3.BaseActivity

/**
 * The Compose screens' base activity: [BaseActivity] whose content is [RenderActivityContent], with the message
 * toast and the loading dialog the screens show.
 */
abstract class BaseComposeActivity : BaseActivity() {

    @Composable
    open fun RenderActivityContent() {
    }

    @Composable
    override fun Content() {
        RenderActivityContent()
    }

    /** A short toast of [message]; nothing for null or empty text. */
    fun showMessage(message: String?) {
        if (!message.isNullOrEmpty()) showToast(message)
    }

    fun showLoadingDialog() = showLoading()

    fun hideLoadingDialog() = hideLoading()
}
