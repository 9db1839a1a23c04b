/*
 * Builds a WhiteNoisePresenter from the chapter node and error flag, and keeps the FileSource it
 * was given in route.
 */
package app.web2;

import com.lorrovik.solnoro.viewmodel.chapter.ChapterNode;
import app.whitenoise.WhiteNoisePresenter;
import app.storage.FileSource;

public final class RoutedRequest extends WhiteNoisePresenter {
    public final FileSource route;
    
    public RoutedRequest(
            ChapterNode presenter,
    		final FileSource route, 
        	final boolean showError) {
        super(presenter, showError);
        this.route = route;
    }
}
