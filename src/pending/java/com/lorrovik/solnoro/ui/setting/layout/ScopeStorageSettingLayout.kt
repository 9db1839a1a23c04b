/*
 * Builds the scoped-storage setting screen in code as a ContourLayout, with the storage-location
 * controls placed on a rounded card. Each child view is created and styled as a field, then
 * positioned in init by lambdas measured from the parent or from sibling views. Vertically, the
 * title and tips stack beneath a zero-height spacer, followed by the card and its contents, while
 * the confirm button is pinned near the bottom. The public fields let the owning screen fill in
 * the path texts, toggle visibility and attach click handlers; the private fields hold static
 * content. System-bar insets become top and bottom padding.
 */
package com.lorrovik.solnoro.ui.setting.layout

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.PaintDrawable
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.ext.colorOf
import com.lorrovik.solnoro.helper.ext.dimenFloat
import com.lorrovik.solnoro.helper.ext.dimenPx
import com.squareup.contour.ContourLayout
import com.squareup.contour.SizeMode
import com.squareup.contour.YInt

import spans.SpanBuilder

/**
 * 分区存储设置页的布局
 */
class ScopeStorageSettingLayout(activity: AppCompatActivity) : ContourLayout(activity) {

    /** 圆角卡片背景，包住存储位置相关的内容 */
    private val cardBackground = View(activity).apply {
        // The card view has no content of its own, only this PaintDrawable with xm_space_m
        // corners. In init it is laid out before the views that sit on it, which matches it being
        // drawn beneath them.
        background = PaintDrawable(this@ScopeStorageSettingLayout.colorOf(R.color.xm_theme_card_color)).apply {
            setCornerRadius(dimenFloat(R.dimen.xm_space_m))
        }
    }

    /** 顶部锚点，高度为 0 */
    private val spacer = View(activity)

    /** 标题 */
    private val tvTitle = TextView(activity).apply {
        id = generateViewId()
        textSize = 24f
        includeFontPadding = false
        text = activity.getString(R.string.external_storage_permission_title)
        setTextColor(this@ScopeStorageSettingLayout.colorOf(R.color.xm_theme_dark_text_color))
    }

    /** 提示的文案 */
    private val tvTips = TextView(activity).apply {
        id = generateViewId()
        textSize = 14f
        setLineSpacing(0f, 1.2F)

        includeFontPadding = false
        setTextColor(this@ScopeStorageSettingLayout.colorOf(R.color.xm_theme_dark_text_color))
        // The span builder joins plain text, one bold phrase about file access, a line break and
        // the setup instruction. Only the bold phrase gets StyleSpan(BOLD).
        val tip = SpanBuilder("\uD83D\uDC4B\uD83C\uDFFB 嗨！欢迎使用纸间书摘。为了给大家带来更好的使用体验，纸间书摘").apply {
            appendText("现已不再需要")
            appendStyled("所有文件访问权限。", StyleSpan(Typeface.BOLD))
            appendText("\n")
            appendText("您需要选择一个文件夹来存放 app 在使用中所生成的数据（如：本地备份、书摘导出文件等），点击下方的绿色按钮开始设置。")
        }
        text = tip
    }

    /** 图标 */
    private val ivStorageIcon = ImageView(activity).apply {
        setImageResource(R.drawable.ic_outline_info_24)
        imageTintList =
            ColorStateList.valueOf(this@ScopeStorageSettingLayout.colorOf(R.color.phosphorus_color))
    }

    /**
     * This sits to the right of the icon, and the icon's vertical position in init is computed
     * from this view's centre.
     */
    private val tvPermissionHint = TextView(activity).apply {
        text = activity.getString(R.string.external_storage_permission_hint)
        includeFontPadding = false
        setTextColor(this@ScopeStorageSettingLayout.colorOf(R.color.xm_theme_dark_text_color))
        textSize = 16f
    }

    /** 描述"存储位置" */
    val tvDescStorageLocation = TextView(activity).apply {

        // Only "Documents" is bolded; the text around it stays plain.
        val tipText = SpanBuilder("您可以选择 Android 系统所允许的任意文件夹。我们建议您选择 ").apply {
            appendStyled("Documents", StyleSpan(Typeface.BOLD))
            appendText(" 这个文件夹。")
        }

        text = tipText
        includeFontPadding = false
        setTextColor(this@ScopeStorageSettingLayout.colorOf(R.color.xm_theme_light_text_color))
        textSize = 14f
        setLineSpacing(0f, 1.2F)
    }

    /** 选择文件夹按钮 */
    val btnSelectFolder = MaterialButton(activity).apply {
        id = generateViewId()
        backgroundTintList = ColorStateList.valueOf(this@ScopeStorageSettingLayout.colorOf(R.color.xm_theme_color))
        includeFontPadding = false
        text = activity.getString(R.string.select_folder)
        setTextColor(this@ScopeStorageSettingLayout.colorOf(R.color.white))
        textSize = 12f
    }

    /** app 数据文件的存放位置：描述 */
    val tvDescAppDataDirPath = TextView(activity).apply {
        includeFontPadding = false
        setTextColor(this@ScopeStorageSettingLayout.colorOf(R.color.xm_theme_dark_text_color))
        gravity = Gravity.CENTER_VERTICAL
        textSize = 14f
        setLineSpacing(0f, 1.2f)
    }

    /** app 数据文件的存放位置：路径 */
    val tvAppDataDirPath = TextView(activity).apply {
        includeFontPadding = false
        setTextColor(this@ScopeStorageSettingLayout.colorOf(R.color.xm_theme_dark_text_color))
        gravity = Gravity.CENTER_VERTICAL
        textSize = 14f
    }

    /** 数据迁移的提示 */
    val tvImportTips = TextView(activity).apply {
        includeFontPadding = false
        setTextColor(this@ScopeStorageSettingLayout.colorOf(R.color.xm_theme_dark_text_color))
        gravity = Gravity.CENTER_VERTICAL
        textSize = 14f
        setLineSpacing(0f, 1.2f)
    }

    /** 确认按钮 */
    val fabConfirm = FloatingActionButton(activity).apply {
        size = FloatingActionButton.SIZE_NORMAL
        backgroundTintList =
            ColorStateList.valueOf(this@ScopeStorageSettingLayout.colorOf(R.color.xm_theme_color))
        setImageResource(R.drawable.ic_round_check_24)
    }

    init {
        // 根据系统栏的 insets 调整内边距
        ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the padding changes, and the insets are returned unconsumed, so other listeners
            // and children still receive them.
            updatePadding(top = systemBars.top, bottom = systemBars.bottom)
            insets
        }
        // The height fills the parent, which gives parent.height() in the confirm button's rule a
        // usable value.
        contourHeightMatchParent()

        // This zero-height spacer at parent.top() anchors the chain that the title and everything
        // below it hang from.
        spacer.layoutBy(matchParentX(), topTo { parent.top() }.heightOf(SizeMode.Exact) { YInt(0) })


        tvTitle.layoutBy(matchParentX(), topTo { spacer.bottom() + dimenPx(R.dimen.item_spacing) })
        tvTips.layoutBy(matchParentX(),
            topTo { tvTitle.bottom() + dimenPx(R.dimen.item_spacing) })


        // The card runs from item_spacing below the tips down to whichever of the path text or
        // import tips ends lower, plus xm_space_s. For example, bottoms of 500 and 620 with
        // xm_space_s = 8 give a card bottom of 628.
        cardBackground.layoutBy(matchParentX(),
            topTo { tvTips.bottom() + dimenPx(R.dimen.item_spacing) }.bottomTo(SizeMode.Exact) {
                maxOf(tvAppDataDirPath.bottom(),
                    tvImportTips.bottom()) + dimenPx(R.dimen.xm_space_s)
            })

        // The icon's top is the hint's centerY minus half the icon's height, which centres the
        // icon on the hint. A centre of 300 with a 48px icon gives a top of 276.
        ivStorageIcon.layoutBy(leftTo { parent.left() + dimenPx(R.dimen.xm_space_s) },
            topTo { tvPermissionHint.centerY() - ivStorageIcon.height() / 2 })

        // The top repeats the card's top (tips bottom + item_spacing) and adds xm_space_s as inner
        // padding. The right edge is also inset by xm_space_s from the parent.
        tvPermissionHint.layoutBy(leftTo { ivStorageIcon.right() + dimenPx(R.dimen.xm_space_l) }
            .rightTo(SizeMode.Exact) { parent.right() - dimenPx(R.dimen.xm_space_s) },
            topTo { tvTips.bottom() + dimenPx(R.dimen.item_spacing) + dimenPx(R.dimen.xm_space_s) })


        // Taking the larger of the icon's and hint's bottoms keeps a tall icon or a wrapped hint
        // from overlapping this description.
        tvDescStorageLocation.layoutBy(leftTo { ivStorageIcon.left() }
            .rightTo(SizeMode.Exact) { parent.right() - dimenPx(R.dimen.xm_space_s) },
            topTo {
                maxOf(ivStorageIcon.bottom(),
                    tvPermissionHint.bottom()) + dimenPx(R.dimen.xm_space_m)
            })


        btnSelectFolder.layoutBy(leftTo { tvDescStorageLocation.left() },
            topTo { tvDescStorageLocation.bottom() + dimenPx(R.dimen.xm_space_m) })


        // The top and bottom are tied to the button's edges, and CENTER_VERTICAL gravity then
        // lines the path text up with the button's label.
        tvAppDataDirPath.layoutBy(leftTo { btnSelectFolder.right() + dimenPx(R.dimen.xm_space_l) }
            .rightTo(SizeMode.Exact) { parent.right() - dimenPx(R.dimen.xm_space_s) },
            topTo { btnSelectFolder.top() }.bottomTo(SizeMode.Exact) { btnSelectFolder.bottom() })


        // The xm_space_m gap below the button is added only while this view is VISIBLE; in any
        // other state the offset is 0.
        tvDescAppDataDirPath.layoutBy(leftTo { tvDescStorageLocation.left() }
            .rightTo(SizeMode.Exact) { parent.right() - dimenPx(R.dimen.xm_space_s) },
            topTo {
                btnSelectFolder.bottom() +
                    (if (tvDescAppDataDirPath.visibility == View.VISIBLE) dimenPx(R.dimen.xm_space_m) else 0)
            })


        // The gap under tvDescAppDataDirPath likewise depends on this view's own visibility, so it
        // is 0 unless tvImportTips is VISIBLE.
        tvImportTips.layoutBy(leftTo { tvDescStorageLocation.left() }
            .rightTo(SizeMode.Exact) { parent.right() - dimenPx(R.dimen.xm_space_s) },
            topTo {
                tvDescAppDataDirPath.bottom() +
                    (if (tvImportTips.visibility == View.VISIBLE) dimenPx(R.dimen.xm_space_m) else 0)
            })


        // The button is centred horizontally, with its bottom xm_space_xl above the parent's full
        // height.
        fabConfirm.layoutBy(centerHorizontallyTo { parent.centerX() }, bottomTo {
            parent.height() - dimenPx(R.dimen.xm_space_xl)
        })


    }
}
