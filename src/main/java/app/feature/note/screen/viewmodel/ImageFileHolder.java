/*
 * ViewModel holding one public File reference, null until a caller assigns it.
 */
package app.feature.note.screen.viewmodel;

import androidx.lifecycle.ViewModel;

import java.io.File;

public final class ImageFileHolder extends ViewModel {

    public File file;

}
