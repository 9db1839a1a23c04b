package app.ui.click

import android.view.View
import androidx.activity.ComponentActivity

/**
 * Click listener of several screens; [index] picks the body. 10: the Douban sign-in screen's done text closes the
 * screen (the cookie is already kept); 11: the read-timing screen's close icon goes back as the back key does (its
 * back callback decides). Other indices belong to screens that give their own body here.
 */
class ClickHandler(@JvmField val index: Int, @JvmField val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            10 -> (target as ComponentActivity).finish()
            11 -> (target as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        }
    }
}
