/*
 * Base class for Compose screens. onCreate sets the status bar style, runs the subclass hooks
 * initData, initView and onObserverEvent in that order, then calls ActivitySetup and installs
 * Content() as the UI. It also offers toasts, one non-cancelable loading dialog kept in a field
 * and dismissed in onDestroy, and showing or hiding the soft keyboard through InputMethodManager.
 */
package app.ui3

import app.importer.task.ActivitySetup

import android.os.Bundle
import android.widget.Toast

import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable

import app.ui.util.CommonUtils

import com.lorrovik.common.utils.StringUtils

abstract class BaseActivity : AppCompatActivity() {

    fun showToast(message: String) {
        // Returns without showing anything when StringUtils.isNotEmpty reports the message empty.
        if (!StringUtils.isNotEmpty(message)) return
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    private var loadingDialog: android.app.Dialog? = null

    /** A progress ring over the screen until [hideLoading]; back does not close it. */
    fun showLoading() {
        // A call while the dialog is already up keeps that dialog instead of stacking a second
        // one.
        if (loadingDialog?.isShowing == true) return
        loadingDialog = android.app.Dialog(this).apply {
            setContentView(android.widget.ProgressBar(this@BaseActivity))
            setCancelable(false)
            show()
        }
    }

    fun hideLoading() {
        loadingDialog?.dismiss()
        // Clearing the field lets the next showLoading build a fresh dialog.
        loadingDialog = null
    }

    override fun onDestroy() {
        // Dismisses any open loading dialog so it is not left attached to the window of a
        // destroyed activity.
        hideLoading()
        super.onDestroy()
    }

    /** Shows the soft keyboard (for the dialog or view that has the input focus). */
    fun showSoftKeyboard() {
        val imm = getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
        val insets = androidx.core.view.ViewCompat.getRootWindowInsets(window.decorView)
        // Returns when the IME inset is already visible, because toggleSoftInput would otherwise
        // hide a keyboard that is showing.
        if (insets?.isVisible(androidx.core.view.WindowInsetsCompat.Type.ime()) == true) return
        @Suppress("DEPRECATION")
        imm.toggleSoftInput(android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT, 0)
    }

    /** Hides the soft keyboard of this screen's window. */
    fun hideSoftKeyboard() {
        val imm = getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
        // The decor view's token covers the whole window, so the keyboard closes whichever view
        // has focus.
        imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
    }

    open fun initView() {

    }

    open fun initData() {

    }

    /** Registers the screen's observers; runs once, after initView. */
    open fun onObserverEvent() {

    }

    @Composable
    abstract fun Content()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtils.setLightStatusBars(window, false)
        // All three hooks finish before setContent, so Content first composes with the data, views
        // and observers already in place.
        initData()
        initView()
        onObserverEvent()
        ActivitySetup.setUp(this)
        setContent {
            Content()
        }
    }

}
