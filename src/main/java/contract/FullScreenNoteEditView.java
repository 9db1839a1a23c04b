package contract;

/**
 * Contract of the full-screen note editor, implemented by FullScreenNoteEditPresenter.
 */
public interface FullScreenNoteEditView {
}
