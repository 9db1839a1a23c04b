/*
 * Holds only a mutable page index, which starts at zero.
 */
package app.search.ui.state.model;

import androidx.lifecycle.ViewModel;

public final class NoteManagerView extends ViewModel {

    public int pageIndex;




}
