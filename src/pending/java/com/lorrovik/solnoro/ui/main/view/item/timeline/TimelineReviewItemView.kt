/*
 * Builds one review row of a timeline as a ContourLayout. Property initializers create and style
 * the child views: title, info, summary, rating bar, two auto-link texts and an image wall. The
 * init block sets gapSize, then gives each child, plus a card view kept local to init, lambdas
 * that compute its edges from the parent or from sibling views. Vertically the chain runs title,
 * info, primary link, secondary link, image wall, and the card spans from under the info row to
 * below the image wall.
 */
package com.lorrovik.solnoro.ui.main.view.item.timeline

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.View
import com.lorrovik.common.widget.ImageWallView
import com.squareup.contour.ContourLayout
import com.squareup.contour.SizeMode
import dimens.dimenPx
import io.github.armcha.autolink.AutoLinkTextView
import me.zhanghai.android.materialratingbar.MaterialRatingBar
import spacing.baseSpacing
import spacing.extraSpacing
import widgets.createCardView
import widgets.createInfoView
import widgets.createTitleView

/**
 * 时间线中的点评条目视图, 以 contour 布局依次摆放标题、信息、摘要、星级评分、卡片容器、两段链接文本与图片墙。
 */
class TimelineReviewItemView(context: Context) : ContourLayout(context) {

    /**
     * 标题行, 加粗显示.
     */
    val titleView = createTitleView(context).apply {
        setTextColor(context.getColor(2131100729))
        paint.isFakeBoldText = true
    }

    /**
     * 次要信息行.
     */
    val infoView = createInfoView(context).apply {
        setTextColor(context.getColor(2131100735))
    }

    /**
     * 摘要文字, 单行显示, 超出用省略号.
     */
    val summaryView = createInfoView(context).apply {
        setTextColor(context.getColor(2131100735))
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.END
    }

    /**
     * 星级评分条, 固定五星满分, 半星步进, 只读不可交互.
     */
    val ratingBar = MaterialRatingBar(context, null).apply {
        numStars = RATING_NUM_STARS
        // Starts at the maximum, so all five stars show until rating is changed; with stepSize
        // 0.5, a value of 3.5 draws three and a half stars.
        rating = RATING_NUM_STARS.toFloat()
        stepSize = 0.5f
        setIsIndicator(true)
        supportProgressBackgroundTintList = ColorStateList.valueOf(context.getColor(2131100630))
        supportProgressTintList = ColorStateList.valueOf(context.getColor(2131100631))
        supportSecondaryProgressTintList = ColorStateList.valueOf(context.getColor(2131100632))
    }

    /**
     * 加粗显示的可识别链接文本.
     */
    val primaryLinkView = AutoLinkTextView(context, null).apply {
        // With font padding off, line height comes only from the 1.2 multiplier, so 16sp text gets
        // lines about 1.2 times their normal height.
        includeFontPadding = false
        setLineSpacing(0F, 1.2F)
        textSize = 16F
        paint.isFakeBoldText = true
        setTextColor(context.getColor(2131100729))
    }

    /**
     * 常规字重的可识别链接文本.
     */
    val secondaryLinkView = AutoLinkTextView(context, null).apply {
        // Styled like primaryLinkView except without fake bold.
        includeFontPadding = false
        setLineSpacing(0F, 1.2F)
        textSize = 16F
        setTextColor(context.getColor(2131100729))
    }

    /**
     * 图片墙, 每行 5 列.
     */
    val imageWallView = ImageWallView(context).apply {
        id = View.generateViewId()
        columnCount = 5
        // Corner radius and margin read the same dimension resource, so both stay the same size.
        setCornerRadius(dimenPx(2131165736))
        margin = dimenPx(2131165736)
    }

    /**
     * 布局中各子视图之间使用的间距.
     */
    private val gapSize: Int

    companion object {
        /**
         * 评分条的星级最大值.
         */
        const val RATING_NUM_STARS = 5
    }

    init {
        // 卡片容器只参与布局, 不作为属性暴露
        val cardContainer = createCardView(2131099858, 2131165736, context)
        // Assigned here, before the lambdas below that read it; e.g. baseSpacing 8 and
        // extraSpacing 4 give 12.
        gapSize = baseSpacing + extraSpacing

        Wwwwwwwwwwwwwwwwwwwwwwwwwwww()
        Wwwwwwwwwwwwwwwwwwwwwwwwwww()

        // Title sits at the parent's left, one gap below the parent's top.
        titleView.Wwwwwwwwwwwwwwwwwwwwwwww(
            Wwwwwwwwwwwwwwwwwwwwww { parent.left() },
            Wwwwwwwwwwwwwwww { parent.top() + gapSize }
        )

        // Info follows directly under the title with no gap.
        infoView.Wwwwwwwwwwwwwwwwwwwwwwww(
            Wwwwwwwwwwwwwwwwwwwwww { parent.left() },
            Wwwwwwwwwwwwwwww { titleView.bottom() }
        )

        // Horizontal bounds are infoView.right() + gapSize and ratingBar.left() - gapSize, so the
        // summary fills the space between them with one gap on each side, and the single-line
        // ellipsis cuts text that doesn't fit.
        summaryView.Wwwwwwwwwwwwwwwwwwwwwwww(
            Wwwwwwwwwwwwwwwwwwwwww { infoView.right() + gapSize }
                .Wwwwwwwwwwwwwwwwwwwwww(SizeMode.Exact) { ratingBar.left() - gapSize },
            Wwwwwwwwwwwwwwww { infoView.top() }
        )

        // Right edge follows the parent; the vertical values span titleView.top() to
        // titleView.bottom(), so the bar matches the title row's height.
        ratingBar.Wwwwwwwwwwwwwwwwwwwwwwww(
            Wwwwwwwwwwwwwwwwww { parent.right() },
            Wwwwwwwwwwwwwwww { titleView.top() }
                .Wwwwwwwwwwwwwwwwwwwwwwwww(SizeMode.Exact) { titleView.bottom() }
        )

        // With gapSize 12, the card's top is at info bottom + 12, while primaryLinkView starts at
        // + 24, leaving one gap inside the card; its bottom is imageWallView.bottom() + 12.
        cardContainer.Wwwwwwwwwwwwwwwwwwwwwwww(
            Wwwwwwwwwwwwwwwwwwwwww { parent.left() }
                .Wwwwwwwwwwwwwwwwwwwwww(SizeMode.Exact) { parent.right() },
            Wwwwwwwwwwwwwwww { infoView.bottom() + gapSize }
                .Wwwwwwwwwwwwwwwwwwwwwwwwww(SizeMode.Exact) { imageWallView.bottom() + gapSize }
        )

        primaryLinkView.Wwwwwwwwwwwwwwwwwwwwwwww(
            Wwwwwwwwwwwwwwwwwwwwww { parent.left() }
                .Wwwwwwwwwwwwwwwwwwwwww(SizeMode.Exact) { parent.right() },
            Wwwwwwwwwwwwwwww { infoView.bottom() + gapSize * 2 }
        )

        // One gap below the primary link.
        secondaryLinkView.Wwwwwwwwwwwwwwwwwwwwwwww(
            Wwwwwwwwwwwwwwwwwwwwww { parent.left() }
                .Wwwwwwwwwwwwwwwwwwwwww(SizeMode.Exact) { parent.right() },
            Wwwwwwwwwwwwwwww { primaryLinkView.bottom() + gapSize }
        )

        // Last in the chain; its bottom also sets the card's bottom, so image wall height changes
        // the card's height.
        imageWallView.Wwwwwwwwwwwwwwwwwwwwwwww(
            Wwwwwwwwwwwwwwwwwwwwww { parent.left() }
                .Wwwwwwwwwwwwwwwwwwwwww(SizeMode.Exact) { parent.right() },
            Wwwwwwwwwwwwwwww { secondaryLinkView.bottom() + gapSize }
        )
    }
}
