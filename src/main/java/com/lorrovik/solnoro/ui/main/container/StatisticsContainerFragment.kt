/*
 * Hosts a pager of three pages (ReadingFragment, TimelineFragment, StatisticsFragment) under a tab
 * layout, using a lazily inflated binding whose root becomes the fragment's view. initData builds
 * the adapter and attaches the tab mediator. onViewInflated fetches the activity-scoped view
 * models, and initListener wires the pager callback and the two backup views. The mediator is
 * detached when the view is torn down.
 */
package com.lorrovik.solnoro.ui.main.container

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DataTaskRunnable
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import ui.binding.CloudBackupTabHolder
import app.viewpager.PageChangeDispatcher
import com.lorrovik.common.base.fragment.SimpleFragment
import com.lorrovik.common.base.fragment.BaseFragment
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.main.fragment.statistics.ReadingFragment
import com.lorrovik.solnoro.ui.main.fragment.statistics.StatisticsFragment
import com.lorrovik.solnoro.ui.main.fragment.statistics.TimelineFragment
import com.lorrovik.solnoro.viewmodel.main.home.HomeViewModel2
import kotlinx.coroutines.launch
import app.ui.main.container.view.adapter.ContainerPagerAdapter
import app.velvitor.RecordViewModel
import app.whitenoise.WhiteNoisePresenter
import com.lorrovik.solnoro.ui.main.MainActivity

class StatisticsContainerFragment : SimpleFragment() {

    private val binding by lazy { CloudBackupTabHolder.inflate(layoutInflater) }
    private lateinit var adapter: ContainerPagerAdapter
    private var tabMediator: HomeNestedTabMediator? = null
    /**
     * Null until onViewInflated looks it up on the activity, so every fragment of that activity
     * gets the same instance; mainViewModel returns this reference.
     */
    var statisticsViewModel: RecordViewModel? = null
    private var homeViewModel: HomeViewModel2? = null
    /** The main screen's home loader, shared with the activity. */
    val homeLoadCoordinator: HomeViewModel2
        get() = ViewModelProviders.of(requireActivity()).get(HomeViewModel2::class.java)
    /** Whether one of this tab's pages is on screen with its content ready. */
    var isHomeContentReady = false
    /**
     * Marked pending in onViewStateRestored only when a saved bundle exists; tabState returns this
     * same instance.
     */
    val restoreFlag = WhiteNoisePresenter(5)

    /** The restore state of the nested pager (the restored-page callback reads it as tabState). */
    val tabState: WhiteNoisePresenter get() = restoreFlag

    /** Cleared once the restored page has been re-selected. */
    var swipeBack = false

    /** The hosting activity, or null while detached. */
    val hostActivity get() = activity

    /** The activity's record view model, as the restored-page callback reads it. */
    val mainViewModel: RecordViewModel? get() = statisticsViewModel

    /** The tab layout and pager of this container. */
    fun binding(): CloudBackupTabHolder = binding
    /**
     * One title per page, in the same order as the adapter's fragments.
     */
    private val titles = arrayListOf<CharSequence>("在读", "时间线", "统计")

    override fun isCameraFragment() = true

    override fun initData() {
        adapter = ContainerPagerAdapter(
            this,
            arrayListOf<BaseFragment<*>>(ReadingFragment(), TimelineFragment(), StatisticsFragment())
        )
        // Keeps one page on each side of the current page alive, so from the middle page all three
        // stay created.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.adapter = adapter
        // Each selection builds a new ContainerPageSelectAction and runs it at once; the cast
        // yields null if the host is not a MainActivity.
        tabMediator = HomeNestedTabMediator(binding.tabLayout, binding.viewPager, titles) { ContainerPageSelectAction(this, it, activity as? MainActivity, 1)() }.also { it.attach() }
    }

    override fun onViewInflated() {
        statisticsViewModel = ViewModelProviders.of(requireActivity()).get(RecordViewModel::class.java)
        homeViewModel = ViewModelProviders.of(requireActivity()).get(HomeViewModel2::class.java)
    }

    override fun initListener() {
        binding.viewPager.registerOnPageChangeCallback(PageChangeDispatcher(3, this))
        binding.backupButton.setOnClickListener(StatisticsClickListener(this, 0))
        binding.backupState.setOnClickListener(StatisticsClickListener(this, 1))
        collectHomeLoadState()
    }

    override fun getNavigationBarColor(): Int {
        // Checked first because requireActivity throws while detached.
        return if (getActivity() == null) {
            Color.BLACK
        } else {
            requireActivity().getColor(R.color.app_bottom_navigation_bar_color)
        }
    }

    override fun createCustomView(): View {
        return binding.root
    }

    override fun onDestroyView() {
        // The local copy lets the null check smart-cast; clearing the field means initData
        // attaches a fresh mediator next time.
        val tabMediator = tabMediator
        if (tabMediator != null) tabMediator.detach()
        this.tabMediator = null
        super.onDestroyView()
    }

    override fun onViewStateRestored(bundle: android.os.Bundle?) {
        super.onViewStateRestored(bundle)
        // A null bundle means a fresh start, so the flag is cleared and nothing is posted; after
        // recreation the flag is set pending and the task below is queued.
        restoreFlag.setPending(bundle != null)
        if (bundle == null) return
        val view = binding.root
        // Posting queues the task on the main thread, so it runs after the current restore pass.
        binding.viewPager.post(DataTaskRunnable(27, this, view))
    }
}
