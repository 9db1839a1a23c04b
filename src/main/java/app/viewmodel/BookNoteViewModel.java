/*
 * ViewModel with mutable public fields, where index starts at -1 and label at the text "null".
 */
package app.viewmodel;

import android.graphics.Rect;

import androidx.lifecycle.ViewModel;

public final class BookNoteViewModel extends ViewModel {
    
    public String label = "null";
    
    public int index = -1;
    
    public int position;
    
    public Rect bounds;
    
}
