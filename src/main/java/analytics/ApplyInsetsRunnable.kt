package analytics

import androidx.core.graphics.Insets
import com.lorrovik.solnoro.ui.camera.fragment.ImageParseFragment

/**
 * Applies the window insets to the image-parse screen's full-screen layout, posted on its container
 * ([kind] 23 is the image-parse screen's): the status bar's height above, the navigation bar's size at the
 * sides and below.
 */
class ApplyInsetsRunnable(
    private val fragment: ImageParseFragment,
    private val statusBars: Insets,
    private val navigationBars: Insets,
    private val kind: Int,
) : Runnable {

    override fun run() {
        fragment.binding.layoutContainer.setPadding(
            navigationBars.left,
            statusBars.top,
            navigationBars.right,
            navigationBars.bottom
        )
    }
}
