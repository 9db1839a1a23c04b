/*
 * Shows tag pages chosen by a numeric type from the launch intent and kept in a shared view model.
 * initView fetches the view model and reads the type. initListeners builds the toolbar title, the
 * label and checked lists and the pager pages from that type. bindViews wires back handling and
 * clicks. A Boolean resultValue in the view model drives batch mode: true locks paging, slides the
 * card down and lets back be intercepted, and back sets it to false again.
 */
package com.lorrovik.solnoro.ui.tag.activity

import app.ui.main.container.view.adapter.ContainerPagerAdapter
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.graphics.layer.TabPagerLinker
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.base.BaseBookLinkActivity
import codec.TextCodec
import androidx.core.view.ViewCompat
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.common.widget.MaterialCardViewWithBorder
import kotlinx.coroutines.launch
import ui.listeners.ContainerPageCallback
import ui.listeners.TagManageClickListener
import ui.listeners.TagManageListener
import page.TagPageFactory
import reading2.SourceNames
import app.tag.TagManageViewModelHolder
import ui.binding.ViewPagerBinding
import app.viewmodel3.ListStateViewModel
import java.nio.charset.Charset

/**
 * @desc 标签管理界面
 */
class TagManageActivity : BaseBookLinkActivity() {
    val binding: ViewPagerBinding by lazy { ViewPagerBinding.inflate(layoutInflater) }
    lateinit var toolbar: Toolbar

    lateinit var viewModel: ListStateViewModel
    lateinit var backPressedCallback: OnBackPressedCallback

    /**
     * Slides the card to translationY 0 when shown. When hidden it moves down by its height plus
     * bottom margin, so a 120px card with a 16px margin moves by 136px, clearing the margin too.
     */
    fun animateCardSlide(showTagGroupTabLayout: Boolean) {
        val animator = ViewCompat.animate(binding.contentBinding.cardView as MaterialCardViewWithBorder)
        val y = if (showTagGroupTabLayout) 0f else {
            ((binding.contentBinding.cardView as MaterialCardViewWithBorder).height +
                    (((binding.contentBinding.cardView as MaterialCardViewWithBorder).layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)) * 1.0f
        }
        animator.translationY(y)
        animator.interpolator = DecelerateInterpolator(2f)
        animator.duration = 500
        animator.start()
    }

    override fun initView() {
        val viewModelHolder = TagManageViewModelHolder(this)
        lifecycleObserver = viewModelHolder
        viewModel = viewModelHolder.fetchViewModel()
        // The type is read only on a fresh start, so after restoration the view model keeps its
        // earlier type. A missing extra gives type 3.
        if (!restored) {
            viewModel.type = intent.getIntExtra("type", 3)
        }
    }

    override fun initListeners() {
        // toolbar is lateinit and bindViews uses it, so this must run before bindViews.
        toolbar = binding.rootLayout.findViewById(R.id.tool_bar)
        val toolbarTitle = when (viewModel.type) {
            1 -> getString(R.string.tv_note_tag_group_title)
            2 -> getString(R.string.tv_book_tag_group_title)
            else -> "标签管理"
        }
        val oldType = viewModel.type
        setupToolbar(toolbar, toolbarTitle, R.menu.menu_tag_manage)
        // Both lists are cleared before filling, so repeated calls don't add duplicates. Type 3
        // gives ["书摘","书籍"] and [1,2], type 1 gives one excerpt entry, and any other type,
        // including 0, falls to the book entry.
        viewModel.dataList.run {
            clear()
            when (viewModel.type) {
                1 -> add("书摘")
                3 -> {
                    add("书摘")
                    add("书籍")
                }
                else -> add("书籍")
            }
        }
        viewModel.checkedList.run {
            clear()
            when (viewModel.type) {
                1 -> add(1)
                3 -> {
                    add(1)
                    add(2)
                }
                else -> add(2)
            }
        }
        // Pages match the lists: type 3 makes pages for 1 and 2 in that order, so index 0 is
        // excerpts and index 1 is books.
        val tagGroupPages = ArrayList<Fragment>()
        when (viewModel.type) {
            1 -> {
                tagGroupPages.add(TagPageFactory.create(1))
            }

            3 -> {
                tagGroupPages.add(TagPageFactory.create(1))
                tagGroupPages.add(TagPageFactory.create(2))
            }

            else -> {
                tagGroupPages.add(TagPageFactory.create(2))
            }
        }
        // tab页
        binding.viewPager.adapter = ContainerPagerAdapter(this, tagGroupPages)
        binding.viewPager.offscreenPageLimit = 1
        binding.tabLayout.isTabIndicatorFullWidth = false
        TabPagerLinker(
            binding.tabLayout,
            binding.viewPager,
            TagManageListener(this)
        ).attach()
        // Restores the saved page without animation. currentIndex must be below the page count, so
        // 0 is the only valid index for single-page types.
        binding.viewPager.setCurrentItem(viewModel.currentIndex, false)
        // The tab strip is shown only for type 3, the only type with two pages.
        if (oldType == 3) {
            binding.tabLayout.visibility = View.VISIBLE
        } else {
            binding.tabLayout.visibility = View.GONE
        }
    }

    override fun bindViews() {
        // Starts disabled so back behaves normally until batch mode turns it on. Handling back
        // leaves batch mode by restoring paging, showing the card and setting resultValue to
        // false.
        backPressedCallback = object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                isEnabled = false
                binding.viewPager.isUserInputEnabled = true
                animateCardSlide(true)
                viewModel.resultValue.value = false
            }
        }
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        toolbar.setOnMenuItemClickListener(TagManageListener(this))
        (binding.contentBinding.llBook as LinearLayout).setOnClickListener(TagManageClickListener(this, 0))
        (binding.contentBinding.llExcerpt as LinearLayout).setOnClickListener(TagManageClickListener(this, 1))
        // On true (batch mode) it enables the back interception, freezes swiping and hides the
        // card. On false it reverses all three.
        viewModel.resultValue.observe(this) { isBatchMode: Boolean ->
            backPressedCallback.isEnabled = isBatchMode
            binding.viewPager.isUserInputEnabled = !isBatchMode
            animateCardSlide(!isBatchMode)
        }
        binding.viewPager.registerOnPageChangeCallback(ContainerPageCallback(0, this))
    }

    override fun onCreateFinished() {
        val scope = lifecycleScope
        // elapsedRealtime is counted in milliseconds, so the threshold parsed below is in
        // milliseconds too.
        val now = SystemClock.elapsedRealtime()
        val elapsed = now - SourceNames.lastRefreshTime
        val hex = "4e6a41774d44413d"
        // Each pair of hex digits becomes one byte, so a 16-character string gives 8 bytes.
        val bytes = ByteArray(hex.length / 2)
        for (i in 0 until hex.length step 2) {
            bytes[i / 2] = ((Character.digit(hex[i], 16) shl 4) + Character.digit(hex[i + 1], 16)).toByte()
        }
        val encoded = String(bytes)
        // 与上次执行的间隔不够时直接返回
        if (elapsed <= String(TextCodec.decode(encoded), Charset.defaultCharset()).toLong()) {
            return
        }
        // The timestamp is stored only after the interval check passes, so skipped calls don't
        // push the next allowed time further back.
        SourceNames.lastRefreshTime = now
        scope.launch { }
    }

    override fun getContentView(): View {
        return binding.root
    }

    companion object {
        const val DEFAULT_TYPE = 0

        /** Opens the tag manager for [type] (1 excerpt tags, 2 book tags, 3 both). */
        @JvmStatic
        fun start(context: Context, type: Int) {
            // The type goes under the same "type" key that initView reads.
            context.startActivity(Intent(context, TagManageActivity::class.java).putExtra("type", type))
        }
    }

}
