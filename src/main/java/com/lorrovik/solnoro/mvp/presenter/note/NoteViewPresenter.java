/*
 * Drives a note viewer fragment: it looks up the note id at the fragment's selected position in
 * the activity-wide list and launches the load and AI-save coroutines in the fragment's lifecycle
 * scope. Repositories come from RepositoryProvider codes held in lazies, so none touches the
 * database until it is first read. The constructor needs the fragment attached to an activity,
 * because requireActivity throws otherwise.
 */
package com.lorrovik.solnoro.mvp.presenter.note;

import android.os.BaseBundle;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProviders;

import com.lorrovik.App;
import com.lorrovik.data.repository.TagRepository;
import com.lorrovik.solnoro.ui.note.fragment.NoteViewFragment;
import com.lorrovik.solnoro.viewmodel.note.NoteListViewModel;
import com.lorrovik.solnoro.viewmodel.note.NoteSelectorViewModel;

import fragment.ListeningFragmentPresenter;
import contract.NoteView;
import kotlin.Lazy;
import app.ai.DefaultSettingsState;
import app.ai.WordLookup;
import app.network2.StringResources;

/**
 * 笔记查看Presenter
 */
public final class NoteViewPresenter extends ListeningFragmentPresenter implements NoteView {

    public final NoteViewFragment fragment;
    /**
     * Built from code 8, a TagRepository, and read through getNoteRepository.
     */
    public final Lazy repoLazy;
    /**
     * Code 5 yields a NoteRepository3.
     */
    public final Lazy noteRepoLazy;
    public final Lazy bookRepoLazy;
    /**
     * Code 7 yields a BookGroupRepository2.
     */
    public final Lazy tagRepoLazy;
    /**
     * Scoped to the host activity, so every fragment of that activity gets this same instance and
     * its items list of note ids.
     */
    public final NoteListViewModel activityViewModel;
    /**
     * Scoped to this fragment; it holds selectedIndex, the message holder and the import settings
     * used below.
     */
    public final NoteSelectorViewModel fragmentViewModel;

    public kotlinx.coroutines.Job loadJob;
    public kotlinx.coroutines.Job detailJob;
    /**
     * Assigned by each saveNote call, which overwrites the previous job.
     */
    public kotlinx.coroutines.Job saveJob;

    public NoteViewPresenter(NoteViewFragment noteViewFragment) {
        fragment = noteViewFragment;
        noteRepoLazy = kotlin.LazyKt.lazy(new RepositoryProvider(5));
        bookRepoLazy = kotlin.LazyKt.lazy(new RepositoryProvider(6));
        tagRepoLazy = kotlin.LazyKt.lazy(new RepositoryProvider(7));
        repoLazy = kotlin.LazyKt.lazy(new RepositoryProvider(8));
        activityViewModel = ViewModelProviders.of(fragment.requireActivity()).get(NoteListViewModel.class);
        fragmentViewModel = ViewModelProviders.of(fragment).get(NoteSelectorViewModel.class);
        BaseBundle arguments = fragment.getArguments();
        if (arguments != null) {
            // Without arguments, selectedIndex stays at whatever value the view model already
            // holds.
            fragmentViewModel.selectedIndex = arguments.getInt("currPos");
        }
    }

    /**
     * Reads repoLazy, so the first call builds the TagRepository and later calls return that same
     * instance.
     */
    public static final TagRepository getNoteRepository(NoteViewPresenter presenter) {
        return (TagRepository) presenter.repoLazy.getValue();
    }

    /** The same repository, as the add-tag step reads it from the presenter. */
    public final TagRepository getNoteRepository() {
        return getNoteRepository(this);
    }

    /**
     * bookRepoLazy is built from code 6, a BookRepository2: the book lookups of the viewer's steps
     * (the share card's book) read it as bookRepository.
     */
    public final com.lorrovik.data.repository.BookRepository2 getBookRepository() {
        return (com.lorrovik.data.repository.BookRepository2) bookRepoLazy.getValue();
    }

    /** The note page's context. */
    public final android.content.Context getContext() {
        return fragment.requireContext();
    }

    public final void loadNoteDetail() {
        // getOrNull yields null for an index outside the list; for example, selectedIndex 3 on a
        // list of three ids gives null, so nothing is loaded.
        Long noteId = (Long) kotlin.collections.CollectionsKt.getOrNull(activityViewModel.items, fragmentViewModel.selectedIndex);
        if (noteId != null) {
            long longValue = noteId.longValue();
            // Launched in the fragment's lifecycle scope, so it is cancelled when that lifecycle
            // is destroyed.
            kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadNoteBelongBookContinuation(this, longValue, null));
        }
    }

    public final void saveNote(WordLookup wordLookup) {
        // Without an AI client, only the string resource message is shown, and neither the
        // settings nor saveJob change.
        if (!App.hasAiClient()) {
            fragmentViewModel.dataHolder.show(StringResources.getString(2131887707));
            return;
        }
        // The option state is reset to a fresh DefaultSettingsState before the lookup coroutine is
        // launched.
        fragmentViewModel.importSettings.selectedOptionState.setValue(new DefaultSettingsState());
        saveJob = kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new WordLookupSuspendLambda(this, wordLookup, null));
    }

}
