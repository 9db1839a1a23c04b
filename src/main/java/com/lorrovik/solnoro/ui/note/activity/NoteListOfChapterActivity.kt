/*
 * Hosts a toolbar layout whose content area is a navigation host that shows notes for one chapter.
 * initViews copies the book and chapter ids from the launching intent into the chapter view model
 * and passes them, plus the includeDescendants flag, as start arguments to the navigation graph.
 * bindViews registers a back-press callback and observers on the note view model and the event
 * bus, and attaches one listener per toolbar button. Each runnable and listener is told apart only
 * by the index passed with this activity.
 */
package com.lorrovik.solnoro.ui.note.activity

import action.ManagerBackPressedCallback
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.ui.base.BaseActivity
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.data.repository.ChapterMatchType
import com.lorrovik.data.repository.NoteRepository
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.KeywordHighlighter
import com.lorrovik.solnoro.mvp.presenter.widget.ActionDispatcher
import com.lorrovik.solnoro.viewmodel.note.NoteChapterSelectViewModel
import com.lorrovik.solnoro.viewmodel.note.NoteViewModel
import ui.binding.ToolbarButtonsBinding
import app.dialog.LiveDataObserver
import app.observer2.ValueObserver

/**
 * Manages the embedded note-list fragment opened from chapter-related note flows.
 */
class NoteListOfChapterActivity : BaseActivity() {
    var backPressedCallback: ManagerBackPressedCallback? = null
    /**
     * Lazy, so the first access inflates the layout and every later caller gets that same
     * instance.
     */
    val binding: ToolbarButtonsBinding by lazy {
        ToolbarButtonsBinding.inflate(layoutInflater)
    }
    /**
     * Both view models are scoped to this activity through viewModels(), so they are kept across
     * configuration changes.
     */
    val noteViewModel: NoteViewModel by viewModels()
    val chapterViewModel: NoteChapterSelectViewModel by viewModels()

    override fun getContentView(): View {
        return binding.root
    }

    override fun initListeners() {
        (binding.fabLayout.confirmButton as ExtendedFloatingActionButton).post(NoteActivityRunnable(this, 0))
    }

    override fun initViews() {
        if (!restored) {
            binding.toolbar.post(NoteActivityRunnable(this, 2))
        }
        setupToolbar(binding.toolbar, intent.getStringExtra("chapterName"), R.menu.menu_share)
        binding.toolbar.setOnMenuItemClickListener(ActionDispatcher(28, this))
        (binding.fabLayout.confirmButton as ExtendedFloatingActionButton).post(NoteActivityRunnable(this, 1))
        // The back button is shown only when a newly built NoteRepository reports a match type
        // other than NONE.
        binding.backButton.isVisible =
            NoteRepository(App.instance).resolveMatchType() != ChapterMatchType.NONE
        // A missing extra becomes -1, and that value is stored and forwarded to the graph
        // unchanged.
        chapterViewModel.bookId = intent.getLongExtra("bookId", -1)
        chapterViewModel.chapterId = intent.getLongExtra("chapterId", -1)
        // The cast throws unless content_container holds a NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.content_container) as NavHostFragment
        val navController = navHostFragment.navController
        val args = Bundle()
        args.putLong("bookId", chapterViewModel.bookId)
        args.putLong("chapterId", chapterViewModel.chapterId)
        // Defaults to false when the intent has no such extra.
        args.putBoolean("includeDescendants", intent.getBooleanExtra("includeDescendants", false))
        // The bundle becomes the arguments of the graph's start destination.
        navController.setGraph(2131689475, args)
    }

    override fun bindViews() {
        // The callback is created from the note view model's isLoading value.
        backPressedCallback = ManagerBackPressedCallback(this, noteViewModel.isLoading)
        // Passing this as the owner ties the callback to the activity lifecycle, so it is removed
        // when the activity is destroyed. The !! cannot fail because the field was assigned just
        // above.
        onBackPressedDispatcher.addCallback(this, backPressedCallback!!)
        // Both observers are lifecycle-bound and only receive updates while the activity is at
        // least started.
        noteViewModel.selectedNotesData().observe(this, ValueObserver(1, NoteActivityFunction(this, 1)))
        noteViewModel.managerStateData().observe(this, ValueObserver(0, NoteActivityFunction(this, 2)))
        binding.saveButton.setOnClickListener(NoteActivityClickListener(this, 3))
        binding.cancelButton.setOnClickListener(NoteActivityClickListener(this, 4))
        binding.editButton.setOnClickListener(NoteActivityClickListener(this, 5))
        binding.deleteButton.setOnClickListener(NoteActivityClickListener(this, 6))
        binding.shareButton.setOnClickListener(NoteActivityClickListener(this, 7))
        binding.backButton.setOnClickListener(NoteActivityClickListener(this, 0))
        binding.contentBinding.setOnClickListener(NoteActivityClickListener(this, 1))
        (binding.fabLayout.confirmButton as ExtendedFloatingActionButton)
            .setOnClickListener(NoteActivityClickListener(this, 2))
        // Observed with this activity as owner, so events stop once it is destroyed.
        LiveEventBus.get<Boolean>(
            "action_note_manager_fab_visibility_changed"
        ).observe(this, LiveDataObserver(1, NoteActivityFunction(this, 0)))
    }

    override fun onCreateFinished() {
        // lifecycleScope is cancelled when the activity is destroyed.
        KeywordHighlighter.launchThrottled(lifecycleScope)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
