/*
 * Hosts two note pages in a ViewPager2 with a tab strip, and slides the content view vertically so
 * it shows or hides together with the app's bottom bar. The shared RecordViewModel holds the bar
 * height and the visibility flag. Because it is lateinit, onViewInflated must assign it before any
 * show, hide or page callback runs. Show and hide post to LiveEventBus channels, animate
 * translationY over 600 ms, store the flag and set the navigation bar color. Visibility is
 * re-applied on restore, on view-state restoration and on lifecycle events, and onDestroyView
 * undoes the pager and tab wiring.
 */
package com.lorrovik.solnoro.ui.main.container

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2
import com.github.florent37.viewanimator.ViewAnimator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.base.fragment.SimpleFragment
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.main.MainActivity
import com.lorrovik.solnoro.ui.main.fragment.note.NoteCollectionFragment
import app.ui.main.container.view.adapter.ContainerPagerAdapter
import condition.choose
import databinding.FragmentNoteContainerBinding
import event.observeLifecycle
import com.lorrovik.solnoro.ui.main.fragment.note.NoteReviewFragment as NoteFragment
import state.NoteContainerViewModel
import app.velvitor.RecordViewModel

/**
 * 笔记回顾和笔记的主容器
 */
class NoteContainerFragment : SimpleFragment() {

  /**
   * Inflated on first access from the fragment's layoutInflater; createCustomView hands its root
   * to the base class.
   */
  val binding: FragmentNoteContainerBinding by lazy {
    FragmentNoteContainerBinding.inflate(layoutInflater)
  }
  /**
   * Built directly with this fragment instance rather than through a provider; only
   * isFirstRestoredState is written here.
   */
  private val viewModel = NoteContainerViewModel(5)
  lateinit var mainViewModel: RecordViewModel

  /**
   * Tab labels passed to the mediator in this order, so they label pager positions 0 and 1.
   */
  private val layoutContainer = arrayListOf<CharSequence>("笔记", "回顾")
  private lateinit var adapter: ContainerPagerAdapter
  private var homeNestedTabMediator: HomeNestedTabMediator? = null
  private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

  /**
   * Moves the content from 0 down to bottomBarHeight, e.g. 150 px gives a 150 px drop over 600 ms,
   * and asks for the bottom bar to be shown.
   */
  private fun showContainer() {
    LiveEventBus.get<Boolean>("action_change_bottom_bar_visibility").post(true)
    val animator = ViewAnimator.animate(binding.contentView)
    animator.translationY(
      0f,
      mainViewModel.bottomBarHeight
    )
    animator.setDuration(600)
    animator.setInterpolator(DecelerateInterpolator(2f))
    animator.start()
    mainViewModel.isContainerVisible = true
    val color = if (activity == null) Color.BLACK else activity!!.getColor(R.color.transparent)
    activity!!.window.navigationBarColor = color
  }

  /**
   * Reverse of showContainer; it also posts false on the top-bar channel, which the observer in
   * initListener turns into a GONE tab strip.
   */
  private fun hideContainer() {
    LiveEventBus.get<Boolean>("action_change_note_top_bar_visibility").post(false)
    LiveEventBus.get<Boolean>("action_change_bottom_bar_visibility").post(false)
    val animator = ViewAnimator.animate(binding.contentView)
    animator.translationY(
      mainViewModel.bottomBarHeight,
      0f
    )
    animator.setDuration(600)
    animator.setInterpolator(DecelerateInterpolator(2f))
    animator.start()
    mainViewModel.isContainerVisible = false
    val color = if (activity == null) Color.BLACK else activity!!.getColor(R.color.item_bg)
    activity!!.window.navigationBarColor = color
  }

  /**
   * On tab 2 of MainActivity, edit mode hides the container and leaving it shows it. On any other
   * tab only swiping is toggled, e.g. isEdit true on tab 0 disables user input on the pager.
   */
  private fun toggleMode(isEdit: Boolean) {
    val mainActivity = mActivity as? MainActivity
    choose(mainActivity != null && mainActivity.currentTabIndex == 2, {
      if (isEdit) hideContainer() else showContainer()
    }, {
      binding.viewPager.isUserInputEnabled = !isEdit
    })
  }

  override fun isCameraFragment(): Boolean {
    return true
  }

  override fun onRestoreState() {
    if (mainViewModel.isContainerVisible) {
      // Posted so the animation starts after contentView has been laid out.
      binding.contentView.post { showContainer() }
    } else {
      binding.contentView.post { hideContainer() }
    }
  }

  override fun initData() {
    val fragments = arrayListOf<SimpleFragment>(
      NoteFragment.newInstance(),
      NoteCollectionFragment.newInstance()
    )

    adapter = ContainerPagerAdapter(
      this,
      fragments
    )

    // With two pages, a limit of 1 keeps the unselected page alive.
    binding.viewPager.offscreenPageLimit = 1
    binding.viewPager.adapter = adapter

    // onSync scrolls the pager to the tapped tab with animation; attach runs right away through
    // also.
    homeNestedTabMediator = HomeNestedTabMediator(
      binding.tabLayout,
      binding.viewPager,
      layoutContainer,
      onSync = { position ->
        binding.viewPager.setCurrentItem(position, true)
      },
    ).also(HomeNestedTabMediator::attach)

    // Posted so the switch to page 1 happens after the adapter is set; it fires onPageSelected,
    // which sets noteState to 0.
    binding.contentView.post {
      binding.viewPager.setCurrentItem(1, true)
    }
  }

  override fun onViewStateRestored(savedInstanceState: Bundle?) {
    super.onViewStateRestored(savedInstanceState)
    // True only when a saved bundle exists; without one no re-apply is scheduled.
    viewModel.isFirstRestoredState = savedInstanceState != null
    if (savedInstanceState == null) {
      return
    }
    val root = binding.root
    // Re-apply the container state once the restored pages are laid out
    binding.viewPager.post {
      if (mainViewModel.isContainerVisible) showContainer() else hideContainer()
      root.requestLayout()
    }
  }

  override fun onViewInflated() {
    mainViewModel = ViewModelProviders.of(requireActivity())[RecordViewModel::class.java]
  }

  override fun initListener() {
    binding.viewPager.registerOnPageChangeCallback(object :
      ViewPager2.OnPageChangeCallback() {
      // Each selection first leaves edit mode. Selecting position 1 while on tab 2 sets noteState
      // 0 and calls updatePageState(2, 1).
      override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        toggleMode(false)
        // The notes tab's page for the home loader (HomeLoad): 0 the collection page, else the review page (all notes)
        mainViewModel.noteState = if (position == 0) 1 else 0
        (mActivity as? MainActivity)?.takeIf { it.currentTabIndex == 2 }?.updatePageState(2, position)
      }
    }.also { pageChangeCallback = it })

    // Re-applies the stored visibility on each lifecycle callback this helper delivers.
    observeLifecycle(viewLifecycleOwner) { _, _ ->
      if (mainViewModel.isContainerVisible) showContainer() else hideContainer()
    }
    binding.run {
      // Both buttons leave edit mode the same way.
      btnLeft.setOnClickListener {
        toggleMode(false)
      }
      btnRight.setOnClickListener {
        toggleMode(false)
      }
      btnSearch.setOnClickListener {

      }
    }
    LiveEventBus.get<Boolean>("action_change_note_top_bar_visibility").observe(viewLifecycleOwner) { isVisible ->
      binding.tabLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
  }

  override fun createCustomView(): View = binding.root

  /**
   * Matches the transparent color showContainer sets.
   */
  override fun getNavigationBarColor(): Int {
    return if (activity == null) Color.BLACK
    else {
      activity!!.getColor(R.color.transparent)
    }
  }

  override fun onDestroyView() {
    // Runs before super so the pager is still reachable; the fields are cleared so the next view
    // starts fresh.
    homeNestedTabMediator?.detach()
    homeNestedTabMediator = null
    pageChangeCallback?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
    pageChangeCallback = null
    super.onDestroyView()
  }

}
