/*
 * Turns a view click into a call on the ImageViewActivity supplied at construction. Inside
 * onClick, a loop picks a step from the current state string. Each step either replaces that
 * string, calls ImageViewActivity.onImageClick with the held activity and the clicked view, or
 * returns. That call is the only effect the method has.
 */
package app.imports.api.task;

import android.view.View;

import com.lorrovik.solnoro.ui.data.activity.ImageViewActivity;

public final class ImageViewClickListener implements View.OnClickListener {
    /**
     * Set once by the constructor and never reassigned; it is the first argument passed to
     * onImageClick.
     */
    public final ImageViewActivity activity;

    public ImageViewClickListener(ImageViewActivity imageViewActivity) {
        this.activity = imageViewActivity;
    }

    @Override
    public final void onClick(View view) {
        // Control flow is dispatched on the hash code of the state string.
        String str = "\u06dc\u06da\u06e6\u06db\u06e1\u06df\u06e5\u06eb\u06e2\u06e2\u06dc\u06e7\u06da\u06d7\u06dc\u06e6\u06e5\u06e8\u06d8\u06eb\u06e7\u06e8\u06d8\u06ec\u06da\u06dc\u06dc\u06db\u06dc\u06d8\u06db\u06d7\u06e8\u06d8\u06e6\u06e4\u06d7\u06e4\u06e8\u06e5\u06eb\u06d6\u06e1\u06e6\u06eb\u06d8\u06d8";
        while (true) {
            // XOR with fixed constants maps each hash to exactly one value, so the chosen case
            // depends only on the current contents of str.
            switch (str.hashCode() ^ 0x9f ^ 0x1d6 ^ 0x1e3 ^ 0x1ac177d7) {
                case -909113656:
                    str = "\u06e6\u06e6\u06d8\u06e7\u06d8\u06e0\u06e6\u06e7\u06e1\u06da\u06eb\u06e5\u06d8\u06d7\u06e6\u06d6\u06d8\u06ec\u06e8\u06d9\u06e1\u06da\u06db\u06e8\u06e0\u06e8\u06da\u06dc\u06d6\u06e0\u06df\u06dc\u06eb\u06e7\u06e6\u06d8\u06e8\u06e7\u06e6\u06d8\u06d8\u06e6\u06d8\u06d8\u06d9\u06e8\u06e8\u06e2\u06d9\u06e5\u06da\u06e7\u06dc\u06d7\u06d6\u06e7\u06d8\u06e8\u06dc\u06e5\u06d8";
                    break;
                case -1098182925:
                    ImageViewActivity.onImageClick(this.activity, view);
                    str = "\u06e0\u06e6\u06e0\u06e7\u06da\u06e6\u06d8\u06d9\u06dc\u06ec\u06dc\u06e4\u06da\u06eb\u06e5\u06d6\u06e0\u06e1\u06e4\u06e0\u06eb\u06e6\u06d8\u06e6\u06e6\u06d9\u06e1\u06e4\u06e4\u06d7\u06da\u06e5\u06d8\u06ec\u06eb\u06d7\u06da\u06e6\u06d7";
                    break;
                case 2040655648:
                    // This is the sole exit from the loop, so onClick ends only once the state
                    // reaches this case.
                    return;
                case 2022832011:
                    str = "\u06d6\u06d6\u06d6\u06d8\u06e2\u06e6\u06dc\u06d9\u06e6\u06d8\u06db\u06df\u06e6\u06d8\u06e5\u06e0\u06db\u06d9\u06d7\u06e0\u06e4\u06d6\u06d8\u06da\u06dc\u06e0\u06d6\u06e0\u06d6\u06d8\u06e5\u06e1\u06eb\u06e2\u06da\u06e5\u06d8\u06dc\u06e6\u06e8";
                    break;
            }
        }
    }
}
