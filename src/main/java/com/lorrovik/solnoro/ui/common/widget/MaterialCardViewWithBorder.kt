/*
 * A MaterialCardView that always draws a 1-pixel stroke in card_stroke_color. Setting it in init
 * applies it through every constructor, replacing any stroke given in XML attributes.
 */
package com.lorrovik.solnoro.ui.common.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.card.MaterialCardView
import com.lorrovik.solnoro.R

class MaterialCardViewWithBorder : MaterialCardView {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        strokeWidth = 1
        strokeColor = context.getColor(R.color.card_stroke_color)
    }

}
