/*
 * Hosts a Compose screen that loads WeRead import batches into RepositoryViewModel and lets the
 * user import them batch by batch. onCreate starts loadBooks once, guarded by the view model's
 * isWorking flag. Content then reads importSettings (books, loadState, the dialog state, the
 * dialog host and the toast stream) and stacks a top bar, an overall progress card, the batch list
 * and a bottom info panel. Each batch card shows a button styled from its ImportStatus, and a tap
 * launches batchImport in the view model scope, so the view model holds all shared state and the
 * composables only read it and send taps back.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.weread

import androidx.activity.viewModels
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui3.BaseActivity
import com.lorrovik.solnoro.viewmodel.data.BaseViewModelData
import com.lorrovik.solnoro.viewmodel.data.RepositoryViewModel
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.lorrovik.common.model.vo.WeReadImportBatch
import com.lorrovik.common.model.vo.WeReadImportBatch as WeReadNoteBookCover
import com.lorrovik.solnoro.viewmodel.data.batchImport
import com.lorrovik.solnoro.viewmodel.data.loadBooks
import app.ui3.BaseActivity as BaseComposeActivity
import modifiers.cardBorder
import util.ResUtils.getColor as colorRes
import util.ResUtils.getString as stringRes
import com.lorrovik.solnoro.helper.ShapeHelper.roundedShape
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import typography.defaultTextStyle
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import com.lorrovik.common.model.vo.BookListModel
import com.lorrovik.common.model.vo.FailedState
import com.lorrovik.solnoro.ui.compose.components.IdleState
import com.lorrovik.common.model.vo.NotStartedState
import com.lorrovik.common.model.vo.ErrorState
import com.lorrovik.solnoro.R
import com.lorrovik.common.model.vo.ImportStatus
import res.ComposeStrings
import util.ResUtils as ThemeUtils
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import com.lorrovik.common.model.vo.BookListModel as ImportCompleted
import androidx.compose.ui.res.painterResource as painterOf
import util.ResUtils.getString as formattedStringOf
import util.ResUtils.getString as stringOf
import theme.cornerSize
import typography.defaultTextStyle as baseTextStyle
import util.ResUtils.getColor as colorOf
import util.ResUtils.getDimen as dimenOf
import util.ResUtils.sp as textSp
import modifier.themedBorder
import widget.HorizontalSpacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import util.ResUtils.getColor as colorRes
import com.lorrovik.solnoro.helper.rowSpacing
import com.lorrovik.solnoro.ui.compose.components.LineDivider
import android.os.Bundle
import android.widget.Toast
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewModelScope
import com.lorrovik.solnoro.ui.compose.components.TopBar as AppTopBar
import com.lorrovik.solnoro.helper.ModifierHelper
import com.lorrovik.solnoro.ui.compose.components.MessageDialog
import com.lorrovik.solnoro.ui.compose.model.MessageDialogState
import kotlinx.coroutines.launch
import util.ResUtils as ResourceUtils
import app.network2.StringResources
import com.lorrovik.solnoro.ui.compose.theme.FontSizes as TextSizes

/**
 * Activity whose composables all read from the same activity-scoped view model, so a configuration
 * change keeps the loaded batches and any import in progress.
 */
class WeReadBatchImportActivity : BaseActivity() {

    /**
     * The viewModels delegate creates this lazily on first access and ties it to the activity, so
     * a recreated activity gets back the same instance with its isWorking flag and loaded batches.
     */
    val viewModel by viewModels<RepositoryViewModel>()


    /**
     * Wraps the batch list in a Box and a Crossfade keyed on the load state. The lambda ignores
     * its crossfade argument and always renders BookActionMenuContent with the list, this activity
     * and onImport, with scanLoading fixed at false. A change of state still triggers a crossfade
     * between two renderings of the same content.
     */
    @Composable
    fun WeReadImportContent(
        modifier: Modifier,
        state: BaseViewModelData,
        importList: List<WeReadNoteBookCover>,
        onImport: (WeReadNoteBookCover) -> Unit,
    ) {
        Box(modifier = modifier) {
            // The incoming BaseViewModelData instance is the crossfade key, so a state that is not
            // equal to the previous one starts the fade even though the shown content does not
            // depend on it.
            Crossfade(targetState = state) {
                BookActionMenuContent(
                    importList,
                    this@WeReadBatchImportActivity,
                    onImport,
                    scanLoading = false
                )

            }
        }
    }




    /**
     * Card for one import batch: its summary texts on the left and the import button on the right.
     * Tapping the card calls [onClick] only while the batch is enabled.
     */
    @Composable
    fun ImportItem(
        data: WeReadImportBatch,
        onClick: (item: WeReadImportBatch) -> Unit,
    ) {
        // Modifier order matters: clip comes before clickable so the touch ripple is cut to the
        // rounded corners, and padding comes last so both the tap area and the background cover
        // the whole card. With isEnable false the card ignores taps entirely.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(roundedShape(AppTheme.cornerRadius))
                .cardBorder(roundedShape(AppTheme.cornerRadius))
                .clickable(enabled = data.isEnable) { onClick(data) }
                .background(colorRes(2131099865), RectangleShape)
                .padding(horizontal = 12.dp, vertical = 18.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight makes the texts take all width the button leaves over, so long summaries
            // wrap instead of pushing the button off the card.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = stringRes(2131886162, data.bookIds),
                    color = colorRes(2131100757),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    style = defaultTextStyle()
                )
                // Fixed 6dp gap between the title line, which formats data.bookIds, and the range
                // line, which formats data.start and data.end.
                Spacer(modifier = Modifier.height(6.dp))
                Text(
                    text = stringRes(2131886165, data.start, data.end),
                    color = colorRes(2131100764),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    style = defaultTextStyle()
                )
            }
            // The button has no click handler of its own, so a tap on it reaches the card's
            // clickable. Its look follows data.status, and isEnable only decides between the
            // selected and unselected colors.
            RenderImportButton(
                item = data.status,
                isSelected = data.isEnable,
            )
        }
    }



    /**
     * 根据书籍的导入状态和选中状态渲染右侧操作按钮
     */
    @Composable
    fun RenderImportButton(item: ImportStatus, isSelected: Boolean) {
        // Statuses are told apart by type. BookListModel marks a finished import, and ErrorState
        // is the one that draws the spinner with a message.
        val isBookImported = item is BookListModel
        // The flag is named isNotStarted, but it is true only for ErrorState, which the when below
        // renders as a spinner followed by item.message.
        val isNotStarted = item is ErrorState
        val isImportFailed = item is FailedState
        // 按优先级确定按钮状态：已导入 > 导入中 > 导入失败 > 已选中 > 未选中
        val buttonBg by animateColorAsState(
            targetValue = when {
                // Checks run top to bottom, so the status wins over selection. For example, a
                // FailedState batch with isSelected true still gets the faint failed tint at alpha
                // 0.1, not the selected color. animateColorAsState fades between these targets
                // whenever the status changes.
                isBookImported -> Color.Transparent
                isNotStarted -> ThemeUtils.color(R.color.card_background)
                isImportFailed -> ThemeUtils.color(R.color.wechat_text_color_light).copy(alpha = 0.1f)

                isSelected -> ThemeUtils.color(R.color.xm_interface_theme_color_second)
                else -> ThemeUtils.color(R.color.import_button_unselected_background)
            },
            label = "ButtonBackground"
        )
        // Only the ErrorState and FailedState cases get a 1dp outline. Every other case returns
        // null, which the modifier chain below turns into no border.
        val buttonBorderModifier = when {
            isNotStarted -> BorderStroke(
                width = 1.dp,
                color = ThemeUtils.color(R.color.card_line)
            )

            isImportFailed -> BorderStroke(
                1.dp,
                ThemeUtils.color(R.color.wechat_text_color_light).copy(alpha = 0.5f)
            )

            else -> null
        }
        // Same priority order as the background, so text and icon tint always match the chosen
        // background case.
        val buttonTextColor = when {
            isBookImported -> ThemeUtils.color(R.color.xm_interface_theme_color)
            isNotStarted -> ThemeUtils.color(R.color.text_color_black)
            isImportFailed -> ThemeUtils.color(R.color.wechat_text_color_light)
            isSelected -> {
                ThemeUtils.color(R.color.theme_icon_default)
            }

            else -> ThemeUtils.color(R.color.import_button_unselected_text)
        }

        // The pill is 32dp high, and clip(CircleShape) makes its ends round. animateContentSize
        // smooths the width change when the content switches, for example from the spinner and
        // message to the single reading icon.
        val buttonBase = Modifier
            .height(32.dp)
            .clip(CircleShape)
            .then(
                if (buttonBorderModifier != null) Modifier.border(buttonBorderModifier, CircleShape)
                else Modifier
            )
            .background(buttonBg)
            .padding(horizontal = 12.dp)
            .animateContentSize()

        Box(
            modifier = buttonBase,
            contentAlignment = Alignment.Center
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Content follows the exact status: ErrorState shows a 16dp spinner and its
                // message, FailedState shows a repeat icon with a try-again label, and
                // BookListModel shows only a 20dp reading icon. A status that matches no branch
                // leaves the pill empty, with only its height and padding.
                when (item) {
                    is ErrorState -> {
                        //渲染导入进度
                        CircularProgressIndicator(
                            modifier = Modifier.size(16.dp),
                            color = ThemeUtils.color(R.color.text_color_black),
                            strokeWidth = 2.dp,
                            strokeCap = StrokeCap.Round
                        )
                        Spacer(modifier = Modifier.width(6.dp))
                        Text(
                            text = item.message,
                            color = buttonTextColor,
                            fontSize = ThemeUtils.sp(12),
                            fontWeight = FontWeight.Medium
                        )
                    }

                    is FailedState -> {
                        //渲染导入失败
                        Icon(
                            painter = painterResource(R.drawable.ic_repeat),
                            contentDescription = "",
                            modifier = Modifier.size(14.dp),
                            tint = buttonTextColor
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(
                            text = ComposeStrings.text(R.string.text_try_again),
                            color = buttonTextColor,
                            fontSize = ThemeUtils.sp(12),
                            fontWeight = FontWeight.Medium
                        )
                    }

                    is BookListModel -> {
                        Icon(
                            painter = painterResource(R.drawable.ic_reading),
                            contentDescription = ComposeStrings.text(R.string.has_been_imported),
                            modifier = Modifier.size(20.dp),
                            tint = buttonTextColor
                        )
                    }

                    // Matched by equality against the notStarted value, not by type, and it is the
                    // only case that shows the plain import label.
                    NotStartedState.notStarted -> {
                        //常规状态渲染
                        Text(
                            text = ComposeStrings.text(R.string.import_str),
                            color = buttonTextColor,
                            fontSize = ThemeUtils.sp(12),
                            fontWeight = FontWeight.Medium
                        )
                    }
                }
            }
        }

    }



    /**
     * Card with the overall import progress: the total number of entries, the animated
     * share of entries in completed batches and the number of batches.
     */
    @Composable
    fun BatchImportProgressCard(modifier: Modifier, batchList: List<WeReadImportBatch>) {
        // Progress counts entries, not batches. Each batch weighs as much as its bookIds list is
        // long.
        val total = batchList.sumOf { it.bookIds.size }
        // ImportCompleted is an alias for BookListModel, so only batches whose status is that type
        // count as done.
        val completed = batchList.filter { it.status is ImportCompleted }.sumOf { it.bookIds.size }
        // With batches of 100, 100 and 50 entries and the first two completed, progress is 200 /
        // 250 = 0.8. An empty list gives total 0, and the guard returns 0f instead of dividing by
        // zero.
        val progress = if (total > 0) completed.toFloat() / total else 0f
        // Both the percentage text and the bar read this animated value, so they move together
        // toward the new target after each batch finishes.
        val animatedProgress by animateFloatAsState(
            targetValue = progress,
            animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec,
            label = "ProgressAnimation",
        )

        Column(
            modifier = modifier
                .clip(roundedShape(AppTheme.cornerSize))
                .themedBorder(roundedShape(AppTheme.cornerSize))
                .background(colorOf(2131099865))
                .padding(18.dp),
            verticalArrangement = Arrangement.spacedBy(dimenOf(2131165483)),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterOf(2131231001),
                    contentDescription = "",
                    modifier = Modifier
                        .size(dimenOf(2131165686))
                        .clip(CircleShape)
                        .background(colorOf(2131100701))
                        .padding(dimenOf(2131165748)),
                    tint = colorOf(2131100698),
                )
                HorizontalSpacer(widthRes = 2131166161, modifier = Modifier)
                Column(verticalArrangement = Arrangement.spacedBy(dimenOf(2131165619))) {
                    Text(
                        text = stringOf(2131886667),
                        color = colorOf(2131100764),
                        fontSize = textSp(16),
                        fontWeight = FontWeight.Bold,
                        style = baseTextStyle(),
                    )
                    Row {
                        // Recomputes the same sum as total, the number of entries across all
                        // batches, and shows it next to a unit string on a shared baseline.
                        Text(
                            text = batchList.sumOf { it.bookIds.size }.toString(),
                            modifier = Modifier.alignByBaseline(),
                            color = colorOf(2131100757),
                            fontSize = textSp(18),
                            fontWeight = FontWeight.Bold,
                            style = baseTextStyle(),
                        )
                        Text(
                            text = stringOf(2131889595),
                            modifier = Modifier.alignByBaseline(),
                            color = colorOf(2131100764),
                            fontSize = textSp(12),
                            style = baseTextStyle(),
                        )
                    }
                }
                Spacer(modifier = Modifier.weight(1f))
                Column(
                    verticalArrangement = Arrangement.spacedBy(dimenOf(2131165619)),
                    horizontalAlignment = Alignment.End,
                ) {
                    Text(
                        text = stringOf(2131886209),
                        color = colorOf(2131100764),
                        fontSize = textSp(16),
                        fontWeight = FontWeight.Bold,
                        style = baseTextStyle(),
                    )
                    // The fraction is scaled to a percent and truncated by toInt. An animated
                    // value of 0.799, for example, shows as 79%.
                    Text(
                        text = "${(animatedProgress * 100).toInt()}%",
                        color = colorOf(2131099844),
                        fontSize = textSp(18),
                        fontWeight = FontWeight.Bold,
                        style = baseTextStyle(),
                    )
                }
            }
            Column(verticalArrangement = Arrangement.spacedBy(dimenOf(2131165722))) {
                // The lambda form reads animatedProgress at draw time, and the empty
                // drawStopIndicator means no end marker is drawn on the track.
                LinearProgressIndicator(
                    progress = { animatedProgress },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(16.dp),
                    color = colorOf(2131099844),
                    trackColor = colorOf(2131100621),
                    strokeCap = StrokeCap.Round,
                    drawStopIndicator = {},
                )
                // The footer formats the number of batches, not entries, so three batches of any
                // size pass 3.
                Text(
                    text = formattedStringOf(2131886161, batchList.size),
                    color = colorOf(2131100764),
                    fontSize = textSp(14),
                    style = baseTextStyle(),
                )
            }
        }
    }

  // Bottom panel: a thin divider above two icon + text rows.
  @Composable
  fun ImportRoute(modifier: Modifier) {
    Column(modifier = modifier) {
      // A 0.5dp line separates the panel from the scrolling content above it.
      LineDivider(0.5.dp, colorRes(2131100670))
      Column(
        modifier = Modifier
          .fillMaxWidth()
          .background(colorRes(2131100671))
          .navigationBarsPadding()
          .padding(18.dp, 18.dp)
      ) {
        Row(
          modifier = Modifier.fillMaxWidth(),
          verticalAlignment = Alignment.CenterVertically
        ) {
          Icon(
            painter = painterResource(2131231170),
            contentDescription = "",
            modifier = Modifier.size(20.dp),
            tint = colorRes(2131100672)
          )
          Spacer(Modifier.width(12.dp))
          Text(
            text = stringResource(2131889630),
            modifier = Modifier.weight(1f),
            color = colorRes(2131100674),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
          )
        }
        // The second row gets its spacing from rowSpacing, not from an explicit Spacer between the
        // rows.
        Row(
          modifier = rowSpacing(Modifier, 6, Modifier, 1f),
          verticalAlignment = Alignment.CenterVertically
        ) {
          // Color.Unspecified leaves the drawable's own colors untouched, while the first row's
          // icon is tinted.
          Icon(
            painter = painterResource(2131231170),
            contentDescription = "",
            modifier = Modifier.size(20.dp),
            tint = Color.Unspecified
          )
          Spacer(Modifier.width(12.dp))
          // The line height is 12sp × 1.5 = 18sp, so a wrapped explanation stays readable at the
          // small font size.
          Text(
            text = stringResource(2131886160),
            modifier = Modifier.weight(1f),
            color = colorRes(2131100674),
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 12.sp * 1.5f,
            style = defaultTextStyle()
          )
        }
      }
    }
  }

    // Compose content of the WeRead batch import screen and the start of the import.

    @Composable
    override fun Content() {
        // Captured during composition so the toast collector below can use it inside its
        // coroutine.
        val context = LocalContext.current
        // The host is attached to this activity inside an effect keyed on the host itself, so a
        // new host instance is attached again while recomposition alone does nothing.
        val dialogHost = viewModel.importSettings.dialogHost()
        LaunchedEffect(dialogHost) {
            dialogHost.attach(this@WeReadBatchImportActivity)
        }
        // Keyed on Unit, the collector starts once when Content enters composition and stays
        // active until it leaves. Each message then becomes a short toast.
        LaunchedEffect(Unit) {
            viewModel.importSettings.toastMessages.collect { message ->
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
        }
        // The state is read twice, once for the type check and once for the cast, and a dialog is
        // composed only while it holds MessageDialogState.Show.
        if (viewModel.importSettings.messageDialogState.value is MessageDialogState.Show) {
            val show = viewModel.importSettings.messageDialogState.value as MessageDialogState.Show
            // Both dismissing and confirming call dismissMessageDialog, and cancelText is passed
            // as an empty string.
            MessageDialog(
                onDismissRequest = { viewModel.importSettings.dismissMessageDialog() },
                title = show.title,
                message = show.message,
                confirmText = ResourceUtils.getString(2131887892),
                onConfirm = { viewModel.importSettings.dismissMessageDialog() },
                cancelText = ""
            )
        }
        // systemBarsPadding keeps the whole screen clear of the status and navigation bars, and
        // the background is applied before it so the color still fills the area behind them.
        Column(
            modifier = Modifier
                .background(ResourceUtils.getColor(2131100840), RectangleShape)
                .fillMaxSize()
                .systemBarsPadding()
        ) {
            AppTopBar(
                title = androidx.compose.ui.res.stringResource(2131886357),
                onBack = { finish() }
            )
            // The weight gives this middle column all height between the top bar and the bottom
            // panel, so the panel stays pinned to the bottom.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(horizontal = ResourceUtils.getDimension(2131166162))
            ) {
                val spacing = 24.dp
                // The card and the list below both receive the same books list, so the percentage
                // and the rows always describe one set of batches.
                BatchImportProgressCard(
                    ModifierHelper.topSpacing(Modifier, spacing, Modifier, 1f),
                    viewModel.importSettings.books
                )
                Spacer(modifier = Modifier.height(spacing))
                Text(
                    text = androidx.compose.ui.res.stringResource(2131886147),
                    color = ResourceUtils.getColor(2131100757),
                    fontSize = TextSizes.title,
                    fontWeight = FontWeight.Medium
                )
                // weight(1f) lets the list fill the space left under the heading. The import is
                // launched in viewModelScope, so it keeps running if the activity is recreated
                // during a configuration change.
                WeReadImportContent(
                    ModifierHelper.topSpacing(Modifier, 12.dp, Modifier, 1f).weight(1f),
                    viewModel.importSettings.loadState.value,
                    viewModel.importSettings.books
                ) { book ->
                    viewModel.viewModelScope.launch { viewModel.batchImport(book) }
                }
            }
            ImportRoute(Modifier.fillMaxWidth())
        }
    }

    /**
     * Loading is started here and not in Content, so recomposition never triggers it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The token comes from the launching intent and may be null. It is passed to loadBooks
        // unchanged.
        val token = intent.getStringExtra("key_import_book_ids_token")
        val model = viewModel
        // The import is started only once per view model
        if (model.isWorking) {
            return
        }
        // The flag is set before the coroutine launches, so a second onCreate on the same view
        // model returns early even if loading has not finished.
        model.isWorking = true
        // viewModelScope outlives the activity instance, so loadBooks(token, 100) keeps running
        // across a recreation that the flag above turns into a no-op.
        model.viewModelScope.launch {
            model.loadBooks(token, 100)
        }
    }

}
