/*
 * Binds each CardItem to a list row: its title, either a colour strip or a loaded cover image, a
 * container shown over premium items, and a selection stroke. For premium items it reads several
 * stored preference values to decide whether that container shows, and it writes the result to
 * CardStateHelper's live data on every such bind. The preference keys are built by decodeKey,
 * which turns each hex constant into bytes and passes them through StringCodec.decode.
 */
package com.lorrovik.solnoro.ui.note.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import codec.StringCodec
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.card.MaterialCardView
import com.lorrovik.App
import com.lorrovik.common.base.adapter.MyBaseQuickAdapter
import app.util.DensityUtils
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.CardStateHelper
import app.image.transform.ScaleType as ImageScaleType
import app.image.transform.ResourceKind as ImageType
import imageloader.loadRaw
import model.CardItem
import java.nio.charset.Charset

class CardListAdapter(layoutResId: Int = R.layout.card_list_item, data: MutableList<CardItem>? = null) :
    MyBaseQuickAdapter<CardItem, BaseViewHolder>(layoutResId, data) {
    /**
     * Rows are recycled, so every branch below sets both the shown and hidden state of each view;
     * no setting from an earlier item carries over.
     */
    override fun convert(helper: BaseViewHolder, item: CardItem) {

        helper.setText(R.id.tvTitle, item.name)
        val cardView = helper.getView<MaterialCardView>(R.id.cardView)
        val viPadding = helper.getView<View>(R.id.viPadding)
        val ivCover = helper.getView<ImageView>(R.id.ivCover)
        val tvTitle = helper.getView<TextView>(R.id.tvTitle)
        val rlContainer = helper.getView<RelativeLayout>(R.id.rlContainer)
        // Type 1 shows a colour strip and any other type loads the cover. INVISIBLE rather than
        // GONE keeps the hidden view's space, so row size does not depend on type.
        if (item.type == 1) {
            viPadding.visibility = View.VISIBLE
            ivCover.visibility = View.INVISIBLE
            viPadding.setBackgroundColor(mContext.getColor(item.backgroundColorRes))
        } else {
            viPadding.visibility = View.INVISIBLE
            ivCover.visibility = View.VISIBLE
            ivCover.loadRaw(
                item.cover,
                placeHolder = ImageType.IMAGE,
                scaleType = ImageScaleType.CENTER_CROP,
                roundingRadius = 0
            )
        }
        // The title is hidden only for type 3.
        tvTitle.isVisible = item.type != 3

        if (item.isPremium) {
            // The basic set needs a stored true flag and three non-blank strings. A missing string
            // reads as "", so any missing value leaves this set false.
            val isBasicKey = App.appContainer.sp.getBoolean(decodeKey("61584e4259335270646d46305a554a3551574e6a6233567564413d3d"), false)
                    && (App.appContainer.sp.getString(decodeKey("59574e6a6233567564413d3d"), "") ?: "").isNotBlank()
                    && (App.appContainer.sp.getString(decodeKey("636d566d636d567a6146527661325675"), "") ?: "").isNotBlank()
                    && (App.appContainer.sp.getString(decodeKey("59574e6a5a584e7a564739725a57343d"), "") ?: "").isNotBlank()

            val vipCode = App.appContainer.sp.getString(decodeKey("61325635"), "") ?: ""
            // The code must be exactly 10 characters and not all blank, for example ten spaces
            // fails, and its flag must be true.
            val isVipKey = vipCode.isNotBlank() && vipCode.length == 10
                    && App.appContainer.sp.getBoolean(decodeKey("61584e4259335270646d46305a513d3d"), false)

            // The container is hidden once one of the stored key sets is present.
            val isUnlocked = isBasicKey || isVipKey
            // Each premium row bind overwrites this value, so the last premium row bound sets what
            // observers see.
            CardStateHelper.stateLiveData().value = isUnlocked
            if (isUnlocked) {
                rlContainer.visibility = View.GONE
            } else {
                rlContainer.visibility = View.VISIBLE
            }
        } else {
            rlContainer.visibility = View.GONE
        }
        // A selected row gets a 1dp coloured stroke, and any other row gets a transparent 0dp
        // stroke.
        if (item.isSelected) {
            cardView.strokeColor = mContext.getColor(R.color.theme_more_color)
            cardView.strokeWidth = DensityUtils.dpToPx(mContext, 1f)
            tvTitle.setTextColor(mContext.getColor(R.color.selected_title_color))
        } else {
            cardView.strokeColor = mContext.getColor(R.color.transprent)
            cardView.strokeWidth = DensityUtils.dpToPx(mContext, 0f)
            tvTitle.setTextColor(mContext.getColor(R.color.classic_color))
        }
    }

}

/**
 * Turns a hex string into text, decodes that text and reads the result
 * with the default charset to get a preference key.
 */
private fun decodeKey(hex: String): String {
    val bytes = ByteArray(hex.length / 2)
    // Each pair of hex digits becomes one byte, high digit shifted left 4. For example "4a" gives
    // 4 shl 4 + 10 = 74.
    for (i in 0 until hex.length step 2) {
        bytes[i / 2] = ((Character.digit(hex[i], 16) shl 4) + Character.digit(hex[i + 1], 16)).toByte()
    }
    // Both byte-to-string steps use the platform default charset.
    return String(StringCodec.decode(String(bytes)), Charset.defaultCharset())
}
