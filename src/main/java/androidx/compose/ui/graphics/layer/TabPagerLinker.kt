package androidx.compose.ui.graphics.layer

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** Links a tab layout to a pager, each tab named by the strategy (TabLayoutMediator under the callers' name). */
class TabPagerLinker(
    private val tabLayout: TabLayout,
    private val viewPager: ViewPager2,
    private val strategy: TabLayoutMediator.TabConfigurationStrategy,
) {
    private var mediator: TabLayoutMediator? = null

    fun attach() {
        mediator = TabLayoutMediator(tabLayout, viewPager, strategy).also { it.attach() }
    }

    fun detach() {
        mediator?.detach()
        mediator = null
    }
}
