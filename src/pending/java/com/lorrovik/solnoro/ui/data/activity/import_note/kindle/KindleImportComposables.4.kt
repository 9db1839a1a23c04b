package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.withIndication
import com.lorrovik.solnoro.ui.compose.components.ActionButtons
import com.lorrovik.solnoro.ui.compose.theme.AppColors
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import typography.TextStyles

// Lays out the import action area of the Kindle OTG import screen: the primary
// action button, and an optional manual-action link shown when the action has one.
object KindleImportComposables {
    @Composable
    fun ImportActions(
        action: KindleImportActionType,
        weight: Float,
        showSpinner: Boolean,
        enabled: Boolean,
        onPrimary: () -> Unit,
        onSecondary: () -> Unit,
        onThird: () -> Unit,
        onFourth: () -> Unit,
        onFifth: () -> Unit,
    ) {
        // Both buttons accept clicks only while showSpinner is true and enabled is false. When
        // enabled is true they are disabled, and for IMPORT_ONLY the primary button shows its
        // loading state instead.
        val actionsEnabled = showSpinner && !enabled
        // When showSpinner is false, the semantics of the whole area are cleared, so accessibility
        // services see neither the buttons nor the placeholder.
        val contentSemanticsModifier = if (showSpinner) {
            Modifier
        } else {
            Modifier.clearAndSetSemantics {}
        }
        // Each action picks a title and one of the five callbacks. ALLOW and ALLOW_AGAIN share
        // onSecondary, and the two CHOOSE_DIRECTORY actions share onThird.
        val primaryAction = when (action) {
            KindleImportActionType.NONE -> {
                // No action: only keep a placeholder of the given height
                Spacer(modifier = contentSemanticsModifier.fillMaxWidth().height(weight.dp))
                // This returns from the composable, so no button or manual link is emitted for
                // NONE.
                return
            }
            KindleImportActionType.RETRY_WITH_MANUAL -> PrimaryAction(R.string.import_kindle_otg_retry_action, onPrimary)
            KindleImportActionType.ALLOW_WITH_MANUAL -> PrimaryAction(R.string.import_kindle_otg_allow_action, onSecondary)
            KindleImportActionType.ALLOW_AGAIN_WITH_MANUAL -> PrimaryAction(R.string.import_kindle_otg_allow_again_action, onSecondary)
            KindleImportActionType.CHOOSE_DIRECTORY_WITH_MANUAL -> PrimaryAction(R.string.import_kindle_otg_choose_action, onThird)
            KindleImportActionType.CHOOSE_DIRECTORY_AGAIN_WITH_MANUAL -> PrimaryAction(R.string.import_kindle_otg_choose_again_action, onThird)
            KindleImportActionType.IMPORT_ONLY -> PrimaryAction(R.string.import_kindle_otg_import_action, onFifth)
            // MANUAL_ONLY uses onFourth, the same callback as the manual link below, so both paths
            // start the same flow.
            KindleImportActionType.MANUAL_ONLY -> PrimaryAction(R.string.import_kindle_otg_manual_action, onFourth)
        }
        val hasManualAction = action.hasManualAction
        Column(
            modifier = contentSemanticsModifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ActionButtons.LoadingActionButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = dimensionResource(2131165707))
                    .testTag("kindle_otg_primary_action"),
                title = stringResource(primaryAction.titleRes),
                containerColor = AppColors.current().primary,
                contentColor = AppColors.current().onPrimary,
                fontSize = AppTheme.buttonTextSize,
                fontWeight = FontWeight.Medium,
                cornerRadius = dimensionResource(2131165389),
                horizontalPadding = dimensionResource(2131165416),
                enabled = actionsEnabled,
                isLoading = action == KindleImportActionType.IMPORT_ONLY && enabled,
                onClick = primaryAction.onClick,
            )
            // The link is added only when the action reports a manual action. It follows the same
            // enabled rule and minimum height as the primary button.
            if (hasManualAction) {
                Spacer(modifier = Modifier.height(dimensionResource(2131165748)))
                Box(
                    modifier = Modifier
                        .defaultMinSize(minHeight = dimensionResource(2131165707))
                        .withIndication(AppTheme.clickIndication)
                        .clickable(enabled = actionsEnabled, role = Role.Button, onClick = onFourth)
                        .testTag("kindle_otg_manual_action"),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        modifier = Modifier.padding(horizontal = dimensionResource(2131165416)),
                        text = stringResource(R.string.import_kindle_otg_manual_action),
                        color = AppColors.current().accent,
                        fontSize = AppTheme.captionTextSize,
                        fontWeight = FontWeight.Medium,
                        style = TextStyles.base(),
                    )
                }
            }
        }
    }

}

/**
 * Pairs a string resource id with its click handler. The id is resolved with stringResource during
 * composition.
 */
private data class PrimaryAction(
    val titleRes: Int,
    val onClick: () -> Unit,

    )
