package contract;

/**
 * View side of the note viewer: NoteViewFragment implements it, and its presenter casts its view to it.
 */
public interface NoteView {
}
