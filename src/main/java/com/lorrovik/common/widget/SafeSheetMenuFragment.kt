/*
 * Shows the safety bottom sheet from a fragment. Its SafeConfig state comes from a ViewModel
 * factory seeded by SafeSheetMenuInvoker. onStart opens at most one sheet: a generic menu sheet
 * when the config carries menu items, otherwise a SafeSheetMenu whose switch and reset row write
 * to that state or navigate to the verify page. The controller is kept in bottomSheet, and later
 * starts see it and open nothing new.
 */
package com.lorrovik.common.widget

import app.ui.ComposeLambda2
import app.ui.SafeConfig
import app.ui.SafeSheetMenuInvoker
import androidx.fragment.app.Fragment
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetController
import com.lorrovik.solnoro.ui.compose.bottomsheet.bottomSheetController
import com.lorrovik.solnoro.ui.compose.bottomsheet.showComposeBottomSheet

class SafeSheetMenuFragment : Fragment() {

    /**
     * Resolved on first use rather than at construction; the provider keys the instance to this
     * fragment's ViewModelStore, so the factory runs only when no SafeConfig is stored there yet.
     */
    val viewModel: SafeConfig by lazy { ViewModelProvider(this, menuArguments)[SafeConfig::class.java] }

    /** Builds the state from the menu arguments (SafeSheetMenuInvoker's arity 0). */
    private val menuArguments = viewModelFactory {
        initializer { SafeSheetMenuInvoker(this@SafeSheetMenuFragment, 0).invoke() as SafeConfig }
    }

    /** The menu the sheet was opened with (ComposeLambda2's arity 0 reads it). */
    fun menuConfig(): SafeConfig = viewModel

    /**
     * JvmField exposes the controller to Java callers as a plain field without accessors.
     */
    @JvmField
    var bottomSheet: BottomSheetController? = null

    override fun onStart() {
        super.onStart()
        // onStart runs every time the fragment becomes visible again; a non-null controller means
        // a sheet was already opened, so no second one is created.
        if (bottomSheet != null) return
        // Opened with menus: the menu sheet; a tap hands its item to the host's OnItemSelectedListener.
        if (menuConfig().menuItems.isNotEmpty()) {
            bottomSheet = showComposeBottomSheet(
                requireActivity(), this, { SafeSheetMenuInvoker(this, 1).invoke() },
                composableLambdaInstance(-1402357186, true, ComposeLambda2(0, this)),
            )
            // Returning here keeps the safety-sheet branch below from also running.
            return
        }
        // Without menu items a safety sheet is built instead: the verify switch reads and writes
        // viewModel, the reset row appears only when a password exists, and tapping it hides the
        // sheet before navigating with SAFE_PASSWORD_RESET.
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
