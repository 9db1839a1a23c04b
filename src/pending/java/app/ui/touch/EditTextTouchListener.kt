/*
 * Lets a floating window take focus when its EditText is pressed by updating the window registered
 * under the tag, then schedules delayed work on the EditText on the main thread.
 */
package app.ui.touch

import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import com.lorrovik.solnoro.ui.main.fragment.note.FragmentActionRunnable
import app.floatwindow.ComponentRegistry

class EditTextTouchListener(private val editText: EditText, private val tag: String) :
    View.OnTouchListener {
    /**
     * 按下EditText时，将对应浮窗的flags改为FLAG_NOT_TOUCH_MODAL（不再带有FLAG_NOT_FOCUSABLE），
     * 使浮窗可以获取焦点，然后延迟处理EditText.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            ComponentRegistry.find(tag)?.apply {
                // Plain assignment replaces every earlier flag, not only FLAG_NOT_FOCUSABLE.
                layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                windowManager.updateViewLayout(view, layoutParams)
            }
            val handler = Handler(Looper.getMainLooper())
            // 延迟100ms后再对editText执行操作
            handler.postDelayed(FragmentActionRunnable(11, editText), 100)
        }
        // Returning false leaves the event unconsumed, so the EditText still handles the touch
        // itself.
        return false
    }
}
