/*
 * Returns a coroutine block that keeps the COS configuration dialog in step with the edit state. A
 * null state dismisses and forgets the dialog held in activity.loadingDialog. A non-null state
 * builds and shows a new dialog unless one is already visible. The four input fields are bound
 * through CosTextChangeHandler and CosConfigClearAction, so typing writes straight into the state.
 * The dialog's reference is stored so that the next null state can close it.
 */
package com.lorrovik.solnoro.ui.setting.activity

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onShow
import com.afollestad.materialdialogs.customview.customView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.lorrovik.solnoro.ui.ComposeSceneLambda
import com.lorrovik.solnoro.ui.search.compose.LambdaDispatcher
import com.lorrovik.solnoro.viewmodel.setting.CosConfigState
import kotlinx.coroutines.CoroutineScope

/**
 * @desc : 根据编辑状态显示或关闭腾讯云存储配置对话框
 */
fun CosEditDialogAction(
    editDialogState: CosConfigState?,
    activity: CosConfigActivity
): suspend CoroutineScope.() -> Unit = {
    if (editDialogState == null) {
        // The field is cleared before dismissing, so it ends up null even when the dialog was
        // already hidden.
        activity.loadingDialog?.let {
            activity.loadingDialog = null
            if (it.isShowing) {
                it.dismiss()
            }
        }
    } else {
        // A stored dialog that is no longer showing is replaced by a new one, and the reference is
        // overwritten at the end.
        val dialog: Dialog? = activity.loadingDialog
        // 对话框已在显示时不重复创建
        if (dialog == null || !dialog.isShowing) {
            val dialogView: View =
                LayoutInflater.from(activity)
                    .inflate(com.lorrovik.solnoro.R.layout.dialog_cos_config, null, false)
            val etSecretId = dialogView.findViewById<TextInputEditText>(com.lorrovik.solnoro.R.id.et_secret_id)
            val tilSecretId =
                dialogView.findViewById<TextInputLayout>(com.lorrovik.solnoro.R.id.til_secret_id)
            val etSecretKey =
                dialogView.findViewById<TextInputEditText>(com.lorrovik.solnoro.R.id.et_secret_key)
            val tilSecretKey =
                dialogView.findViewById<TextInputLayout>(com.lorrovik.solnoro.R.id.til_secret_key)
            val etBucket = dialogView.findViewById<TextInputEditText>(com.lorrovik.solnoro.R.id.et_bucket)
            val tilBucket = dialogView.findViewById<TextInputLayout>(com.lorrovik.solnoro.R.id.til_bucket)
            val etRegion = dialogView.findViewById<TextInputEditText>(com.lorrovik.solnoro.R.id.et_region)
            val tilRegion = dialogView.findViewById<TextInputLayout>(com.lorrovik.solnoro.R.id.til_region)

            // Text codes map as traced in CosTextChangeHandler: 3 writes secretId, 0 secretKey, 1
            // bucket and 2 region. Each field's initial text comes from the current state value.
            CosConfigActivity.bindInputField(
                inputView = etSecretId,
                inputLayout = tilSecretId,
                initialValue = editDialogState.secretId.value,
                onTextChanged = CosTextChangeHandler(editDialogState, 3),
                onClearClick = CosConfigClearAction(editDialogState, 0),
            )
            CosConfigActivity.bindInputField(
                inputView = etSecretKey,
                inputLayout = tilSecretKey,
                initialValue = editDialogState.secretKey.value,
                onTextChanged = CosTextChangeHandler(editDialogState, 0),
                onClearClick = CosConfigClearAction(editDialogState, 1),
            )
            CosConfigActivity.bindInputField(
                inputView = etBucket,
                inputLayout = tilBucket,
                initialValue = editDialogState.bucket.value,
                onTextChanged = CosTextChangeHandler(editDialogState, 1),
                onClearClick = CosConfigClearAction(editDialogState, 2),
            )
            CosConfigActivity.bindInputField(
                inputView = etRegion,
                inputLayout = tilRegion,
                initialValue = editDialogState.region.value,
                onTextChanged = CosTextChangeHandler(editDialogState, 2),
                onClearClick = CosConfigClearAction(editDialogState, 3),
            )

            val materialDialog = MaterialDialog(activity)
            materialDialog.title(text = activity.getString(com.lorrovik.solnoro.R.string.text_config))
            materialDialog.customView(
                view = dialogView,
                scrollable = false,
                horizontalPadding = true
            )
            // Buttons do not close the dialog themselves, and cancelable(false) is set below.
            // Together these mean it closes only when a handler dismisses it or when a null state
            // reaches this block.
            materialDialog.noAutoDismiss()
            // The confirm handler receives the state and all four input layouts.
            materialDialog.positiveButton(
                text = activity.getString(2131887406),
                click = ComposeSceneLambda(
                    activity,
                    editDialogState,
                    tilSecretId,
                    tilSecretKey,
                    tilBucket,
                    tilRegion,
                    8
                ) as (MaterialDialog) -> Unit
            )
            materialDialog.negativeButton(
                text = activity.getString(com.lorrovik.solnoro.R.string.cancel),
                click = LambdaDispatcher(5) as (MaterialDialog) -> Unit
            )
            materialDialog.neutralButton(
                text = activity.getString(com.lorrovik.solnoro.R.string.text_restore_default),
                click = CosConfigClickHandler(activity, 1)
            )
            // The dismiss listener receives the same state object that the fields write to.
            materialDialog.setOnDismissListener(CosConfigDismissListener(activity, editDialogState))
            // Once the dialog is shown, the else branch of CosConfigClickHandler paints the
            // neutral button with the primary color.
            materialDialog.onShow(CosConfigClickHandler(activity, 2))
            materialDialog.cancelable(false)
            materialDialog.show()
            // The dialog is kept so that a repeated non-null state skips rebuilding and a null
            // state can dismiss it.
            activity.loadingDialog = materialDialog
        }
    }
}
