/*
 * Builds a bottom bar from a layout with four icon tabs and a central add button. Tab clicks all
 * go through onClick, which compares the tapped position with selectedIndex. A different tab swaps
 * the icons and fires the tab-selected callback. Tapping the current tab instead plays a
 * ViewAnimator sequence, gives haptic feedback and fires the scroll-to-top callback. The add
 * button's pill-shaped ripple background depends on its laid-out height, so it is built after
 * layout, and that height and the selected index are kept across recreation through SavedState.
 */
package com.lorrovik.solnoro.ui.common.widget

import analytics.TabAnimationEnd
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.RelativeLayout
import com.github.florent37.viewanimator.ViewAnimator
import com.lorrovik.solnoro.R

class BottomNavigationBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), View.OnClickListener {

    companion object {
        /**
         * 默认选中的下标
         */
        const val defaultIndex = 0

        /**
         * 刷新底部导航操作按钮背景
         */
        fun refreshAddButtonBg(bar: BottomNavigationBar) {
            // Height is only known after layout, which is why init posts this call; a zero height
            // skips the update, so the previous background stays.
            bar.addButton.let {
                if (it.height != 0) {
                    bar.addButtonHeight = it.height
                    bar.setAddButtonBg(bar.addButtonHeight)
                }
            }
        }
    }


    /**
     * Blocks a second reselect animation while one runs; set before the chain starts and cleared
     * in the last step's end action.
     */
    var isAnimating = false

    /**
     * 选中条目的下标
     */
    var selectedIndex = defaultIndex

    /**
     * 底部导航添加笔记按钮高度，用于生成浮动按钮的圆角值为高度一半
     */
    private var addButtonHeight = 0

    private val addButton: RelativeLayout

    fun setAddLongClickedListener(addLongClickListener: () -> Unit) {
        this.addLongClickListener = addLongClickListener;
    }

    fun setAddClickedListener(addClickListener: () -> Unit) {
        this.addClickListener = addClickListener;
    }

    /**
     * Callbacks are nullable and invoked with ?., so any that is never set is simply skipped.
     */
    var addLongClickListener: (() -> Unit)? = null
    private var addClickListener: (() -> Unit)? = null
    fun setScrollToTopListener(scrollToTopListener: (Int) -> Unit) {
        this.scrollToTopListener = scrollToTopListener
    }

    fun setTabSelectedListener(tabSelectedListener: (Int) -> Unit) {
        this.tabSelectedListener = tabSelectedListener;
    }

    private var scrollToTopListener: ((Int) -> Unit)? = null
    private var tabSelectedListener: ((Int) -> Unit)? = null
    private val tabButtons: ArrayList<ImageButton> = ArrayList()
    /**
     * Indexes line up with tabButtons order (review, board, statistics, profile) and with
     * selectedIcons, so all three lists must keep the same order and length.
     */
    private val unselectedIcons = arrayListOf(
        R.drawable.vc_tab_review,
        R.drawable.vc_tab_book,
        R.drawable.vc_tab_insight,
        R.drawable.vc_tab_profile_ptr
    )
    private val selectedIcons = arrayListOf(
        R.drawable.vc_tab_review_check,
        R.drawable.vc_tab_book_check,
        R.drawable.vc_tab_insight_check,
        R.drawable.vc_tab_profile_ptr_check
    )

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_bottom_bar, this, true)
        addButton = view.findViewById(R.id.btn_add)
        // Posting defers the call until after the first layout pass, when addButton has a real
        // height.
        addButton.post { refreshAddButtonBg(this) }
        tabButtons.let {
            val noteButton: ImageButton = view.findViewById(R.id.ibtn_tab_review)
            val searchButton: ImageButton = view.findViewById(R.id.ibtn_tab_board)
            val statisticsButton: ImageButton = view.findViewById(R.id.ibtn_statistics)
            val profileButton: ImageButton = view.findViewById(R.id.ibtn_tab_profile)
            it.add(noteButton)
            it.add(searchButton)
            it.add(statisticsButton)
            it.add(profileButton)
            // All four tabs share this view's onClick, which tells them apart by their position in
            // tabButtons.
            it.forEach { btnTab -> btnTab.setOnClickListener(this) }
        }
        addButton.setOnClickListener {
            addClickListener?.invoke()
        }
        // Long presses go to BottomBarLongClickListener, which is given this bar.
        addButton.setOnLongClickListener(BottomBarLongClickListener(this))

    }

    /**
     * 设置底部导航添加按钮背景色
     *
     * @param addButtonHight 底部导航添加按钮高度
     */
    private fun setAddButtonBg(addButtonHight: Int) {
        val bgColor = context.getColor(R.color.theme_color_primary)
        val ripple = context.getColor(R.color.theme_color_ripple)
        val backgroundDrawable = GradientDrawable()
        // Half the height as radius gives fully rounded ends; for example, a height of 120 px
        // gives a radius of 60 px.
        backgroundDrawable.cornerRadius = addButtonHight / 2f
        backgroundDrawable.setColor(bgColor)
        // The mask is null, so the ripple is clipped by the rounded background layer.
        val btnBg = RippleDrawable(ColorStateList.valueOf(ripple), backgroundDrawable, null)

        addButton.background = btnBg

    }

    /**
     * Only the tab at index gets its selected icon; an index outside 0..3 leaves every tab
     * unselected.
     */
    fun updateTabIcons(index: Int) {
        tabButtons.forEachIndexed { i: Int, view: ImageButton ->
            if (index == i) {
                view.setImageResource(selectedIcons[i])
            } else {
                view.setImageResource(unselectedIcons[i])
            }

        }
    }

    override fun onClick(v: View) {
        // A view that is not in tabButtons gives -1, which counts as a new selection and leaves
        // every icon unselected.
        val index = tabButtons.indexOf(v)
        if (index != selectedIndex) {
            updateTabIcons(index)
            tabSelectedListener?.invoke(index)
        } else {
            val imgBtn = v as ImageButton
            // If an animation is still running, a repeated tap does nothing here, and
            // selectedIndex keeps its value.
            if (!isAnimating) {
                isAnimating = true
                /*第一步*/
                val anim1 = ViewAnimator.animate(imgBtn)
                anim1.setInterpolator(AccelerateDecelerateInterpolator())
                anim1.scaleX(1f, 0f)
                anim1.scaleY(1f, 0f)
                anim1.alpha(1f, 0f)
                anim1.setListener {
                    isAnimating = true
                }
                anim1.withEndAction {
                    // The icon is swapped while the button is scaled to zero, so the change is
                    // hidden.
                    imgBtn.setImageResource(selectedIcons[selectedIndex])
                }
                anim1.setDuration(50)
                /*第二步*/
                val anim2 = anim1.builder().animate(imgBtn)
                anim2.setInterpolator(AccelerateDecelerateInterpolator())
                anim2.scaleX(0f, 1f)
                anim2.scaleY(0f, 1f)
                anim2.alpha(0f, 1f)
                anim2.setDuration(250)
                /*第三步*/
                val anim3 = anim2.builder().animate(imgBtn)
                anim3.setInterpolator(AccelerateDecelerateInterpolator())
                anim3.alpha(1f, 0f)
                anim3.withEndAction(TabAnimationEnd(index, imgBtn, this))
                anim3.setDuration(150)
                anim3.start()
                /*第四步*/
                val anim4 = anim3.builder().animate(imgBtn)
                anim4.setInterpolator(AccelerateDecelerateInterpolator())
                anim4.alpha(0f, 1f)
                anim4.setDuration(200)
                anim4.withEndAction {
                    /*动画播放完成，打开点击事件*/
                    isAnimating = false
                }
                anim4.builder()
                // Haptic feedback and scroll-to-top fire only when a new reselect animation
                // starts, not on taps during one.
                v.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
                scrollToTopListener?.invoke(index)

            }

        }
        // Runs on both branches, so the next tap on this tab is treated as a reselect.
        selectedIndex = index

    }

    override fun onRestoreInstanceState(state: Parcelable) {
        val ss = state as SavedState
        super.onRestoreInstanceState(ss.superState)
        selectedIndex = ss.lastSelectedIndex
        addButtonHeight = ss.addButtonHeight
        // The background is rebuilt from the saved height rather than waiting for another layout
        // pass; icons are not updated here.
        setAddButtonBg(ss.addButtonHeight)
    }

    override fun onSaveInstanceState(): Parcelable {
        return SavedState(super.onSaveInstanceState()).apply {
            addButtonHeight = this@BottomNavigationBar.addButtonHeight
            lastSelectedIndex = selectedIndex
        }
    }

    class SavedState : BaseSavedState {
        /**
         * 添加按钮高度
         */
        var addButtonHeight = 0

        /**
         * 最后选中的标签下标
         */
        var lastSelectedIndex = 0

        constructor(superState: Parcelable?) : super(superState)
        /**
         * Fields are read in the same order writeToParcel writes them (height first, then index);
         * changing one order without the other would swap the values.
         */
        constructor(`in`: Parcel) : super(`in`) {
            addButtonHeight = `in`.readInt()
            lastSelectedIndex = `in`.readInt()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(addButtonHeight)
            out.writeInt(lastSelectedIndex)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = SavedStateCreator()
        }

        /** Rebuilds a saved state from its parcel. */
        class SavedStateCreator : Parcelable.Creator<SavedState> {
            override fun createFromParcel(source: Parcel): SavedState = SavedState(source)

            override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
        }
    }

    /**
     * 设置选中条目
     */
    fun setTabSelected(lastSelectedIndex: Int) {
        // Unlike onClick, this updates the state and icons without firing tabSelectedListener.
        selectedIndex = lastSelectedIndex;
        updateTabIcons(lastSelectedIndex);
    }


}
