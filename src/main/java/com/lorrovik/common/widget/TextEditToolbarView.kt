/*
 * Builds a text-editing toolbar from a layout, turns taps on its buttons into ToolbarAction values
 * and hands them to one callback that the host sets. Which buttons appear, and in what order,
 * comes from the user's saved toolbar configuration as merged in refreshActionButtons, then
 * narrowed by hiddenActions and the optional enabledActions set. A row of highlight colors lets
 * the user pick an ink color, which is stored through SpSettingHelper and reported as HIGHLIGHT.
 * The menu strip slides in and out sideways and the text action bar slides up and down, and the
 * flags for both survive instance-state save and restore.
 */
package com.lorrovik.common.widget

import app.ui.IntPair
import com.lorrovik.common.R
import com.lorrovik.common.model.vo.EditorActions
import com.lorrovik.common.model.vo.TextEditToolbarSettingItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.github.florent37.viewanimator.ViewAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.settings.PreferenceStore
import com.lorrovik.common.helper.setting.SpSettingHelper
import app.ui.util.CommonUtils

/**
 * 文本编辑工具栏，用于笔记编辑等场景的文本编辑
 */
class TextEditToolbarView  @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {
    /**
     * Length in milliseconds of every slide animation here: hideMenus, updateActions and
     * toggleTextActionBar.
     */
    private val animDuration: Long = 220L
    // 工具栏动画状态，默认为展开状态
    private var menusVisible = true
    /**
     * Only toggleTextActionBar changes this, when its animation stops; the long press on the
     * highlight button swaps the bars without touching it.
     */
    private var textToolbarShown = true //定义textActionBar,colorSelectBar的visible状态
    private lateinit var colorSelectBar: LinearLayout
    private lateinit var textActionBar: LinearLayout
    private lateinit var colorListView: RecyclerView
    /**
     * Assigned in init before the list view gets it as its adapter, which is why it can be a val
     * while the views are lateinit.
     */
    private val colorAdapter: ColorListAdapter
    private lateinit var menusContainer: HorizontalScrollView
    private lateinit var undoView: ImageView
    private lateinit var redoView: ImageView
    private lateinit var cursorLeftView: ImageView
    private lateinit var cursorRightView: ImageView
    private lateinit var fullScreenView: ImageView
    private lateinit var formatClearView: ImageView
    private lateinit var boldView: ImageView
    private lateinit var highlightView: ImageView
    private lateinit var underlinedView: ImageView
    private lateinit var italicView: ImageView
    private lateinit var strikeThroughView: ImageView
    private lateinit var choiceImageView: ImageView
    private lateinit var saveView: TextView
    private lateinit var ocrView: ImageView
    private lateinit var btnContainer: LinearLayout
    private lateinit var indentView: ImageView
    /**
     * Covers every action except SAVE, so refreshActionButtons never moves, hides or shows the
     * save button.
     */
    private lateinit var actionViewMap: Map<ToolbarAction, ImageView>

    /**
     * Each value is reached in two ways: from a clicked view id through actionsByViewId, or from a
     * saved setting id through actionsByItemId.
     */
    enum class ToolbarAction {
        UNDO,
        REDO,
        CURSOR_LEFT,
        CURSOR_RIGHT,
        FULLSCREEN,
        OCR,
        CHOICE_IMAGE,
        INDENT,
        UNDERLINED,
        BOLD,
        ITALIC,
        STRIKE_THROUGH,
        FORMAT_CLEAR,
        HIGHLIGHT,
        SAVE,
        ;

        /** Actions that put something into the text (a picked image, recognised text). */
        val isEmbedding: Boolean
            get() = this == CHOICE_IMAGE || this == OCR

        /** Actions that change the text or its styles in place. */
        val isEditText: Boolean
            get() = this == UNDO || this == REDO || this == INDENT || this == UNDERLINED || this == BOLD ||
                this == ITALIC || this == STRIKE_THROUGH || this == FORMAT_CLEAR || this == HIGHLIGHT
    }

    /**
     * Actions the host has turned off; an action listed here stays hidden whatever the user's
     * configuration or enabledActions say.
     */
    private var hiddenActions: Set<ToolbarAction> = emptySet()
    /**
     * Null means no limit. An empty set hides every configurable button, because
     * refreshActionButtons then finds no action in it.
     */
    private var enabledActions: Set<ToolbarAction>? = null
    /**
     * One listener shared by button taps, color picks and performAction; while it is null, those
     * events are dropped.
     */
    private var actionCallback: ((ToolbarAction) -> Unit)? = null
    /**
     * Used by onClick. A view whose id is not a key here is ignored, and SAVE comes only from this
     * map.
     */
    private val actionsByViewId: HashMap<Int, ToolbarAction> = hashMapOf(
        R.id.fcv_undo to ToolbarAction.UNDO,
        R.id.fcv_redo to ToolbarAction.REDO,
        R.id.fcv_cursor_left to ToolbarAction.CURSOR_LEFT,
        R.id.fcv_cursor_right to ToolbarAction.CURSOR_RIGHT,
        R.id.fcv_fullscreen to ToolbarAction.FULLSCREEN,
        R.id.fcv_picture_ocr to ToolbarAction.OCR,
        R.id.fcv_pick_image to ToolbarAction.CHOICE_IMAGE,
        R.id.fcv_indent to ToolbarAction.INDENT,
        R.id.fcv_underlined to ToolbarAction.UNDERLINED,
        R.id.fcv_bold to ToolbarAction.BOLD,
        R.id.fcv_italic to ToolbarAction.ITALIC,
        R.id.fcv_strikethrough to ToolbarAction.STRIKE_THROUGH,
        R.id.fcv_format_clear to ToolbarAction.FORMAT_CLEAR,
        R.id.fcv_highlight to ToolbarAction.HIGHLIGHT,
        R.id.fcv_save to ToolbarAction.SAVE,
    )
    /**
     * Keys are the ids stored in the toolbar settings. SAVE has no key, so a settings entry cannot
     * reorder or hide the save button, and entries whose id is not listed are skipped.
     */
    private val actionsByItemId: Map<String, ToolbarAction> = mapOf(
        "undo" to ToolbarAction.UNDO,
        "redo" to ToolbarAction.REDO,
        "cursor_left" to ToolbarAction.CURSOR_LEFT,
        "cursor_right" to ToolbarAction.CURSOR_RIGHT,
        "fullscreen" to ToolbarAction.FULLSCREEN,
        "ocr" to ToolbarAction.OCR,
        "choice_image" to ToolbarAction.CHOICE_IMAGE,
        "indent" to ToolbarAction.INDENT,
        "bold" to ToolbarAction.BOLD,
        "highlight" to ToolbarAction.HIGHLIGHT,
        "underlined" to ToolbarAction.UNDERLINED,
        "italic" to ToolbarAction.ITALIC,
        "strike_through" to ToolbarAction.STRIKE_THROUGH,
        "format_clear" to ToolbarAction.FORMAT_CLEAR,
    )

    /**
     * The order of steps matters: every view must be found before actionViewMap is built, and that
     * map must exist before refreshActionButtons runs at the end.
     */
    init {
        // 先初始化视图
        val rootView = LayoutInflater.from(context).inflate(R.layout.widget_text_edit_toolbar_view, this, true)
        // 默认的工具栏配置项（结果未被使用）
        val defaultSettingItems = EditorActions.allKeys.mapIndexed { index, id ->
            TextEditToolbarSettingItem(id, true, (index + 1) * 10)
        }
        // Thirteen pairs: start is the swatch color drawn in the list and end is the ink color
        // that is stored and compared as the selection.
        val colorSelectList = arrayListOf(
                IntPair(context.getColor(R.color.colorYellow), context.getColor(R.color.inkColorYellow)),
                IntPair(context.getColor(R.color.colorBlue), context.getColor(R.color.inkColorBlue)),
                IntPair(context.getColor(R.color.colorRed), context.getColor(R.color.inkColorRed)),
                IntPair(context.getColor(R.color.colorGreen), context.getColor(R.color.inkColor_green)),
                IntPair(context.getColor(R.color.colorOrange), context.getColor(R.color.inkColorOrange_light)),
                IntPair(context.getColor(R.color.colorPurple), context.getColor(R.color.inkColorPurple)),
                IntPair(context.getColor(R.color.colorBrown), context.getColor(R.color.inkColorBrown)),
                IntPair(context.getColor(R.color.colorBlueLight), context.getColor(R.color.inkColorBlueLight)),
                IntPair(context.getColor(R.color.colorGreenLight), context.getColor(R.color.inkColorGreenLight)),
                IntPair(context.getColor(R.color.colorOrangeLight), context.getColor(R.color.inkColorOrangeLight)),
                IntPair(context.getColor(R.color.colorBrownLight), context.getColor(R.color.inkColorBrownLight)),
                IntPair(context.getColor(R.color.colorPurpleLight), context.getColor(R.color.inkColorPurpleLight)),
                IntPair(context.getColor(R.color.colorRedLight), context.getColor(R.color.inkColorRedLight)))
        // The list passed here becomes the adapter's data, so the swatches appear in the order
        // written above.
        colorAdapter = ColorListAdapter(R.layout.item_highlight_color, colorSelectList)
        // The empty click listeners make these containers use up taps that land between buttons
        // instead of passing them to the views underneath.
        btnContainer = rootView.findViewById<LinearLayout>(R.id.fcv_btn_container)!!
        btnContainer.setOnClickListener {
            // 禁止点击穿透
        }
        rootView.findViewById<LinearLayout>(R.id.fcv_text_style_container)!!.setOnClickListener {
            // 禁止点击穿透
        }

        textActionBar = rootView.findViewById<LinearLayout>(R.id.fcv_text_action_bar)!!
        colorSelectBar = rootView.findViewById<LinearLayout>(R.id.fcv_highlight_select_bar)!!

        colorListView = rootView.findViewById<RecyclerView>(R.id.fcv_color_list_view)!!
        colorListView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // The stored ink color marks the starting selection; if it matches no pair's end value, no
        // swatch shows the check mark.
        colorAdapter.selectedColor = SpSettingHelper.getInstance(context.applicationContext).highlightColor
        colorListView.adapter = colorAdapter
        // Saves the pick, then redraws every row so the check mark moves from the old swatch to
        // the new one.
        colorAdapter.setOnItemClickListener { adapter, _, position ->
            val item: IntPair = adapter.getItem(position) as IntPair
            colorAdapter.selectedColor = item.end
            SpSettingHelper.getInstance(context.applicationContext).setHighlightColor(item.end)
            colorAdapter.notifyDataSetChanged()
            // Picking a color reports HIGHLIGHT, the same as tapping the button, so the receiver
            // can apply the color just chosen, which it reads from highlightColor.
            actionCallback?.invoke(ToolbarAction.HIGHLIGHT)
        }
        // Each button below reports its click to onClick, which looks up its id in
        // actionsByViewId.
        menusContainer = rootView.findViewById<HorizontalScrollView>(R.id.fcv_menus_container)!!
        undoView = rootView.findViewById<ImageView>(R.id.fcv_undo)!!
        undoView.setOnClickListener(this)
        redoView = rootView.findViewById<ImageView>(R.id.fcv_redo)!!
        redoView.setOnClickListener(this)
        cursorLeftView = rootView.findViewById<ImageView>(R.id.fcv_cursor_left)!!
        cursorLeftView.setOnClickListener(this)
        cursorRightView = rootView.findViewById<ImageView>(R.id.fcv_cursor_right)!!
        cursorRightView.setOnClickListener(this)
        fullScreenView = rootView.findViewById<ImageView>(R.id.fcv_fullscreen)!!
        fullScreenView.setOnClickListener(this)
        ocrView = rootView.findViewById<ImageView>(R.id.fcv_picture_ocr)!!
        ocrView.setOnClickListener(this)
        choiceImageView = rootView.findViewById<ImageView>(R.id.fcv_pick_image)!!
        choiceImageView.setOnClickListener(this)
        indentView = rootView.findViewById<ImageView>(R.id.fcv_indent)!!
        indentView.setOnClickListener(this)
        underlinedView = rootView.findViewById<ImageView>(R.id.fcv_underlined)!!
        underlinedView.setOnClickListener(this)
        boldView = rootView.findViewById<ImageView>(R.id.fcv_bold)!!
        boldView.setOnClickListener(this)
        highlightView = rootView.findViewById<ImageView>(R.id.fcv_highlight)!!
        highlightView.setOnClickListener(this)
        italicView = rootView.findViewById<ImageView>(R.id.fcv_italic)!!
        italicView.setOnClickListener(this)
        strikeThroughView = rootView.findViewById<ImageView>(R.id.fcv_strikethrough)!!
        strikeThroughView.setOnClickListener(this)
        formatClearView = rootView.findViewById<ImageView>(R.id.fcv_format_clear)!!
        formatClearView.setOnClickListener(this)
        saveView = rootView.findViewById<TextView>(R.id.fcv_save)!!
        saveView.paint.isFakeBoldText = true
        // 重新调整保存按钮的上下边距
        saveView.post {
            saveView.updatePadding(
                top = saveView.paddingTop - 2,
                bottom = saveView.paddingBottom - 2
            )
        }
        saveView.setTextColor(context.getColor(R.color.contentTextColorDarkTheme))
        saveView.setOnClickListener(this)
        // 长按高亮按钮切换文本操作栏与颜色选择条
        highlightView.setOnLongClickListener {
            // Each bar flips on its own, so if exactly one starts visible, each long press swaps
            // which one is shown.
            textActionBar.visibility = if (textActionBar.isVisible) GONE else VISIBLE
            colorSelectBar.visibility = if (colorSelectBar.isVisible) GONE else VISIBLE
            true
        }
        actionViewMap = mapOf(
            ToolbarAction.UNDO to undoView,
            ToolbarAction.REDO to redoView,
            ToolbarAction.CURSOR_LEFT to cursorLeftView,
            ToolbarAction.CURSOR_RIGHT to cursorRightView,
            ToolbarAction.FULLSCREEN to fullScreenView,
            ToolbarAction.OCR to ocrView,
            ToolbarAction.CHOICE_IMAGE to choiceImageView,
            ToolbarAction.INDENT to indentView,
            ToolbarAction.BOLD to boldView,
            ToolbarAction.HIGHLIGHT to highlightView,
            ToolbarAction.UNDERLINED to underlinedView,
            ToolbarAction.ITALIC to italicView,
            ToolbarAction.STRIKE_THROUGH to strikeThroughView,
            ToolbarAction.FORMAT_CLEAR to formatClearView,
        )
        // Places and shows the buttons as soon as the view is built, so the host does not need to
        // call anything first.
        refreshActionButtons()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            menusVisible = state.getBoolean("isVisible")
            textToolbarShown = state.getBoolean("textToolbarShow")
            // 恢复菜单栏的显示状态，在View完成布局后再进行状态恢复
            menusContainer.post {
                if (menusVisible) {
                    menusContainer.visibility = VISIBLE
                    menusContainer.translationX = 0F
                } else {
                    // Moves the strip one full width to the right, off its container, the same end
                    // point that hideMenus and hideMenusInstant use.
                    menusContainer.translationX = menusContainer.width.toFloat()
                }
            }
            // 恢复文本操作栏与颜色选择条的显示状态
            textActionBar.post {
                textActionBar.visibility = if (textToolbarShown) VISIBLE else GONE
                // When the bar is hidden, both bars move up by the text bar's height, the same
                // offset toggleTextActionBar animates to.
                val targetY = if (textToolbarShown) 0F else -textActionBar.height.toFloat()
                textActionBar.translationY = targetY
                colorSelectBar.translationY = targetY
            }
            // 取出父类的状态
            val superSate = state.getParcelable<Parcelable>("super")
            super.onRestoreInstanceState(superSate)
        } else {
            // Any state that is not a Bundle did not come from onSaveInstanceState here, so it all
            // goes to the parent.
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        // The two flags are stored next to the parent's state under fixed keys that
        // onRestoreInstanceState reads back.
        val state = super.onSaveInstanceState()
        // 父类的状态单独存放在"super"下
        bundle.putParcelable("super", state)
        // 置入自己的要保存的属性
        bundle.putBoolean("isVisible", menusVisible)
        bundle.putBoolean("textToolbarShow", textToolbarShown)
        return bundle
    }

    /**
     * 按照用户的工具栏配置重新排列按钮，并根据可见、隐藏与启用状态设置按钮的显示。
     */
    fun refreshActionButtons() {
        // The merged list sets both the order of the buttons and which ones the user marked as
        // visible.
        val settingItems = CommonUtils.mergeToolbarSettings(
            SpSettingHelper.getInstance(context.applicationContext).textEditToolbarConfig
        )
        // Example: settings [bold visible, italic hidden, foo visible] give orderedActions [BOLD,
        // ITALIC] and visibleActions {BOLD}, since "foo" has no entry.
        val orderedActions = settingItems.mapNotNull { actionsByItemId[it.id] }
        val visibleActions = settingItems
            .filter { it.visible }
            .mapNotNull { actionsByItemId[it.id] }
            .toSet()
        // The buttons are removed and added again in settings order, so only mapped actions named
        // in the settings are put back into the container.
        btnContainer.removeAllViews()
        orderedActions.forEach { action ->
            actionViewMap[action]?.let(btnContainer::addView)
        }
        // A button shows only if the user made it visible, the host has not hidden it, and it is
        // allowed by enabledActions or that set is null; example: with hiddenActions {BOLD}, BOLD
        // is gone even if it is configured as visible.
        actionViewMap.forEach { (action, view) ->
            val visible = action in visibleActions &&
                action !in hiddenActions &&
                (enabledActions == null || action in enabledActions.orEmpty())
            view.isGone = !visible
        }
    }

    /**
     * 设置可用的操作按钮（保存按钮除外），并以动画显示菜单栏。
     */
    fun updateActions(actions: ArrayList<ToolbarAction>?) {
        // SAVE is removed because it is not in actionViewMap and is never hidden here. Passing
        // null removes any earlier limit.
        enabledActions = actions?.filter { it != ToolbarAction.SAVE }?.toSet()
        refreshActionButtons()
        if (!menusVisible) {
            // Slides the strip back from its hidden offset to zero while fading it in; nothing
            // happens if the strip is already shown.
            ViewAnimator.animate(menusContainer)
                .property("translationX", 0F)
                .property("alpha", 0F, 1F)
                .interpolator(AccelerateDecelerateInterpolator())
                .duration(animDuration)
                .onStart {
                    menusVisible = !menusVisible
                }
                .start()
        }
    }

    fun setSaveBtnText(text: String) {
        saveView.text = text
    }

    fun setActionCallback(callback: ((ToolbarAction) -> Unit)?) {
        actionCallback = callback
    }

    /**
     * Replaces the whole hidden set and also clears enabledActions, so any limit from
     * updateActions is removed.
     */
    fun setHiddenActions(vararg actions: ToolbarAction) {
        hiddenActions = actions.toSet()
        enabledActions = null
        refreshActionButtons()
    }

    /** Runs an action as if its button had been pressed. */
    fun performAction(action: ToolbarAction) {
        // Skips the hidden and enabled checks, so even a hidden action reaches the callback.
        actionCallback?.invoke(action)
    }

    /** Hides one more action, keeping the ones already hidden. */
    fun hideAction(action: ToolbarAction) {
        // The set makes hiding an action that is already hidden have no effect.
        hiddenActions = hiddenActions + action
        refreshActionButtons()
    }

    /**
     * The color list does not come through here; it reports HIGHLIGHT from its own item listener.
     */
    override fun onClick(v: View) {
        val action = actionsByViewId[v.id] ?: return
        actionCallback?.invoke(action)
    }

    /**
     * Unlike updateActions, this moves the strip back with no animation and keeps any earlier
     * enabledActions limit.
     */
    fun showMenus() {
        refreshActionButtons()
        if (!menusVisible) {
            menusContainer.translationX = 0F
            menusContainer.alpha = 1F
            menusVisible = !menusVisible
        }
    }

    fun toggleTextActionBar() {
        // Both bars move together: up by the text bar's height when shown, back to zero when
        // hidden. The flag and the text bar's visibility change only when the animation stops.
        ViewAnimator.animate(textActionBar, colorSelectBar)
            .property("translationY", if (textToolbarShown) -textActionBar.height * 1F else 0F)
            .onStop {
                textToolbarShown = !textToolbarShown
                textActionBar.isGone = !textToolbarShown
            }
            .interpolator(AccelerateDecelerateInterpolator())
            .duration(animDuration)
            .start()
    }

    /**
     * Moves the strip off with no animation and leaves alpha as it was, unlike hideMenus, which
     * fades it out.
     */
    fun hideMenusInstant() {
        if (menusVisible) {
            menusContainer.translationX = menusContainer.width.toFloat()
            menusVisible = !menusVisible
        }
    }

    /**
     * Slides the strip right by its own width and fades it out, so calling showMenus or
     * updateActions later brings it back to zero.
     */
    fun hideMenus() {
        if (menusVisible) {
            ViewAnimator.animate(menusContainer)
                .property("translationX", menusContainer.width.toFloat())
                .property("alpha", 1F, 0F)
                .interpolator(AccelerateDecelerateInterpolator())
                .duration(animDuration)
                .onStart {
                    menusVisible = !menusVisible
                }
                .start()
        }
    }

    /**
     * Draws each color pair as a swatch. The check mark follows selectedColor, which the toolbar's
     * click listener updates before it calls notifyDataSetChanged.
     */
    class ColorListAdapter : BaseQuickAdapter<IntPair, BaseViewHolder> {
        // 选中的颜色
        // 存储的是inkColor<Int>
        var selectedColor: Int = 0

        constructor(layoutResId: Int, data: MutableList<IntPair>?) : super(layoutResId, data)

        override fun convert(helper: BaseViewHolder, item: IntPair) {
            val colorPreview = helper.getView<ImageView>(R.id.color_preview)
            // The preview's background must be a GradientDrawable in item_highlight_color, or this
            // cast throws. Its fill is set to the pair's swatch color.
            val drawable = colorPreview.background as GradientDrawable
            drawable.setColor(item.start)
            // The selection is matched on the ink color (end), not the swatch color (start),
            // because end is what gets stored.
            if (item.end == selectedColor) {
                colorPreview.setImageResource(R.drawable.ic_style_icon_selected_accent)
            } else {
                colorPreview.setImageDrawable(null)
            }

        }
    }

    companion object {
        /** Read by ToolbarTextClickListener and IndexedClickListener only to initialise the class. */
        @JvmField
        val classInitTrigger = 0
    }
}
