package app.ai;

/**
 * Common abstract supertype of the settings states; defaultState is the one a holder starts with and a closed
 * sheet returns to (RelevantEditFunction0 1). It is no DefaultSettingsState, the state that shows an AI sheet and
 * that a lookup sets before it asks (NoteViewPresenter.saveNote, ReviewEditPresenter.lookupWord).
 */
public abstract class BaseSettingsState implements selection.SelectionState {
    public static final BaseSettingsState defaultState = new BaseSettingsState() {
    };
}
