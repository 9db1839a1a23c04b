/*
 * Routes ViewPager2 page-change events by type: type 1 fans every event out to a list of
 * callbacks, while other types handle only page selection for a container fragment. For a
 * container, onPageSelected works out whether the bottom bar should refresh and passes that, with
 * a ContainerPageSelectAction, to AppUtils.runIfEquals keyed on the activity's current tab. Scroll
 * and scroll-state events are ignored unless type is 1.
 */
package app.viewpager

import android.support.v4.media.session.AppUtils
import androidx.viewpager2.widget.ViewPager2
import com.lorrovik.solnoro.ui.main.MainActivity
import com.lorrovik.solnoro.ui.main.container.BookContainerClickListener
import com.lorrovik.solnoro.ui.main.container.ContainerPageSelectAction
import com.lorrovik.solnoro.ui.main.container.BookContainerFragment
import com.lorrovik.solnoro.ui.main.container.BottomBarVisibilityTask
import com.lorrovik.solnoro.ui.main.container.StatisticsContainerFragment
import java.util.ConcurrentModificationException

class PageChangeDispatcher : ViewPager2.OnPageChangeCallback {
    override fun onPageSelected(position: Int) {
        // The cast of callbacks in each branch must match type; a mismatched pair from the
        // two-argument constructor fails here with ClassCastException.
        when (this.type) {
            1 ->
                try {
                    (this.callbacks as java.util.ArrayList<ViewPager2.OnPageChangeCallback>).forEach { callback: ViewPager2.OnPageChangeCallback ->
                        callback.onPageSelected(position)
                    }

                } catch (e: ConcurrentModificationException) {
                    // Adding or removing callbacks while forEach iterates raises
                    // ConcurrentModificationException, which is rethrown as IllegalStateException
                    // with the same message for all three events.
                    throw IllegalStateException(
                        "Adding and removing callbacks during " +
                                "dispatch to callbacks is not supported", e
                    )
                }

            2 -> {
                val bookContainerFragment = this.callbacks as BookContainerFragment

                val activity = bookContainerFragment.activity as? MainActivity

                // A restored state forces one refresh; otherwise the tracker decides by position.
                val shouldRefresh = bookContainerFragment.stateRestored || bookContainerFragment.stateTracker.shouldRefresh(position)
                // Cleared at once so only the first selection after a restore is forced to
                // refresh.
                bookContainerFragment.stateRestored = false

                // If the fragment has no MainActivity, currentTab is null and is passed on as
                // null; the book container uses tab 1 and index 0.
                AppUtils.runIfEquals(
                    activity?.currentTab(),
                    1,
                    ContainerPageSelectAction(
                        bookContainerFragment,
                        position,
                        activity,
                        0,
                    ),
                    BottomBarVisibilityTask(shouldRefresh, 0),
                )
            }

            else -> {
                // Any type other than 1 or 2, including 0, lands here and needs a
                // StatisticsContainerFragment.
                val statisticsContainerFragment = this.callbacks as StatisticsContainerFragment
                val activity = statisticsContainerFragment.activity as? MainActivity

                val shouldRefresh = statisticsContainerFragment.stateRestored || statisticsContainerFragment.restoreFlag.shouldRefresh(position)
                statisticsContainerFragment.stateRestored = false

                // Mirrors the book branch, with tab 0 and index 1.
                AppUtils.runIfEquals(
                    activity?.currentTab(),
                    0,
                    ContainerPageSelectAction(
                        statisticsContainerFragment,
                        position,
                        activity,
                        1
                    ),
                    BottomBarVisibilityTask(shouldRefresh, 1),
                )
            }
        }
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int,
    ) {
        // Only the callback list reacts to scrolling; container types drop these events.
        if (this.type != 1) return
        try {
            (this.callbacks as java.util.ArrayList<ViewPager2.OnPageChangeCallback>).forEach { callback: ViewPager2.OnPageChangeCallback ->
                callback.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

        } catch (e: ConcurrentModificationException) {
            throw IllegalStateException(
                "Adding and removing callbacks during " +
                        "dispatch to callbacks is not supported", e
            )
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        when (this.type) {
            1 ->
                try {
                    (this.callbacks as java.util.ArrayList<ViewPager2.OnPageChangeCallback>).forEach { callback: ViewPager2.OnPageChangeCallback ->
                        callback.onPageScrollStateChanged(state)
                    }

                } catch (e: ConcurrentModificationException) {
                    throw IllegalStateException(
                        "Adding and removing callbacks during " +
                                "dispatch to callbacks is not supported", e
                    )
                }

            else -> Unit
        }
    }

    /**
     * Either an ArrayList of callbacks or a container fragment, depending on type; typed Any? so
     * one class serves both.
     */
    val callbacks: Any?

    // 0: config visibility, 1: callback list, 2: book container, other: statistics container
    val type: Int

    /**
     * Default setup: an empty callback list with room for three, in list mode.
     */
    constructor() : super() {
        this.callbacks = ArrayList<ViewPager2.OnPageChangeCallback>(3)
        this.type = 1
    }

    constructor(type: Int, callbacks: Any?) : super() {
        this.type = type
        this.callbacks = callbacks
    }
}
