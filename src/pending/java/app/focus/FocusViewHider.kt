/*
 * A Runnable that, when run, makes a FocusView's frame invisible and clears its focused and
 * success flags.
 */
package app.focus

import android.view.View
import com.lorrovik.common.widget.camera.FocusView

/**
 * 负责隐藏 FocusView的Runnable实现类
 *
 */
class FocusViewHider(
        private val focusView: FocusView,
        private val mode: Int) : Runnable {

    override fun run() {
        // Mode 0 and every other value run the same three steps, so mode does not change the
        // result.
        when (mode) {
            0 -> {
                focusView.frameView.visibility = View.INVISIBLE
                focusView.isFocused = false
                focusView.isSuccess = false
            }
            else -> {
                focusView.frameView.visibility = View.INVISIBLE
                focusView.isFocused = false
                focusView.isSuccess = false
            }
        }
    }
}
