/*
 * Drives a note-editing screen. The constructor wires the activity, an activity-scoped NoteModel
 * from SavedStateViewModelFactory and several services built on the application context. Static
 * callbacks take the presenter as their first argument and apply stream results to its models and
 * view. Loaded notes, books, chapters and entries are written into the models, and several
 * callbacks store a copy() of the note next to the working one. Error callbacks show a fixed
 * prefix plus the throwable's message, or nothing when that message is null. logError, updateTags
 * and saveNote run their steps through loops that pick the next step from the hash of a state
 * string.
 */
package com.lorrovik.solnoro.mvp.presenter.note;

import com.lorrovik.solnoro.ui.note.activity.NoteEditActivity;
import data.repository.AnnualBookListService;
import com.lorrovik.data.repository.BookRepository2;
import com.lorrovik.web.repository.ChapterRepository;
import com.lorrovik.web.service.NoteService;

import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProviders;
import com.lorrovik.App;
import com.lorrovik.common.base.RxPresenter;

import com.lorrovik.solnoro.mvp.presenter.note.NoteModel;
import com.lorrovik.solnoro.mvp.contract.note.NoteEditContract;
import app.mvp.contract.note.NoteEditPresenterContract;
import contract.NoteEditView;
import reactive.core.ResultSource;
import app.mvp.contract.INoteEditView;
import java.util.List;
import common.model.vo.Book;
import core.util.RxUtil;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import app.core.common.util.log.FLogger;
import Wwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww_2;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import com.lorrovik.solnoro.mvp.presenter.note.NoteManagerContract;
import ui.note.view.NoteManagerView;
import data.repository.note.loader.NoteLoader;
import app.error.ApiException;
import com.lorrovik.solnoro.R;
import framework.ui.activity.BaseActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import core.db.GroupBookDao;

/**
 * Most behaviour sits in static methods that receive the presenter explicitly and work on its
 * public fields, so those fields are state shared between the instance and every callback.
 */
public final class NoteEditPresenter extends RxPresenter<NoteEditView>
        implements NoteEditContract {

    /**
     * Serves as the owner for the ViewModel lookup and, in showError, as the source of the
     * localized tag-exists string.
     */
    public final NoteEditActivity activity;
    /**
     * Scoped to the activity by ViewModelProviders, so a presenter rebuilt for the same activity
     * instance gets the same NoteModel back instead of a new one; bindTagSelection adds tags to
     * it.
     */
    public final NoteModel viewModel;
    /**
     * Created per presenter from the application context, so this object is not shared between
     * presenters; selectChapter hands it to ChapterRepository.fetchWithDefaults.
     */
    public final AnnualBookListService dataSource;
    /**
     * saveNote queries a note through this service by the note's id.
     */
    public final NoteService noteService;
    public final BookRepository2 bookRepository2;


    /**
     * Holds a ChapterRepository, not a book repository, despite the field name.
     */
    public final ChapterRepository bookRepository;

    /**
     * The activity serves both as the ViewModel store owner and, inside the factory, as the
     * saved-state owner; every other dependency is built only from App.Companion.getApp().
     */
    public NoteEditPresenter(NoteEditActivity noteEditActivity) {
        activity = noteEditActivity;
        viewModel = ViewModelProviders.of(noteEditActivity, new SavedStateViewModelFactory(App.Companion.getApp(), activity)).get(NoteModel.class);
        dataSource = new AnnualBookListService(App.Companion.getApp());
        noteService = new NoteService(App.Companion.getApp());
        bookRepository2 = new BookRepository2(App.Companion.getApp());
        bookRepository = new ChapterRepository(App.Companion.getApp());
    }

    /** Shows the message of a failed operation on the view. */
    public static final void showErrorMessage(NoteEditPresenter presenter, Throwable e) {
        // The cast runs before the message is checked.
        NoteEditView view = (NoteEditView) presenter.mView;
        String message = e.getMessage();
        if (message == null) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        // The prefix is appended first so the message always follows it.
        builder.append("\u51fa\u9519\u4e86\uff1a");
        builder.append(message);
        view.showError(builder.toString());
    }

    /**
     * @desc  : 笔记编辑
     */
    public static final void showNoteAndKeepCopy(NoteEditPresenter presenter) {
        presenter.view.showNote(presenter.note.getNote());
        NoteEditModel model = presenter.note;
        // keep a copy of the note being edited
        model.setSavedNote(model.getCurrentNote().copy());
    }

    /**
     * Replaces the model's entries with the loaded list: clear() runs first, so entries from an
     * earlier load do not survive, and an empty list leaves the model with none. The note snapshot
     * is taken only after the entries are replaced, and rendering comes last.
     */
    public static final void onEntriesLoaded(NoteEditPresenter presenter, List list) {
        presenter.note.entries.clear();
        NoteEditModel model = presenter.note;
        model.addEntries(list);
        NoteEditModel snapshotOwner = presenter.note;
        // The copy of getNote() is written straight into the savedNoteSnapshot field rather than
        // through a setter.
        Note snapshot = snapshotOwner.getNote().copy();
        snapshotOwner.savedNoteSnapshot = snapshot;
        // The chapter passed as the third argument is read from the same current note that is
        // passed as the second.
        presenter.view.renderNote(presenter.note.getBook(),
                presenter.note.getCurrentNote(),
                presenter.note.getCurrentNote().getChapter());
    }

    /**
     * Sets the chosen chapter on the model's note and returns whatever source
     * ChapterRepository.fetchWithDefaults builds from dataSource with the fixed arguments 1 and
     * false; the chapter is stored here even though it is not passed to that call.
     */
    public static final ResultSource selectChapter(NoteEditPresenter presenter, Chapter chapter) {
        presenter.note.getNote().setChapter(chapter);
        // the trailing 2 is the bit mask for the default-valued argument
        return ChapterRepository.fetchWithDefaults(presenter.dataSource, 1, false, 2);
    }

    /**
     * Shared edit state: createChapterSource reads its content and chapterId, and writes the new
     * note, the book and bookId back into it.
     */
    public final NoteEditState editState;
    /**
     * Supplies both the per-book emitter and the chapter DAO used in createChapterSource.
     */
    public final ChapterRepository chapterRepository;

    // Puts the loaded book into a fresh note, then picks where the chapter comes from
    // according to the chapter id kept in the edit state.
    public static final MaybeSource createChapterSource(NoteEditPresenter presenter, Book book) {
        // The new note takes its content from editState before setNote replaces the state's note,
        // so text already held in the state is carried over; the book id is written both to the
        // note and to the state.
        NoteEditState state = presenter.editState;
        Note note = new Note();
        note.setBookId(book.getId());
        note.setBelongBook(book);
        note.setContent(presenter.editState.content);
        state.setNote(note);
        presenter.editState.setBook(book);
        presenter.editState.bookId = book.getId();
        // Example of the last branch: a chapterId of 42 is looked up by that id in the chapter DAO
        // and the result is mapped through ChapterRepository::resolveChapter.
        long chapterId = presenter.editState.chapterId;
        Maybe chapterSource;
        if (chapterId == 0L) {
            // No chapter stored yet: let the repository find one for the book
            ChapterRepository repository = presenter.chapterRepository;
            long bookId = book.getId();
            chapterSource = Maybe.create(emitter -> ChapterRepository.emitChapterOfBook(repository, bookId, emitter))
                    .compose(RxUtil::maybeThreadScheduler);
        } else if (chapterId == -1L) {
            // This branch builds its source from a NoChapterProvider and, unlike the other two, is
            // not composed with RxUtil::maybeThreadScheduler.
            chapterSource = Maybe.Wwwwwwwwwwwwwwwwwwwwwwwwwww(new NoChapterProvider());
        } else {
            // The DAO result passes through resolveChapter before the scheduler transformer is
            // applied.
            chapterSource = presenter.chapterRepository.chapterDao.queryChapterById(chapterId)
                    .Wwwwwwwwwwwwwwwwwwwwwwwwww(ChapterRepository::resolveChapter)
                    .compose(RxUtil::maybeThreadScheduler);
        }
        return chapterSource;
    }

    // Passes "出错了：" followed by the error's message to the view; nothing is passed when the message is null.
    public static final void logError(NoteEditPresenter presenter, Throwable throwable) {
        // The steps run one per pass of the loop: each case does one thing and stores the key of
        // the next step in state, and the method leaves the loop only by returning or by an
        // exception. The steps read the throwable's message, create the builder, append the fixed
        // prefix and the message, take presenter.view as the logger and call D with the built
        // text.
        String state = "\u06e2\u06da\u06df\u06e4\u06ec\u06e8\u06d8\u06e4\u06e4\u06e8\u06e1\u06e1\u06e1\u06d8\u06dc\u06d8\u06e5\u06d8\u06e2\u06d7\u06e8\u06e7\u06e2\u06dc\u06d8\u06e6\u06d6\u06e5\u06d8\u06e7\u06dc\u06d8\u06d8\u06e1\u06ec\u06e8";
        // These locals start as null and are filled by separate steps, so any step that uses
        // builder, logger or message depends on the step that assigns it having run on an earlier
        // pass.
        StringBuilder builder = null;
        FLogger logger = null;
        String message = null;
        outer: while (true) {
            // The key is the string's hashCode XORed with four constants; a key that matches no
            // case falls to default, which repeats the loop with state unchanged.
            switch (state.hashCode() ^ 0x3c3 ^ 0x79 ^ 0x2ca ^ 0x4fc3ace) {
                case -974774988:
                    state = "\u06e7\u06e2\u06e1\u06d8\u06eb\u06e0\u06e2\u06e4\u06eb\u06eb\u06ec\u06d8\u06e6\u06ec\u06db\u06da\u06e2\u06e1\u06d9\u06db\u06d6\u06e2\u06e6\u06e0\u06dc\u06e2\u06e7\u06e8\u06e1\u06d6\u06d8\u06e4\u06da\u06d6\u06e8\u06d6\u06d8";
                    continue;
                case -832272134:
                    state = "\u06d9\u06e1\u06e4\u06e2\u06da\u06e5\u06e5\u06db\u06d6\u06d8\u06df\u06e1\u06d9\u06e5\u06e7\u06e4\u06df\u06db\u06df\u06db\u06e0\u06dc\u06e2\u06e6\u06e8\u06d8\u06e1\u06e5\u06df\u06d9\u06e7\u06eb\u06e8\u06e0\u06d9\u06eb\u06db\u06d8\u06d8\u06e1\u06d9\u06e1\u06df\u06eb\u06db\u06e1\u06db\u06da\u06d9\u06e0\u06e8\u06d8\u06d6\u06df\u06dc\u06e8\u06d6\u06d8\u06d8";
                    continue;
                case -758416084:
                    // The only return, and so the only normal way out of the loop.
                    return;
                case -582349521:
                    state = "\u06da\u06d7\u06e1\u06d8\u06e8\u06e8\u06d7\u06e5\u06da\u06d6\u06d6\u06e6\u06e7\u06d8\u06e2\u06d7\u06d9\u06e2\u06d8\u06dc\u06d9\u06e4\u06da\u06e0\u06d8\u06e1\u06d8\u06da\u06dc\u06e2\u06db\u06e4\u06e8\u06df\u06e4\u06d6\u06d8\u06e2\u06db\u06dc\u06d8";
                    continue;
                case -237643631:
                    {
                        // Appends the message read from the throwable, so builder must already
                        // exist when this step runs.
                        builder.append(message);
                        state = "\u06d9\u06e4\u06dc\u06d6\u06db\u06db\u06e7\u06e7\u06dc\u06d8\u06d7\u06d6\u06e6\u06d8\u06e2\u06da\u06ec\u06dc\u06e6\u06e6\u06db\u06e0\u06dc\u06e2\u06ec\u06e1\u06d8\u06e8\u06d9\u06da\u06d7\u06df\u06e4\u06df\u06e2\u06e8\u06d8\u06e1\u06dc\u06df\u06e4\u06ec\u06e6\u06e2\u06d8\u06e8\u06d8\u06e0\u06d8\u06e1\u06e7\u06e7\u06e4";
                        continue;
                    }
                case 115724829:
                    // A fresh builder for each call, so text never carries over from one error to
                    // the next.
                    builder = new StringBuilder();
                    state = "\u06e5\u06e0\u06ec\u06db\u06e1\u06e5\u06d8\u06e7\u06d7\u06da\u06e8\u06ec\u06d6\u06ec\u06e5\u06dc\u06d8\u06e5\u06ec\u06e8\u06e1\u06e7\u06dc\u06df\u06db\u06e4\u06e5\u06d9\u06dc\u06d7\u06e5\u06dc\u06e7\u06e1\u06eb\u06e6\u06d7\u06e6\u06e6\u06db\u06e7\u06d7\u06dc";
                    continue;
                case 348634337:
                    // logger holds presenter.view, so D receives the combined text on the view
                    // object.
                    logger.D(builder.toString());
                    state = "\u06e6\u06d6\u06e7\u06d8\u06e8\u06ec\u06e0\u06e0\u06d8\u06e0\u06e1\u06e6\u06e7\u06d8\u06e4\u06d9\u06d8\u06ec\u06ec\u06da\u06d6\u06da\u06e5\u06d8\u06df\u06eb\u06e5\u06ec\u06df\u06e8\u06d8\u06e6\u06e8\u06df";
                    continue;
                case 611908607:
                    {
                        // Nested dispatch with its own key and XOR constant; it exits only by
                        // writing a new outer state and continuing the outer loop, which then runs
                        // the step that key selects.
                        String branchState = "\u06e4\u06eb\u06eb\u06d9\u06d6\u06e6\u06d8\u06d7\u06d7\u06e5\u06e5\u06da\u06e0\u06e7\u06e4\u06e8\u06d7\u06e7\u06ec\u06e8\u06df\u06e4\u06eb\u06e2\u06e2\u06e5\u06ec\u06dc\u06d8\u06df\u06eb\u06df\u06e0\u06df\u06e7\u06e7\u06d7\u06d7\u06e4\u06df\u06e8\u06e8\u06db\u06e1\u06d8\u06db\u06da\u06e1\u06e1\u06e0\u06e1\u06da\u06dc\u06d8";
                        branch: while (true) {
                            switch (branchState.hashCode() ^ 0xfe4b2e7e) {
                                case -1903328787:
                                    state = "\u06d7\u06d6\u06e5\u06d8\u06e8\u06d7\u06d8\u06d8\u06d6\u06e1\u06d6\u06d8\u06db\u06db\u06e5\u06da\u06d7\u06eb\u06d6\u06e6\u06dc\u06d7\u06df\u06dc\u06d8\u06d9\u06dc\u06e5\u06d8\u06e4\u06e5\u06e1\u06eb\u06e4\u06dc\u06d8";
                                    continue outer;
                                case -823252355:
                                    branchState = "\u06df\u06da\u06da\u06e5\u06df\u06e2\u06db\u06e6\u06e6\u06e1\u06df\u06d6\u06e7\u06d7\u06da\u06e2\u06db\u06e8\u06d8\u06d7\u06e2\u06dc\u06d8\u06db\u06e0\u06d6\u06e6\u06e4\u06df\u06eb\u06e2\u06e8\u06d8\u06e0\u06dc\u06e0\u06d9\u06d7\u06e1\u06d8\u06df\u06e0\u06e5\u06ec\u06e7\u06dc\u06d8\u06e8\u06e0\u06e5\u06d8\u06e5\u06d7\u06db\u06eb\u06e2\u06d7\u06e4\u06e4\u06e2";
                                    continue;
                                case 1449234936:
                                    {
                                        String nullCheckState = "\u06e1\u06da\u06e6\u06d8\u06eb\u06e5\u06dc\u06d8\u06e5\u06e4\u06ec\u06da\u06db\u06e4\u06dc\u06e0\u06e5\u06d6\u06dc\u06e6\u06e4\u06d6\u06e0\u06d6\u06df\u06d7\u06e7\u06e1\u06e7\u06e2\u06e1\u06e0\u06db\u06d7\u06d7\u06eb\u06db\u06e6\u06e2\u06ec\u06e8\u06e8\u06d9\u06e2\u06e6\u06d8\u06d8\u06d6\u06d7\u06e0\u06e1\u06d8\u06d9\u06e6\u06d8\u06d8";
                                        while (true) {
                                            switch (nullCheckState.hashCode() ^ 0xa350ac50) {
                                                case -1487664917:
                                                    branchState = "\u06e6\u06da\u06dc\u06dc\u06df\u06d6\u06d8\u06dc\u06e0\u06e2\u06e2\u06e7\u06e5\u06d8\u06e4\u06e1\u06e2\u06df\u06e5\u06d9\u06db\u06e8\u06df\u06e8\u06e6\u06e0\u06eb\u06db\u06e6\u06da\u06dc\u06e7\u06d9\u06df\u06d6\u06d8\u06e2\u06e6\u06d8\u06d8\u06d8\u06e2\u06dc\u06d8\u06e7\u06eb\u06d6\u06ec\u06eb\u06eb\u06e5\u06d6\u06dc\u06d8\u06d8\u06d6\u06dc\u06d8\u06eb\u06db\u06da";
                                                    continue branch;
                                                case -477742715:
                                                    // The only test of message: a null and a non-null
                                                    // message lead to different states, and through them
                                                    // to different outer steps.
                                                    nullCheckState = message != null
                                                            ? "\u06d6\u06e6\u06df\u06e8\u06d8\u06eb\u06e5\u06e5\u06ec\u06d7\u06e4\u06dc\u06db\u06d6\u06d9\u06d6\u06d7\u06d8\u06d8\u06e2\u06da\u06e1\u06d8\u06d8\u06d6\u06e5\u06d7\u06d7\u06e4\u06db\u06ec\u06d6"
                                                            : "\u06e5\u06e4\u06d9\u06ec\u06da\u06e6\u06d8\u06d6\u06e4\u06e6\u06d8\u06e8\u06db\u06e1\u06e7\u06e1\u06e6\u06d8\u06d6\u06d8\u06ec\u06d9\u06e6\u06d7\u06d9\u06d7\u06e0\u06e2\u06e7\u06e1\u06d8\u06e7\u06e8\u06da";
                                                    continue;
                                                case 1170196606:
                                                    branchState = "\u06d8\u06e0\u06da\u06e1\u06e6\u06dc\u06e7\u06e1\u06d8\u06e5\u06e2\u06db\u06e0\u06ec\u06dc\u06e6\u06e1\u06d7\u06d6\u06d6\u06d9\u06d6\u06e6\u06e1\u06d8\u06ec\u06e1\u06df\u06dc\u06e8\u06e5\u06df\u06df\u06e2\u06d8\u06d6\u06da\u06eb\u06e6\u06da\u06dc\u06e0\u06da\u06d6\u06e8\u06d8\u06d8\u06db\u06e1\u06dc\u06d8";
                                                    continue branch;
                                                case 1568019865:
                                                    nullCheckState = "\u06e7\u06d6\u06e6\u06d8\u06e5\u06e5\u06da\u06e1\u06db\u06e8\u06d8\u06da\u06e6\u06e1\u06d8\u06db\u06d7\u06e5\u06e5\u06e6\u06da\u06d9\u06d7\u06e8\u06d8\u06d6\u06d8\u06d8\u06d8\u06e4\u06d7\u06e1\u06d8\u06df\u06eb\u06d9\u06e8\u06d9\u06e7\u06e5\u06e5\u06e7\u06d8\u06e0\u06e0\u06e6\u06dc\u06db\u06ec\u06e2\u06d9\u06d7\u06ec\u06db\u06e1\u06d8\u06e2\u06e8\u06e4\u06d8\u06da\u06d9";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 1749765119:
                                    // Stores the same outer key that the step calling D stores, so
                                    // both paths reach the same following step.
                                    state = "\u06e6\u06d6\u06e7\u06d8\u06e8\u06ec\u06e0\u06e0\u06d8\u06e0\u06e1\u06e6\u06e7\u06d8\u06e4\u06d9\u06d8\u06ec\u06ec\u06da\u06d6\u06da\u06e5\u06d8\u06df\u06eb\u06e5\u06ec\u06df\u06e8\u06d8\u06e6\u06e8\u06df";
                                    continue outer;
                                default:
                                    continue;
                            }
                        }
                    }
                case 1369986879:
                    {
                        // Appends the fixed error prefix to the builder.
                        builder.append("出错了：");
                        state = "\u06e5\u06e6\u06d9\u06e7\u06d8\u06e8\u06e5\u06e8\u06d6\u06dc\u06e8\u06e7\u06d8\u06d9\u06e1\u06e7\u06d8\u06df\u06e6\u06e2\u06e2\u06da\u06e8\u06d6\u06dc\u06e8\u06d8\u06da\u06e4\u06e6\u06e1\u06eb\u06d7\u06e4\u06e8\u06df\u06e8\u06da\u06d7\u06eb\u06e1\u06d8\u06e7\u06df\u06e5\u06e1\u06df\u06eb\u06da\u06e6\u06e7\u06d8";
                        continue;
                    }
                case 1509850278:
                    // getMessage() may return null, which the nested check handles.
                    message = throwable.getMessage();
                    state = "\u06dc\u06e1\u06df\u06da\u06d8\u06d7\u06e0\u06d7\u06ec\u06dc\u06e1\u06dc\u06e7\u06e8\u06d8\u06da\u06dc\u06d8\u06e7\u06d7\u06e6\u06eb\u06e2\u06ec\u06e0\u06eb\u06d6\u06d8\u06eb\u06e0\u06e1\u06d8\u06d8\u06e2\u06e6\u06e2\u06d9\u06e6\u06e7\u06e2\u06d9\u06e5\u06e2\u06e1\u06d8\u06d6\u06e7\u06e2\u06e4\u06e8\u06e5\u06d8";
                    continue;
                case 1664484635:
                    state = "\u06e7\u06e6\u06d6\u06da\u06da\u06eb\u06eb\u06e5\u06d9\u06db\u06e7\u06e2\u06e0\u06e0\u06e5\u06d8\u06d6\u06ec\u06e7\u06e1\u06d8\u06e1\u06d8\u06d7\u06e2\u06e5\u06e7\u06e6\u06e2\u06e0\u06da\u06e7\u06e0\u06d8\u06e5\u06d8\u06e8\u06e5\u06d9\u06db\u06e5\u06e4\u06e1\u06dc\u06d8";
                    continue;
                case 1954605112:
                    // The view is stored in logger after a cast to INoteEditPresenter.IView.
                    logger = (INoteEditPresenter.IView) presenter.view;
                    state = "\u06df\u06eb\u06d6\u06d8\u06d8\u06d9\u06e5\u06e1\u06da\u06da\u06e5\u06db\u06dc\u06e1\u06e2\u06e8\u06d8\u06eb\u06e0\u06d6\u06df\u06d7\u06ec\u06d6\u06e7\u06e2\u06e6\u06e1\u06db\u06d9\u06d9\u06e6\u06e4\u06e6\u06e1\u06db\u06e6\u06e1\u06d8\u06da\u06e8\u06e4\u06d8\u06eb\u06e4\u06d9\u06e5\u06e5\u06d8\u06d8\u06e6\u06e5\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * 更新笔记选中的标签状态
     */
    public static final void updateTags(NoteEditPresenter presenter, List list) {
        // Each case stores the next key in state, and the loop ends only by return. The steps
        // include setTags(list), clearing presenter.note.tags, reading the note info's tags,
        // walking the passed list and those tags with two iterators, comparing names, setting
        // tagFromSelect checked and calling repository.updateNoteChapter.
        String state = "\u06ec\u06df\u06dc\u06eb\u06e0\u06e7\u06e4\u06e8\u06e7\u06d8\u06eb\u06d6\u06d8\u06eb\u06e0\u06d9\u06e2\u06e6\u06d7\u06ec\u06e8\u06e5\u06d8\u06da\u06d8\u06db\u06e0\u06db\u06dc\u06da\u06e7\u06d8";
        // t comes from the note info's tags and tagFromSelect from the passed list; each stays
        // null until its iterator step has run.
        TagItem t = null;
        Iterator tagIterator = null;
        TagItem tagFromSelect = null;
        Iterator selectIterator = null;
        List<TagItem> tags = null;
        dispatch: while (true) {
            // The key is the hashCode XORed with four constants; unmatched keys repeat through
            // default with state unchanged.
            step: switch (state.hashCode() ^ 0x1c4 ^ 0x2d8 ^ 0xe9 ^ 0xddf49ec2) {
                case -1856774772:
                    // The passed list is handed to the model through setTags; the clearing step
                    // works on the model's tags field instead.
                    presenter.note.setTags(list);
                    state = "\u06d7\u06e6\u06e8\u06db\u06e6\u06e2\u06e7\u06e5\u06e6\u06d7\u06e4\u06d7\u06d6\u06eb\u06e1\u06d8\u06d7\u06d9\u06da\u06d8\u06d7\u06e8\u06db\u06e6\u06db\u06da\u06e1\u06e8\u06d8\u06db\u06ec\u06df\u06e7\u06d6\u06df\u06e5\u06df\u06e7\u06eb\u06e8\u06e2\u06e6\u06dc\u06d8";
                    continue;
                case -1806217444:
                    Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(presenter, "this$0");
                    state = "\u06d7\u06e7\u06dc\u06d8\u06e1\u06e1\u06df\u06e0\u06e6\u06eb\u06eb\u06d9\u06e5\u06dc\u06e8\u06e0\u06dc\u06d9\u06e4\u06db\u06e4\u06d8\u06d8\u06e5\u06e4\u06e1\u06e4\u06dc\u06eb\u06e7\u06e7\u06e6\u06d8\u06dc\u06e5\u06eb\u06e2\u06e7\u06dc";
                    continue;
                case -1602178222:
                    state = "\u06d7\u06e1\u06d8\u06e0\u06d7\u06e0\u06e5\u06e1\u06d6\u06d8\u06e7\u06e2\u06e1\u06eb\u06e2\u06d8\u06d8\u06da\u06e0\u06ec\u06db\u06d8\u06d8\u06d6\u06e5\u06e5\u06ec\u06dc\u06e1\u06d8\u06da\u06d7\u06e8\u06e2\u06d7\u06e6\u06dc\u06e1\u06dc\u06d8";
                    continue;
                case -1338498565:
                    {
                        // Inner loop around the name comparison: it leaves either by storing a new
                        // outer state and continuing dispatch, or it loops again with a new
                        // loopState.
                        String loopState = "\u06df\u06e2\u06e1\u06d8\u06e2\u06db\u06e0\u06d6\u06d8\u06d8\u06e2\u06e2\u06e6\u06e6\u06e4\u06d8\u06d8\u06d8\u06e6\u06e1\u06d8\u06dc\u06e5\u06e6\u06e5\u06e5\u06d6\u06d6\u06e6\u06e1\u06d8\u06da\u06eb\u06e6\u06df\u06eb\u06df\u06e6\u06e5\u06d8\u06da\u06d6\u06e7\u06d8\u06eb\u06df\u06d9\u06e4\u06d9\u06e4\u06e1\u06dc\u06d8\u06eb\u06e4\u06dc\u06e5\u06d7\u06dc\u06d8";
                        matchLoop: while (true) {
                            switch (loopState.hashCode() ^ 0x682d02ce) {
                                case 1429207:
                                    loopState = "\u06da\u06e5\u06db\u06d8\u06e5\u06e7\u06e2\u06e1\u06d9\u06db\u06e5\u06d9\u06db\u06e8\u06d8\u06da\u06da\u06e4\u06e6\u06e7\u06d8\u06d8\u06e5\u06db\u06e8\u06d8\u06d8\u06e1\u06e2\u06e8\u06e5\u06db\u06d7\u06d8\u06e8\u06d8\u06d8\u06d8\u06db";
                                    continue;
                                case 592910345:
                                    // Stores the same key as the step that creates tagIterator, so
                                    // control goes back to the same point in the walk over the
                                    // note info's tags.
                                    state = "\u06ec\u06e8\u06e1\u06d8\u06eb\u06ec\u06e1\u06e0\u06df\u06e1\u06d7\u06e5\u06d8\u06d8\u06e2\u06e4\u06da\u06e6\u06db\u06d8\u06d8\u06da\u06e7\u06d6\u06d9\u06d8\u06e7\u06e8\u06e4\u06d9\u06df\u06e2\u06df\u06d9\u06d6\u06e4\u06e4\u06db\u06e5\u06d8\u06df\u06d9\u06d6\u06d8\u06e4\u06e0\u06dc\u06e4\u06db\u06e8\u06d8\u06e8\u06d6";
                                    continue dispatch;
                                case 1568078024:
                                    state = "\u06e1\u06eb\u06d6\u06d8\u06e8\u06da\u06ec\u06e2\u06e8\u06e2\u06e1\u06e5\u06da\u06e5\u06e8\u06e6\u06e4\u06ec\u06d7\u06e7\u06e5\u06d7\u06e2\u06dc\u06d6\u06d7\u06e4\u06d8\u06e8\u06ec";
                                    continue dispatch;
                                case 2090059848:
                                    {
                                        String stepState = "\u06d8\u06d9\u06e8\u06df\u06df\u06db\u06e5\u06d9\u06e6\u06d8\u06e0\u06e0\u06e1\u06db\u06e7\u06e1\u06d8\u06df\u06d9\u06e6\u06da\u06dc\u06d8\u06d8\u06e0\u06e8\u06e1\u06e5\u06eb\u06e7\u06db\u06d7\u06da";
                                        while (true) {
                                            switch (stepState.hashCode() ^ 0x1e646850) {
                                                case -2019571608:
                                                    loopState = "\u06d7\u06e8\u06ec\u06d7\u06db\u06e8\u06e2\u06dc\u06e8\u06e1\u06e5\u06db\u06db\u06db\u06d7\u06db\u06d6\u06e2\u06e2\u06e6\u06d7\u06e7\u06eb\u06df\u06e7\u06e5\u06d6\u06df\u06d9\u06e8\u06e4\u06ec\u06e7\u06e8\u06e8\u06d8";
                                                    continue matchLoop;
                                                case -508164845:
                                                    stepState = "\u06d7\u06e4\u06e2\u06db\u06df\u06e8\u06d8\u06e7\u06e5\u06e7\u06d8\u06e6\u06df\u06e7\u06d6\u06e2\u06e8\u06d8\u06e2\u06db\u06e1\u06d9\u06e6\u06dc\u06e6\u06e2\u06db\u06d9\u06e6\u06eb\u06e6\u06d6\u06d8\u06ec\u06e4\u06e6\u06d8\u06e7\u06e0\u06e0\u06d6\u06e1\u06e1\u06dc\u06e1\u06e6";
                                                    continue;
                                                case 1347621363:
                                                    loopState = "\u06db\u06da\u06db\u06e2\u06e2\u06e6\u06d8\u06e6\u06e0\u06e1\u06e6\u06e8\u06d8\u06e5\u06dc\u06e6\u06d8\u06db\u06e2\u06d8\u06d8\u06e6\u06df\u06db\u06e5\u06e0\u06d6\u06d8\u06d8\u06d8\u06d8\u06d9\u06e0\u06da\u06e0\u06d8\u06e8\u06d8\u06e2\u06e4\u06e6\u06e4\u06e5\u06db\u06d7\u06e1\u06d6\u06d8\u06d9\u06da\u06db\u06d7\u06d9\u06ec";
                                                    continue matchLoop;
                                                case 1543338146:
                                                    // Compares the name of tagFromSelect with the name
                                                    // of t through the helper; a true and a false result
                                                    // lead to different next states.
                                                    stepState = Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(tagFromSelect.getName(),
                                                            t.getName())
                                                            ? "\u06db\u06db\u06e2\u06e0\u06dc\u06dc\u06ec\u06e4\u06e1\u06e1\u06db\u06e1\u06d8\u06ec\u06e1\u06e5\u06d8\u06dc\u06eb\u06d6\u06e1\u06e1\u06e6\u06d8\u06df\u06eb\u06e8\u06d8\u06e6\u06eb\u06e6\u06eb\u06e7\u06e1\u06d8"
                                                            : "\u06df\u06db\u06da\u06e8\u06df\u06db\u06e0\u06e5\u06d7\u06d6\u06d8\u06eb\u06eb\u06da\u06e5\u06d8\u06eb\u06eb\u06d8\u06df\u06e8\u06da\u06e7\u06e0\u06e1\u06d8\u06eb\u06e4\u06e2\u06e1\u06e7\u06e7\u06d6\u06e8\u06d8\u06eb\u06e1\u06e8\u06d8\u06e8\u06dc\u06e0\u06db\u06e2\u06dc\u06d8";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                default:
                                    continue;
                            }
                        }
                    }
                case -1252645629:
                    // Advances tagIterator; the hasNext test in the tag loop decides whether this
                    // step is reached.
                    t = (TagItem) tagIterator.next();
                    state = "\u06e7\u06e6\u06eb\u06df\u06e6\u06d8\u06db\u06ec\u06e4\u06ec\u06e0\u06e4\u06eb\u06e8\u06dc\u06e7\u06e5\u06e1\u06da\u06d8\u06d8\u06d8\u06e1\u06d8\u06dc\u06d8\u06eb\u06e8\u06e4\u06ec\u06e8";
                    continue;
                case -745505137:
                    // Marks the tag taken from the passed list, not the note's own tag t.
                    tagFromSelect.setChecked(true);
                    state = "\u06e8\u06ec\u06ec\u06d8\u06eb\u06e1\u06d8\u06dc\u06e4\u06e8\u06db\u06d6\u06d8\u06d8\u06e1\u06dc\u06e6\u06e0\u06da\u06e6\u06d7\u06e7\u06e4\u06e8\u06df\u06e1\u06d7\u06d9\u06e7\u06e2\u06e1\u06d8\u06e4\u06eb\u06e1\u06d8\u06e6\u06df\u06df\u06d7\u06e5\u06dc\u06da\u06d6\u06db\u06dc\u06e1\u06dc\u06e2\u06d8\u06e5\u06d8";
                    continue;
                case -673794740:
                    // Leaves only the switch; the assignment after the switch then resets state.
                    break;
                case -488203609:
                    {
                        String loopState = "\u06df\u06da\u06e5\u06dc\u06eb\u06d6\u06e5\u06e8\u06e8\u06d6\u06df\u06dc\u06d8\u06eb\u06d9\u06e4\u06e0\u06dc\u06db\u06d7\u06d8\u06df\u06e2\u06d8\u06d6\u06d8\u06e8\u06e2\u06d6\u06d8\u06e6\u06df\u06e4\u06e8\u06ec\u06e7\u06d7\u06d8\u06d8\u06d8";
                        tagLoop: while (true) {
                            switch (loopState.hashCode() ^ 0x504b85a7) {
                                case -611747854:
                                    {
                                        String stepState = "\u06e6\u06e5\u06e7\u06dc\u06eb\u06e1\u06d8\u06eb\u06eb\u06db\u06db\u06d9\u06e5\u06d6\u06e7\u06eb\u06e2\u06e0\u06e2\u06e0\u06d9\u06db\u06e4\u06e8\u06dc\u06d6\u06dc\u06ec\u06db\u06e8\u06e6\u06dc\u06e6\u06d8\u06d8\u06d7\u06db\u06e6\u06d8\u06e0\u06d9\u06d6\u06e4\u06d6\u06d7\u06e2\u06e6\u06dc\u06e0\u06db\u06e6";
                                        while (true) {
                                            switch (stepState.hashCode() ^ 0x6d99d3cd) {
                                                case -1548584987:
                                                    // An exhausted tagIterator stores a different state
                                                    // than one with elements left, so an empty tag list
                                                    // takes the exhausted path on the first test.
                                                    stepState = tagIterator.hasNext()
                                                            ? "\u06d9\u06e8\u06da\u06eb\u06eb\u06e6\u06d8\u06e7\u06db\u06e6\u06d8\u06eb\u06da\u06e1\u06d8\u06ec\u06eb\u06e0\u06e8\u06e4\u06d6\u06dc\u06e2\u06df\u06d7\u06d7\u06eb\u06d6\u06db\u06e1\u06d8\u06e2\u06d7\u06eb\u06e2\u06e7\u06e4\u06dc\u06d6\u06d8\u06d9\u06eb\u06d7\u06eb\u06e7\u06e5"
                                                            : "\u06eb\u06e1\u06e2\u06d7\u06df\u06eb\u06e5\u06e7\u06d8\u06e1\u06e4\u06dc\u06e2\u06e1\u06e7\u06d8\u06d7\u06eb\u06e1\u06e0\u06e0\u06e1\u06d8\u06e6\u06e5\u06e5\u06d9\u06d7\u06d6\u06e0\u06e5\u06d8\u06d8\u06e0\u06da\u06e1\u06e0\u06e1\u06d8\u06d8\u06e7\u06d6\u06d8\u06d8\u06e0\u06d7\u06e1\u06d6\u06df\u06da\u06e7\u06da";
                                                    continue;
                                                case -845559281:
                                                    loopState = "\u06d6\u06e4\u06d6\u06e5\u06e8\u06e1\u06d9\u06e2\u06d8\u06d8\u06e1\u06e6\u06d8\u06d8\u06d9\u06d9\u06d8\u06e5\u06e0\u06e2\u06e4\u06e8\u06d6\u06d8\u06e2\u06e2\u06dc\u06e8\u06e7\u06e8\u06dc\u06dc\u06d8";
                                                    continue tagLoop;
                                                case 1587802724:
                                                    stepState = "\u06ec\u06d6\u06d6\u06d8\u06e8\u06d7\u06ec\u06e2\u06df\u06db\u06e1\u06d6\u06e1\u06eb\u06e7\u06e6\u06d8\u06e8\u06df\u06d8\u06d8\u06ec\u06df\u06e2\u06eb\u06e5\u06d8\u06e2\u06e8\u06e8\u06d6\u06d6\u06d7\u06db\u06d7\u06e7\u06d9\u06d6\u06d6\u06e4\u06dc\u06ec\u06e0";
                                                    continue;
                                                case 1992155725:
                                                    loopState = "\u06ec\u06e4\u06d8\u06e2\u06ec\u06da\u06e4\u06ec\u06e8\u06e6\u06d9\u06dc\u06dc\u06e7\u06e6\u06e2\u06d9\u06dc\u06d8\u06da\u06e6\u06d6\u06df\u06e6\u06eb\u06d7\u06e2\u06d9\u06da\u06e4\u06e4\u06db\u06e7\u06dc\u06d9\u06e7\u06ec";
                                                    continue tagLoop;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 340670325:
                                    loopState = "\u06ec\u06e2\u06e1\u06d6\u06e2\u06e0\u06db\u06db\u06d6\u06df\u06d7\u06d8\u06e2\u06e7\u06d7\u06d7\u06ec\u06e0\u06df\u06e5\u06d6\u06e7\u06d8\u06e6\u06da\u06e5\u06e1\u06eb\u06e5\u06d7\u06d7\u06d9\u06ec\u06dc\u06d7\u06e4\u06d8\u06e6\u06d7\u06db\u06db";
                                    continue;
                                case 414096181:
                                    state = "\u06d8\u06e5\u06e4\u06da\u06d7\u06e8\u06e5\u06e6\u06e8\u06ec\u06df\u06da\u06e0\u06d7\u06db\u06eb\u06d9\u06ec\u06dc\u06dc\u06d8\u06d6\u06dc\u06e8\u06d8\u06da\u06dc\u06e8\u06e0\u06e5\u06e1\u06dc\u06e4\u06e8\u06d8\u06d8\u06e5\u06e7\u06d8\u06df\u06e2\u06e8\u06e4\u06ec\u06e6\u06dc\u06eb\u06df\u06db\u06e8\u06ec";
                                    continue dispatch;
                                case 1169878158:
                                    // Breaks out of the outer switch, not the loop, so the reset
                                    // after the switch runs next.
                                    break step;
                                default:
                                    continue;
                            }
                        }
                    }
                case -349554493:
                    Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(list, "it");
                    state = "\u06dc\u06e2\u06e6\u06d6\u06dc\u06dc\u06d8\u06dc\u06eb\u06e2\u06e6\u06e4\u06e6\u06e1\u06e1\u06d6\u06e5\u06e8\u06e2\u06df\u06d8\u06e8\u06d8\u06e1\u06d6\u06e5\u06d8\u06df\u06e1\u06e5\u06e1\u06e8\u06eb\u06e5\u06da\u06e2\u06e7\u06dc\u06d8\u06e0\u06dc\u06e0\u06db\u06d6\u06d8\u06e2\u06d7\u06ec\u06e0\u06e8\u06e5";
                    continue;
                case -330626359:
                    // Sends the book id, the note info and that note info's chapter to the
                    // repository in a single call.
                    presenter.repository.updateNoteChapter(presenter.note.getBookId(),
                            presenter.note.getNoteInfo(),
                            presenter.note.getNoteInfo().getChapter());
                    state = "\u06dc\u06e5\u06dc\u06d8\u06eb\u06e7\u06d8\u06d8\u06e8\u06e8\u06e8\u06d8\u06db\u06d9\u06d7\u06df\u06e8\u06e6\u06d7\u06e0\u06d8\u06e2\u06df\u06e6\u06df\u06da\u06d6\u06d8\u06e1\u06db\u06e0\u06e8\u06e7\u06db";
                    continue;
                case -218583818:
                    tagFromSelect = (TagItem) selectIterator.next();
                    state = "\u06ec\u06d7\u06e4\u06e1\u06ec\u06d6\u06e7\u06e7\u06e4\u06eb\u06d7\u06e8\u06e2\u06e4\u06e1\u06d8\u06da\u06e7\u06d7\u06db\u06e2\u06d6\u06d8\u06d8\u06e7\u06dc\u06d8\u06e0\u06e1\u06da\u06d9\u06eb\u06e0\u06e0\u06e2\u06d8\u06d8\u06eb\u06d9\u06d7\u06e6\u06e7\u06eb\u06db\u06d8\u06e7\u06d7\u06e7\u06d6\u06d8\u06db\u06e4\u06d9\u06dc\u06e7\u06d7\u06e8\u06d6\u06d8";
                    continue;
                case 102450741:
                    return;
                case 482761785:
                    // The iterator created from this list walks the tags as the note info holds
                    // them at this point.
                    tags = presenter.note.getNoteInfo().getTags();
                    state = "\u06d8\u06e7\u06dc\u06db\u06e2\u06e5\u06ec\u06d8\u06e7\u06d8\u06d9\u06db\u06d6\u06d8\u06e4\u06dc\u06dc\u06d8\u06d9\u06e6\u06e7\u06d8\u06d6\u06dc\u06d8\u06e1\u06ec\u06e7\u06d9\u06d8\u06eb\u06e0\u06ec\u06da\u06df\u06e8\u06e5\u06e8\u06eb\u06ec\u06dc\u06e0\u06df\u06df\u06d8\u06eb\u06d9\u06ec\u06e8\u06d8\u06e2\u06ec\u06e6\u06d7\u06e7\u06d7\u06d6";
                    continue;
                case 490723981:
                    state = "\u06eb\u06e1\u06d9\u06e4\u06d9\u06ec\u06e0\u06d9\u06ec\u06eb\u06db\u06d8\u06df\u06e7\u06e2\u06db\u06dc\u06e1\u06d6\u06dc\u06e8\u06db\u06d9\u06da\u06e0\u06da\u06e2\u06e6\u06eb\u06da\u06e0\u06da\u06d6\u06e4\u06da\u06db\u06d6\u06e1\u06d8\u06db\u06e1\u06d9\u06e2\u06ec\u06e0\u06eb\u06d7\u06ec\u06e6\u06e8\u06e5\u06e2\u06e4\u06db";
                    continue;
                case 841100206:
                    // Clears the model's tags field directly rather than through a setter.
                    presenter.note.tags.clear();
                    state = "\u06df\u06d8\u06ec\u06e2\u06e0\u06d8\u06d8\u06e8\u06df\u06e2\u06d7\u06d9\u06d6\u06e1\u06e0\u06e1\u06d8\u06e4\u06da\u06e1\u06d6\u06e6\u06d8\u06ec\u06e4\u06dc\u06d8\u06d7\u06df\u06d8\u06ec\u06e6\u06d7";
                    continue;
                case 1389570052:
                    {
                        String loopState = "\u06e0\u06d8\u06d6\u06d8\u06e7\u06d8\u06e2\u06da\u06d7\u06e8\u06db\u06e4\u06d8\u06d8\u06e4\u06e4\u06e4\u06eb\u06d9\u06e6\u06da\u06df\u06dc\u06df\u06e6\u06e1\u06d8\u06e5\u06e6\u06df\u06d9\u06e6\u06d9\u06d7\u06e4\u06e1\u06e6\u06e6\u06e5";
                        selectLoop: while (true) {
                            switch (loopState.hashCode() ^ 0x6f4c1461) {
                                case -2053069756:
                                    state = "\u06e8\u06e2\u06e0\u06e4\u06e1\u06d8\u06dc\u06ec\u06e1\u06d8\u06d9\u06e6\u06e8\u06e7\u06ec\u06e8\u06e0\u06d8\u06da\u06e7\u06da\u06e7\u06da\u06e4\u06e5\u06d8\u06e0\u06e5\u06e7\u06da\u06d8\u06d8\u06db\u06e1\u06e5\u06d7\u06eb\u06e1\u06d8\u06e7\u06e1\u06d8\u06e5\u06d6\u06d8\u06e0\u06e7\u06e2\u06db\u06e1\u06df\u06d8\u06d6\u06d9\u06db\u06eb\u06dc\u06d8";
                                    continue dispatch;
                                case -1984618384:
                                    loopState = "\u06db\u06e4\u06db\u06da\u06da\u06df\u06eb\u06e0\u06d6\u06e4\u06e4\u06e5\u06e1\u06e7\u06e1\u06d8\u06eb\u06d7\u06e0\u06d6\u06d9\u06e8\u06eb\u06eb\u06d8\u06e4\u06df\u06dc\u06d7\u06ec\u06d7\u06eb\u06da\u06dc\u06d8";
                                    continue;
                                case -1002337694:
                                    {
                                        String stepState = "\u06d9\u06e6\u06e5\u06d8\u06db\u06e8\u06d8\u06d8\u06da\u06e6\u06d9\u06df\u06d6\u06e8\u06d8\u06ec\u06d7\u06e6\u06e5\u06e8\u06db\u06e0\u06d8\u06e7\u06e8\u06dc\u06db\u06e7\u06da\u06e1\u06da\u06d9";
                                        while (true) {
                                            switch (stepState.hashCode() ^ 0x8ae28c13) {
                                                case -2031595870:
                                                    // selectIterator.hasNext picks the next state; an
                                                    // empty passed list takes the exhausted path on the
                                                    // first test.
                                                    stepState = selectIterator.hasNext()
                                                            ? "\u06e5\u06d8\u06dc\u06d6\u06e0\u06e2\u06e1\u06d8\u06d6\u06d8\u06da\u06e1\u06d9\u06e5\u06d6\u06d8\u06d7\u06dc\u06d8\u06d8\u06ec\u06da\u06d8\u06d8\u06df\u06e5\u06dc\u06e1\u06d8\u06d8\u06e8\u06db\u06d8\u06d8\u06dc\u06da\u06e6\u06e5\u06df\u06e1\u06e4\u06e4\u06df\u06d8\u06eb\u06e6\u06d8\u06d8\u06ec\u06d6\u06d8\u06da\u06e0\u06e8"
                                                            : "\u06ec\u06d9\u06e7\u06e7\u06db\u06e1\u06d8\u06d7\u06eb\u06e7\u06da\u06ec\u06dc\u06d6\u06e4\u06d6\u06d8\u06e5\u06e8\u06e7\u06d7\u06eb\u06e8\u06d8\u06dc\u06e5\u06d7\u06d8\u06d9\u06df\u06e5\u06e5\u06e5\u06d8\u06d7\u06d6\u06e4\u06d6\u06da\u06e8\u06e1\u06e7\u06d8\u06e6\u06e0\u06e6\u06d8\u06d6\u06e7\u06dc\u06e8\u06dc\u06e7\u06e8\u06ec\u06e6\u06e7\u06e2\u06db";
                                                    continue;
                                                case -264745530:
                                                    stepState = "\u06dc\u06db\u06e2\u06d6\u06e4\u06eb\u06e0\u06da\u06e8\u06df\u06d8\u06e1\u06d8\u06e4\u06ec\u06e6\u06d8\u06eb\u06d7\u06e6\u06d8\u06d9\u06d8\u06df\u06df\u06e6\u06e6\u06d8\u06d6\u06e8\u06e2\u06da\u06e8\u06e2\u06e5\u06df\u06d8\u06d8\u06d6\u06d8\u06dc\u06d8\u06eb\u06e1\u06d9\u06e8\u06e6\u06e6\u06e5\u06d8\u06d8\u06da\u06d6\u06d9\u06df\u06e5\u06ec\u06e7\u06e2\u06e8";
                                                    continue;
                                                case -80802066:
                                                    loopState = "\u06df\u06e1\u06df\u06e6\u06da\u06e7\u06ec\u06e1\u06d6\u06d8\u06eb\u06da\u06ec\u06e4\u06df\u06d8\u06e1\u06e7\u06d8\u06e6\u06d9\u06e1\u06e7\u06e6\u06e5\u06d8\u06ec\u06db\u06e4\u06e5\u06dc\u06eb\u06db\u06ec\u06ec\u06d8\u06d6\u06eb\u06e2\u06d8\u06d8\u06d7\u06e6\u06d9\u06e0\u06ec\u06e6\u06d8\u06e6\u06e5\u06d8\u06d8";
                                                    continue selectLoop;
                                                case 2118826037:
                                                    loopState = "\u06eb\u06ec\u06e4\u06e2\u06db\u06e5\u06dc\u06e7\u06e7\u06d9\u06d6\u06db\u06e5\u06dc\u06e6\u06d8\u06e4\u06ec\u06e4\u06e4\u06d7\u06dc\u06e1\u06e5\u06ec\u06e6\u06e6\u06d8\u06df\u06da\u06db\u06e7\u06e1\u06e8\u06d8\u06e2\u06e2\u06d6\u06df\u06e4\u06e4\u06e1\u06e4\u06db\u06df\u06d8\u06d8\u06df\u06d8\u06d8";
                                                    continue selectLoop;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 1188233207:
                                    state = "\u06dc\u06e0\u06e6\u06d7\u06d7\u06e8\u06d6\u06e4\u06dc\u06d8\u06ec\u06e7\u06e1\u06d8\u06e8\u06e8\u06d6\u06e0\u06d8\u06e8\u06d8\u06df\u06da\u06da\u06d7\u06e5\u06d8\u06ec\u06ec\u06eb\u06d6\u06d9\u06e5\u06dc\u06d9\u06db\u06eb\u06d7\u06e7";
                                    continue dispatch;
                                default:
                                    continue;
                            }
                        }
                    }
                case 1700461970:
                    tagIterator = tags.iterator();
                    state = "\u06ec\u06e8\u06e1\u06d8\u06eb\u06ec\u06e1\u06e0\u06df\u06e1\u06d7\u06e5\u06d8\u06d8\u06e2\u06e4\u06da\u06e6\u06db\u06d8\u06d8\u06da\u06e7\u06d6\u06d9\u06d8\u06e7\u06e8\u06e4\u06d9\u06df\u06e2\u06df\u06d9\u06d6\u06e4\u06e4\u06db\u06e5\u06d8\u06df\u06d9\u06d6\u06d8\u06e4\u06e0\u06dc\u06e4\u06db\u06e8\u06d8\u06e8\u06d6";
                    continue;
                case 1818988784:
                    // The passed list is walked with its own iterator, independent of tagIterator.
                    selectIterator = list.iterator();
                    state = "\u06e1\u06e6\u06e8\u06d8\u06e1\u06d8\u06e2\u06d9\u06d7\u06e6\u06d8\u06eb\u06ec\u06e8\u06d8\u06e1\u06d8\u06dc\u06d6\u06e6\u06d6\u06d8\u06db\u06e6\u06d6\u06dc\u06db\u06dc\u06d8\u06da\u06e5\u06d8\u06ec\u06db\u06e7\u06eb\u06eb\u06e6\u06d8\u06db\u06e1\u06dc";
                    continue;
                default:
                    continue;
            }
            // Reached only after a break from the switch; it stores the same key as the step that
            // creates selectIterator, so dispatch continues from that point.
            state = "\u06e1\u06e6\u06e8\u06d8\u06e1\u06d8\u06e2\u06d9\u06d7\u06e6\u06d8\u06eb\u06ec\u06e8\u06d8\u06e1\u06d8\u06dc\u06d6\u06e6\u06d6\u06d8\u06db\u06e6\u06d6\u06dc\u06db\u06dc\u06d8\u06da\u06e5\u06d8\u06ec\u06db\u06e7\u06eb\u06eb\u06e6\u06d8\u06db\u06e1\u06dc";
        }
    }

  /**
   * Model used by applyBook and applyNote; it holds the edit note, the book, bookId and
   * originalNote.
   */
  public final NoteEditModel noteModel;
  /**
   * Loader whose static load is called after a book is applied.
   */
  public final NoteLoader noteLoader;

  // Attaches the chosen book to the note being edited, then reloads.
  public static final ResultSource applyBook(NoteEditPresenter presenter, Book book) {
    // The book is written to three places (the model's book, its bookId and the edit note's
    // belonging book) so they agree before the reload starts; load receives the fixed arguments 1,
    // false and 2, the same pattern used with fetchWithDefaults.
    presenter.noteModel.setBook(book);
    presenter.noteModel.bookId = book.getId();
    presenter.noteModel.getEditNote().setBelongBook(book);
    return NoteLoader.load(presenter.noteLoader, 1, false, 2);
  }

  // Stores the loaded note and keeps an unmodified copy of it, then loads its book.
  public static final ResultSource applyNote(NoteEditPresenter presenter, Note note) {
    // setNote runs before the copy, so originalNote is taken from the note just stored; the book
    // is then requested with the loaded note's book id through the presenter's loadBook.
    presenter.noteModel.setNote(note);
    NoteEditModel model = presenter.noteModel;
    model.originalNote = model.getNote().copy();
    return presenter.loadBook(note.getBookId());
  }

  /**
   * Sends the text through showMessage. For a throwable whose message is "network", the view gets
   * the prefix followed by "network"; a throwable without a message leaves the view untouched.
   */
  public static final void showError2(NoteEditPresenter noteEditPresenter, Throwable th) {
    String message = th.getMessage();
    // Nothing is shown when the error carries no message
    if (message != null) {
      StringBuilder builder = new StringBuilder();
      builder.append("出错了：");
      builder.append(message);
      noteEditPresenter.view.showMessage(builder.toString());
    }
  }

  /**
   * Stores the chapter on the note entry, then reads it back through a new getNoteEntry() call, so
   * the view shows what the entry holds after the update.
   */
  public static final void showChapter2(NoteEditPresenter noteEditPresenter, CategoryContentDaoImpl categoryContentDaoImpl) {
    NoteEntry noteEntry = noteEditPresenter.note.getNoteEntry();
    noteEntry.setChapter(categoryContentDaoImpl);
    noteEditPresenter.view.showChapter(noteEditPresenter.note.getNoteEntry().getChapter());
  }

    /**
     * Error callback: shows a dedicated hint for an already existing tag,
     * otherwise the exception message, if there is one.
     */
    public static final void showError(NoteEditPresenter presenter, Throwable e) {
        // Any ApiException, whatever its message, produces the tag-already-existed string from the
        // activity's resources; only other throwables contribute their own message.
        if (e instanceof ApiException) {
            presenter.view.D(presenter.activity.getString(R.string.text_tag_already_existed));
        } else {
            String message = e.getMessage();
            // A non-ApiException with a null message shows nothing.
            if (message != null) {
                StringBuilder builder = new StringBuilder();
                builder.append("出错了：");
                builder.append(message);
                presenter.view.D(builder.toString());
            }
        }
    }

    // Gives the tag its new id, marks it as checked, announces the change and adds it to the note's tags.
    public static final void bindTagSelection(NoteEditPresenter noteEditPresenter, TagItem tagItem, Long l) {
        // The id and the checked flag are set before anything else sees the tag, so the saved tag
        // and the one added to the view model both carry them. The event on "action_tag_changed"
        // is posted with an empty string before the save and before the tag reaches the view
        // model.
        NoteModel noteModel;
        tagItem.setId(l);
        tagItem.setChecked(true);
        LiveEventBus.get().with("action_tag_changed").post("");
        noteEditPresenter.tagModel.save(tagItem);
        noteModel = noteEditPresenter.viewModel;
        // The single tag is wrapped in a one-element array and converted to a list for addTags.
        noteModel.addTags(support.util.collections.array.convert.ArrayConverter.toList(new TagItem[]{tagItem}));
    }

    /**
     * NoteModel whose id and detailId select the queries started in saveNote; updateTags also
     * works on this field.
     */
    public final NoteModel note;

    public void saveNote() {
        // Control flow is dispatched on the hash of the current state string.
        String state = "\u06db\u06e0\u06e8\u06e2\u06e1\u06e2\u06e5\u06df\u06d9\u06d7\u06db\u06e6\u06d6\u06e7\u06d8\u06d8\u06d8\u06dc\u06ec\u06e1\u06d8\u06d9\u06e2\u06df\u06e8\u06e0\u06e5\u06d6\u06dc\u06e7\u06e6\u06d8\u06e7\u06e7\u06e0\u06da\u06eb\u06e8\u06d8\u06e8\u06e8\u06e7\u06e4\u06d6\u06d8\u06d8\u06e6\u06dc\u06e8\u06e6\u06d7\u06e0";
        // idSet is an int flag: one step writes 1 into idSetValue, another copies idSetValue into
        // idSet, another clears it to 0, and a nested test branches on idSet being non-zero. The
        // steps start queries, one through noteService by note.id and one on the note detail by
        // note.detailId, rather than writing directly.
        int idSet = 0;
        int idSetValue = 0;
        outer: while (true) {
            // The key is the hashCode XORed with four constants; unmatched keys loop through
            // default with state unchanged, and the loop ends only by return.
            switch (state.hashCode() ^ 0x19b ^ 0x1f1 ^ 0xcf ^ 0x63b45b91) {
                case -1659074503:
                    state = "\u06e0\u06e6\u06d8\u06e2\u06e6\u06eb\u06d8\u06dc\u06d6\u06d9\u06d7\u06eb\u06d7\u06e8\u06d8\u06da\u06e0\u06e8\u06d8\u06e2\u06ec\u06e0\u06e7\u06ec\u06e8\u06da\u06d8\u06d8\u06e7\u06ec";
                    // Copies the staged value into idSet; the nested flag test reads idSet, not
                    // idSetValue.
                    idSet = idSetValue;
                    continue;
                case -517795236:
                    state = "\u06db\u06e6\u06e6\u06e0\u06e0\u06d8\u06da\u06db\u06e6\u06d7\u06da\u06d7\u06e0\u06e6\u06e1\u06d8\u06e4\u06e6\u06ec\u06db\u06d8\u06d8\u06e0\u06e6\u06ec\u06ec\u06ec\u06e5\u06d8\u06e2\u06e2\u06e1\u06d8\u06e6\u06e0\u06e1\u06e2\u06d7\u06e5";
                    continue;
                case 536692493:
                    {
                        // Nested check on note.id; it exits only by setting a new outer state and
                        // continuing the outer loop.
                        String checkState = "\u06e4\u06d7\u06e2\u06d9\u06e2\u06d9\u06e4\u06e4\u06d7\u06e7\u06e4\u06dc\u06d8\u06d6\u06e7\u06e5\u06d8\u06eb\u06e5\u06e8\u06e4\u06e6\u06e6\u06d8\u06d8\u06d9\u06e8\u06d8\u06d8\u06df\u06e8\u06d8\u06db\u06d6\u06ec\u06e5\u06db\u06e2\u06eb\u06e4\u06e4\u06d9\u06ec\u06eb\u06e2\u06da\u06e0\u06da\u06e7\u06d6\u06db\u06d9\u06df";
                        checkLoop: while (true) {
                            switch (checkState.hashCode() ^ 0xbd98f107) {
                                case -1752355066:
                                    {
                                        String conditionState = "\u06d6\u06e2\u06db\u06e4\u06ec\u06e8\u06e5\u06d7\u06d6\u06d8\u06e1\u06e5\u06e7\u06d8\u06dc\u06ec\u06d6\u06d6\u06dc\u06da\u06d9\u06df\u06e0\u06ec\u06e4\u06e7\u06e8\u06d7\u06d6\u06d8\u06d6\u06eb\u06db\u06d7\u06eb\u06d7\u06e4\u06d7";
                                        while (true) {
                                            switch (conditionState.hashCode() ^ 0xd0c0a38b) {
                                                case -464166683:
                                                    conditionState = "\u06e2\u06eb\u06e6\u06d8\u06d7\u06e6\u06e7\u06eb\u06da\u06d8\u06d8\u06e5\u06d7\u06da\u06df\u06d8\u06e6\u06d8\u06e8\u06e7\u06ec\u06d8\u06db\u06dc\u06e0\u06e7\u06e0\u06e5\u06d8\u06e1\u06e4\u06d7\u06e2\u06e0\u06d8\u06d8\u06ec\u06db\u06d8\u06d8\u06d7\u06e7\u06d6\u06e2\u06e2\u06e8\u06e5\u06dc\u06d8\u06e7\u06da\u06e1\u06d8\u06e1\u06ec\u06e1\u06d8\u06eb\u06e7\u06e1\u06d8";
                                                    continue;
                                                case -62535939:
                                                    checkState = "\u06df\u06e1\u06e6\u06d8\u06da\u06d7\u06d8\u06d7\u06d7\u06e7\u06db\u06df\u06e5\u06d8\u06e6\u06ec\u06d6\u06d8\u06e1\u06df\u06d6\u06d9\u06e7\u06e8\u06d8\u06d8\u06e8\u06db\u06da\u06da\u06da\u06d9\u06e0\u06dc\u06d8\u06e8\u06d8\u06df\u06e6\u06d6\u06d8\u06d9\u06e6\u06ec\u06d9\u06e4\u06e1\u06d8\u06e0\u06d6\u06d8\u06e1\u06eb\u06e5\u06d8";
                                                    continue checkLoop;
                                                case 1833832533:
                                                    // An id of 0 and any other id lead to different
                                                    // states; an id of 15, for example, takes the
                                                    // non-zero key.
                                                    conditionState = note.id != 0L
                                                            ? "\u06e7\u06db\u06da\u06e7\u06e2\u06e4\u06d7\u06e6\u06d6\u06e7\u06e5\u06df\u06d7\u06db\u06dc\u06e6\u06eb\u06e6\u06d9\u06e7\u06db\u06e8\u06d8\u06d8\u06d8\u06d6\u06e0\u06e1\u06d8\u06e6\u06e2\u06d8\u06da\u06e8\u06d9\u06e5\u06ec\u06e2\u06ec\u06df\u06d8\u06d8\u06db\u06e0\u06da"
                                                            : "\u06df\u06e4\u06dc\u06d8\u06e5\u06e0\u06e4\u06e0\u06e1\u06d8\u06e5\u06da\u06e8\u06d8\u06e4\u06d6\u06e1\u06e0\u06d6\u06d6\u06e0\u06da\u06eb\u06eb\u06dc\u06e7\u06d8\u06dc\u06eb\u06e0\u06d6\u06e4\u06dc\u06e6\u06e8\u06e5\u06d8\u06db\u06db\u06db\u06e2\u06db\u06e0\u06e0\u06eb\u06db\u06dc\u06d8\u06ec\u06d6\u06da\u06eb";
                                                    continue;
                                                case 2042148880:
                                                    checkState = "\u06da\u06e8\u06d7\u06da\u06e2\u06df\u06e8\u06e4\u06db\u06dc\u06e2\u06e8\u06dc\u06d9\u06d7\u06ec\u06e1\u06e8\u06d8\u06d9\u06d7\u06df\u06db\u06d8\u06d7\u06dc\u06e7\u06da\u06ec\u06dc\u06dc\u06e1\u06eb\u06e1\u06d8\u06df\u06e4\u06dc\u06d8\u06e6\u06d6\u06e8\u06d8";
                                                    continue checkLoop;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case -1590171473:
                                    state = "\u06e4\u06da\u06e6\u06d8\u06d9\u06d9\u06da\u06eb\u06e8\u06e2\u06e2\u06dc\u06df\u06d7\u06e5\u06ec\u06db\u06e5\u06dc\u06df\u06d6\u06d8\u06e5\u06da\u06d8\u06d8\u06dc\u06e5\u06d8\u06da\u06db\u06e8\u06e1\u06ec\u06d6\u06e0\u06d9\u06e0\u06d6\u06da\u06e5\u06df\u06d8\u06e6\u06d8";
                                    continue outer;
                                case -381133497:
                                    checkState = "\u06e2\u06dc\u06e1\u06d8\u06e1\u06db\u06e6\u06d8\u06eb\u06e5\u06d7\u06df\u06df\u06d8\u06d8\u06e4\u06d8\u06e1\u06e8\u06eb\u06e8\u06d8\u06d8\u06eb\u06e8\u06da\u06e0\u06e2\u06e5\u06e1\u06d6\u06d8\u06e5\u06e7\u06e5\u06d8\u06eb\u06ec\u06d6\u06d7\u06e4";
                                    continue;
                                case 1309657857:
                                    state = "\u06e6\u06d6\u06ec\u06d6\u06dc\u06d8\u06d7\u06d7\u06e8\u06db\u06d8\u06e0\u06e8\u06e8\u06e6\u06e4\u06d9\u06e5\u06d8\u06e7\u06da\u06e7\u06e5\u06e1\u06e5\u06e2\u06da\u06e1\u06d8\u06d8\u06e2\u06db\u06ec\u06e6\u06dc\u06e2\u06e8\u06e8\u06e1\u06ec\u06dc\u06da\u06d8\u06e7";
                                    continue outer;
                                default:
                                    continue;
                            }
                        }
                    }
                case 815925244:
                    idSetValue = 1;
                    state = "\u06e1\u06e8\u06ec\u06e5\u06ec\u06e0\u06d9\u06eb\u06d7\u06eb\u06e1\u06d8\u06e7\u06e6\u06d6\u06db\u06e6\u06e0\u06e6\u06dc\u06e8\u06d8\u06e5\u06d9\u06e5\u06d8\u06e5\u06e6\u06da\u06dc\u06dc\u06e8\u06d8";
                    continue;
                case 1146503835:
                    // The only return, and so the only normal exit from the loop.
                    return;
                case 1272597170:
                    {
                        // Nested test on the idSet flag; like the other nested blocks it leaves by
                        // setting the outer state.
                        String branchState = "\u06ec\u06e1\u06e2\u06e0\u06e0\u06eb\u06e6\u06d8\u06dc\u06e1\u06eb\u06da\u06da\u06e0\u06e0\u06e4\u06e8\u06e7\u06d8\u06e1\u06db\u06e1\u06d8\u06e1\u06e5\u06d8\u06d8\u06eb\u06ec\u06da\u06e2\u06d8\u06df\u06d6\u06e6\u06e5\u06dc\u06d8\u06e2\u06d7\u06d7\u06e1\u06e5\u06dc\u06d9\u06df\u06d6\u06db\u06d8\u06dc\u06ec\u06d6\u06e2\u06eb\u06d8\u06e0\u06e1";
                        branchLoop: while (true) {
                            switch (branchState.hashCode() ^ 0xb99aec37) {
                                case -1876954549:
                                    state = "\u06d6\u06d7\u06d6\u06d8\u06e4\u06df\u06e8\u06d8\u06e7\u06d6\u06d6\u06d8\u06e2\u06df\u06e5\u06d8\u06dc\u06da\u06d9\u06ec\u06df\u06d8\u06e7\u06d7\u06d8\u06d8\u06e1\u06eb\u06e2\u06e0\u06e2\u06eb\u06db\u06e8\u06e7\u06d8";
                                    continue outer;
                                case -711363923:
                                    branchState = "\u06e4\u06e4\u06dc\u06e5\u06d8\u06e4\u06da\u06df\u06e0\u06dc\u06eb\u06d8\u06e1\u06e0\u06e1\u06db\u06d6\u06eb\u06dc\u06eb\u06d8\u06d8\u06df\u06e6\u06d6\u06d9\u06e7\u06d9\u06d7\u06e6\u06e7\u06d8";
                                    continue;
                                case 562091515:
                                    state = "\u06e1\u06e8\u06ec\u06d9\u06e2\u06d8\u06e0\u06e4\u06db\u06dc\u06db\u06ec\u06e2\u06e1\u06e8\u06d8\u06dc\u06d6\u06dc\u06e5\u06d8\u06df\u06df\u06e1\u06ec\u06e1\u06d6\u06e8\u06d7\u06e1\u06e5\u06ec\u06e6\u06dc\u06da\u06d6\u06e1\u06e2\u06d9\u06ec\u06e4\u06d9\u06e8";
                                    continue outer;
                                case 1471045303:
                                    {
                                        String flagState = "\u06d6\u06e2\u06db\u06e2\u06dc\u06ec\u06e8\u06df\u06d9\u06d9\u06d6\u06db\u06df\u06e2\u06e5\u06e0\u06d7\u06eb\u06e0\u06d6\u06d8\u06e0\u06e0\u06e1\u06e0\u06e7\u06d8\u06e1\u06d9\u06d7";
                                        while (true) {
                                            switch (flagState.hashCode() ^ 0x743dc1fa) {
                                                case -1594956476:
                                                    // Any non-zero idSet, not only 1, takes the first
                                                    // key.
                                                    flagState = idSet != 0
                                                            ? "\u06d9\u06e6\u06eb\u06df\u06e6\u06e2\u06e2\u06d9\u06e5\u06d8\u06d8\u06d7\u06e6\u06d8\u06d6\u06ec\u06e0\u06e8\u06db\u06eb\u06dc\u06df\u06d8\u06d9\u06e4\u06d7\u06e8\u06d6\u06e5\u06d8\u06e5\u06d6\u06dc\u06d8\u06e4\u06e5\u06e2\u06d9\u06e5\u06d6\u06d8\u06e8\u06e0\u06d7\u06ec\u06e8\u06e7\u06dc\u06d6\u06d6\u06d8\u06d9\u06e4\u06e8\u06d8"
                                                            : "\u06e2\u06e1\u06e8\u06dc\u06e5\u06e2\u06e2\u06d7\u06e4\u06d7\u06e2\u06d9\u06ec\u06d8\u06d8\u06d8\u06e4\u06df\u06d7\u06df\u06e6\u06eb\u06e1\u06e7\u06d8\u06e0\u06e2\u06e5\u06d8\u06d7\u06e2\u06d9\u06dc\u06ec\u06d8\u06d8\u06d9\u06e1\u06db\u06d7\u06db\u06df\u06d7\u06d7\u06da\u06d7\u06e5\u06db\u06d9\u06e8";
                                                    continue;
                                                case -204144066:
                                                    branchState = "\u06d9\u06dc\u06d9\u06d9\u06e1\u06e7\u06e0\u06e8\u06ec\u06e0\u06dc\u06da\u06e1\u06ec\u06e1\u06d8\u06d7\u06e4\u06e5\u06d8\u06e5\u06e6\u06eb\u06da\u06e1\u06d6\u06d8\u06d7\u06e2\u06e0\u06d8\u06e8\u06e5\u06e1\u06df\u06d8\u06e7\u06e5\u06d6\u06d8";
                                                    continue branchLoop;
                                                case 818252770:
                                                    branchState = "\u06d9\u06db\u06da\u06ec\u06df\u06e6\u06d8\u06d7\u06ec\u06d7\u06e8\u06d6\u06e5\u06d6\u06d7\u06dc\u06d8\u06eb\u06dc\u06e6\u06dc\u06e8\u06e5\u06d8\u06ec\u06e1\u06e6\u06da\u06e1\u06ec\u06e2\u06d8\u06d9\u06da\u06e5\u06d7\u06d6\u06e4\u06d7\u06e0\u06e7\u06e5\u06e5\u06df\u06e8\u06d8\u06e7\u06e6\u06e1\u06eb\u06e0\u06e6\u06e6\u06eb\u06e1\u06d8\u06dc\u06ec\u06d6";
                                                    continue branchLoop;
                                                case 1429852861:
                                                    flagState = "\u06e5\u06dc\u06e7\u06d8\u06e4\u06dc\u06d6\u06e8\u06da\u06e6\u06d8\u06d9\u06e6\u06dc\u06e5\u06e2\u06e5\u06d8\u06db\u06d9\u06e4\u06e4\u06db\u06e5\u06d8\u06e4\u06ec\u06e4\u06e4\u06e1\u06db\u06e8\u06e1\u06e6\u06d8";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                default:
                                    continue;
                            }
                        }
                    }
                case 1282638508:
                    // Queries the note by note.id, maps the result through NoteQueryMapper and
                    // then NoteSaveMapper, applies GroupBookDao::transform, and subscribes with
                    // NoteQueryConsumer for results and ErrorConsumer for failures; the
                    // subscription is handed to addSubscription from RxPresenter.
                    addSubscription(noteService.queryNote(note.id)
                            .map(new NoteQueryMapper(this))
                            .map(new app.data.presenter.edit.function.core.NoteSaveMapper(this))
                            .compose(GroupBookDao::transform)
                            .subscribe(new NoteQueryConsumer(this), new ErrorConsumer(this)));
                    state = "\u06e4\u06e1\u06d7\u06db\u06d6\u06df\u06da\u06ec\u06e7\u06db\u06d9\u06e6\u06d8\u06e4\u06eb\u06e8\u06e8\u06dc\u06eb\u06ec\u06d8\u06d8\u06e8\u06e4\u06e1\u06df\u06d7\u06e6\u06e2\u06dc\u06e5\u06d8\u06df\u06e8\u06eb\u06ec\u06e8\u06e7\u06df\u06d8\u06d8\u06e5\u06e4\u06e8\u06ec\u06d8\u06e7\u06d8\u06e1\u06df";
                    continue;
                case 1358053554:
                    state = "\u06db\u06dc\u06d9\u06eb\u06d9\u06e6\u06d8\u06d8\u06db\u06e7\u06e5\u06d7\u06d7\u06d7\u06db\u06d9\u06dc\u06dc\u06d9\u06e0\u06e6\u06d8\u06e8\u06db\u06e2\u06e2\u06e6\u06d8\u06d8\u06dc\u06dc\u06d6\u06d8\u06eb\u06dc\u06eb\u06d9\u06d8";
                    continue;
                case 1510419883:
                    state = "\u06da\u06eb\u06d6\u06d8\u06da\u06d9\u06d7\u06e6\u06eb\u06da\u06e2\u06e1\u06d9\u06e4\u06d7\u06d9\u06db\u06e5\u06dc\u06d8\u06e7\u06e6\u06ec\u06eb\u06e6\u06d8\u06e8\u06d8\u06e5\u06e5\u06ec\u06e7\u06ec\u06e6\u06e7\u06d8\u06e6\u06e6\u06d7";
                    continue;
                case 1535693742:
                    // Queries the note detail by note.detailId in NOTE_DETAIL mode, maps through
                    // NoteDetailMapper and then ArrayUnwrapFunction, applies the same transform,
                    // and subscribes with NoteDetailConsumer and ErrorConsumer2; this subscription
                    // also goes to addSubscription.
                    addSubscription(queryNoteDetail(note.detailId)
                            .withMode(common.edit.option.QueryMode.NOTE_DETAIL)
                            .map(new NoteDetailMapper(this))
                            .map(new ArrayUnwrapFunction(this))
                            .compose(GroupBookDao::transform)
                            .subscribe(new NoteDetailConsumer(this), new ErrorConsumer2(this)));
                    // Stores the same key as the case before it, so the detail-query step and that
                    // case lead to the same next step.
                    state = "\u06da\u06eb\u06d6\u06d8\u06da\u06d9\u06d7\u06e6\u06eb\u06da\u06e2\u06e1\u06d9\u06e4\u06d7\u06d9\u06db\u06e5\u06dc\u06d8\u06e7\u06e6\u06ec\u06eb\u06e6\u06d8\u06e8\u06d8\u06e5\u06e5\u06ec\u06e7\u06ec\u06e6\u06e7\u06d8\u06e6\u06e6\u06d7";
                    continue;
                case 1893687883:
                    state = "\u06e1\u06e5\u06e6\u06d8\u06e5\u06e4\u06d6\u06e0\u06e1\u06d8\u06e2\u06d9\u06e5\u06e4\u06eb\u06e2\u06e8\u06df\u06e5\u06d8\u06e1\u06e6\u06e1\u06d9\u06db\u06d8\u06e7\u06eb\u06da\u06e2\u06e5\u06dc\u06d8\u06d6\u06e1\u06db\u06da\u06ec\u06da";
                    // Clears the flag; this case and the one after it store the same next key.
                    idSet = 0;
                    continue;
                case 2098110769:
                    state = "\u06e1\u06e5\u06e6\u06d8\u06e5\u06e4\u06d6\u06e0\u06e1\u06d8\u06e2\u06d9\u06e5\u06e4\u06eb\u06e2\u06e8\u06df\u06e5\u06d8\u06e1\u06e6\u06e1\u06d9\u06db\u06d8\u06e7\u06eb\u06da\u06e2\u06e5\u06dc\u06d8\u06d6\u06e1\u06db\u06da\u06ec\u06da";
                    continue;
                default:
                    continue;
            }
        }
    }
}
