package contract;

/**
 * Contract of the note editor's presenter, implemented by NoteEditPresenter.
 */
public interface EditListener {
}
