package contract;

/**
 * View side of the tag list of the notes tab: NoteTagsFragment implements it, its presenter casts its view to it.
 */
public interface NoteTagsView {
}
