/*
 * Builds a Compose screen for editing a custom API send template for one third-party app, whose id
 * initData reads from the launching intent and passes to the view model for loading. The main area
 * shows ApiSendStyleEditor. A bottom sheet lists the view model's variables; tapping a card asks
 * the view model to insert that variable, and its button flips the variable's checked flag. The
 * view model holds the shared state: its toast id, save counter and modified flag drive the
 * effects and the back handling. Back first collapses an open sheet, then asks whether to save
 * before leaving, and a successful save closes the activity.
 */
package com.lorrovik.solnoro.ui.setting.activity

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.List
import androidx.compose.material.icons.rounded.KeyboardArrowUp
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.ui3.BaseActivity
import com.lorrovik.common.model.vo.ApiSendVariable
import com.lorrovik.solnoro.helper.ComposeHelper
import com.lorrovik.solnoro.ui.compose.components.CommonAlertDialog
import com.lorrovik.solnoro.ui.compose.components.CommonDivider
import com.lorrovik.solnoro.ui.compose.components.SmallButton
import com.lorrovik.solnoro.viewmodel.setting.CustomApiSendStyleViewModel
import kotlinx.coroutines.launch
import theme.ShapeSize
import com.lorrovik.solnoro.ui.compose.theme.appColors
import util.ResUtils as ResourceHelper

/**
 * 自定义接口模板样式.
 */
@OptIn(ExperimentalMaterialApi::class)
class CustomApiSendStyleActivity : BaseActivity() {

    /**
     * Created on first access through ViewModelProvider scoped to this activity, so every
     * recomposition reads the same instance.
     */
    val viewModel: CustomApiSendStyleViewModel by lazy {
        ViewModelProvider(this)[CustomApiSendStyleViewModel::class.java]
    }

    /**
     * Small bordered chip showing the variable's type; includeFontPadding is off so the 3dp
     * vertical padding alone sets the chip's height.
     */
    @Composable
    fun VariableTypeTag(type: String) {
        val shape = ComposeHelper.getShape(ShapeSize.Small)
        Text(
            text = type,
            modifier = Modifier
                .border(1.dp, ResourceHelper.getColor(2131100295), shape)
                .padding(horizontal = 4.dp, vertical = 3.dp),
            color = ResourceHelper.getColor(2131100296),
            fontSize = 10.sp,
            fontWeight = FontWeight.Medium,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
        )
    }

    /**
     * Card for one variable. Tapping anywhere on it calls insertVariable, while the optional
     * action button toggles a local checked copy and reports the change through
     * updateVariableChecked.
     */
    @Composable
    fun ApiSendVariableItem(variable: ApiSendVariable) {
        val examples = variable.examples
        // Seeded once from variable.checked and remembered per item, so later changes to the
        // variable object do not reset it; the button's onClick keeps the two in step.
        val checked = remember { mutableStateOf(variable.checked) }
        // Fades the examples when checked: toggling from unchecked animates alpha from 1.0 down to
        // 0.1, and the next tap animates it back.
        val alpha by animateFloatAsState(
            targetValue = if (checked.value) 0.1f else 1.0f,
            label = ""
        )
        // Modifier order matters: the first padding lies outside both the click area and the
        // border, and the second lies inside them, so the whole bordered box responds to taps.
        Column(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .clickable { viewModel.insertVariable(variable) }
                .border(1.dp, ResourceHelper.getColor(2131099866), ComposeHelper.getShape(ShapeSize.Small))
                .padding(horizontal = 18.dp, vertical = 12.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = variable.name,
                            color = ResourceHelper.getColor(2131100757),
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold
                        )
                        Spacer(modifier = Modifier.width(6.dp))
                        VariableTypeTag(type = variable.type)
                    }
                    Text(
                        text = variable.description,
                        color = appColors().secondaryText,
                        fontSize = 14.sp,
                        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                    )
                }
                // Weight takes up the free space and pushes the action button to the right edge of
                // the row.
                Spacer(modifier = Modifier.weight(1f))
                // The button exists only for variables whose actionVisible is set; other variables
                // cannot be toggled from this card.
                if (variable.actionVisible) {
                    // The label follows the local checked value, so it changes in the same
                    // recomposition as the toggle.
                    val buttonText = if (checked.value) {
                        ResourceHelper.getString(2131887186)
                    } else {
                        ResourceHelper.getString(2131888943)
                    }
                    // The local state is flipped first and its new value is then passed on, so the
                    // view model receives the state after the tap.
                    SmallButton(
                        text = buttonText,
                        onClick = {
                            checked.value = !checked.value
                            viewModel.updateVariableChecked(variable, checked.value)
                        }
                    )
                }
            }
            Spacer(modifier = Modifier.height(12.dp))
            CommonDivider()
            Spacer(modifier = Modifier.height(12.dp))
            // A single example is shown as plain text. Any other count, including zero, takes the
            // list branch, which draws nothing when there are no examples.
            if (examples.size == 1) {
                Text(
                    text = examples.first(),
                    modifier = Modifier.alpha(alpha),
                    color = appColors().primaryText,
                    fontSize = 14.sp,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                )
            } else {
                Column(modifier = Modifier.alpha(alpha)) {
                    // Each example gets a list icon. Between two examples the code draws a gap, a
                    // divider and another gap. With three examples, gaps come before items 1 and
                    // 2, and dividers follow items 0 and 1.
                    examples.forEachIndexed { index, example ->
                        if (index != 0) {
                            Spacer(modifier = Modifier.height(12.dp))
                        }
                        Row(
                            modifier = Modifier.padding(horizontal = 12.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                imageVector = Icons.AutoMirrored.Rounded.List,
                                contentDescription = "",
                                modifier = Modifier.size(18.dp),
                                tint = ResourceHelper.getColor(2131100098)
                            )
                            Spacer(modifier = Modifier.width(12.dp))
                            Text(
                                text = example,
                                color = appColors().primaryText,
                                fontSize = 14.sp,
                                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                            )
                        }
                        // 最后一项下方不再绘制分割线
                        if (index < examples.size - 1) {
                            Spacer(modifier = Modifier.height(12.dp))
                            CommonDivider()
                        }
                    }
                }
            }
        }
    }

    /**
     * Sheet content: a header row at least 56dp tall, matching sheetPeekHeight so only the header
     * shows while collapsed, followed by a lazy list of variable cards.
     */
    @Composable
    fun ApiSendVariableSheet(
        apiSendVariableList: List<ApiSendVariable>,
        scaffoldState: BottomSheetScaffoldState,
        onClick: () -> Unit
    ) {
        // The arrow turns 180 degrees while the sheet is expanded, so the up arrow then points
        // down.
        val rotation by animateFloatAsState(
            targetValue = if (scaffoldState.bottomSheetState.isExpanded) 180f else 0f,
            label = ""
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 56.dp)
                .padding(horizontal = 18.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = ResourceHelper.getString(2131889198),
                color = appColors().primaryText,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )
            Spacer(modifier = Modifier.weight(1f))
            // Toggling is left to the caller, which owns the coroutine scope the suspending expand
            // and collapse calls need.
            IconButton(onClick = { onClick() }) {
                Icon(
                    imageVector = Icons.Rounded.KeyboardArrowUp,
                    contentDescription = null,
                    modifier = Modifier.rotate(rotation)
                )
            }
        }
        LazyColumn {
            // No key is given, so each card's remembered checked state is tied to its position in
            // the list.
            items(apiSendVariableList) { variable ->
                ApiSendVariableItem(variable)
            }
        }
    }

    @Composable
    fun CustomApiSendStyleScreen() {
        val showExitDialog = remember { mutableStateOf(false) }
        val scaffoldState = rememberBottomSheetScaffoldState()
        val scope = rememberCoroutineScope()
        // Runs again whenever the toast resource id changes. A null id shows nothing, and setting
        // the same id again does not run the effect.
        LaunchedEffect(viewModel.toastMessageResId) {
            viewModel.toastMessageResId?.let {
                Toast.makeText(this@CustomApiSendStyleActivity, it, Toast.LENGTH_SHORT).show()
            }
        }
        // Runs on every change of the counter. A value of 0 does not finish, and any positive
        // value after a save closes the screen.
        LaunchedEffect(viewModel.saveSuccessCount.intValue) {
            if (viewModel.saveSuccessCount.intValue > 0) {
                finish()
            }
        }
        // 有未保存的修改或底部面板展开时拦截返回键
        BackHandler(enabled = viewModel.isModified.value || scaffoldState.bottomSheetState.isExpanded) {
            // An expanded sheet is collapsed first, so back with the sheet open never opens the
            // dialog. The dialog appears only when the sheet is collapsed and there are unsaved
            // edits; with neither, the handler is disabled and back leaves normally.
            if (scaffoldState.bottomSheetState.isExpanded) {
                scope.launch { scaffoldState.bottomSheetState.collapse() }
            } else {
                showExitDialog.value = true
            }
        }
        // The positive choice saves and relies on the saveSuccessCount effect to finish; the
        // negative choice leaves without saving.
        if (showExitDialog.value) {
            ExitConfirmDialog(
                onDismissRequest = { showExitDialog.value = false },
                onPositiveButtonClick = {
                    showExitDialog.value = false
                    viewModel.save()
                },
                onNegativeButtonClick = {
                    showExitDialog.value = false
                    finish()
                }
            )
        }
        // Drag gestures are off, so the sheet moves only through the header button and the back
        // handler.
        BottomSheetScaffold(
            sheetContent = {
                ApiSendVariableSheet(
                    apiSendVariableList = viewModel.apiSendVariableList,
                    scaffoldState = scaffoldState,
                    onClick = {
                        scope.launch {
                            if (scaffoldState.bottomSheetState.isExpanded) {
                                scaffoldState.bottomSheetState.collapse()
                            } else {
                                scaffoldState.bottomSheetState.expand()
                            }
                        }
                    }
                )
            },
            scaffoldState = scaffoldState,
            sheetGesturesEnabled = false,
            sheetBackgroundColor = ResourceHelper.getColor(2131099865),
            sheetPeekHeight = 56.dp,
            backgroundColor = appColors().background
        ) { paddingValues ->
            ApiSendStyleEditor(
                viewModel = viewModel,
                modifier = Modifier.padding(paddingValues)
            )
        }
    }

    @Composable
    fun ExitConfirmDialog(
        onDismissRequest: () -> Unit,
        onPositiveButtonClick: () -> Unit,
        onNegativeButtonClick: () -> Unit
    ) {
        // Texts come from the activity's getString rather than ResourceHelper; the negative button
        // uses the platform's cancel string.
        val title = getString(2131887653)
        val message = getString(2131888855)
        val positiveButtonText = getString(2131887710)
        CommonAlertDialog(
            onDismissRequest = { onDismissRequest() },
            title = title,
            message = message,
            onPositiveButtonClick = onPositiveButtonClick,
            positiveButtonText = positiveButtonText,
            positiveButtonColor = ResourceHelper.getColor(2131100764),
            onNegativeButtonClick = onNegativeButtonClick,
            negativeButton = {
                Text(text = getString(android.R.string.cancel))
            }
        )
    }

    /**
     * Reads the app id from the intent, using 0 when the extra is missing. The load runs in the
     * view model's scope and receives the id as an argument; the id is also stored on the view
     * model's threePartyApp field.
     */
    override fun initData() {
        val viewModel = this.viewModel
        val threePartyApp = intent.getIntExtra("ARG_THREE_PARTY_APP", 0)
        viewModel.viewModelScope.launch {
            viewModel.loadApiSendStyle(threePartyApp)
        }
        viewModel.threePartyApp = threePartyApp
    }

    /**
     * BaseActivity's content hook; it renders the whole screen.
     */
    @Composable
    override fun Content() {
        CustomApiSendStyleScreen()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
