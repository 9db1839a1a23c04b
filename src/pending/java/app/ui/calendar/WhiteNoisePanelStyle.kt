/*
 * Resolves the Material calendar style from the theme and turns its styleable resource ids into
 * item styles held in untyped slots, plus a Paint tinted with the default color of one color state
 * list. The Context constructor fills everything in one pass and then recycles the attributes; the
 * no-arg constructor leaves every slot null.
 */
package app.ui.calendar

import android.content.Context
import android.graphics.Paint
import attrs.ViewFinder
import com.dinuscxj.progressbar.CircleProgressBar
import com.google.android.material.datepicker.MaterialCalendar
import com.lorrovik.common.model.vo.WhiteNoise
import com.lorrovik.solnoro.R
import app.ui.util3.ComposeHelpers
import styleable.Styleables
import styles.ItemStyles

class WhiteNoisePanelStyle {
    // Untyped slots: filled with calendar item styles by the Context constructor,
    // and read back as white-noise state through the getters below.
    @JvmField
    var whiteNoiseList: Any? = null
    @JvmField
    var emptyDrawable: Any? = null
    @JvmField
    var itemDrawable: Any? = null
    @JvmField
    var listDrawable: Any? = null
    @JvmField
    var progressBarDrawable: Any? = null
    @JvmField
    var headerDrawable: Any? = null

    @JvmField
    var dayDrawable: Any? = null
    @JvmField
    var paint: Any? = null

    val whiteNoises: List<*>
        get() = whiteNoiseList as List<*>

    val currentWhiteNoise: WhiteNoise
        get() = paint as WhiteNoise

    val progressBar: CircleProgressBar
        get() = listDrawable as CircleProgressBar

    constructor(context: Context) {
        val materialCalendarStyle = ViewFinder.resolveAttribute(context, R.attr.materialCalendarStyle,
            MaterialCalendar::class.java.canonicalName)
        // Indexes 1 to 4 and 7 to 9 are read as resource ids, with 0 as the fallback when the
        // attribute is unset; index 6 is read as a color state list.
        val attributes = context.obtainStyledAttributes(materialCalendarStyle, Styleables.materialCalendar)
        dayDrawable = ItemStyles.create(context, attributes.getResourceId(3, 0))
        whiteNoiseList = ItemStyles.create(context, attributes.getResourceId(1, 0))
        headerDrawable = ItemStyles.create(context, attributes.getResourceId(2, 0))
        itemDrawable = ItemStyles.create(context, attributes.getResourceId(4, 0))
        val dayTextColor = ComposeHelpers.getColorStateList(context, attributes, 6)
        emptyDrawable = ItemStyles.create(context, attributes.getResourceId(8, 0))
        listDrawable = ItemStyles.create(context, attributes.getResourceId(7, 0))
        progressBarDrawable = ItemStyles.create(context, attributes.getResourceId(9, 0))
        val fillPaint = Paint()
        paint = fillPaint
        // Only the default color is taken, so state-dependent colors in the list are ignored.
        fillPaint.color = dayTextColor.defaultColor
        // Recycle comes last because the TypedArray must not be read after this call.
        attributes.recycle()
    }

    /**
     * The getters cast the slots to non-null types, so they throw until the slots are assigned.
     */
    constructor()
}
