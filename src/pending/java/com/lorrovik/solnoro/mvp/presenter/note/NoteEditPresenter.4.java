package com.lorrovik.solnoro.mvp.presenter.note;

import common.model.vo.Book;
import app.shared.data.repository.ChapterRepository;
import com.lorrovik.common.base.RxPresenter;
import core.util.RxUtil;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;

public final class NoteEditPresenter extends RxPresenter<NoteEditView>
        implements NoteEditContract {
    public final NoteEditState editState;
    public final ChapterRepository chapterRepository;

    // Puts the loaded book into a fresh note, then picks where the chapter comes from
    // according to the chapter id kept in the edit state.
    public static final MaybeSource createChapterSource(NoteEditPresenter presenter, Book book) {
        NoteEditState state = presenter.editState;
        Note note = new Note();
        note.setBookId(book.getId());
        note.setBelongBook(book);
        note.setContent(presenter.editState.content);
        // The edit state is replaced when this method is called, before any subscriber attaches,
        // so calling it without subscribing still overwrites the note and book.
        state.setNote(note);
        presenter.editState.setBook(book);
        presenter.editState.bookId = book.getId();
        long chapterId = presenter.editState.chapterId;
        Maybe chapterSource;
        if (chapterId == 0L) {
            // No chapter stored yet: let the repository find one for the book
            ChapterRepository repository = presenter.chapterRepository;
            // The id is read once here, so the deferred lookup uses this book even if the edit
            // state changes later.
            long bookId = book.getId();
            chapterSource = Maybe.create(emitter -> ChapterRepository.emitChapterOfBook(repository, bookId, emitter))
                    .compose(RxUtil::maybeThreadScheduler);
        } else if (chapterId == -1L) {
            // A chapter id of -1 is never looked up.
            chapterSource = Maybe.Wwwwwwwwwwwwwwwwwwwwwwwwwww(new NoChapterProvider());
        } else {
            // Any other id, including other negatives, is queried directly.
            chapterSource = presenter.chapterRepository.chapterDao.queryChapterById(chapterId)
                    .Wwwwwwwwwwwwwwwwwwwwwwwwww(ChapterRepository::resolveChapter)
                    .compose(RxUtil::maybeThreadScheduler);
        }
        return chapterSource;
    }
}
