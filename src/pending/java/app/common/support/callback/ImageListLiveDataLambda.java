/*
 * Supplies a new, empty MutableLiveData for a list of attached images on each invoke. It holds no
 * state, so one shared instance serves every caller.
 */
package app.common.support.callback;

import androidx.lifecycle.MutableLiveData;

import com.lorrovik.common.widget.AttachImagesView;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ImageListLiveDataLambda extends Lambda<MutableLiveData<List<AttachImagesView.Image>>> implements Function0<MutableLiveData<List<AttachImagesView.Image>>> {
    public static final ImageListLiveDataLambda INSTANCE = new ImageListLiveDataLambda();

    public ImageListLiveDataLambda() {
        super(0);
    }

    @Override
    public final MutableLiveData<List<AttachImagesView.Image>> invoke() {
        // No initial value is set, so observers receive nothing until a list is posted.
        return new MutableLiveData<>();
    }
}
