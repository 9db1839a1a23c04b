/*
 * Computes one layout position for a child of CheckInDialogLayout, chosen by caseIndex each time
 * the function is invoked. Each case reads an edge or center of another view in the same layout,
 * offsets it by dialogMargin or related sizes, and wraps the result in either
 * Wwwwwwwwwwwwwwwwwwwwww or Wwwwwwwwwwwwwwwwwwwww_2.
 */
package app.checkin2

import com.lorrovik.solnoro.ui.common.dialog.view.CheckInDialogLayout
import com.squareup.contour.Wwwwwwwwwwwwwwwwwwwww_2
import com.squareup.contour.Wwwwwwwwwwwwwwwwwwwwww
import com.squareup.contour.Wwwwwwwwwwwwwwwwwwwwwwww_2
import kotlin.jvm.functions.Function1

// caseIndex selects which position constraint of the dialog layout is computed
class CheckInConstraintLambda(
    val dialogLayout: CheckInDialogLayout,
    val caseIndex: Int
) : Function1<Wwwwwwwwwwwwwwwwwwwwwwww_2, Any> {
    override fun invoke(p1: Wwwwwwwwwwwwwwwwwwwwwwww_2): Any {
        // Any caseIndex outside 0 to 8 falls to the else branch, so an unexpected index still
        // yields a value instead of failing.
        return when (caseIndex) {
            0 -> Wwwwwwwwwwwwwwwwwwwwww(
                dialogLayout.rightOf(dialogLayout.dotOption4) + dialogLayout.dialogMargin
            )

            1 -> Wwwwwwwwwwwwwwwwwwwwww(
                dialogLayout.leftOf(dialogLayout.radioOption4) - dialogLayout.dialogMargin
            )

            // Only this case reads p1, casting it to Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2, so a p1
            // of another type throws ClassCastException.
            2 -> Wwwwwwwwwwwwwwwwwwwwww(
                (p1 as com.squareup.contour.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2)
                    .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwww() - dialogLayout.indicatorSize - dialogLayout.dialogMargin
            )

            3 -> Wwwwwwwwwwwwwwwwwwwww_2(
                dialogLayout.centerYOf(dialogLayout.tvOption4Label2)
            )

            // Cases 4 and 6 produce the same value: the cover card's bottom plus a dimension
            // resource.
            4 -> Wwwwwwwwwwwwwwwwwwwww_2(
                dialogLayout.bottomOf(dialogLayout.cardCover) +
                    android.support.v4.media.session.AppUtils.getDimensionPixelSize(2131165722)
            )

            5 -> Wwwwwwwwwwwwwwwwwwwwww(
                dialogLayout.leftOf(dialogLayout.tvPositiveButton)
            )

            6 -> Wwwwwwwwwwwwwwwwwwwww_2(
                dialogLayout.bottomOf(dialogLayout.cardCover) +
                    android.support.v4.media.session.AppUtils.getDimensionPixelSize(2131165722)
            )

            // Only half of dialogMargin is added here, on top of indicatorPadding below the title.
            7 -> Wwwwwwwwwwwwwwwwwwwww_2(
                dialogLayout.bottomOf(dialogLayout.tvTitle) + dialogLayout.indicatorPadding + dialogLayout.dialogMargin / 2
            )

            8 -> Wwwwwwwwwwwwwwwwwwwww_2(
                dialogLayout.bottomOf(dialogLayout.cardPositiveButton) + dialogLayout.dialogMargin
            )

            else -> {
                Wwwwwwwwwwwwwwwwwwwww_2(
                    dialogLayout.bottomOf(dialogLayout.tvOption4Label) + dialogLayout.dialogMargin
                )

            }
        }
    }

}
