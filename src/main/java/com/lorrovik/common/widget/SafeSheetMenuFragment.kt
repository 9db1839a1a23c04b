package com.lorrovik.common.widget

import app.ui.SafeConfig
import app.ui.SafeSheetMenuInvoker
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetController
import com.lorrovik.solnoro.ui.compose.bottomsheet.bottomSheetController

class SafeSheetMenuFragment : Fragment() {

    /**
     * Created on first access and scoped to this fragment.
     */
    val viewModel: SafeConfig by lazy { ViewModelProvider(this)[SafeConfig::class.java] }
    @JvmField
    var bottomSheet: BottomSheetController? = null

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground; this guard keeps one sheet, and the
        // callback below clears the field so the sheet can be shown again.
        if (bottomSheet != null) return
        bottomSheet = requireActivity().bottomSheetController(
            this,
            SafeSheetMenuInvoker(this, 1),
            content = { callback ->
                SafeSheetMenu(
                    title = "安全",
                    isEnableVerify = viewModel.isEnableVerify(),
                    showReset = viewModel.hasPassword(),
                    bottomSheetCallback = callback,
                    onVerifyCheckedChange = { checked -> viewModel.setEnableVerify(checked) },
                    onResetClick = {
                        bottomSheet?.hide()
                        findNavController().navigateSafe(
                            directions = SafeSettingFragmentDirections.actionOpenVerifyPage(
                                menuType = VerifyMenuType.SAFE_PASSWORD_RESET
                            )
                        )
                    }
                )
            })
    }
}
