package contract;

/**
 * Contract of the note editor's presenters (NoteEditPresenter2, ImageParsePresenter); the editor casts its view to it.
 */
public interface NoteEditContractPresenter {
}
