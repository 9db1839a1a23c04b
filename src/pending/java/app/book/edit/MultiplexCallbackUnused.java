package app.book.edit;

import app.auth.AuthConfig;
import app.auth.SignOutObserver;
import camera.CaptureDefaults;
import camera.CaptureSettings;
import camera.ChapterGroupBuilder;
import capture.CaptureResults;
import events.EventCallback;
import events.EventSource;
import insets.InsetsCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.compose.ui.unit.LayoutDirection;
import marker.ConstructorMarker;
import app.dispatch2.EmbeddingUtils;
import surface.ReleaseCallback;
import concurrent2.DrawableUtils;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.TotalCaptureResult;
import android.view.Surface;
import android.view.View;
import androidx.drawerlayout.widget.DrawerLayout;
import java.util.List;
import java.util.Objects;
import alignment.HorizontalAlignment;
import callbacks.BookMoveCallback;
import callbacks.TaskCallback;
import camera.BookQuote;
import events.EventNotifier;
import insets.TabConfigurationStrategy;
import util.ErrorHandler;
import androidx.arch.core.util.Function;
import androidx.compose.runtime.OO000000000_2;

// Members of MultiplexCallback that nothing calls; they need library internals or names that no file declares, and stay out of the build.
final class MultiplexCallbackUnused {
    /**
     * The marker only gives a distinct signature and is not stored.
     */
    public MultiplexCallback(int selector, ConstructorMarker marker) {
        this.selector = selector;
    }
    @Override
    public int align(int anchorX, LayoutDirection layoutDirection) {
        float pointerOffset = 0f;
        // Float division keeps the half: anchorX 101 gives 50.5, not 50.
        float center = (0 + anchorX) / 2.0F;
        return EmbeddingUtils.roundScaledSum(1, LayoutDirection.Ltr != layoutDirection ?
                0.0f * -1 : pointerOffset, center);
    }

    @Override
    public androidx.compose.ui.text.input.Kkkkkkkkkkkkkkkkkk_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwww(AnnotatedText text) {
        return new androidx.compose.ui.text.input.Kkkkkkkkkkkkkkkkkk_2(text,
                androidx.compose.ui.text.input.Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
    }

    /** Bounce-out easing curve. */
    @Override
    public float Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(float fraction) {
        // Four parabolas scaled by 7.5625 (2.75 squared). Each ends at 1, and the last ends
        // exactly at fraction 1. Later segments dip only to 0.75, 0.9375 and 0.984375, so each
        // bounce is smaller.
        if (fraction < 1 / 2.75f) {
            return 7.5625f * fraction * fraction;
        } else if (fraction < 2 / 2.75f) {
            float t = fraction - 1.5f / 2.75f;
            return 7.5625f * t * t + 0.75f;
        } else if (fraction < 2.5f / 2.75f) {
            float t = fraction - 2.25f / 2.75f;
            return 7.5625f * t * t + 0.9375f;
        } else {
            float t = fraction - 2.625f / 2.75f;
            return 7.5625f * t * t + 0.984375f;
        }
    }

    @Override public boolean isAvailable() { return false; }

    @Override public void attachPreviewSurface(final ChapterGroupBuilder ePubImageGroup) {

        // The buffer size is set before the Surface is created, so frames arrive at the requested
        // resolution.
        final SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        surfaceTexture.setDefaultBufferSize(
                ePubImageGroup.resolution.getWidth(),
                ePubImageGroup.resolution.getHeight());
        surfaceTexture.detachFromGLContext();
        final Surface surface = new Surface(surfaceTexture);

        // The surface and texture go to the release callback; this method does not release them
        // itself.
        ePubImageGroup.provideSurface(surface,
                (DrawableUtils.callbackExecutor()), new ReleaseCallback(1,surface,surfaceTexture));
    }

    @Override public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(final androidx.camera.core.impl.Kkkkkkkkkkkkkkkkkk_2 imageProxy) {
        // try-with-resources closes the image even if converting it to a string throws.
        try (final AutoCloseable image = imageProxy.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()) {
            Objects.toString(image);
        }
        catch (final IllegalStateException ignored) { }
        catch (final Exception e) {
            // sneakyThrow never returns. The throw only ends the branch for the compiler, and the
            // original exception, checked or not, propagates unwrapped.
            throw sneakyThrow(e);
        }
    }

    @Override public void run() {}

    @Override public Object apply_2(Object bytes) {
        // Each case casts its argument, so an argument of the wrong type throws
        // ClassCastException.
        switch (selector) {
            case 4:
                List<?> feeds = (List<?>) bytes;
                return null;
            case 5:
                List<?> epubs = (List<?>) bytes;
                CaptureSettings hasErrors = CaptureDefaults.DEFAULT_SETTINGS;
                return null;
            case 7:
                Void aVoid = (Void) bytes;
                return null;
            case 8:
                Void aVoid2 = (Void) bytes;
                return  Boolean.TRUE;
            case 10:
                List<?> errors = (List<?>) bytes;
                // True only if some element equals Boolean.TRUE; an empty list gives false and a
                // null list throws.
                return errors.contains(Boolean.TRUE);
            default:
                TotalCaptureResult result = (TotalCaptureResult) bytes;
                int state = CaptureResults.DEFAULT_STATE;
                return Boolean.FALSE;
        }
    }

    @Override public void cancel() {}
    @Override
    public void signOut(io.reactivex.internal.operators.completable.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 completableObserver) {
        // With no client there is no account to sign out, so the observer completes at once.
        if (AuthConfig.singleAccountClient == null) {
            completableObserver.onComplete();
            return;
        }

        // Completion or error is left to SignOutObserver.
        AuthConfig.singleAccountClient.signOut(new SignOutObserver(completableObserver));
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, final WindowInsetsCompat insets) {
        final int[] themeAttrs = DrawerLayout.O0;
        final InsetsCompat impl = insets.impl;

        // Only the top system window inset is read; left, right and bottom do not affect the flag.
        final int topInset = impl.getSystemWindowInsets().top;

        ((DrawerLayout)v).O000000 = topInset > 0;
        ((DrawerLayout)v).O0000000 = insets;
        ((DrawerLayout)v).setWillNotDraw(!((DrawerLayout)v).O000000 && v.getBackground() == null);
        // Re-layout so the view picks up the newly stored insets.
        v.requestLayout();
        // Returned consumed so the system window insets are not dispatched further down the
        // hierarchy.
        return impl.consumeSystemWindowInsets();
    }

    @Override
    public void dispatch(EventCallback callback, EventSource source, boolean flag) {
        // Selectors 14 to 17 choose an event. Every other selector, including ones meant for other
        // interfaces, calls onReset.
        switch (selector) {
            case 14:
                callback.onAdded(source);
                return;
            case 15:
                callback.onRemoved(source);
                return;
            case 16:
                callback.onUpdated(source);
                return;
            case 17:
                callback.onCleared();
                return;
            default:
                callback.onReset();
                return;
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown as is.
        throw (T) thrown;
    }
}
