package state

/** The notes tab's restore mark: set when its view was rebuilt from saved state. */
class NoteContainerViewModel(val kind: Int) {
    var isFirstRestoredState = false
}
