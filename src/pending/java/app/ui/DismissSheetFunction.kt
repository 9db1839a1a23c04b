/*
 * A no-argument function reference that calls dismiss on its receiver, which must be a
 * BottomSheetController when invoked.
 */
package app.ui

import com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetController
import kotlin.jvm.internal.FunctionReferenceImpl

class DismissSheetFunction(
    receiver: Any?,
) : FunctionReferenceImpl(0, receiver, BottomSheetController::class.java, "dismiss", "dismiss()V", 0),
    () -> Unit {
    override fun invoke() {
        (receiver as BottomSheetController).dismiss()
    }
}
