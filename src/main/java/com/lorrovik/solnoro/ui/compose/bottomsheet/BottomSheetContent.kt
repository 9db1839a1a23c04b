/*
 * Shows a modal bottom sheet in the given ComposeView and returns a controller whose hide calls
 * reach a dismiss lambda that is installed once the sheet composes. Dismissing optionally animates
 * the sheet closed. It then removes the owner's lifecycle observer, detaches the view, and runs
 * afterDismiss before onDismiss. Destroying the owner triggers the same hide.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet

import android.view.ViewGroup
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.launch
import theme.ThemeSurface

/**
 * 在 [view] 中显示底部弹窗，返回用于控制弹窗的 [BottomSheetController]
 */
@OptIn(ExperimentalMaterial3Api::class)
fun showBottomSheet(
    owner: LifecycleOwner,
    view: ComposeView,
    onDismiss: () -> Unit,
    content: @Composable (SheetState, BottomSheetController) -> Unit,
): BottomSheetController {
    // Declared first so the destroy observer can refer to the controller that is built after it.
    lateinit var handle: BottomSheetController
    // 实际的关闭逻辑，在弹窗进入组合后设置
    var dismissRequest: ((Boolean, (() -> Unit)?) -> Unit)? = null
    // Set by the first dismiss and never reset, so later hide calls are ignored.
    var isDismissing = false
    val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            handle.hide()
        }
    }
    // Before the sheet composes, dismissRequest is null, so hide calls made then do nothing.
    handle = BottomSheetController { animate, afterDismiss ->
        dismissRequest?.invoke(animate, afterDismiss)
    }
    view.setContent {
        ThemeSurface {
            // 底部弹框状态
            val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            val coroutineScope = rememberCoroutineScope()
            DisposableEffect(sheetState, coroutineScope) {
                owner.lifecycle.addObserver(lifecycleObserver)
                dismissRequest = { animate, afterDismiss ->
                    if (!isDismissing) {
                        isDismissing = true
                        coroutineScope.launch {
                            if (animate) {
                                sheetState.hide()
                            }
                        }.invokeOnCompletion {
                            owner.lifecycle.removeObserver(lifecycleObserver)
                            (view.parent as? ViewGroup)?.removeView(view)
                            afterDismiss?.invoke()
                            onDismiss()
                        }
                    }
                }
                // Also removes the observer when the effect leaves composition or its keys change.
                onDispose {
                    owner.lifecycle.removeObserver(lifecycleObserver)
                }
            }
            content(sheetState, handle)
        }
    }
    return handle
}
