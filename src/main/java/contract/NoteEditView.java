package contract;

/**
 * View side of the note and relevant-note editors (NoteEditActivity, RelevantEditActivity); NoteEditPresenter is typed on it.
 */
public interface NoteEditView {
}
