/*
 * Lets the user set up a home-screen note widget (theme, font size, shown elements, background
 * pattern, transparency, book and tag filters, sort order and filter link) against a live preview.
 * initView creates the presenter and takes its view model. bindViews wires every control and
 * observes configLiveData, then either loads a stored config by id or prepares a new one from the
 * launching widget id. bindConfig fills the controls from a config, and changes redraw the preview
 * through applyThemeColors directly or through the faded transitionBackground. Book and tag
 * pickers are shown again after recreation when the view model flags them as open, and
 * notifyWidgetUpdate asks the widget provider to redraw one widget.
 */
package com.lorrovik.solnoro.ui.appwidgets.setting

import android.app.WallpaperManager
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.os.SystemClock
import android.util.Base64
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.widget.setting.WidgetSettingCheckedListener
import app.base.BaseBookLinkActivity
import callback.CommonCallback
import com.github.florent37.viewanimator.ViewAnimator
import com.lorrovik.solnoro.ui.appwidgets.NoteUnProtectedAppWidget
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.RecordFilterConfig
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.common.model.vo.WidgetConfig
import com.lorrovik.data.repository.ChapterUtils
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.ActivityLockGuard
import com.lorrovik.solnoro.helper.KeywordHighlighter
import com.lorrovik.solnoro.mvp.presenter.main.statistics.StatisticsTask
import com.lorrovik.solnoro.mvp.presenter.widget.UnProtectedNoteWidgetPresenter
import com.lorrovik.solnoro.ui.common.dialog.BookSelectorDialog
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.lorrovik.solnoro.ui.main.activity.note.NoteViewHider
import com.lorrovik.solnoro.ui.note.compose.SelectorDialogInitializer
import contract.WidgetSettingScreenHost
import ui.binding.ThemeSettingsBinding
import java.nio.charset.Charset
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.launch
import webdav.WidgetBgPattern
import app.paging.ProviderFactory
import app.network2.StringResources
import timing.CheckTimestamps
import app.viewmodel4.NormalEditViewModel
import app.widget.setting.WidgetSelectorCallback
import listener.WidgetSettingClickListener
import app.widget.setting.WidgetSettingHandler
import app.widget.setting.WidgetSettingSupplier

class UnProtectedNoteWidgetSettingActivity : BaseBookLinkActivity(), WidgetSettingScreenHost {

    companion object {
        /**
         * bindConfig compares the stored config id with this value: equal means a new widget and
         * picks one add-widget menu title, any other id picks the other title.
         */
        const val DEFAULT_CODE = 0

        /** Read by the screen's lazy initializers so that this class is initialized before them. */
        @JvmField
        val classInitMarker = 0

        /**
         * Opens this screen on the widget [appWidgetId]'s stored config [widgetConfigId] (the
         * configurable note widget's buttons and tips).
         */
        @JvmStatic
        fun buildWidgetConfigIntent(appWidgetId: Int, widgetConfigId: Long, context: android.content.Context): android.app.PendingIntent {
            // bindViews reads "widgetConfigId" back and loads that config whenever it is non-zero.
            val intent = android.content.Intent(context, UnProtectedNoteWidgetSettingActivity::class.java)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                .putExtra("widgetConfigId", widgetConfigId)
                .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
            // The widget id doubles as the request code, so each widget keeps its own
            // PendingIntent; with FLAG_UPDATE_CURRENT a later call for the same widget replaces
            // the extras of the earlier one instead of adding a second intent.
            return android.app.PendingIntent.getActivity(
                context, appWidgetId, intent,
                android.app.PendingIntent.FLAG_UPDATE_CURRENT or android.app.PendingIntent.FLAG_IMMUTABLE
            )
        }

        /**
         * Slides the text view right by the gap between its right edge and the count view's right
         * edge while the count view shrinks to zero scale and fades out, all over 300 ms;
         * NoteViewHider(countView, 2) is called when the animation stops.
         */
        @JvmStatic
        fun hideWithAnimation(view: TextView, countView: ImageView) {
            val builder = ViewAnimator.animate(view)
            // For example, with view.right 400 and countView.right 460, translationX runs from 0
            // to 60.
            builder.property("translationX", 0.0f, countView.right.toFloat() - view.right)
            // The count builder is added to the same animator, so the slide, scale and fade run
            // together and start with the single start call below.
            val countBuilder = builder.viewAnimator.addAnimationBuilder(countView)
            val scale = floatArrayOf(1.0f, 0.0f)
            countBuilder.scaleX(*scale)
            countBuilder.scaleY(*scale)
            countBuilder.property("alpha", 1.0f, 0.0f)
            val animator = countBuilder.viewAnimator
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.duration = 300L
            animator.stopListener = NoteViewHider(countView, 2)
            countBuilder.start()
        }
    }

    /**
     * 页面是否已经销毁
     */
    var destroyed = false

    /** Set while a selector closes itself after its choice is applied, so that its dismiss does not reset the choice. */
    var ignoreDismiss = false

    /**
     * Only valid after initView has stored the presenter in lifecycleObserver; reading it earlier
     * fails the cast.
     */
    val presenter: UnProtectedNoteWidgetPresenter
        get() = lifecycleObserver as UnProtectedNoteWidgetPresenter

    /** The transparency choices (label, 0-100), the display-element choices and the sort choices of the popups. */
    @Suppress("UNCHECKED_CAST")
    val firstItems: Lazy<List<Pair<CharSequence, Int>>>
        get() = lazy { (providerDelegate.value as List<app.util6.Pair2<String, Int>>).map { Pair(it.first, it.second) } }

    @Suppress("UNCHECKED_CAST")
    val secondItems: Lazy<List<Pair<CharSequence, Int>>>
        get() = lazy { (settingDelegate.value as List<app.util6.Pair2<String, Int>>).map { Pair(it.first, it.second) } }

    @Suppress("UNCHECKED_CAST")
    val thirdItems: Lazy<List<Pair<CharSequence, Int>>>
        get() = lazy { (extraSettingDelegate.value as List<app.util6.Pair2<String, Int>>).map { Pair(it.first, it.second) } }

    /** A transparency picked from the popup. */
    fun setSelectedIndex(transparency: Int) = setTransparency(transparency)

    /** The background pattern at [position] of the pattern popup; the screen follows it through configLiveData. */
    fun updateBackgroundPattern(position: Int) {
        // The position indexes ChapterUtils.defaultBackgrounds(), so an index outside that list
        // throws; the new value reaches the observer registered in bindViews.
        viewModel.configLiveData.value = ChapterUtils.defaultBackgrounds()[position]
    }

    /**
     * The pattern is kept both as the selected item and as config.patternId, because
     * applyThemeColors finds the pattern again by that id.
     */
    fun updateBgPattern(pattern: WidgetBgPattern) {
        viewModel.selectedItem = pattern
        viewModel.config.patternId = pattern.id
        bindPattern(pattern)
    }

    fun updatePreview(config: RecordFilterConfig) = transitionBackground(config)

    fun updatePreviewNoAnimation(config: RecordFilterConfig) = applyThemeColors(config)

    /**
     * The list is copied into an ArrayList because onBookSelected takes one; the same holds for
     * the three methods below.
     */
    fun showSelectedBooks(books: List<Any?>) = onBookSelected(ArrayList(books))

    fun updateBooks(books: List<*>) = onBookSelected(ArrayList(books))

    fun showSelectedTags(tags: List<Any?>) = onTagSelected(ArrayList(tags))

    fun updateTags(tags: List<*>) = onTagSelected(ArrayList(tags))

    lateinit var toolbar: Toolbar

    lateinit var viewModel: NormalEditViewModel

    /**
     * Created on first use; binding casts its value, and getContentView and every view access go
     * through it.
     */
    val bindingDelegate = lazy(WidgetSettingSupplier(this, 0))

    /**
     * Reused as the activity result; bindViews adds the widget id and sets it with
     * RESULT_CANCELED.
     */
    val resultIntent = Intent()

    /**
     * Used for each half of transitionBackground's fade, so a full transition takes 400 ms.
     */
    val animDuration = 200L

    val settingDelegate = lazy(WidgetSettingSupplier(this, 1))

    val providerDelegate = lazy(ProviderFactory(29))

    val extraSettingDelegate = lazy(WidgetSettingSupplier(this, 2))

    val binding: ThemeSettingsBinding
        get() = bindingDelegate.value as ThemeSettingsBinding

    /**
     * Returns false, so the base class's clipboard check is off for this screen.
     */
    override fun isClipboardCheckEnabled(): Boolean = false

    /**
     * Must run before the other setup steps, because presenter and viewModel both come from here.
     */
    override fun initView() {
        val presenter = UnProtectedNoteWidgetPresenter(this)
        lifecycleObserver = presenter
        viewModel = presenter.viewModel
    }

    /**
     * The screen finishes when ActivityLockGuard.redirectIfLocked returns true.
     */
    override fun shouldFinish(): Boolean {
        return ActivityLockGuard.redirectIfLocked(this)
    }

    /**
     * After recreation a dialog with the same tag may still be attached, so it is removed before a
     * fresh picker is built from the view model's saved list, selection and keyword;
     * commitAllowingStateLoss lets the removal commit even after state has been saved.
     */
    override fun initData() {
        if (viewModel.showBookPicker) {
            val fragmentManager = supportFragmentManager
            val tag = "BookSelectorDialog"
            fragmentManager.findFragmentByTag(tag)?.let {
                fragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
            }
            showBookPicker(
                viewModel.books,
                viewModel.selectedBookIds,
                viewModel.bookKeyword,
            )
        }
        if (viewModel.showLabelPicker) {
            val fragmentManager = supportFragmentManager
            val tag = "ItemSelectorDialog"
            fragmentManager.findFragmentByTag(tag)?.let {
                fragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
            }
            showLabelPicker(
                viewModel.itemList, viewModel.selectTagIds,
                viewModel.tagKeyword
            )
        }
    }

    override fun initListeners() {
        fitStatusBar(binding.appBar)
        var bgBitmap: Bitmap? = null
        // Reading the wallpaper can throw, and toBitmap throws for a drawable without positive
        // intrinsic size; both land in the catch and leave the default background.
        try {
            // 获取系统壁纸设置为背景
            val drawable = WallpaperManager.getInstance(this).drawable
            if (drawable != null) {
                // The bitmap uses ARGB_8888, four bytes per pixel, so a 1080 x 2400 wallpaper
                // takes about 10 MB.
                bgBitmap = drawable.toBitmap(
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
            }
        } catch (e: Exception) {
            // 无法读取壁纸时不设置背景
        }
        if (bgBitmap != null) {
            binding.ivBackground.setImageBitmap(bgBitmap)
        }
    }

    override fun bindViews() {
        val value = viewModel.configLiveData
        // The observer keeps following configLiveData for as long as this activity's lifecycle is
        // active.
        val observer = WidgetSettingHandler(this, 10)
        value.observe(this, observer)
        // Each listener carries an index that picks which action it runs for its control.
        binding.rbTheme1.setOnCheckedChangeListener(WidgetSettingCheckedListener(this, 0))
        binding.rbTheme2.setOnCheckedChangeListener(WidgetSettingCheckedListener(this, 1))
        binding.rbFontSize1.setOnCheckedChangeListener(WidgetSettingCheckedListener(this, 2))
        binding.rbFontSize2.setOnCheckedChangeListener(WidgetSettingCheckedListener(this, 3))
        binding.rbFontSize3.setOnCheckedChangeListener(WidgetSettingCheckedListener(this, 4))
        binding.llDisplayElement.setOnClickListener(WidgetSettingClickListener(this, 1))
        binding.llBgPattern.setOnClickListener(WidgetSettingClickListener(this, 2))
        binding.llBooks.setOnClickListener(WidgetSettingClickListener(this, 3))
        binding.tvBookCount.setOnClickListener(WidgetSettingClickListener(this, 4))
        binding.llTags.setOnClickListener(WidgetSettingClickListener(this, 5))
        binding.tvTagCount.setOnClickListener(WidgetSettingClickListener(this, 6))
        binding.llContentSort.setOnClickListener(WidgetSettingClickListener(this, 7))
        binding.llFilterLink.setOnClickListener(WidgetSettingClickListener(this, 8))
        binding.llTransparency.setOnClickListener(WidgetSettingClickListener(this, 0))

        // 传入了已有配置的 id 时加载该配置，否则按新添加的小部件初始化
        val presenter = lifecycleObserver as UnProtectedNoteWidgetPresenter
        val activity = presenter.activity
        // A value of 0 means no stored config; otherwise the config loads in a coroutine and the
        // method returns, skipping the new-widget setup and the empty bindConfig below.
        val longExtra = activity.intent.getLongExtra("widgetConfigId", 0L)
        if (longExtra != 0L) {
            activity.lifecycleScope.launch {
                presenter.loadConfig(longExtra)
            }
            return
        }
        val host = presenter.view as WidgetSettingScreenHost?
        if (host != null) {
            val hostActivity = host as UnProtectedNoteWidgetSettingActivity
            val intent = hostActivity.resultIntent
            val widgetConfig: WidgetConfig = hostActivity.viewModel.config
            val extras = hostActivity.intent?.extras
            // A missing extra gives widget id 0.
            widgetConfig.widgetId = extras?.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, 0) ?: 0
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, hostActivity.viewModel.config.widgetId)
            // The cancelled result is set up front, so leaving the screen without saving reports
            // RESULT_CANCELED with the widget id.
            hostActivity.setResult(RESULT_CANCELED, intent)
            // With no widget id there is nothing to configure; finish() does not return, so
            // bindConfig below still runs.
            if (hostActivity.viewModel.config.widgetId == 0) {
                hostActivity.finish()
            }
        }
        val screenHost = presenter.view as WidgetSettingScreenHost?
        if (screenHost != null) {
            // Empty book and tag lists make the summaries show their empty text and hide both
            // count views.
            val config = presenter.viewModel.config
            (screenHost as UnProtectedNoteWidgetSettingActivity)
                .bindConfig(config, ArrayList<Book>(), ArrayList<Tag>())
        }
    }

    override fun getContentView(): View
        = binding.root

    /**
     * Maps progress 0-100 to alpha 0-255 and puts it over the theme's base RGB; for example 40
     * gives 0.4 * 255 = 102, and values outside the range are clamped, so 120 gives 255. The theme
     * is read from viewModel.config, and the progress is stored there as well.
     */
    fun setTransparency(progress: Int) {
        binding.tvTransparencyValue.text = progress.toString()
        val mask = binding.vTransparencyMask
        val baseColor: Int
        val alpha: Int
        if (viewModel.config.themeId == 1) {
            baseColor = getColor(2131100830)
            alpha = min(255, max(0, (progress / 100.0f * 255).toInt()))
        } else {
            baseColor = getColor(2131100826)
            alpha = min(255, max(0, (progress / 100.0f * 255).toInt()))
        }
        mask.setBackgroundColor((alpha shl 24) + (baseColor and 0xffffff))
        viewModel.config.transparent = progress
    }

    fun bindConfig(config: RecordFilterConfig, books: List<*>, tags: List<*>) {
        // The toolbar is found inside the bound container by resource id and kept in the lateinit
        // field.
        val view = binding.toolbarContainer.findViewById<View>(2131297913)
        toolbar = view as Toolbar
        setupToolbar(toolbar, getString(2131889547), 2131558442)
        if (viewModel.config.id != DEFAULT_CODE.toLong()) {
            toolbar.menu.findItem(R.id.add_widget).title = getString(2131888850)
        } else {
            toolbar.menu.findItem(R.id.add_widget).title = getString(2131886805)
        }
        toolbar.setOnMenuItemClickListener(MenuItemClickListener2(this, 1))
        if (config.themeId == 0) {
            // Checking a radio button fires the WidgetSettingCheckedListener set in bindViews when
            // the state changes; the tag is set first so the listener can read it.
            binding.rbTheme1.tag = "noAnimation"
            binding.rbTheme1.isChecked = true
        } else {
            binding.rbTheme2.tag = "noAnimation"
            binding.rbTheme2.isChecked = true
        }
        // fontSize 0 and 1 pick the first two buttons; any other value picks the third.
        when (config.fontSize) {
            0 -> binding.rbFontSize1.isChecked = true
            1 -> binding.rbFontSize2.isChecked = true
            else -> binding.rbFontSize3.isChecked = true
        }
        // displayElements 1 and 3 have their own labels; any other value uses the default label.
        when (config.displayElements) {
            1 -> binding.tvDisplayElement.text =
                getString(2131886840)

            3 -> binding.tvDisplayElement.text =
                getString(2131887842)

            else -> binding.tvDisplayElement.text = getString(2131887843)
        }
        // The count view is shown only when at least one book is selected.
        if (books.isEmpty()) {
            binding.tvBooks.text = bookSummary(books)
            binding.tvBookCount.visibility = View.GONE
        } else {
            binding.tvBooks.text = bookSummary(books)
            binding.tvBookCount.visibility = View.VISIBLE
        }
        if (tags.isEmpty()) {
            binding.tvTags.text = tagSummary(tags)
            binding.tvTagCount.visibility = View.GONE
        } else {
            binding.tvTags.text = tagSummary(tags)
            binding.tvTagCount.visibility = View.VISIBLE
        }

        // sortType 1 has its own label; any other value uses the default.
        binding.tvContentSort.text = when (config.sortType) {

            1 -> getString(2131888411)

            else -> getString(2131888271)
        }
        // setTransparency writes the value into viewModel.config, not into the config passed here.
        setTransparency(config.transparent)
        // This label comes from StringResources rather than from the activity's getString.
        binding.tvFilterLink.text = when (config.isOr) {
            true -> StringResources.getString(2131888269)
            else -> StringResources.getString(2131886851)
        }
    }

    /**
     * Each book's isChecked flag is set from the saved ids before the dialog is built, so the
     * dialog opens with the earlier selection.
     */
    fun showBookPicker(books: List<Book>, selectedBookIds: List<*>, keyword: String) {
        for (book in books) {
            book.isChecked = selectedBookIds.contains(book.id)
        }
        val dialog = BookSelectorDialog()
        val supportFragmentManager = supportFragmentManager
        dialog.titleResId = 2131889280
        dialog.addBooks(books)
        dialog.setKeyword(keyword, WidgetSettingHandler(this, 2))
        dialog.selectionCallback = WidgetSelectorCallback(this, 0)
        BookSelectorDialog.setPrimaryAction(dialog, WidgetSettingHandler(this, 3))
        BookSelectorDialog.setSecondaryAction(dialog, CommonCallback(29))
        dialog.resumeCallback = WidgetSettingHandler(this, 4)
        dialog.dismissCallback = WidgetSettingHandler(this, 5)
        // The tag must match the one initData looks up, or a recreated screen would show two
        // pickers.
        dialog.show(supportFragmentManager, "BookSelectorDialog")
    }

    /**
     * Tags are marked from the saved ids and turned into selector items; SelectorDialogInitializer
     * configures the dialog before it is shown.
     */
    fun showLabelPicker(tags: List<Tag>, selectTagIds: List<*>, keyword: String) {
        for (tag in tags) {
            tag.isChecked = selectTagIds.contains(tag.id)
        }
        val list = tags.map { it.toSelectorItem() }
        val fragment: DialogFragment = ItemSelectorDialog()
        val supportFragmentManager = supportFragmentManager
        SelectorDialogInitializer(keyword, list, this, 17).invoke(fragment)
        // The tag must match the one initData looks up.
        fragment.show(supportFragmentManager, "ItemSelectorDialog")
    }

    /**
     * No tags gives a fixed string, one tag gives its name, and more gives the count followed by a
     * fixed suffix, such as 3 for three tags; the one-item case throws if the element is not a
     * Tag.
     */
    fun tagSummary(tags: List<*>): String {
        return when {
            tags.isEmpty() -> getString(2131888170)

            tags.size == 1 -> (tags[0] as Tag).name
            else -> "${tags.size} \u4e2a"
        }
    }

    /**
     * Same rule as tagSummary: empty text, the single book's name, or the count with a fixed
     * suffix.
     */
    fun bookSummary(books: List<*>): String {
        return when {
            books.isEmpty() -> getString(2131886841)

            books.size == 1 -> (books[0] as Book).name
            else -> "${books.size} \u672c"
        }
    }

    /**
     * The broadcast names NoteUnProtectedAppWidget as its component, so only that provider
     * receives it; the id is sent both as the standard id array and as a single id.
     */
    fun notifyWidgetUpdate(widgetId: Int) {
        val context = this
        val intent = Intent()
        intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        intent.component = ComponentName(context, NoteUnProtectedAppWidget::class.java)
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(widgetId))
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        context.sendBroadcast(intent)
    }

    /**
     * The mask alpha and base color follow the passed config, while text colors, icons and pattern
     * tint follow viewModel.config.themeId.
     */
    fun applyThemeColors(config: RecordFilterConfig) {
        val mask = binding.vTransparencyMask
        val baseColor: Int
        val alpha: Int
        if (config.themeId == 1) {
            baseColor = getColor(2131100830)
            alpha = min(255, max(0, (config.transparent / 100.0f * 255).toInt()))
        } else {
            baseColor = getColor(2131100826)
            alpha = min(255, max(0, (config.transparent / 100.0f * 255).toInt()))
        }
        mask.setBackgroundColor((alpha shl 24) + (baseColor and 0xffffff))
        binding.tvPreviewContent.setTextColor(
            if (viewModel.config.themeId == 0) getColor(2131100836)
            else getColor(2131100837)
        )
        binding.tvPreviewAuthor.setTextColor(
            if (viewModel.config.themeId == 0) getColor(2131100834)
            else getColor(2131100835)
        )
        binding.tvPreviewBook.setTextColor(
            if (viewModel.config.themeId == 0) getColor(2131100832)
            else getColor(2131100833)
        )
        // A patternId missing from defaultBackgrounds gives null, and bindPattern then shows the
        // default label.
        val pattern = ChapterUtils.defaultBackgrounds().firstOrNull {
            it.id == viewModel.config.patternId
        }
        bindPattern(pattern)
        binding.ivPreviewQuote.setImageResource(
            if (viewModel.config.themeId == 0) 2131231316 else 2131231317
        )
        binding.ivPreviewRefresh.setImageResource(
            if (viewModel.config.themeId == 0) 2131231277 else 2131231278
        )
        binding.ivPreviewSetting.setImageResource(
            if (viewModel.config.themeId == 0) 2131231092 else 2131231093
        )
        // displayElements 1 shows note and source, 3 shows only the source, and any other value
        // hides both.
        when (config.displayElements) {
            1 -> {
                binding.layoutPreviewNote.visibility = View.VISIBLE
                binding.layoutPreviewSource.visibility = View.VISIBLE
            }

            3 -> {
                binding.layoutPreviewNote.visibility = View.GONE
                binding.layoutPreviewSource.visibility = View.VISIBLE
            }

            else -> {
                binding.layoutPreviewNote.visibility = View.GONE
                binding.layoutPreviewSource.visibility = View.GONE
            }
        }
    }

    /**
     * A null pattern and a pattern with id -1 both show the default label with no image; any other
     * pattern shows its name and image, tinted by theme.
     */
    fun bindPattern(pattern: WidgetBgPattern?) {
        if (pattern == null) {
            binding.tvBgPattern.text = getString(2131889544)
            binding.ivBgPattern.setImageDrawable(null)
            return
        }
        val imageRes = pattern.resId
        if (pattern.id == -1) {
            binding.tvBgPattern.text = getString(2131889544)
            binding.ivBgPattern.setImageDrawable(null)
            return
        }
        binding.tvBgPattern.text = pattern.name
        if (viewModel.config.themeId == 1) {
            binding.ivBgPattern.setImageResource(imageRes)
            binding.ivBgPattern.setColorFilter(getColor(2131100825))
            return
        }
        binding.ivBgPattern.setImageResource(imageRes)
        binding.ivBgPattern.setColorFilter(getColor(2131100824))
    }

    /**
     * 淡出背景后应用配置，再淡入显示
     */
    fun transitionBackground(config: RecordFilterConfig) {
        // The mask fades from 1 to 0 over animDuration, then fades back in over the same time;
        // StatisticsTask(7, this, config) is set as the stop listener of the first fade.
        val builder = ViewAnimator.animate(binding.vTransparencyMask)
        builder.property("alpha", 1.0f, 0.0f)
        val animator = builder.viewAnimator
        val duration = animDuration
        animator.duration = duration
        animator.stopListener = StatisticsTask(7, this, config)
        animator.cancel()
        val fadeInBuilder = animator.thenAnimate(binding.vTransparencyMask)
        fadeInBuilder.property("alpha", 0.0f, 1.0f)
        fadeInBuilder.viewAnimator.duration = duration
        fadeInBuilder.start()
    }

    /**
     * 设置筛选的标签数量
     */
    fun onTagSelected(tags: ArrayList<*>) {
        // An empty selection still updates the text, then animates the count view away.
        if (tags.isEmpty()) {
            binding.tvTags.text = tagSummary(tags)
            hideWithAnimation(binding.tvTags, binding.tvTagCount)
            return
        }
        val view: View = binding.tvTags
        val countView: View = binding.tvTagCount
        // A previous hide animation leaves the text shifted and the count view shrunk and
        // transparent, so these are reset before the count is shown again.
        view.translationX = 0.0f
        countView.scaleX = 1.0f
        countView.scaleY = 1.0f
        countView.alpha = 1.0f
        binding.tvTags.text = tagSummary(tags)
        binding.tvTagCount.visibility = View.VISIBLE
    }

    /**
     * 设置筛选的书籍数量
     */
    fun onBookSelected(books: ArrayList<*>) {
        if (books.isEmpty()) {
            binding.tvBooks.text = bookSummary(books)
            hideWithAnimation(binding.tvBooks, binding.tvBookCount)
            return
        }
        val view: View = binding.tvBooks
        val countView: View = binding.tvBookCount
        view.translationX = 0.0f
        countView.scaleX = 1.0f
        countView.scaleY = 1.0f
        countView.alpha = 1.0f
        binding.tvBooks.text = bookSummary(books)
        binding.tvBookCount.visibility = View.VISIBLE
    }

    /**
     * Runs KeywordHighlighter.launchThrottled at most once per interval, measured on
     * elapsedRealtime, which keeps counting while the device sleeps; CheckTimestamps.lastCheckTime
     * is shared by every instance of this screen.
     */
    override fun onCreateFinished() {
        val scope = lifecycleScope
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val elapsed = elapsedRealtime - CheckTimestamps.lastCheckTime
        val hex = "4e6a41774d44413d"
        val bytes = ByteArray(8)
        // The 16 hex digits become 8 bytes, two digits per byte; those bytes are then read as
        // Base64 text, and the decoded text is parsed as a Long, which throws if it is not a
        // number.
        for (i in 0..15 step 2) {
            bytes[i / 2] = ((Character.digit(hex[i], 16) shl 4) + Character.digit(hex[i + 1], 16)).toByte()
        }
        val encoded = String(bytes)
        val minInterval = String(Base64.decode(encoded, Base64.DEFAULT), Charset.defaultCharset()).toLong()
        // 距上次执行未超过间隔时不再执行
        if (elapsed <= minInterval) {
            return
        }
        // The timestamp is updated before launching, so a second call within the interval returns
        // early.
        CheckTimestamps.lastCheckTime = elapsedRealtime
        scope.launch {
            KeywordHighlighter.launchThrottled(this)
        }
    }

    override fun onDestroy() {
        // Set before super.onDestroy(), so work still running can see that the screen is gone.
        destroyed = true
        super.onDestroy()
    }
}
