package analytics

import android.widget.ImageButton
import com.github.florent37.viewanimator.AnimationListener
import com.lorrovik.solnoro.ui.common.widget.BottomNavigationBar

/**
 * The end of the faded-out step of a reselected tab's animation: the tab's button (at [index])
 * shows its selected icon again before it fades back in.
 */
class TabAnimationEnd(
    private val index: Int,
    button: ImageButton,
    private val bar: BottomNavigationBar,
) : AnimationListener.Stop {
    override fun onStop() {
        // updateTabIcons gives the button at index its selected icon.
        bar.updateTabIcons(index)
    }
}
