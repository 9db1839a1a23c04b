package views

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import com.google.android.material.card.MaterialCardView

/**
 * Views that the code-built layouts (ContourLayout dialogs and item views) create by hand:
 * text views in the medium and bold faces, a flat rounded card and a hairline divider.
 */

/** A text view in the medium (500) sans-serif face. */
fun createMediumTextView(context: Context): TextView =
    TextView(context).apply { typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL) }

/** A text view in the bold face. */
fun createBoldTextView(context: Context): TextView =
    TextView(context).apply { typeface = Typeface.DEFAULT_BOLD }

/** A card without elevation, filled with [backgroundColor] and rounded by the dimension [radius]. */
fun createCardView(@ColorRes backgroundColor: Int, @DimenRes radius: Int, context: Context): MaterialCardView =
    MaterialCardView(context).apply {
        setCardBackgroundColor(context.getColor(backgroundColor))
        this.radius = context.resources.getDimension(radius)
        cardElevation = 0f
        strokeWidth = 0
    }

/** A divider line; the caller gives it its height. */
fun createDivider(context: Context): View =
    View(context).apply { setBackgroundColor(Color.argb(0x1F, 0, 0, 0)) }

/** The text colour of a code-built text view, as an int colour. */
var TextView.textColor: Int
    get() = currentTextColor
    set(value) = setTextColor(value)
