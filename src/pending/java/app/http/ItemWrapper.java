/*
 * Adapts a single untyped target object to several interfaces at once. Each method casts target to
 * the one type it needs: AttributeHolder, ParcelFileDescriptor, Context,
 * ExtendedFloatingActionButton, AuthTask or Wwwwwwwwwwwwwwww_2. An instance therefore works only
 * through the methods that match its target's runtime type, and the others throw
 * ClassCastException. The reorder methods read the target's O0000000_2 state and pass this
 * wrapper, not the target, into LayoutInfoDefaults.
 */
package app.http;

import android.content.Context;
import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.view.ViewGroup;

import androidx.compose.foundation.gestures.O0000000_2;
import androidx.compose.foundation.lazy.Wwwwwwwwwwwwwwww_2;
import androidx.compose.foundation.lazy.Wwwwwwwwwwwwwwwwwwwwwwww_2;

import com.alipay.sdk.app.AuthTask;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.Wwwwwwwwwwwwwwwwww_2;

import sh.calvin.reorderable.Kkkkkkkkkk_2;
import sh.calvin.reorderable.Kkkkkkkkkkkkk_2;
import sh.calvin.reorderable.Wwwwwwwwwwwwwwwwwww_2;

public final class ItemWrapper implements AttributeHolder, Wwwwwwwwwwwwwwwwwww_2, source.ItemSource, items.ItemCollection, callback.ItemCallback {

    /**
     * The one-argument constructor sets this; the no-argument constructor leaves it null, and any
     * method that dereferences it then throws.
     */
    public Object target;

    /**
     * Returns one Kkkkkkkkkkkkk_2 for each element of the target's Wwwwwwwwwwwwwwwwwwwwwwww
     * collection, in iteration order. Each one is paired with the O0000000_2 state, which is read
     * again for every element. An empty collection gives an empty list.
     */
    @Override
    public final ArrayList Wwwwwwwwwwwww() {
        Iterable iterable = (Iterable) ((Wwwwwwwwwwwwwwww_2) target).Wwwwwwwwwwwwwwwwwwwwwwww;
        ArrayList list = new ArrayList(Wwwwwwwwwwwwwwwwww_2.Illllllllllllllllllllll(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                return list;
            }
            Wwwwwwwwwwwwwwwwwwwwwwww_2 itemInfo = (Wwwwwwwwwwwwwwwwwwwwwwww_2) iterator.next();
            O0000000_2 lazyState = Wwwwwwwwwwwwwwwwwwwwwww();
            list.add(new Kkkkkkkkkkkkk_2(itemInfo, lazyState));
        }
    }

    /**
     * Forwards to target unchanged, so the attributes live in the wrapped holder and not in this
     * wrapper.
     */
    @Override
    public final Object getAttribute(String str) {
        return ((app.http.AttributeHolder) target).getAttribute(str);
    }

    @Override
    public final void setAttribute(Object obj, String str) {
        ((app.http.AttributeHolder) target).setAttribute(obj, str);
    }

    /**
     * Seeks the descriptor back to offset 0 and returns that same descriptor. An ErrnoException is
     * turned into an IOException, and rethrow lets it escape even though this method has no throws
     * clause.
     */
    public final ParcelFileDescriptor rewind() {
        try {
            ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) target;
            try {
                Os.lseek(parcelFileDescriptor.getFileDescriptor(), 0L, OsConstants.SEEK_SET);
                return parcelFileDescriptor;
            } catch (ErrnoException e) {
                throw new IOException(e);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Resolves area against the target's state through ChapterTreeKt.isEnabled with false, then
     * passes the result to the offsets method below, which delegates to
     * LayoutInfoDefaults.computeOffsets.
     */
    @Override
    public final Kkkkkkkkkk_2 Wwwwwwwwwwwwwwww(sh.calvin.reorderable.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 area) {
        O0000000_2 lazyState = Wwwwwwwwwwwwwwwwwwwwwww();
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(vm.ChapterTreeKt.isEnabled(lazyState, area, false));
    }

    public ItemWrapper(Object target) {
        this.target = target;
    }

    public ItemWrapper() {
    }

    /**
     * Returns null when getExternalCacheDir does, for example while external storage is
     * unavailable. Otherwise it returns the image_manager_disk_cache subfolder, which this method
     * does not create.
     */
    @Override
    public final File getCacheDir() {
        File externalCacheDir = ((Context) target).getExternalCacheDir();
        if (externalCacheDir == null) {
            return null;
        }
        return new File(externalCacheDir, "image_manager_disk_cache");
    }

    @Override
    public final long Wwwwwwwwwwwwwwwwwwwwwwwwww() {
        return ((Wwwwwwwwwwwwwwww_2) target).Wwwwwwwwwwwwwwwwwwwwwwwwwwwww();
    }

    @Override
    public final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        return reorder.LayoutInfoDefaults.computeSize(this);
    }


    @Override
    public final int getPadding() {
        return ((ExtendedFloatingActionButton) target).getCollapsedPadding();
    }

    /**
     * Returns the button's collapsed padding, the same value that getPadding returns.
     */
    @Override
    public final int getCount() {
        return ((ExtendedFloatingActionButton) target).getCollapsedPadding();
    }

    /**
     * The getClass call only forces the cast, throwing if target is null or of another type; the
     * method then always returns false.
     */
    @Override
    public boolean Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        ((Wwwwwwwwwwwwwwww_2) target).getClass();
        return false;
    }

    @Override
    public final Kkkkkkkkkk_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(sh.calvin.reorderable.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 offsets) {
        return reorder.LayoutInfoDefaults.computeOffsets(this, offsets);
    }

    @Override
    public final int getHeight() {
        return ((ExtendedFloatingActionButton) target).getCollapsedSize();
    }

    @Override
    public final List Wwwwwwwwwwwwwwwwwwwwwwwwwww(sh.calvin.reorderable.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 area) {
        O0000000_2 lazyState = Wwwwwwwwwwwwwwwwwwwwwww();
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        return reorder.LayoutInfoDefaults.itemsInArea(this, vm.ChapterTreeKt.isEnabled(lazyState, area, false));
    }

    /**
     * Negates the target's field, so a stored 40 gives -40.
     */
    @Override
    public final int Wwwwwwwwwwwwwwwwwwww() {
        return -((Wwwwwwwwwwwwwwww_2) target).Wwwwwwwwwwwwwwwwwwwwwww;
    }

    @Override
    public final O0000000_2 Wwwwwwwwwwwwwwwwwwwwwww() {
        return ((Wwwwwwwwwwwwwwww_2) target).Wwwwwwwwwwwwwwwwwwww;
    }


    @Override
    public final ViewGroup.LayoutParams createLayoutParams() {
        // Both dimensions use the collapsed size, so the result is square and matches what
        // getWidth and getHeight return.
        ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) target;
        return new ViewGroup.LayoutParams(extendedFloatingActionButton.getCollapsedSize(), extendedFloatingActionButton.getCollapsedSize());
    }

    @Override
    public final void release() {
        AuthTask.a((AuthTask) target);
    }

    @Override
    public final int getWidth() {
        return ((ExtendedFloatingActionButton) target).getCollapsedSize();
    }

    // Throws any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so thrown propagates as itself. The
        // RuntimeException return type lets callers write throw rethrow(t), so the compiler sees
        // that path end.
        throw (T) thrown;
    }
}
