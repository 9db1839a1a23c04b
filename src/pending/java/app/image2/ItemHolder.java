/*
 * Wraps one object in an adapter that answers several unrelated interfaces, each method casting
 * delegate to the type it expects. Which methods may be called therefore depends on what the
 * holder was built with: a marked stream for the stream methods, a StringBuilder for node visits,
 * an ExtendedFloatingActionButton for the size methods, a grid object for the drag and list
 * methods, a completion target for the two call callbacks, or a byte array for the kind 2 text
 * form. A method that does not match the delegate throws ClassCastException.
 */
package app.image2;

import app.dispatch2.EmbeddingUtils;

import app.threads.ScreenUtils;

import android.view.ViewGroup;

import androidx.compose.foundation.gestures.O0000000_2;
import androidx.compose.foundation.lazy.grid.Wwwwwwwwwwwwwwwwwwwwwwww_2;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import e3.MarkableInputStream;

import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit2.Kkkkkkkkkkkkk_2;
import retrofit2.Wwwwwwwwwwwwwwwwwwwwwwwwww_2;
import retrofit2.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2;

import sh.calvin.reorderable.Kkkkkkkkkk_2;
import sh.calvin.reorderable.Kkkkkkkkkkkkkkkkk_2;
import sh.calvin.reorderable.Wwwwwwwwwwwwwwwwwww_2;

import u7.ViewSize;

import com.bumptech.glide.load.model.ModelLoaderFactory;

import wu.HtmlElement;
import wu.LeafElement;
import wu.TextElement;

import org.jsoup.select.NodeVisitor;

public final class ItemHolder implements Wwwwwwwwwwwwwwwwwwwwwwwwwww_2, Wwwwwwwwwwwwwwwwwww_2, ViewSize,
        ModelLoaderFactory, NodeVisitor {
    /**
     * Whatever the holder wraps; it is set once in a constructor, and the methods cast it without
     * checking its type.
     */
    public final Object delegate;
    /**
     * Selects the toString form: 2 prints delegate as a ten-byte record and any other value falls
     * back to Object.toString; the stream constructor uses 5 and the no-argument constructor 7.
     */
    public final int kind;

    /**
     * Builds the stream holder so resetStream can rewind it later; the mark is set before any read
     * so the rewind lands at the start, with 5242880 bytes (5 MiB) as the read limit passed to
     * mark.
     */
    public ItemHolder(InputStream inputStream, androidx.compose.foundation.lazy.grid.Wwwwwwwwwwwwwwwwww_2 parent) {
        this.kind = 5;
        this.delegate = new MarkableInputStream(inputStream, parent);
        MarkableInputStream stream = (MarkableInputStream) this.delegate;
        stream.mark(5242880);
    }

    /**
     * General constructor: the caller must pair kind with a delegate of the matching type, since
     * nothing here checks it.
     */
    public ItemHolder(int i, Object obj) {
        this.delegate = obj;
        this.kind = i;
    }

    public ItemHolder() {
        this.kind = 7;
        this.delegate = new ArrayDeque();
    }

    public String toString() {
        switch (this.kind) {
            case 2:
                StringBuilder sb = new StringBuilder("{ FamilyKind = ");
                // Precondition: the array has at least ten bytes, or indexing throws
                // ArrayIndexOutOfBoundsException. Each byte is widened as signed, so a stored 0xFF
                // prints as -1.
                byte[] bArr = (byte[]) this.delegate;
                sb.append((int) bArr[0]);
                sb.append(", SerifStyle = ");
                sb.append((int) bArr[1]);
                sb.append(", Weight = ");
                sb.append((int) bArr[2]);
                sb.append(", Proportion = ");
                sb.append((int) bArr[3]);
                sb.append(", Contrast = ");
                sb.append((int) bArr[4]);
                sb.append(", StrokeVariation = ");
                sb.append((int) bArr[5]);
                sb.append(", ArmStyle = ");
                sb.append((int) bArr[6]);
                sb.append(", Letterform = ");
                sb.append((int) bArr[7]);
                sb.append(", Midline = ");
                sb.append((int) bArr[8]);
                sb.append(", XHeight = ");
                // The helper appends the tenth byte and the closing brace, then returns the
                // finished string.
                return EmbeddingUtils.appendField(sb, bArr[9], "}");
            default:
                return super.toString();
        }
    }

    /**
     * Collects text: only TextElement nodes add their text to the StringBuilder delegate, in visit
     * order; other elements and the int argument are ignored.
     */
    @Override
    public void onItemVisited(HtmlElement htmlElement, int i) {
        if (htmlElement instanceof TextElement) {
            LeafElement leafElement = (TextElement) htmlElement;
            ((StringBuilder) this.delegate).append(leafElement.getText());
        }
    }

    /**
     * Releases the wrapped marked stream.
     */
    @Override
    public void cancelAll() {
        ((MarkableInputStream) this.delegate).release();
    }

    /**
     * Measured width minus the collapsed padding on both sides plus O00000 and O0000, e.g. 200 -
     * 2*16 + 8 + 4 = 180.
     */
    @Override
    public int getWidth() {
        ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) this.delegate;
        return extendedFloatingActionButton.getMeasuredWidth() - (extendedFloatingActionButton.getCollapsedPadding() * 2) + extendedFloatingActionButton.O00000 + extendedFloatingActionButton.O0000;
    }

    /**
     * Passes this holder to ScreenUtils.measureScroll and returns its result.
     */
    @Override
    public int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        return ScreenUtils.measureScroll(this);
    }

    /**
     * Exposes the button's O0000 field, the last term added in getWidth.
     */
    @Override
    public int getOffset() {
        return ((ExtendedFloatingActionButton) this.delegate).O0000;
    }

    /**
     * Exposes O00000, the other extra term added in getWidth.
     */
    @Override
    public int getExtraPadding() {
        return ((ExtendedFloatingActionButton) this.delegate).O00000;
    }

    /**
     * Wraps each element of the grid delegate's iterable in a new Kkkkkkkkkkkkkkkkk_2, keeping
     * iteration order; an empty iterable gives an empty list.
     */
    @Override
    public ArrayList Wwwwwwwwwwwww() {
        Iterable iterable = (Iterable) ((androidx.compose.foundation.lazy.grid.Wwwwwwwwwwwwwwww_2) this.delegate).Wwwwwwwwwwwwwwwwwwwwww;
        // The initial capacity comes from a helper given the iterable and 10; it only sizes the
        // list.
        ArrayList arrayList = new ArrayList(kotlin.collections.Wwwwwwwwwwwwwwwwww_2.Illllllllllllllllllllll(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(new Kkkkkkkkkkkkkkkkk_2((Wwwwwwwwwwwwwwwwwwwwwwww_2) it.next()));
        }
        return arrayList;
    }

    @Override
    public int getHeight() {
        return ((ExtendedFloatingActionButton) this.delegate).getMeasuredHeight();
    }

    /**
     * Reads the orientation, runs the Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww check, converts the drag
     * start with toAbsolute and the false flag, then hands the result to the sibling method.
     */
    @Override
    public Kkkkkkkkkk_2 Wwwwwwwwwwwwwwww(sh.calvin.reorderable.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 dragStartInfo) {
        O0000000_2 orientation = Wwwwwwwwwwwwwwwwwwwwwww();
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(vm.PaddingUtils.toAbsolute(orientation, dragStartInfo, false));
    }

    /**
     * Movement between nodes is ignored; only visits contribute text.
     */
    @Override
    public void onItemMoved(HtmlElement htmlElement, int i) {
    }

    /**
     * Completes the delegate with the received value; the overload below completes it with the
     * throwable instead.
     */
    @Override
    public void Wwwwwwwwwwwwwwwwwwwww(retrofit2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 call, Kkkkkkkkkkkkk_2 note) {
        ((Wwwwwwwwwwwwwwwwwwwwwwwwww_2) this.delegate).complete(note);
    }

    @Override
    public O0000000_2 Wwwwwwwwwwwwwwwwwwwwwww() {
        return ((androidx.compose.foundation.lazy.grid.Wwwwwwwwwwwwwwww_2) this.delegate).Wwwwwwwwwwwwwwwwww;
    }

    @Override
    public void Wwwwwwwwwwwwwwwwwwwwwwwww(retrofit2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 call, Throwable th) {
        ((Wwwwwwwwwwwwwwwwwwwwwwwwww_2) this.delegate).completeExceptionally(th);
    }

    @Override
    public long Wwwwwwwwwwwwwwwwwwwwwwwwww() {
        return ((androidx.compose.foundation.lazy.grid.Wwwwwwwwwwwwwwww_2) this.delegate).Wwwwwwwwwwwwwwwwwwwwwwwwwwwww();
    }

    /**
     * Same orientation, check and conversion as the drag-start method above, but returns the list
     * from ScreenUtils.measureOffset.
     */
    @Override
    public List Wwwwwwwwwwwwwwwwwwwwwwwwwww(sh.calvin.reorderable.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 dragStartInfo) {
        O0000000_2 orientation = Wwwwwwwwwwwwwwwwwwwwwww();
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        return ScreenUtils.measureOffset(this, vm.PaddingUtils.toAbsolute(orientation, dragStartInfo, false));
    }

    /**
     * Rewinds the stream to the mark set in the constructor and returns the same object, so the
     * data can be read again from the start.
     */
    @Override
    public Object resetStream() {
        MarkableInputStream stream = (MarkableInputStream) this.delegate;
        stream.reset();
        return stream;
    }

    /**
     * Always returns false; the getClass call only forces the cast, throwing if delegate is null
     * or not the grid type.
     */
    @Override
    public boolean Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        ((androidx.compose.foundation.lazy.grid.Wwwwwwwwwwwwwwww_2) this.delegate).getClass();
        return false;
    }

    /**
     * Returns the grid field negated, e.g. 24 becomes -24.
     */
    @Override
    public int Wwwwwwwwwwwwwwwwwwww() {
        return -((androidx.compose.foundation.lazy.grid.Wwwwwwwwwwwwwwww_2) this.delegate).Wwwwwwwwwwwwwwwwwwwww;
    }

    @Override
    public Kkkkkkkkkk_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(sh.calvin.reorderable.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 dragStartInfo) {
        return ScreenUtils.findItemOffsets(this, dragStartInfo);
    }

    /**
     * -2 for both sides is ViewGroup.LayoutParams.WRAP_CONTENT.
     */
    @Override
    public ViewGroup.LayoutParams createLayoutParams() {
        return new ViewGroup.LayoutParams(-2, -2);
    }
}
