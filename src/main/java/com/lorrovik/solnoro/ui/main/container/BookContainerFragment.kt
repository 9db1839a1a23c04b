/*
 * Hosts a two-page book screen: a pager showing the shelf and the collection list, with tabs,
 * toolbar buttons and a bottom bar. onViewInflated fetches the view models; initObserver, initData
 * and initListener then build the pager, tie the tab mediator to it and attach listeners and
 * observers. The mediator lives from initData until onDestroyView detaches it. After a state
 * restore, the root is asked to lay out again once the pager has posted.
 */
package com.lorrovik.solnoro.ui.main.container

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.ViewModelProviders
import app.observer2.ActionObserver
import app.ui.main.container.view.adapter.ContainerPagerAdapter
import app.pick.PickContentAction
import app.velvitor.RecordViewModel
import app.viewmodel2.BookViewModel2
import app.viewpager.PageChangeDispatcher
import app.whitenoise.WhiteNoisePresenter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.base.fragment.SimpleFragment
import app.observer2.CallbackObserver
import com.lorrovik.solnoro.ui.main.fragment.book.BookShelfFragment
import com.lorrovik.solnoro.ui.main.fragment.book.CollectionListFragment
import ui.binding.TabPagerBinding2

class BookContainerFragment : SimpleFragment()  {

    /**
     * Inflated on first access, so createCustomView, initData and initListener all share this one
     * instance.
     */
    val binding by lazy { TabPagerBinding2.inflate(layoutInflater) }
    lateinit var viewModel: BookViewModel2
    var activityViewModel: RecordViewModel? = null
    val stateTracker = WhiteNoisePresenter(5)
    /**
     * Order matches the fragments list in initData: index 0 is the shelf, index 1 the collection
     * list.
     */
    private val tabTitles = arrayListOf<CharSequence>("书籍", "书单")
    /**
     * Pixel height of the theme's action bar, or 0 when the attribute cannot be resolved.
     */
    private var actionBarHeight = 0
    private lateinit var adapter: ContainerPagerAdapter
    /**
     * Nullable so onDestroyView can detach it and drop the reference.
     */
    private var tabMediator: HomeNestedTabMediator? = null

    override fun createCustomView(): View = binding.root

    override fun isCameraFragment(): Boolean {
        return true
    }

    override fun initObserver() {
        // Reading this lateinit property throws unless onViewInflated has already assigned it.
        viewModel
    }

    override fun initData() {
        val typedValue = TypedValue()
        // resolveAttribute returns whether the attribute resolved, and run receives that Boolean
        // as this.
        requireActivity().theme.resolveAttribute(
            android.R.attr.actionBarSize,
            typedValue,
            true
        ).run {
            actionBarHeight = if (this) {
                // Converts the dimension to whole pixels, e.g. 56dp at density 3.0 gives 168.
                TypedValue.complexToDimensionPixelSize(typedValue.data, requireActivity().resources.displayMetrics)
            } else {
                0
            }
        }
        binding.contentBinding.titleView.paint.isFakeBoldText = true
        val fragments = arrayListOf<SimpleFragment>(BookShelfFragment(), CollectionListFragment())
        adapter = ContainerPagerAdapter(this,  fragments)
        // With only two pages, a limit of 1 keeps both fragments created.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.adapter = adapter
        // Built only after the adapter is set, then attached at once.
        tabMediator = HomeNestedTabMediator(
            tabLayout = binding.tabLayout,
            viewPager = binding.viewPager,
            tabTitles = tabTitles,
            onSync = BookContainerCallback(this, 0)
        ).apply {
            attach()
        }
    }

    override fun onViewInflated() {
        // This model is scoped to the fragment, while the one below is scoped to the activity and
        // so shared with its other fragments.
        viewModel = ViewModelProviders.of(this).get(BookViewModel2::class.java)
        activityViewModel = ViewModelProviders.of(requireActivity()).get(RecordViewModel::class.java)
    }

    override fun initListener() {
        binding.viewPager.registerOnPageChangeCallback(PageChangeDispatcher(2, this))
        binding.contentBinding.leftButton.setOnClickListener(BookContainerClickListener(this, 0))
        binding.contentBinding.rightButton.setOnClickListener(BookContainerClickListener(this, 1))
        binding.bottomLayout.setOnClickListener(BookContainerClickListener(this, 2))
        binding.toolbarLayout.setOnClickListener(BookContainerClickListener(this, 3))
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed;
        // nothing is registered while activityViewModel is null.
        activityViewModel?.actionLiveData?.observe(viewLifecycleOwner, CallbackObserver(1, BookContainerCallback(this, 1)))
        LiveEventBus.get<Any>("action_book_display_current_pick_content").observe(viewLifecycleOwner, ActionObserver(PickContentAction(12, this), 0))
    }


    override fun getNavigationBarColor(): Int {
        // Falls back to black when the fragment has no activity.
        return activity?.getColor(2131099747) ?: Color.BLACK
    }

    override fun onDestroyView() {
        tabMediator?.detach()
        tabMediator = null
        super.onDestroyView()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Pending is true only when a saved state is being restored.
        stateTracker.setPending(savedInstanceState != null)
        if (savedInstanceState == null) {
            return
        }
        val root = binding.root
        // Wait until the pager has been laid out again before touching the restored views
        binding.viewPager.post {
            // The fragment may have been removed before the posted block runs.
            if (isAdded) {
                root.requestLayout()
            }
        }
    }

}
