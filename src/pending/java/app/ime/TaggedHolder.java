/*
 * Lets one final class serve as many callback and provider interfaces, with the type tag telling
 * which role an instance plays. Each constructor fixes that tag and sets value to the object the
 * role needs. Each method then casts value to that object's class. A method called on a holder
 * built for a different role therefore fails with a ClassCastException. onSuccess and onFailure
 * branch on the tag itself, and any tag they do not list falls to their default branch.
 */
package app.ime;

import androidx.core.view.WindowInsetsCompat;
import compat.InsetsCompat;
import compat.ViewTags;
import compat.TabConfigurationStrategy;

import app.camera.ContentItemHolder;

import services.SharedComponent;

import com.lorrovik.solnoro.ui.note.activity.BookCategory;

import app.loader.MenuEntry;
import app.loader.MenuCallback;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.Rect;
import android.util.Pair;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import androidx.appcompat.app.Kkkkkkkkkkkkkkkkkkkkkkkk_2;
import androidx.appcompat.view.menu.MenuBuilder;

import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;
import com.github.piasy.biv.view.BigImageView;
import com.google.android.material.internal.ScrimInsetsFrameLayout;
import app.client.feature.note.contract.dialog.LoadingView;
import com.yanzhenjie.andserver.DispatcherHandler;

import tracking.AnalyticsTracker;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * 该类使用一个类型标记区分用途，可以让一个类实现多个接口
 */
public
final class TaggedHolder
        implements app.task.ResultCallback,
        MenuCallback,
        TabConfigurationStrategy,
        pooling.SizedPool,
        recycling.Releaser,
        font.Trimmable,
        animation.BackendProvider,
        org.apache.httpcore.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {

    private static final int 类型1 = 0;

    private static final int 类型3 = 2;

    private static final int 类型5 = 4;

    private static final int 类型12 = 11;

    private static final int 类型14 = 13;

    private static final int 类型19 = 18;

    private static final int 类型20 = 19;

    private static final int 类型28 = 27;

    /**
     * Fixed at construction; it picks the branch in onSuccess and onFailure and decides which cast
     * of value will work.
     */
    public final int type;
    /**
     * Left non-final because some constructors first set it to null and then replace it.
     */
    public Object value;

    public TaggedHolder(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    /**
     * The boolean is not stored, so value starts as null.
     */
    public TaggedHolder(int type, boolean flag) {
        this.type = type;
    }

    /**
     * The params null check runs first, then every key is checked for null, then the count, then
     * each length. So a null entry gives a NullPointerException even when the count is also wrong.
     * Example: with keyCount 3 and keyLength 32, keys of lengths 32, 32 and 31 pass the count
     * check but throw "wrong publicKey format".
     */
    public TaggedHolder(app.io.KeyParameters params, byte[][] publicKeys) {
        this.type = 类型28;
        if (params != null) {
            for (byte[] publicKey : publicKeys) {
                if (publicKey == null) {
                    throw new NullPointerException("publicKey byte array == null");
                }
            }
            if (publicKeys.length != params.keyCount) {
                throw new IllegalArgumentException("wrong publicKey size");
            } else {
                for (int i = 0; i < publicKeys.length; ++i) {
                    if (publicKeys[i].length != params.keyLength) {
                        throw new IllegalArgumentException("wrong publicKey format");
                    }
                }

                // Only validated input reaches this line; the stored value is whatever
                // AnalyticsTracker.deepCopy returns.
                this.value = AnalyticsTracker.deepCopy(publicKeys);
            }
        } else {
            throw new NullPointerException("params == null");
        }
    }

    public TaggedHolder(int highContrast, int enhancedEmojiGlyph, ColorSpace colorSpace) {
        this.type = 类型14;
        this.value = null;
        // The Pair is made only when both values are set; with (2, -1), for example, value stays
        // null.
        if (highContrast != -1 && enhancedEmojiGlyph != -1) {
            this.value = new Pair<>(Integer.valueOf(highContrast), Integer.valueOf(enhancedEmojiGlyph));
        }
    }

    public TaggedHolder(BigImageView bigImageView) {
        this.type = 类型19;
        // The loading view uses the image view's context, but is not attached to the image view
        // here.
        this.value = new LoadingView(bigImageView.getContext());
    }

    public TaggedHolder(int type) {
        this.type = type;
        // Tag 类型12 gives the handler map used by putHandler, and tag 类型20 gives the set used by
        // get and release. Any other tag looks up the shared component instead.
        switch (type) {
            case 类型12:
                this.value = new HashMap<>();
                return;
            case 类型20:
                // An identity-based set compares bitmaps by reference, so release removes exactly
                // the instance that get added.
                this.value = Collections.newSetFromMap(new IdentityHashMap<>());
                return;
            default:
                this.value = (SharedComponent) services.ComponentRegistry.INSTANCE.get(SharedComponent.class);
        }
    }

    // 类型1
    public TaggedHolder(EditText editText) {
        this.type = 类型1;
        value = new com.lorrovik.solnoro.viewmodel.main.personal.EditTextBinding(editText);
    }

    /**
     * This only works on a holder built with tag 类型12; putting a second handler for the same class
     * replaces the first.
     */
    public void putHandler(Class type, handlers.TypeHandler actionHandler) {
        ((HashMap<Class, handlers.TypeHandler>) value).put(type, actionHandler);
    }

    public void dispatchRequest(app.http.HttpRequest request, app.http.HttpResponse response) {
        ((DispatcherHandler) this.value).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(request, response);
    }

    /**
     * When the nested check is true, callbacks get a panel-closed event. Otherwise the options
     * panel is prepared first, and the menu is reported open only if preparation returns true.
     */
    @Override
    public void onMenuPanelChanged(MenuBuilder menu) {
        final var ar = (Kkkkkkkkkkkkkkkkkkkkkkkk_2) this.value;
        final Window.Callback wcb = ar.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        if (ar.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwww()) {
            wcb.onPanelClosed(108, menu);
        } else {
            if (wcb.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
                wcb.onMenuOpened(108, menu);
            }
        }
    }

    @Override
    public boolean onSubMenuSelected(MenuBuilder subMenu, MenuEntry item) {
        // Returning false leaves the submenu selection for other handlers.
        return false;
    }

    public coil.disk.Wwwwwwwwwwwwwwwwwwwwwwwwww_2 getDiskCache() {
        final var client = (editing.EntryEditor) this.value;
        final var diskCache = (coil.disk.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2) client.cache;
        // The cache's monitor keeps complete(true) and the lookup together as one step for threads
        // that synchronize on the same cache; a null lookup result gives null rather than a
        // wrapper.
        synchronized (diskCache) {
            client.complete(true);
            final coil.disk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 cache = app.loader.Wwwwwwwwwwwwwwwwwwwwww(((coil.disk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) client.entry).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
            if (cache != null) {
                return new coil.disk.Wwwwwwwwwwwwwwwwwwwwwwwwww_2(cache);
            } else {
                return null;
            }
        }
    }

    @Override
    public void onFailure(final Throwable throwable) {
        switch (this.type) {
            case 类型3: {
                final var callback = (futures.Completer) value;
                callback.setException(throwable);
                break;
            }
            case 类型5: {
                chapterListState.ActivityNavigator.log("ProcessingSurfaceTextur");
                break;
            }
            default:
                // The failing subscription is detached, along with every subscription listed
                // before it in the registry snapshot. Example: for a snapshot [a, b, s, c] with s
                // failing, s, a and b are detached and c is left alone. If s is not in the
                // snapshot, every entry is detached.
                final var subscription = ((BookCategory) value);
                subscription.detach();
                final var provider = subscription.registry;
                final var activeSubscriptions = (ArrayList<BookCategory>) provider.snapshot();
                for (final var activeSubscription : activeSubscriptions) {
                    if (activeSubscription == subscription) {
                        break;
                    }
                    activeSubscription.detach();
                }
                // Removing s from pending under the registry's lock keeps it from racing with
                // other code that locks the same object.
                synchronized (provider.lock) {
                    ((LinkedHashSet) provider.pending).remove(subscription);
                }
                break;
        }
    }

    @Override
    public void onSuccess(Object data) {
        switch (this.type) {
            case 类型3: {
                final var callback = (futures.Completer) value;
                try {
                    callback.set(data);
                } catch (Throwable e) {
                    callback.setException(e);
                }
                break;
            }
            case 类型5: {
                final var surface = (Surface) data;
                // The surface goes into slot 1 under the holder's own lock, so other code
                // synchronized on that lock sees a consistent surface target.
                synchronized (((ContentItemHolder) value).lock) {
                    ((ContentItemHolder) value).surfaceTarget.setSurface(1, surface);
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * The entity methods below delegate to the HTTP body in value; getContent and
     * getContentEncoding return null.
     */
    @Override
    public void writeTo(OutputStream outputStream) throws IOException {
        ((app.http.HttpBody) value).writeTo(outputStream);
    }

    @Override
    public InputStream getContent() {
        return null;
    }

    @Override
    public org.apache.httpcore.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 getContentEncoding() {
        return null;
    }

    @Override
    public long getContentLength() {
        return ((app.http.HttpBody) value).contentLength();
    }

    @Override
    public org.apache.httpcore.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 getContentType() {
        com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2 contentType = ((app.http.HttpBody) this.value).contentType();
        // A Content-Type header is built only when the body reports a type; otherwise there is no
        // header.
        if (contentType != null) {
            return new headers.SimpleHeader("Content-Type", contentType.toString());
        } else {
            return null;
        }
    }

    @Override
    public boolean isChunked() {
        return ((app.http.HttpBody) this.value).isChunked();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        final var view = ((ScrimInsetsFrameLayout) value);
        // The rect is allocated on the first call and reused after that.
        if (view.Illllllllll == null) {
            view.Illllllllll = new Rect();
        }
        final InsetsCompat impl = insets.impl;
        view.Illllllllll.set(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(),
                insets.getSystemWindowInsetBottom());
        view.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(insets);
        // Drawing is skipped when there are no system window insets or when the second field is
        // null; postInvalidateOnAnimation then asks for a redraw with the new state.
        view.setWillNotDraw(impl.getSystemWindowInsets().equals(geometry.EdgeInsets.NONE) || view.Illlllllllll == null);
        WeakHashMap map = ViewTags.viewMap;
        view.postInvalidateOnAnimation();
        // Returning consumed insets stops them from reaching child views.
        return impl.consumeSystemWindowInsets();
    }

    @Override
    public animation.AnimationBackend createAnimatedImage(decoding.AnimatedResult encodedImage, Rect frameForPreviewRect) {
        final var animatedFactoryV2 = (AnimatedFactoryV2Impl) value;
        app.oaid.TypedDelegate bitmapPool = animatedFactoryV2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww;
        // The first call creates the pool and stores it on the factory, so later images share it.
        if (bitmapPool == null) {
            bitmapPool = new app.oaid.TypedDelegate(25);
            animatedFactoryV2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww = bitmapPool;
        }
        final boolean forceStaticImage2 = animatedFactoryV2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        return new animation.AnimationBackend(bitmapPool, encodedImage, frameForPreviewRect, forceStaticImage2);
    }

    @Override
    public void release(Object value) {
        final var bitmap = (Bitmap) value;
        // getClass() throws NullPointerException on a null bitmap before the set or the recycle
        // call is touched.
        bitmap.getClass();
        ((Set) this.value).remove(bitmap);
        bitmap.recycle();
    }

    @Override
    public Object get(int size) {
        // RGB_565 uses 2 bytes per pixel, so a 1-pixel-wide bitmap with height ceil(size/2) holds
        // at least size bytes. Size 7, for example, gives height 4, which is 8 bytes. A size of 0
        // gives height 0, and createBitmap rejects that.
        final var bitmap = Bitmap.createBitmap(1, (int) Math.ceil((double) size / 2), Bitmap.Config.RGB_565);
        ((Set) this.value).add(bitmap);
        return bitmap;
    }

}
