/*
 * Routes one single-argument callback to one of several behaviours, chosen by an integer fixed at
 * construction. The constructor stores five captured values, and invoke casts them back to the
 * types the chosen case needs. Case 13 checks a dialog's text before confirming it, and case 14
 * passes a palette to a cover-theming helper.
 */
package app.book.dao

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.textfield.TextInputLayout
import com.lorrovik.solnoro.ui.data.fragment.import_note.ImportBookListFragment
import kotlin.jvm.internal.Ref
import androidx.palette.graphics.Palette as PaletteColorScheme
import android.view.View
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.ui.main.adapter.book.CollectionBookListAdapter

// 多个回调共用的分派类：caseIndex 决定 invoke 执行哪一段逻辑，捕获的值保存在 capture0..capture4 中
class CaseDispatchLambda : (Any?) -> Any? {
    val caseIndex: Int
    val capture0: Any?
    val capture1: Any?
    val capture2: Any?
    val capture3: Any?
    val capture4: Any?

    constructor(o: Any?, o1: Any?, o2: Any?, o3: Any?, o4: Any?, i: Int) {
        // The first constructor argument goes into capture4 and the rest shift down into capture0
        // to capture3, so callers must pass values in that order.
        caseIndex = i
        capture4 = o
        capture0 = o1
        capture1 = o2
        capture2 = o3
        capture3 = o4
    }

    override fun invoke(arg: Any?): Any? {
        // Each cast throws ClassCastException if the captures do not match the case, and any other
        // caseIndex returns Unit without doing anything.
        when (caseIndex) {
            13 -> {
                val text = capture4 as Ref.ObjectRef<*>
                val layout = capture0 as TextInputLayout
                val fragment = capture1 as ImportBookListFragment
                val onConfirm = capture2 as (Any?, Any?) -> Any?
                val name = capture3 as Ref.ObjectRef<*>
                val dialog = arg as MaterialDialog
                // The Ref holders are read when invoke runs, so the latest assigned text and name
                // are used. A blank text shows an error and leaves the dialog open.
                if ((text.element as CharSequence).isBlank()) {
                    layout.error = fragment.getString(2131888342)
                } else {
                    onConfirm.invoke(text.element, name.element)
                    dialog.dismiss()
                }
                return Unit
            }
            14 -> {
                // The Palette passed in as arg goes last, after the five captures in their stored
                // order.
                CollectionBookListAdapter.applyCoverTheme(
                    capture4 as Book, capture0 as CollectionBookListAdapter, capture1 as View,
                    capture2 as MaterialCardView, capture3 as TextView, arg as PaletteColorScheme
                )
                return Unit
            }
        }
        // The other branches wait in CaseDispatchLambdaUnused; nothing builds them.
        return Unit
    }
}
