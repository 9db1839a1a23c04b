/*
 * Renders a share card into the activity's container and then asks the activity to export it. It
 * records the card as the view model's draft and inflates the card's layout into the emptied
 * container. It stores the layout's text and section views in fields on the activity, then colours
 * them and shows or hides them according to the card type and the two share flags. After applying
 * the font, justification and text, it posts an export event. The view lookups must come before
 * any styling, because every later step works through those activity fields.
 */
package com.lorrovik.solnoro.ui.note.activity

import android.graphics.BitmapFactory
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.Layout
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import app.card.Card
import com.lorrovik.common.model.vo.FontItem
import com.lorrovik.common.utils.extensions.htmlToSpannable
import com.lorrovik.solnoro.R

internal suspend fun ShareCardRenderCoroutine(
    activity: ShareCardActivity,
    card: Card,
    isShareIdea: Boolean,
    isShareQRCode: Boolean,
    typeface: FontItem,
    note: String,
    idea: String,
    author: String,
    bookName: String,
) {
    activity.viewModel.draft = card
    // Clearing the container first ensures the newly inflated card is child 0, which the cast
    // below relies on.
    activity.binding.containerLayout.removeAllViews()
    LayoutInflater.from(activity.context)
        .inflate(card.layoutRes, activity.binding.containerLayout, true)
    val cardView = activity.binding.containerLayout.getChildAt(0) as RelativeLayout
    val layoutParams = cardView.layoutParams as FrameLayout.LayoutParams
    // The card's width is the pixel width of its decoded background image, so the card matches
    // that image. If decoding returns null, the width falls back to 1240.
    layoutParams.width = BitmapFactory.decodeResource(
        activity.resources,
        card.backgroundImageRes
    )?.width ?: 1240
    layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT
    cardView.layoutParams = layoutParams
    activity.tvNote = cardView.findViewById(R.id.tv_note)
    activity.tvIdea = cardView.findViewById(R.id.tv_idea)
    activity.tvAuthor = cardView.findViewById(R.id.tv_author)
    // These four text views exist for every card type, so they are looked up unconditionally.
    activity.tvBook = cardView.findViewById(R.id.tv_book)
    // Type 3 cards have no promotion area or dividers
    if (card.cardType != 3) {
        activity.rlPromotion = cardView.findViewById(R.id.layout_promotion)
        activity.tvPromotionTitle = cardView.findViewById(R.id.tv_promotion_title)
        activity.viewDividerIdea = cardView.findViewById(R.id.view_divider_idea)
        activity.viewDividerPromotion = cardView.findViewById(R.id.view_divider_promotion)
    }
    val layoutHeader = cardView.findViewById<RelativeLayout>(R.id.layout_header)
    val layoutBackground = cardView.findViewById<RelativeLayout>(R.id.layout_background)
    // Types 2 and 3 use an image background, and every other type uses a plain colour.
    if (card.cardType == 2 || card.cardType == 3) {
        layoutBackground.background = activity.context.getDrawable(card.backgroundImageRes)
        // For these three named styles only, the header's bottom margin is set to zero and its
        // other margins are kept unchanged.
        if (card.name == "dhjGirl"
            || card.name == "dhjBoy"
            || card.name == "dhjGrassland"
        ) {
            val headerLayoutParams = layoutHeader.layoutParams as RelativeLayout.LayoutParams
            headerLayoutParams.setMargins(
                headerLayoutParams.leftMargin,
                headerLayoutParams.topMargin,
                headerLayoutParams.rightMargin,
                0
            )
            layoutHeader.layoutParams = headerLayoutParams
        }
    } else {
        layoutBackground.setBackgroundColor(activity.context.getColor(card.backgroundColorRes))
    }
    activity.tvNote.setTextColor(activity.context.getColor(card.noteColorRes))
    activity.tvIdea.setTextColor(activity.context.getColor(card.ideaColorRes))
    activity.tvBook.setTextColor(activity.context.getColor(card.sourceColorRes))
    activity.tvAuthor.setTextColor(activity.context.getColor(card.sourceColorRes))
    // Type 3 cards toggle only the idea text. Because the promotion views and dividers were never
    // looked up for this type, they are not touched here.
    if (card.cardType == 3) {
        if (isShareIdea) {
            activity.tvIdea.visibility = View.VISIBLE
            // Rounded background behind the idea text
            val ideaBackgroundColor = activity.context.getColor(card.ideaBackgroundColorRes)
            val ideaBackground = GradientDrawable()
            // The radius of 30 is in pixels, because GradientDrawable.cornerRadius does not
            // convert units.
            ideaBackground.cornerRadius = 30f
            ideaBackground.setColor(ideaBackgroundColor)
            activity.tvIdea.background = ideaBackground
        } else {
            activity.tvIdea.visibility = View.GONE
        }
    } else {
        activity.tvPromotionTitle.setTextColor(activity.context.getColor(card.promotionTitleColorRes))
        if (isShareIdea) {
            activity.viewDividerIdea.visibility = View.VISIBLE
            activity.tvIdea.visibility = View.VISIBLE
        } else {
            activity.viewDividerIdea.visibility = View.GONE
            activity.tvIdea.visibility = View.GONE
        }
        // The divider and the promotion block are hidden or shown together, so a divider never
        // appears without the block.
        if (isShareQRCode) {
            activity.viewDividerPromotion.visibility = View.VISIBLE
            activity.rlPromotion.visibility = View.VISIBLE
        } else {
            activity.viewDividerPromotion.visibility = View.GONE
            activity.rlPromotion.visibility = View.GONE
        }
    }
    ShareCardActivity.loadTypefaceAndApply(activity, typeface, card)
    // Inter-word justification requires API 29 (Q). On older devices the text keeps its default
    // alignment.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        activity.tvNote.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD)
        activity.tvIdea.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD)
    }
    // Note and idea are HTML strings converted to spannables, while book name and author are set
    // as plain text.
    activity.tvNote.text = activity.htmlToSpannable(note)
    activity.tvIdea.text = activity.htmlToSpannable(idea)
    activity.tvBook.text = bookName
    activity.tvAuthor.text = author
    // The export is posted to run 200 ms later on the UI thread instead of being sent right away,
    // so it happens after the text and layout changes above have been queued.
    activity.binding.containerLayout.postDelayed({
        activity.onEvent(ShareCardIntent.ExportCard)
    }, 200)
}
