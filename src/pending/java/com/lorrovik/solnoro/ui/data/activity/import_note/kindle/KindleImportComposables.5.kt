package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import theme.SectionTitle
import theme.TextSize
import typography.AppTypography

/**
 * Shows the five-step Kindle connection guide. Only the alert step depends on the vendor, and only
 * that step offers an action, which opens system settings.
 */
@Composable
fun VendorGuideSection(
  vendorGuide: RomVendor,
  onOpenSystemSettings: () -> Unit,
  modifier: Modifier,
) {
  // List order is the display order. Step numbers and the last-step flag come from each step's
  // position, so reordering here renumbers the guide.
  val steps = listOf(
    ConnectionGuideStep(
      title = stringResource(R.string.module_data_kindle_guide_usb_title),
      detail = stringResource(R.string.module_data_kindle_guide_usb_detail),
      actionLabel = null,
      onAction = null,
    ),
    ConnectionGuideStep(
      title = stringResource(R.string.module_data_kindle_guide_alert_title),
      detail = stringResource(
        when (vendorGuide) {
          // The when is used as a value, so it must cover every RomVendor; adding a vendor will
          // not compile until it gets its own alert text here.
          RomVendor.HUAWEI_HONOR -> R.string.module_data_kindle_guide_alert_detail_huawei_honor
          RomVendor.OPPO -> R.string.module_data_kindle_guide_alert_detail_oppo
          RomVendor.VIVO -> R.string.module_data_kindle_guide_alert_detail_vivo
          RomVendor.XIAOMI -> R.string.module_data_kindle_guide_alert_detail_xiaomi
          RomVendor.DEFAULT -> R.string.module_data_kindle_guide_alert_detail_default
        }
      ),
      actionLabel = stringResource(R.string.module_data_kindle_guide_alert_action),
      onAction = onOpenSystemSettings,
    ),
    ConnectionGuideStep(
      title = stringResource(R.string.module_data_kindle_guide_charge_title),
      detail = stringResource(R.string.module_data_kindle_guide_charge_detail),
      actionLabel = null,
      onAction = null,
    ),
    ConnectionGuideStep(
      title = stringResource(R.string.module_data_kindle_guide_web_title),
      detail = stringResource(R.string.module_data_kindle_guide_web_detail),
      actionLabel = null,
      onAction = null,
    ),
    ConnectionGuideStep(
      title = stringResource(R.string.module_data_kindle_guide_scan_title),
      detail = stringResource(R.string.module_data_kindle_guide_scan_detail),
      actionLabel = null,
      onAction = null,
    ),
  )
  // UI tests find the guide section by this tag, so renaming it breaks them.
  Column(modifier = modifier.testTag("kindle_otg_guide_section")) {
    // Marked as a heading so screen readers can jump to the guide.
    Text(
      text = stringResource(R.string.module_data_kindle_otg_guide_title),
      color = AppTheme.colors().titleText,
      fontSize = TextSize.SectionTitle,
      fontWeight = FontWeight.Medium,
      style = AppTypography.sectionTitle(),
      modifier = Modifier
        .fillMaxWidth()
        .semantics { heading() }
        .padding(
          horizontal = dimensionResource(R.dimen.module_data_kindle_guide_padding_horizontal),
          vertical = dimensionResource(R.dimen.module_data_kindle_guide_padding_vertical),
        ),
    )
    Column(
      modifier = Modifier.padding(
        start = dimensionResource(R.dimen.module_data_kindle_guide_padding_horizontal),
        end = dimensionResource(R.dimen.module_data_kindle_guide_padding_horizontal),
        bottom = dimensionResource(R.dimen.module_data_kindle_guide_padding_horizontal),
      ),
    ) {
      // With five steps, stepCount is 5 and only index 4, shown as step 5, gets isLast.
      steps.forEachIndexed { index, step ->
        // Steps are numbered from 1 for display
        OtgGuideStep(
          step = step,
          index = index + 1,
          stepCount = steps.size,
          isLast = index == steps.lastIndex,
        )
      }
    }
  }
}
