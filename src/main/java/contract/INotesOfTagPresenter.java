package contract;

/**
 * Contract of the notes-of-a-tag screen, implemented by NotesOfTagPresenter; it declares no
 * members, as the presenter overrides none.
 */
public interface INotesOfTagPresenter {
}
