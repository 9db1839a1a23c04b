package contract;

/**
 * Contract of a book's note manager, implemented by NoteManagerPresenter.
 */
public interface NoteView3 {
}
