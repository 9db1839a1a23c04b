/*
 * Routes ViewPager2 page events by kind to one of two targets. For tag management, a selected page
 * index goes into the view model and its current result is republished. For nested home tabs,
 * selection goes to the tab sync controller, scroll progress is mirrored onto the tab layout, and
 * the current and previous scroll states are recorded for the scroll handler.
 */
package ui.listeners

import androidx.viewpager2.widget.ViewPager2
import com.lorrovik.solnoro.ui.main.MainActivity
import com.lorrovik.solnoro.ui.main.container.HomeNestedTabMediator
import com.lorrovik.solnoro.ui.main.container.NoteContainerAction
import com.lorrovik.solnoro.ui.main.container.NoteContainerFragment
import com.lorrovik.solnoro.ui.tag.activity.TagManageActivity

class ContainerPageCallback(
    private val kind: Int,
    private val target: Any,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        when (kind) {
            KIND_TAG_MANAGE -> {
                // target must match kind, otherwise this cast throws ClassCastException.
                val act = target as TagManageActivity
                val m = act.viewModel
                m.currentIndex = position
                m.resultValue.value = m.currentResult()
            }
            KIND_HOME_NESTED -> {
                val m = target as HomeNestedTabMediator
                if (position in 0 until m.tabTitles.size) {
                    val host = m.tabSyncController
                    // The flag is set around onSelected and cleared in finally, so it resets even
                    // if onSelected throws.
                    host.isSyncing = true
                    try {
                        host.onSelected(position)
                    } finally {
                        host.isSyncing = false
                    }
                }
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (kind != KIND_HOME_NESTED) {
            return
        }
        val mediator = target as HomeNestedTabMediator
        if (position !in 0 until mediator.tabTitles.size) {
            return
        }
        // Example: after a drag, previousScrollState is DRAGGING, so both flags passed below are
        // true; a jump from IDLE straight to SETTLING makes both false, leaving the selected tab
        // view and indicator untouched until settled.
        val keepSelectedBeforeTarget = mediator.scrollState != ViewPager2.SCROLL_STATE_SETTLING ||
                mediator.previousScrollState == ViewPager2.SCROLL_STATE_DRAGGING
        val skipAnimationBeforeTarget = mediator.scrollState == ViewPager2.SCROLL_STATE_SETTLING &&
                mediator.previousScrollState == ViewPager2.SCROLL_STATE_IDLE
        mediator.tabLayout.setScrollPosition(
            position,
            positionOffset,
            keepSelectedBeforeTarget,
            !skipAnimationBeforeTarget
        )
    }

    override fun onPageScrollStateChanged(state: Int) {
        if (kind != KIND_HOME_NESTED) {
            return
        }
        val mediator = target as HomeNestedTabMediator
        // also runs before the assignment, so previousScrollState receives the old scrollState.
        mediator.scrollState = state.also { mediator.previousScrollState = mediator.scrollState }
    }

    companion object {
        const val KIND_TAG_MANAGE = 0
        const val KIND_HOME_NESTED = 1
    }
}
