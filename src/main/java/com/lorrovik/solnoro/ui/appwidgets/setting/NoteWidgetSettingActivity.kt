package com.lorrovik.solnoro.ui.appwidgets.setting

import android.app.AlertDialog
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import app.base.BaseBookLinkActivity
import app.paging.ProviderFactory
import app.util6.Pair2
import app.viewmodel4.ProtectedEditViewModel
import app.widget.setting.NoteWidgetMenuClickListener
import app.widget.setting.NoteWidgetSettingHandler
import app.widget.setting.WidgetSettingProvider
import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.ui.appwidgets.workmanager.NoteWidgetUpdateScheduler
import com.lorrovik.solnoro.ui.common.dialog.BookSelectorDialog
import webdav.WidgetBgPattern
import widgetsetting.SelectionResultHandler
import com.lorrovik.common.model.vo.RecordFilterConfig
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.data.repository.ChapterUtils
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.ActivityLockGuard
import com.lorrovik.solnoro.mvp.presenter.widget.NoteWidgetSettingPresenter
import com.lorrovik.solnoro.mvp.presenter.widget.loadWidgetBookList
import com.lorrovik.solnoro.mvp.presenter.widget.loadWidgetConfig
import com.lorrovik.solnoro.mvp.presenter.widget.saveAppWidgets
import com.lorrovik.solnoro.ui.appwidgets.NoteAppWidget
import kotlinx.coroutines.launch

/**
 * Configuration of a NoteAppWidget: theme, font size, transparency, the books and tags whose notes it
 * cycles (all of them, or any, as its filter link says), its refresh interval, order, shown parts and
 * background pattern (the rows' clicks are the first commit's NoteWidgetMenuClickListener). Started by the launcher with EXTRA_APPWIDGET_ID for a new widget, or with
 * "widgetConfigId" to edit a stored config; saving stores the config through the presenter and
 * refreshes the widget.
 */
class NoteWidgetSettingActivity : BaseBookLinkActivity() {

    companion object {
        const val STABLE = 0
        const val DEFAULT_VALUE = 0
    }

    class Binding(val root: View) {
        val toolbar: Toolbar = root.requireViewById(R.id.toolbar)
        val vTransparencyMask: View = root.requireViewById(R.id.v_transparency_mask)
        val tvPreviewContent: TextView = root.requireViewById(R.id.tv_preview_content)
        val rbTheme1: RadioButton = root.requireViewById(R.id.rb_theme1)
        val rbTheme2: RadioButton = root.requireViewById(R.id.rb_theme2)
        val rbFontSize1: RadioButton = root.requireViewById(R.id.rb_font_size1)
        val rbFontSize2: RadioButton = root.requireViewById(R.id.rb_font_size2)
        val rbFontSize3: RadioButton = root.requireViewById(R.id.rb_font_size3)
        val llTransparency: View = root.requireViewById(R.id.ll_transparency)
        val tvTransparencyValue: TextView = root.requireViewById(R.id.tv_transparency_value)
        val llTags: View = root.requireViewById(R.id.ll_tags)
        val tvTags: TextView = root.requireViewById(R.id.tv_tags)
        val llBooks: View = root.requireViewById(R.id.ll_books)
        val tvBooks: TextView = root.requireViewById(R.id.tv_books)
        val llFilterLink: View = root.requireViewById(R.id.ll_filter_link)
        val summaryView: TextView = root.requireViewById(R.id.tv_filter_link)
        val llRefreshInterval: View = root.requireViewById(R.id.ll_refresh_interval)
        val tvRefreshInterval: TextView = root.requireViewById(R.id.tv_refresh_interval)
        val llContentSort: View = root.requireViewById(R.id.ll_content_sort)
        val tvSortType: TextView = root.requireViewById(R.id.tv_sort_type)
        val llDisplayElement: View = root.requireViewById(R.id.ll_display_element)
        val tvDisplayElements: TextView = root.requireViewById(R.id.tv_display_elements)
        val llBgPattern: View = root.requireViewById(R.id.ll_bg_pattern)
        val tvBgPattern: TextView = root.requireViewById(R.id.tv_bg_pattern)
        val btnSave: Button = root.requireViewById(R.id.btn_save)
    }

    val binding: Binding by lazy { Binding(layoutInflater.inflate(R.layout.activity_note_widget_setting, null, false)) }

    lateinit var presenter: NoteWidgetSettingPresenter

    val viewModel: ProtectedEditViewModel get() = presenter.viewModel

    val resultIntent = Intent()

    /** The transparency choices (100 down to 0) offered by the transparency row's popup. */
    @Suppress("UNCHECKED_CAST")
    val widgetOptions: List<Pair2<String, Int>> by lazy { ProviderFactory(27).invoke() as List<Pair2<String, Int>> }

    /** The rows' popup choices (label, value): shown parts, order, refresh interval, transparency. */
    @Suppress("UNCHECKED_CAST")
    val styleLazy = lazy { WidgetSettingProvider(this, 1).invoke() as List<Pair2<String, Int>> }
    @Suppress("UNCHECKED_CAST")
    val listenerLazy = lazy { WidgetSettingProvider(this, 2).invoke() as List<Pair2<String, Int>> }
    @Suppress("UNCHECKED_CAST")
    val sizeLazy = lazy { ProviderFactory(28).invoke() as List<Pair2<String, Int>> }
    val widgetLazy = lazy { widgetOptions }

    /** The screen, as its click listener names it. */
    val activity: NoteWidgetSettingActivity get() = this

    /** True keeps the selectors' pending choices when they close; this screen starts each selector afresh. */
    var keepSelectionState = false

    override fun isClipboardCheckEnabled(): Boolean = false

    override fun shouldFinish(): Boolean = ActivityLockGuard.redirectIfLocked(this)

    override fun getContentView(): View = binding.root

    override fun initView() {
        presenter = NoteWidgetSettingPresenter(this)
        lifecycleObserver = presenter
    }

    override fun bindViews() {
        setupSimpleToolbar(binding.toolbar, getString(R.string.note_widget_setting_title))
        binding.rbTheme1.setOnCheckedChangeListener { _, checked -> if (checked) selectTheme(0) }
        binding.rbTheme2.setOnCheckedChangeListener { _, checked -> if (checked) selectTheme(1) }
        binding.rbFontSize1.setOnCheckedChangeListener { _, checked -> if (checked) viewModel.config.fontSize = 0 }
        binding.rbFontSize2.setOnCheckedChangeListener { _, checked -> if (checked) viewModel.config.fontSize = 1 }
        binding.rbFontSize3.setOnCheckedChangeListener { _, checked -> if (checked) viewModel.config.fontSize = 2 }
        binding.llTransparency.setOnClickListener(WidgetSettingClickListener(0, this))
        binding.llTags.setOnClickListener { lifecycleScope.launch { presenter.loadWidgetBookList() } }
        binding.llDisplayElement.setOnClickListener(NoteWidgetMenuClickListener(this, 0))
        binding.llBgPattern.setOnClickListener(NoteWidgetMenuClickListener(this, 1))
        binding.llBooks.setOnClickListener(NoteWidgetMenuClickListener(this, 4))
        binding.llFilterLink.setOnClickListener(NoteWidgetMenuClickListener(this, 6))
        binding.llRefreshInterval.setOnClickListener(NoteWidgetMenuClickListener(this, 7))
        binding.llContentSort.setOnClickListener(NoteWidgetMenuClickListener(this, 8))
        binding.btnSave.setOnClickListener { save() }

        val configId = intent.getLongExtra("widgetConfigId", 0L)
        if (configId != 0L) {
            lifecycleScope.launch { presenter.loadWidgetConfig(configId) }
            return
        }
        // A new widget: leaving without saving tells the launcher not to place it.
        viewModel.config.widgetId = intent.extras?.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, 0) ?: 0
        resultIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, viewModel.config.widgetId)
        setResult(RESULT_CANCELED, resultIntent)
        if (viewModel.config.widgetId == 0) {
            finish()
            return
        }
        bindConfig(viewModel.config, ArrayList<Any>(), ArrayList<Any>())
    }

    private fun selectTheme(themeId: Int) {
        viewModel.config.themeId = themeId
        applyTheme(viewModel.config)
        setTransparency(viewModel.config.transparent)
    }

    /** Shows a config: its theme, font size, transparency, the books and tags it filters by and its other choices. */
    fun bindConfig(config: RecordFilterConfig, books: List<*>, tags: List<*>) {
        if (config.themeId == 0) binding.rbTheme1.isChecked = true else binding.rbTheme2.isChecked = true
        when (config.fontSize) {
            0 -> binding.rbFontSize1.isChecked = true
            1 -> binding.rbFontSize2.isChecked = true
            else -> binding.rbFontSize3.isChecked = true
        }
        binding.tvTags.text = tagSummary(tags)
        updateBookSummary(books)
        binding.summaryView.setText(if (config.isOr) R.string.text_scope_logic_or else R.string.text_scope_logic_and)
        binding.tvRefreshInterval.text = sizeLazy.value.firstOrNull { it.second == config.refreshInterval }?.first.orEmpty()
        binding.tvSortType.text = listenerLazy.value.firstOrNull { it.second == config.sortType }?.first.orEmpty()
        binding.tvDisplayElements.text = styleLazy.value.firstOrNull { it.second == config.displayElements }?.first.orEmpty()
        binding.tvBgPattern.text = ChapterUtils.defaultBackgrounds().firstOrNull { it.id == config.patternId }?.name.orEmpty()
        applyTheme(config)
        setTransparency(config.transparent)
    }

    /** Preview colours of the config's theme: 0 light, 1 dark. */
    fun applyTheme(config: RecordFilterConfig) {
        binding.tvPreviewContent.setTextColor(if (config.themeId == 0) 0xFF333333.toInt() else 0xFFEEEEEE.toInt())
    }

    /** Sets the preview mask's alpha from a 0-100 transparency and stores it in the config. */
    fun setTransparency(progress: Int) {
        binding.tvTransparencyValue.text = progress.toString()
        val base = if (viewModel.config.themeId == 1) 0x000000 else 0xFFFFFF
        val alpha = (progress / 100.0f * 255).toInt().coerceIn(0, 255)
        binding.vTransparencyMask.setBackgroundColor((alpha shl 24) + base)
        viewModel.config.transparent = progress
    }

    fun onWidgetOptionSelected(option: Pair2<String, Int>) {
        setTransparency(option.second)
    }

    /** A transparency picked from its row's popup. */
    fun applyOptionValue(value: Int) = setTransparency(value)

    /** The preview follows the config's theme and transparency. */
    fun updatePreview(config: RecordFilterConfig) {
        applyTheme(config)
        setTransparency(config.transparent)
    }

    /** A background pattern picked from its row's popup (null: none). */
    fun bindPatternPreview(pattern: WidgetBgPattern?) {
        if (pattern != null) viewModel.selectedItem = pattern
        viewModel.config.patternId = pattern?.id ?: -1
        binding.tvBgPattern.text = pattern?.name.orEmpty()
    }

    fun updateTagSummary(tags: List<Any?>) {
        binding.tvTags.text = tagSummary(tags)
    }

    fun updateBookSummary(books: List<Any?>) {
        binding.tvBooks.text = when {
            books.isEmpty() -> getString(R.string.note_widget_setting_all_books)
            books.size == 1 -> (books[0] as Book).name
            else -> getString(R.string.note_widget_setting_book_count, books.size)
        }
    }

    /** The presenter's book list: the books [checkedIds] are checked; confirming makes the checked books the config's. */
    fun showBookSelector(books: List<Book>, checkedIds: List<Long>, keyword: String) {
        for (book in books) book.isChecked = checkedIds.contains(book.id)
        viewModel.selectedBookIds.clear()
        viewModel.selectedBookIds.addAll(checkedIds)
        val dialog = BookSelectorDialog()
        dialog.titleResId = R.string.note_widget_setting_books
        dialog.addBooks(books)
        dialog.setKeyword(keyword) { NoteWidgetSettingHandler(this, 7)(it) }
        dialog.selectionCallback = SelectionResultHandler(this, 1)
        // The selector's primary button reads "cancel" and its secondary one "confirm" (their pinned texts).
        BookSelectorDialog.setPrimaryAction(dialog) { it.dismiss() }
        BookSelectorDialog.setSecondaryAction(dialog) { NoteWidgetSettingHandler(this, 8)(it) }
        dialog.resumeCallback = { NoteWidgetSettingHandler(this, 9)(it) }
        dialog.dismissCallback = { NoteWidgetSettingHandler(this, 10)(it) }
        dialog.show(supportFragmentManager, "BookSelectorDialog")
    }

    /** The presenter's tag list: the checked tags become the config's tag filter. */
    fun showTagSelector(tagList: List<*>, tagIds: List<Long>, title: String) {
        val tags = tagList.filterIsInstance<Tag>()
        val checked = BooleanArray(tags.size) { tagIds.contains(tags[it].id) }
        AlertDialog.Builder(this)
            .setTitle(title.ifBlank { getString(R.string.note_widget_setting_tags) })
            .setMultiChoiceItems(tags.map { it.name }.toTypedArray(), checked) { _, which, isChecked ->
                checked[which] = isChecked
            }
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val selected = tags.filterIndexed { i, _ -> checked[i] }
                viewModel.config.tagIds = selected.map { it.id }
                binding.tvTags.text = tagSummary(selected)
            }
            .show()
    }

    fun tagSummary(tags: List<*>): String = when {
        tags.isEmpty() -> getString(R.string.note_widget_setting_all_tags)
        tags.size == 1 -> (tags[0] as Tag).name
        else -> getString(R.string.note_widget_setting_tag_count, tags.size)
    }

    /** The stored config is the one the placed widget shows: the result tells the launcher to keep it. */
    fun notifyWidgetUpdate(config: RecordFilterConfig) {
        resultIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, config.widgetId)
        setResult(RESULT_OK, resultIntent)
        // The placed widget moves on to its next note at the chosen interval.
        NoteWidgetUpdateScheduler.enqueuePeriodicUpdate(this, config.widgetId, config.refreshInterval.toLong())
    }

    private fun save() {
        lifecycleScope.launch {
            presenter.saveAppWidgets()
            val ids = AppWidgetManager.getInstance(this@NoteWidgetSettingActivity)
                .getAppWidgetIds(ComponentName(this@NoteWidgetSettingActivity, NoteAppWidget::class.java))
            sendBroadcast(
                Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                    .setComponent(ComponentName(this@NoteWidgetSettingActivity, NoteAppWidget::class.java))
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
            )
            setResult(RESULT_OK, resultIntent)
            finish()
        }
    }
    /**
     * A pick in the navigation menu (SettingClickHandler 0): option [index] of
     * NavigationRepository, which holds no destination to open (README), so the click is only consumed.
     */
    class NavigationOptionClickListener(val activity: NoteWidgetSettingActivity, val index: Int) :
        (android.view.MenuItem) -> Any? {
        override fun invoke(item: android.view.MenuItem): Any? = true
    }
}
