/*
 * ViewModel holding a note's title and body, empty by default, plus selected and pinned flags that
 * start false.
 */
package app.feature.note.screen.viewmodel;

import androidx.lifecycle.ViewModel;

public final class NoteState extends ViewModel {

    public String title = "";

    public String body = "";

    public boolean isSelected;

    public boolean isPinned;

}
