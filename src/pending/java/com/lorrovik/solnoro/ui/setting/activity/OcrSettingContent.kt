/*
 * Renders a column of five on/off setting rows for OCR-related options, separated by spacers. Each
 * row shows its checked state from the activity's view model and sends changes back through a
 * matching setter on that same view model. The class implements a composable function type, so an
 * instance can be passed wherever a `@Composable () -> Unit` content block is expected.
 */
package com.lorrovik.solnoro.ui.setting.activity

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.ListDivider
import resources.ResourceText

/**
 * Keeps the activity only to reach its viewModel; this class holds no state of its own.
 */
class OcrSettingContent(private val activity: OCRSettingActivity) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Column {
            // Read once per composition and used only for the checked states. The click handlers
            // look up viewModel.value again when they fire, so they act on the view model that is
            // current at click time.
            val state = activity.viewModel.value
            // A row tap and a switch change both reach the same setter. The tap negates the
            // current value and the switch passes its new value, so false becomes true either way.
            ListDivider.Item(
                title = ResourceText.getString(R.string.ocr_setting_read_ocr_text_during_search),
                subTitle = ResourceText.getString(R.string.ocr_setting_read_ocr_text_during_search_hint),
                checkedState = state.searchOcrTextState.value,
                onClickAction = {
                    activity.viewModel.value.setSearchOcrText(!activity.viewModel.value.searchOcrTextState.value)
                },
                onCheckedChange = { checked -> activity.viewModel.value.setSearchOcrText(checked) },
            )

            // Spacers sit only between rows, with none after the last one.
            ListDivider.Spacer()

            ListDivider.Item(
                title = ResourceText.getString(R.string.setting_use_ocr_for_poetic_note_recognition_title),
                subTitle = ResourceText.getString(R.string.setting_use_ocr_for_poetic_note_recognition_sub_title),
                checkedState = state.poeticNoteOcrState.value,
                onClickAction = {
                    activity.viewModel.value.setPoeticNoteOcr(!activity.viewModel.value.poeticNoteOcrState.value)
                },
                onCheckedChange = { checked -> activity.viewModel.value.setPoeticNoteOcr(checked) },
            )

            ListDivider.Spacer()

            ListDivider.Item(
                title = ResourceText.getString(2131886874),
                subTitle = ResourceText.getString(2131886873),
                checkedState = state.thirdSwitchState.value,
                onClickAction = {
                    activity.viewModel.value.setThirdSwitch(!activity.viewModel.value.thirdSwitchState.value)
                },
                onCheckedChange = { checked -> activity.viewModel.value.setThirdSwitch(checked) },
            )

            ListDivider.Spacer()

            ListDivider.Item(
                title = ResourceText.getString(2131887637),
                subTitle = ResourceText.getString(2131887636),
                checkedState = state.fourthSwitchState.value,
                onClickAction = {
                    activity.viewModel.value.setFourthSwitch(!activity.viewModel.value.fourthSwitchState.value)
                },
                onCheckedChange = { checked -> activity.viewModel.value.setFourthSwitch(checked) },
            )

            ListDivider.Spacer()

            // The last row follows the same toggle pattern, so a new row needs its own state field
            // and setter on the view model.
            ListDivider.Item(
                title = ResourceText.getString(2131887578),
                subTitle = ResourceText.getString(2131887577),
                checkedState = state.fifthSwitchState.value,
                onClickAction = {
                    activity.viewModel.value.setFifthSwitch(!activity.viewModel.value.fifthSwitchState.value)
                },
                onCheckedChange = { checked -> activity.viewModel.value.setFifthSwitch(checked) },
            )
        }
    }

}
