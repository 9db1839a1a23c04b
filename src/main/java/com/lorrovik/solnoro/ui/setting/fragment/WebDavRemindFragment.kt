/*
 * Shows a reminder as a bottom sheet, creating its controller when the fragment first starts and
 * using sheetContent as the sheet's body.
 */
package com.lorrovik.solnoro.ui.setting.fragment

import androidx.fragment.app.Fragment

import com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetController
import com.lorrovik.solnoro.ui.compose.bottomsheet.createController
import com.lorrovik.solnoro.ui.main.activity.book.FactoryDispatcher

class WebDavRemindFragment : Fragment() {

    @JvmField
    var bottomSheet: BottomSheetController? = null

    override fun onStart() {
        super.onStart()
        // onStart runs on every start, so an existing controller is kept rather than a second
        // sheet being built.
        if (bottomSheet != null) {
            return
        }
        bottomSheet = createController(
            context = requireActivity(),
            fragment = this,
            dispatcher = FactoryDispatcher(kind = 21, target = this),
            content = sheetContent
        )
    }
}
