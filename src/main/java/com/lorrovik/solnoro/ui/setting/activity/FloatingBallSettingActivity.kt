package com.lorrovik.solnoro.ui.setting.activity

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Slider
import androidx.compose.material.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import helpers.observeSingleSelected
import com.lorrovik.solnoro.viewmodel.setting.loadChapters
import com.lorrovik.solnoro.ui.common.dialog.ChapterSelectorDialog
import androidx.lifecycle.viewmodel.CreationExtras
import app.ui3.BaseActivity
import com.lorrovik.common.model.vo.Book
import com.lorrovik.App
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.SectionHeader
import com.lorrovik.solnoro.ui.compose.components.SettingCard
import com.lorrovik.solnoro.ui.compose.components.SettingItem
import com.lorrovik.solnoro.ui.compose.components.SettingPage
import com.lorrovik.solnoro.ui.compose.internal.CompiledArgs
import com.lorrovik.solnoro.ui.compose.theme.appColors
import com.lorrovik.solnoro.viewmodel.setting.FloatingBallViewModel
import com.lorrovik.solnoro.viewmodel.setting.ImageSaved
import com.lorrovik.solnoro.viewmodel.setting.SettingsBase
import kotlinx.coroutines.launch

/**
 * The floating ball's settings: the ball on or off, silent excerpts with their book and chapter, the saved toast,
 * and the ball's transparency and size over a preview. Written from its first-commit pieces
 * (FloatingBallSettingContent's bodies, the FloatingBallSettingCallback/-Action handlers that store each setting,
 * the view-model providers). The ball's long-press listener opens it (FloatingBallGestureListener.onLongPress).
 */
@Suppress("UNCHECKED_CAST")
class FloatingBallSettingActivity : BaseActivity() {

    val settingViewModel: FloatingBallViewModel by ViewModelLazy(
        FloatingBallViewModel::class,
        FloatingBallStoreProvider(this, 0) as () -> ViewModelStore,
        FloatingBallViewModelFactoryProvider(this) as () -> ViewModelProvider.Factory,
        FloatingBallStoreProvider(this, 1) as () -> CreationExtras,
    )

    override fun initView() {
        lifecycleScope.launch { FloatingBallPermissionCoroutine() }
        // The silent excerpt's book row opens the book search; a book picked there becomes its target.
        observeSingleSelected { what, book, source -> BookSelectLambda(this, 0).invoke(what, book, source) }
    }

    /**
     * The silent excerpt's chapter row: the book's chapters (as the view model loads them) in the chapter selector;
     * the one picked becomes the silent excerpt's chapter, stored where the excerpt reads it.
     */
    suspend fun pickSilentExcerptChapter(currSelectedChapterId: Long) {
        val viewModel = settingViewModel
        viewModel.loadChapters(currSelectedChapterId)
        fun flatten(chapters: List<Chapter>): List<Chapter> = chapters.flatMap { listOf(it) + flatten(it.subChapterList) }
        val chapters = flatten(viewModel.getFloatingBallExcerpts().filterIsInstance<Chapter>())
        val dialog = ChapterSelectorDialog()
        dialog.allChapters.addAll(chapters)
        dialog.filteredChapters.addAll(chapters)
        dialog.onSelectCallback = {
            dialog.selectedChapters.lastOrNull()?.let { chapter ->
                viewModel.setSilentExcerptChapter(chapter)
                App.getSetting().setSilentExcerptTargetChapter(chapter.id)
            }
        }
        dialog.show(supportFragmentManager, "ChapterSelectorDialog")
    }

    /** One of FloatingBallSettingContent's bodies, run on this composition. */
    @Composable
    private fun Body(switchCase: Int) {
        (FloatingBallSettingContent(this, switchCase) as (Composer, Int) -> Unit)(currentComposer, 0)
    }

    @Composable
    override fun Content() {
        LaunchedEffect(settingViewModel.getFloatingBallImageState(), FloatingBallStateCollector(this))
        Body(1)
    }

    @Composable
    fun SettingsScreen() {
        SettingPage(title = stringResource(R.string.floating_ball_setting), onBackPressed = FloatingBallSettingAction(this, 1)) {
            Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
                PreviewScreen()
                Body(0)
            }
        }
    }

    @Composable
    fun PreviewScreen() {
        Body(3)
    }

    /** The ball as it shows, with its transparency and size sliders (each stored when the drag ends). */
    @Composable
    fun FloatingBallPreview(
        alpha: Float,
        size: Float,
        image: SettingsBase?,
        onAlphaChange: (Float) -> Unit,
        onAlphaChangeFinished: () -> Unit,
        onSizeChange: (Float) -> Unit,
        onSizeChangeFinished: () -> Unit,
    ) {
        SettingCard {
            Box(Modifier.fillMaxWidth().height(120.dp), contentAlignment = Alignment.Center) {
                val ball = Modifier.size((60 * (size + 0.5f)).dp).alpha(alpha).clip(CircleShape)
                val path = (image as? ImageSaved)?.image.orEmpty()
                val bitmap = if (path.isBlank()) null else BitmapFactory.decodeFile(path)
                if (bitmap != null) {
                    Image(bitmap.asImageBitmap(), null, ball, contentScale = ContentScale.Crop)
                } else {
                    Box(ball.background(appColors().iconTint))
                }
            }
            SettingItem(title = stringResource(R.string.floating_ball_alpha), value = "${(alpha * 100).toInt()}%")
            Slider(alpha, onAlphaChange, Modifier.padding(horizontal = 16.dp), onValueChangeFinished = onAlphaChangeFinished)
            SettingItem(title = stringResource(R.string.floating_ball_size), value = "${(size * 100).toInt()}%")
            Slider(size, onSizeChange, Modifier.padding(horizontal = 16.dp), onValueChangeFinished = onSizeChangeFinished)
        }
    }

    /**
     * The ball's switches and the silent excerpt's book and chapter, on the composer of the compiled content that
     * calls it (its ten arguments and composer, as that content hands them).
     */
    fun FloatingBallSettings(
        floatingBallEnabled: Boolean,
        silentExcerptEnabled: Boolean,
        savedToastEnabled: Boolean,
        book: Book?,
        chapter: Chapter?,
        onFloatingBallChange: (Boolean) -> Unit,
        onSilentExcerptChange: (Boolean) -> Unit,
        onSavedToastChange: (Boolean) -> Unit,
        onBookClick: () -> Unit,
        onChapterClick: () -> Unit,
        composer: Composer,
        changed: Int,
    ) = CompiledArgs.run(composer) {
        SectionHeader(stringResource(R.string.floating_ball_excerpt))
        SettingCard {
            SwitchItem(stringResource(R.string.floating_ball_enable), floatingBallEnabled, onFloatingBallChange)
            SwitchItem(stringResource(R.string.silent_excerpt_enable), silentExcerptEnabled, onSilentExcerptChange)
            if (silentExcerptEnabled) {
                SettingItem(title = stringResource(R.string.silent_excerpt_book), value = book?.name, onClick = onBookClick)
                SettingItem(title = stringResource(R.string.silent_excerpt_chapter), value = chapter?.title, onClick = onChapterClick)
            }
            SwitchItem(stringResource(R.string.excerpt_saved_toast_enable), savedToastEnabled, onSavedToastChange)
        }
    }

    @Composable
    private fun SwitchItem(title: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
        SettingItem(title = title, trailing = { Switch(checked, onCheckedChange) }, onClick = { onCheckedChange(!checked) })
    }

    companion object {
        /** The $stable word that the compiled pieces read. */
        const val defaultFlags = 0

        @JvmStatic
        fun openFloatingBallSetting(context: Context) {
            context.startActivity(
                Intent(context, FloatingBallSettingActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
