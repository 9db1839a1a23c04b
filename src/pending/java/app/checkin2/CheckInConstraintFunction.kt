/*
 * Computes one layout value for CheckInDialogLayout per call, and the index fixed at construction
 * chooses the formula, so one instance always applies the same branch. Each branch reads the
 * layout's current child positions and spacing fields, so the result depends on when invoke runs.
 * Start and end values are wrapped in Wwwwwwwwwwwwwwwwwwwwww, while top, bottom and centre-Y
 * values use Wwwwwwwwwwwwwwwwwwwww_2. The Any return type leaves callers to know which wrapper
 * each index produces.
 */
package app.checkin2

import com.lorrovik.solnoro.ui.common.dialog.view.CheckInDialogLayout
import com.squareup.contour.Wwwwwwwwwwwwwwwwwwwww_2
import com.squareup.contour.Wwwwwwwwwwwwwwwwwwwwww
import com.squareup.contour.Wwwwwwwwwwwwwwwwwwwwwwww_2

/**
 * Constraint providers for [CheckInDialogLayout]; [index] selects which constraint is computed.
 */
class CheckInConstraintFunction(@JvmField val layout: CheckInDialogLayout, @JvmField val index: Int) :
    kotlin.jvm.functions.Function1<Wwwwwwwwwwwwwwwwwwwwwwww_2, Any> {

    /**
     * Indices 6, 7, 14, 21 and 26 cast scope to Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2, so calling
     * them with any other scope type throws ClassCastException.
     */
    override fun invoke(scope: Wwwwwwwwwwwwwwwwwwwwwwww_2): Any = when (index) {
        0 -> Wwwwwwwwwwwwwwwwwwwwww(layout.startOf(layout.dotOption2))
        1 -> Wwwwwwwwwwwwwwwwwwwwww(layout.endOf(layout.radioOption2))
        // Passes the wrapped tops of the option-2 dot, label and radio to AppUtils.maxOf, then
        // wraps that result again.
        2 -> Wwwwwwwwwwwwwwwwwwwww_2(
            android.support.v4.media.session.AppUtils.maxOf(
                Wwwwwwwwwwwwwwwwwwwww_2(layout.topOf(layout.dotOption2)),
                Wwwwwwwwwwwwwwwwwwwww_2(layout.topOf(layout.tvOption2Label)),
                Wwwwwwwwwwwwwwwwwwwww_2(layout.topOf(layout.radioOption2))
            )
        )

        // Raises ivCover's bottom by dialogMargin, for example a bottom of 400 with a margin of 16
        // gives 384.
        3 -> Wwwwwwwwwwwwwwwwwwwww_2(layout.bottomOf(layout.ivCover) - layout.dialogMargin)
        4 -> Wwwwwwwwwwwwwwwwwwwwww(layout.startOf(layout.cardCover))
        5 -> Wwwwwwwwwwwwwwwwwwwwww(layout.endOf(layout.cardCover))
        // Offsets the left edge read through scope by indicatorSize plus verticalPadding, for
        // example 0 + 24 + 8 = 32. Index 26 repeats this formula.
        6 -> Wwwwwwwwwwwwwwwwwwwwww(
            (scope as com.squareup.contour.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2)
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwww().left + layout.indicatorSize + layout.verticalPadding
        )
        // Gives the same result as index 14 because only the order of subtraction differs, for
        // example 300 − 16 − 24 = 260.
        7 -> Wwwwwwwwwwwwwwwwwwwwww(
            (scope as com.squareup.contour.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2)
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwww() - layout.dialogMargin - layout.indicatorSize
        )
        // Indices 8 and 27 return the same value. Index 10 and the else branch also use
        // horizontalPadding, but wrap it in the vertical type.
        8 -> Wwwwwwwwwwwwwwwwwwwwww(layout.horizontalPadding)
        9 -> Wwwwwwwwwwwwwwwwwwwww_2(layout.centerYOf(layout.tvOption3Label))
        10 -> Wwwwwwwwwwwwwwwwwwwww_2(layout.horizontalPadding)
        // Indices 11 and 12 leave a dialogMargin gap on each side, for example a dot ending at 80
        // with a margin of 16 gives 96.
        11 -> Wwwwwwwwwwwwwwwwwwwwww(layout.endOf(layout.dotOption3) + layout.dialogMargin)
        12 -> Wwwwwwwwwwwwwwwwwwwwww(layout.startOf(layout.radioOption3) - layout.dialogMargin)
        13 -> Wwwwwwwwwwwwwwwwwwwww_2(layout.topOf(layout.ivCover) + layout.dialogMargin)
        14 -> Wwwwwwwwwwwwwwwwwwwwww(
            (scope as com.squareup.contour.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2)
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwww() - layout.indicatorSize - layout.dialogMargin
        )
        15 -> Wwwwwwwwwwwwwwwwwwwww_2(layout.centerYOf(layout.tvOption3Label))
        16 -> Wwwwwwwwwwwwwwwwwwwwww(layout.startOf(layout.dotOption3))
        17 -> Wwwwwwwwwwwwwwwwwwwwww(layout.endOf(layout.radioOption3))
        // Builds the option-3 counterpart of index 2 from the dot, label and radio tops.
        18 -> Wwwwwwwwwwwwwwwwwwwww_2(
            android.support.v4.media.session.AppUtils.maxOf(
                Wwwwwwwwwwwwwwwwwwwww_2(layout.topOf(layout.dotOption3)),
                Wwwwwwwwwwwwwwwwwwwww_2(layout.topOf(layout.tvOption3Label)),
                Wwwwwwwwwwwwwwwwwwwww_2(layout.topOf(layout.radioOption3))
            )
        )

        // Indices 4, 19 and 22 all give cardCover's start, and 5, 20 and 23 all give its end.
        19 -> Wwwwwwwwwwwwwwwwwwwwww(layout.startOf(layout.cardCover))
        20 -> Wwwwwwwwwwwwwwwwwwwwww(layout.endOf(layout.cardCover))
        // Uses dialogMargin where index 6 uses verticalPadding.
        21 -> Wwwwwwwwwwwwwwwwwwwwww(
            (scope as com.squareup.contour.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2)
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwww().left + layout.dialogMargin + layout.indicatorSize
        )

        22 -> Wwwwwwwwwwwwwwwwwwwwww(layout.startOf(layout.cardCover))
        23 -> Wwwwwwwwwwwwwwwwwwwwww(layout.endOf(layout.cardCover))
        24 -> Wwwwwwwwwwwwwwwwwwwww_2(layout.centerYOf(layout.ivCover))
        25 -> Wwwwwwwwwwwwwwwwwwwww_2(layout.topOf(layout.cardCover))
        26 -> Wwwwwwwwwwwwwwwwwwwwww(
            (scope as com.squareup.contour.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2)
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwww().left + layout.indicatorSize + layout.verticalPadding
        )

        27 -> Wwwwwwwwwwwwwwwwwwwwww(layout.horizontalPadding)
        // Index 28 is the last explicit case. Negative indices and any index above 28 fall to else
        // and return horizontalPadding instead of failing.
        28 -> Wwwwwwwwwwwwwwwwwwwww_2(layout.centerYOf(layout.tvOption4Label2))
        else -> Wwwwwwwwwwwwwwwwwwwww_2(layout.horizontalPadding)
    }
}
