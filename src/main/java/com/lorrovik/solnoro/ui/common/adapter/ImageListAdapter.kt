/*
 * Binds each image row: loads its thumbnail, routes taps on the select area, and shows a pro badge
 * only when the stored settings do not grant access. Access is worked out from setting keys held
 * as hex text of Base64, which decodeKey turns back into key names on every bind. Each bind also
 * writes the result into ImageSelectHelper.selectState, so that shared value reflects the most
 * recent bind.
 */
package com.lorrovik.solnoro.ui.common.adapter

import android.view.View
import android.widget.ImageView
import imageloader.ViewFinder as ImageLoader2
import app.image.transform.ResourceKind
import app.image.transform.ScaleType
import codec.decode
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrovik.App
import com.lorrovik.common.base.adapter.MyBaseQuickAdapter
import com.lorrovik.common.model.vo.ProLinkItem as ImageVo
import com.lorrovik.common.widget.BadgeView
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.PremiumHelper as ImageSelectHelper
import java.nio.charset.Charset
import java.util.ArrayList
import codec.Base64Codec
class ImageListAdapter(
    data: ArrayList<ImageVo>,
) : MyBaseQuickAdapter<ImageVo, BaseViewHolder>(R.layout.item_image_list, data) {

    override fun convert(helper: BaseViewHolder, item: ImageVo) {
        val ivCover = helper.getView<ImageView>(R.id.iv_cover)
        val badgeView = helper.getView<BadgeView>(R.id.badge_view)
        // Taps on fl_select go to the adapter's item-child click listener, not to the row click.
        helper.addOnClickListener(R.id.fl_select)

        ImageLoader2.loadImage(item.url, ivCover, ResourceKind.IMAGE, ScaleType.CENTER_CROP)

        // Passes only if the boolean flag is true and all three strings are non-blank; a null
        // string becomes "" and fails.
        val isPro = App.instance.sp.getBoolean(
            decodeKey("61584e4259335270646d46305a554a3551574e6a6233567564413d3d"), false
        ) && (App.instance.sp.getString(
            decodeKey("59574e6a6233567564413d3d"), ""
        ) ?: "").isNotBlank() && (App.instance.sp.getString(
            decodeKey("636d566d636d567a6146527661325675"), ""
        ) ?: "").isNotBlank() && (App.instance.sp.getString(
            decodeKey("59574e6a5a584e7a564739725a57343d"), ""
        ) ?: "").isNotBlank()

        val supporterValue = App.instance.sp.getString(
            decodeKey("61325635"), ""
        ) ?: ""
        // A value of exactly ten characters is required, so a nine-character value fails even when
        // the flag is true.
        val isSupporter = supporterValue.isNotBlank() && supporterValue.length == 10 &&
            App.instance.sp.getBoolean(
                decodeKey("61584e4259335270646d46305a513d3d"), false
            )

        val isVip = isPro || isSupporter
        ImageSelectHelper.selectState.value = isVip
        // The badge is only shown on pro items while neither check passes
        if (isVip) {
            badgeView.visibility = View.GONE
        } else {
            // Reached only when neither check passed.
            if (item.pro) {
                badgeView.visibility = View.VISIBLE
            } else {
                badgeView.visibility = View.GONE
            }
        }
    }

    // Setting keys are stored as hex text of an encoded form
    private fun decodeKey(hex: String): String {
        val bytes = ByteArray(hex.length / 2)
        for (i in 0 until hex.length step 2) {
            // The first digit fills the high four bits, for example "6" and "1" give 0x61.
            bytes[i / 2] = ((Character.digit(hex[i], 16) shl 4) + Character.digit(hex[i + 1], 16)).toByte()
        }
        val encoded = String(bytes, Charsets.UTF_8)
        // The decoded bytes are read with the platform default charset, not UTF-8.
        return String(Base64Codec.decode(encoded), Charset.defaultCharset())
    }

}
