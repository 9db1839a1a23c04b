/*
 * Shows a bottom sheet for this fragment whose operations and select menus are built by a lazily
 * created DataEntryMenuHelper.
 */
package com.lorrovik.common.widget

import androidx.fragment.app.Fragment
import com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetController
import com.lorrovik.solnoro.ui.compose.bottomsheet.rememberBottomSheet

class SheetMenuFragment : Fragment() {

    private val menuLazy by lazy { DataEntryMenuHelper() }
    private var bottomSheet: BottomSheetController? = null

    override fun onStart() {
        super.onStart()
        // The sheet is created on the first onStart only; later starts return here, since
        // bottomSheet is never reset to null.
        bottomSheet?.let {
            return@onStart
        }
        // The helper is first built when either lambda runs.
        bottomSheet = rememberBottomSheet(
            activity = requireActivity(),
            fragment = this,
            operationsLambda = {
                menuLazy.createOperationsMenu()
            },
            selectedLambda = { activity, operations, dimAmount ->
                menuLazy.createSelectMenu(
                    activity,
                    operations,
                    dimAmount
                )
            }
        )
    }


    enum class LayoutType {
        LINEAR_LAYOUT,
        GRID_LAYOUT;
    }

}
