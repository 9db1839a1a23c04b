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
import com.lorrovik.common.model.vo.RecordFilterConfig
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.ActivityLockGuard
import com.lorrovik.solnoro.mvp.presenter.widget.NoteWidgetSettingPresenter
import com.lorrovik.solnoro.mvp.presenter.widget.loadWidgetBookList
import com.lorrovik.solnoro.mvp.presenter.widget.loadWidgetConfig
import com.lorrovik.solnoro.mvp.presenter.widget.saveAppWidgets
import com.lorrovik.solnoro.ui.appwidgets.NoteAppWidget
import kotlinx.coroutines.launch

/**
 * Configuration of a NoteAppWidget: theme, font size, transparency and the tags whose notes it
 * cycles. Started by the launcher with EXTRA_APPWIDGET_ID for a new widget, or with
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
        val btnSave: Button = root.requireViewById(R.id.btn_save)
    }

    val binding: Binding by lazy { Binding(layoutInflater.inflate(R.layout.activity_note_widget_setting, null, false)) }

    lateinit var presenter: NoteWidgetSettingPresenter

    val viewModel: ProtectedEditViewModel get() = presenter.viewModel

    val resultIntent = Intent()

    /** The transparency choices (100 down to 0) offered by the transparency row's popup. */
    @Suppress("UNCHECKED_CAST")
    val widgetOptions: List<Pair2<String, Int>> by lazy { ProviderFactory(27).invoke() as List<Pair2<String, Int>> }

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

    /** Shows a config: its theme, font size, transparency and the tags it filters by. */
    fun bindConfig(config: RecordFilterConfig, books: List<*>, tags: List<*>) {
        if (config.themeId == 0) binding.rbTheme1.isChecked = true else binding.rbTheme2.isChecked = true
        when (config.fontSize) {
            0 -> binding.rbFontSize1.isChecked = true
            1 -> binding.rbFontSize2.isChecked = true
            else -> binding.rbFontSize3.isChecked = true
        }
        binding.tvTags.text = tagSummary(tags)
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
