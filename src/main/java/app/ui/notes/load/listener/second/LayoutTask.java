package app.ui.notes.load.listener.second;

import com.github.chrisbanes.photoview.PhotoView;

/* Posted to the photo view to stretch it to its parent once it is attached */
public final class LayoutTask implements Runnable {
    private final PhotoView view;

    public LayoutTask(PhotoView $photoView) {
        this.view = $photoView;
    }

    /**
     * Runs on the UI thread once the view is attached to its pager.
     */
    @Override
    public void run() {
        ImagePreviewAdapter.bytes(this.view);
    }
}
