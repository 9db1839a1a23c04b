/*
 * Opens the Matisse image picker from an activity. The one method resets the library's global
 * SelectionSpec singleton to defaults and then overwrites it with image-only options and the
 * caller's selection limit. It then launches MatisseActivity for a result with request code 24.
 * Because the spec is global, it must be filled in before the activity starts, and each later call
 * replaces these settings.
 */
package app.text;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.picker.engine.PickerImageEngine;
import com.lorrovik.solnoro.R;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.ui.MatisseActivity;

import java.lang.ref.WeakReference;
import java.util.Set;

public final class NoteManagerView {
    /**
     * Shared instance used to call openMatisse, since that method is not static.
     */
    public static final app.text.NoteManagerView database2 = new app.text.NoteManagerView();
    
    /**
     * maxSelectable must be at least one, and the value of countable is written into the capture
     * flag.
     */
    public final void openMatisse(android.app.Activity $this$openMatisse, int maxSelectable, boolean countable) {
        // Held weakly, so the launch below is skipped if this reference has been cleared.
        WeakReference<Activity> activityRef = new WeakReference<>($this$openMatisse);
        // No fragment is ever attached, so the activity always starts the picker
        WeakReference<Fragment> fragmentRef = new WeakReference<>(null);
        Set<MimeType> mimeTypes = MimeType.ofImage();

        // Reset the shared selection spec to its defaults
        SelectionSpec spec = SelectionSpec.getInstance();
        // Every field is written so that settings left in the singleton by an earlier call cannot
        // carry over into this one.
        spec.mimeTypeSet = null;
        spec.mediaTypeExclusive = true;
        spec.showSingleMediaType = false;
        spec.themeId = com.zhihu.matisse.R.style.Matisse_Zhihu;
        spec.orientation = 0;
        spec.countable = false;
        spec.maxSelectable = 1;
        spec.maxImageSelectable = 0;
        spec.maxVideoSelectable = 0;
        spec.filters = null;
        spec.capture = false;
        spec.captureStrategy = null;
        spec.spanCount = 3;
        spec.gridExpectedSize = 0;
        spec.thumbnailScale = 0.5F;
        spec.imageEngine = new GlideEngine();
        spec.hasInited = true;
        spec.originalable = false;
        spec.autoHideToobar = false;
        spec.originalMaxSize = Integer.MAX_VALUE;
        spec.showPreview = true;

        // Apply the picker options
        spec.mimeTypeSet = mimeTypes;
        spec.mediaTypeExclusive = true;
        spec.orientation = -1;
        spec.orientation = -1;
        spec.thumbnailScale = 0.85F;
        // For example, passing 0 throws here, after the spec has already been partly overwritten
        // with the new options.
        if (maxSelectable < 1) {
            throw new IllegalArgumentException("maxSelectable must be greater than or equal to one");
        }
        if (spec.maxImageSelectable > 0 || spec.maxVideoSelectable > 0) {
            throw new IllegalStateException("already set maxImageSelectable and maxVideoSelectable");
        }
        // Passing 5 lets the user pick up to five images.
        spec.maxSelectable = maxSelectable;
        spec.capture = countable;
        spec.themeId = R.style.Matisse_Zhihu;
        spec.captureStrategy = new CaptureStrategy(false, "com.example.notes", "matisse");
        // Replaces the GlideEngine set during the reset, so this engine is the one the picker
        // uses.
        spec.imageEngine = new PickerImageEngine();

        Activity activity = activityRef.get();
        if (activity != null) {
            Intent intent = new Intent(activity, MatisseActivity.class);
            Fragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.startActivityForResult(intent, 24);
            } else {
                // The result comes back to this activity's onActivityResult with request code 24.
                activity.startActivityForResult(intent, 24);
            }
        }
    }
}
