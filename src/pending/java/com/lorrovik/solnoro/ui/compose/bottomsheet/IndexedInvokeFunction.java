/*
 * Turns a callback that receives a numeric index into a call on a per-item lambda, so one class
 * can serve many lists. The kind value chosen at construction fixes which concrete lambda type
 * itemLambda is cast to and whether that lambda gets the index along with the item. Kinds 0, 1, 6,
 * 8, 9 to 11, 13 to 27 pass both index and item; kinds 2 to 5, 7, 12, 28 and any other value pass
 * only the item.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet;

import com.lorrovik.solnoro.ui.book.author.ComposeLambdaDispatcher;
import com.lorrovik.solnoro.ui.compose.components.ComposableDispatchLambda;
import com.lorrovik.solnoro.ui.data.activity.import_note.ImportNoteLambda;
import com.lorrovik.solnoro.ui.design.mosaic.MosaicLambda;
import com.lorrovik.solnoro.ui.main.activity.book.BookListLambdaInvoker;
import com.lorrovik.solnoro.ui.main.fragment.book.PressBookListFunction;
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.DialogActionFunction;

import java.util.ArrayList;
import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function1;

/** Looks up the item at the given index and passes it to the wrapped item lambda selected by {@code kind}. */
public final class IndexedInvokeFunction implements Function1 {

    /**
     * Read on each call, not copied, so a change to the list between calls changes which item an
     * index yields.
     */
    public final List items;

    /**
     * Its runtime type must match what kind expects; a mismatch fails with ClassCastException at
     * the cast in invoke.
     */
    public final Function itemLambda;

    /**
     * Range 0 to 28 has explicit branches; any other value, negative included, falls to the
     * DialogActionFunction branch.
     */
    public final int kind;

    public IndexedInvokeFunction(Function itemLambda, List items, int kind) {
        this.kind = kind;
        this.itemLambda = itemLambda;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        // obj must be a Number and index must lie within items, otherwise the cast or List.get
        // throws before itemLambda is reached.
        switch (this.kind) {
            // Kinds 0 and 1 both go to ComposeLambdaDispatcher with index and item.
            case 0: {
                int index = ((Number) obj).intValue();
                return ((ComposeLambdaDispatcher) this.itemLambda).invoke(index, this.items.get(index));
            }
            case 1: {
                int index = ((Number) obj).intValue();
                return ((ComposeLambdaDispatcher) this.itemLambda).invoke(index, this.items.get(index));
            }
            // Kinds 2 and 3 go to ImportNoteLambda, which receives only the item.
            case 2: {
                int index = ((Number) obj).intValue();
                return ((ImportNoteLambda) this.itemLambda).invoke(this.items.get(index));
            }
            case 3: {
                int index = ((Number) obj).intValue();
                return ((ImportNoteLambda) this.itemLambda).invoke(this.items.get(index));
            }
            // Kinds 4, 5 and 7 go to MosaicLambda with the item alone.
            case 4: {
                int index = ((Number) obj).intValue();
                return ((MosaicLambda) this.itemLambda).invoke(this.items.get(index));
            }
            case 5: {
                int index = ((Number) obj).intValue();
                return ((MosaicLambda) this.itemLambda).invoke(this.items.get(index));
            }
            // Kinds 6 and 8 go to ComposableDispatchLambda with index and item.
            case 6: {
                int index = ((Number) obj).intValue();
                return ((ComposableDispatchLambda) this.itemLambda).invoke(index, this.items.get(index));
            }
            case 7: {
                int index = ((Number) obj).intValue();
                return ((MosaicLambda) this.itemLambda).invoke(this.items.get(index));
            }
            case 8: {
                int index = ((Number) obj).intValue();
                return ((ComposableDispatchLambda) this.itemLambda).invoke(index, this.items.get(index));
            }
            // For example kind 9 with obj 2 fetches items.get(2) and calls invoke(2, thatItem) on
            // the BookListLambdaInvoker.
            case 9: {
                int index = ((Number) obj).intValue();
                return ((BookListLambdaInvoker) this.itemLambda).invoke(index, this.items.get(index));
            }
            // Kinds 10, 12, 14, 16, 18, 20 and 22 cast items to ArrayList first, so a list of any
            // other class fails here with ClassCastException.
            case 10: {
                int index = ((Number) obj).intValue();
                return ((BookListLambdaInvoker) this.itemLambda).invoke(index, ((ArrayList) this.items).get(index));
            }
            case 11: {
                int index = ((Number) obj).intValue();
                return ((BookListLambdaInvoker) this.itemLambda).invoke(index, this.items.get(index));
            }
            // Only kind 12 treats itemLambda as a plain Function1, giving it the item without its
            // index.
            case 12:
                return ((Function1) this.itemLambda).invoke(((ArrayList) this.items).get(((Number) obj).intValue()));
            case 13: {
                int index = ((Number) obj).intValue();
                return ((BookListLambdaInvoker) this.itemLambda).invoke(index, this.items.get(index));
            }
            case 14: {
                int index = ((Number) obj).intValue();
                return ((BookListLambdaInvoker) this.itemLambda).invoke(index, ((ArrayList) this.items).get(index));
            }
            case 15: {
                int index = ((Number) obj).intValue();
                return ((BookListLambdaInvoker) this.itemLambda).invoke(index, this.items.get(index));
            }
            case 16: {
                int index = ((Number) obj).intValue();
                return ((BookListLambdaInvoker) this.itemLambda).invoke(index, ((ArrayList) this.items).get(index));
            }
            case 17: {
                int index = ((Number) obj).intValue();
                return ((BookListLambdaInvoker) this.itemLambda).invoke(index, this.items.get(index));
            }
            case 18: {
                int index = ((Number) obj).intValue();
                return ((BookListLambdaInvoker) this.itemLambda).invoke(index, ((ArrayList) this.items).get(index));
            }
            case 19: {
                int index = ((Number) obj).intValue();
                return ((BookListLambdaInvoker) this.itemLambda).invoke(index, this.items.get(index));
            }
            case 20: {
                int index = ((Number) obj).intValue();
                return ((BookListLambdaInvoker) this.itemLambda).invoke(index, ((ArrayList) this.items).get(index));
            }
            // Kinds 21 to 27 go to PressBookListFunction with index and item.
            case 21: {
                int index = ((Number) obj).intValue();
                return ((PressBookListFunction) this.itemLambda).invoke(index, this.items.get(index));
            }
            case 22: {
                int index = ((Number) obj).intValue();
                return ((PressBookListFunction) this.itemLambda).invoke(index, ((ArrayList) this.items).get(index));
            }
            case 23: {
                int index = ((Number) obj).intValue();
                return ((PressBookListFunction) this.itemLambda).invoke(index, this.items.get(index));
            }
            case 24: {
                int index = ((Number) obj).intValue();
                return ((PressBookListFunction) this.itemLambda).invoke(index, this.items.get(index));
            }
            case 25: {
                int index = ((Number) obj).intValue();
                return ((PressBookListFunction) this.itemLambda).invoke(index, this.items.get(index));
            }
            case 26: {
                int index = ((Number) obj).intValue();
                return ((PressBookListFunction) this.itemLambda).invoke(index, this.items.get(index));
            }
            case 27: {
                int index = ((Number) obj).intValue();
                return ((PressBookListFunction) this.itemLambda).invoke(index, this.items.get(index));
            }
            // Kind 28 and the default both hand only the item to DialogActionFunction.
            case 28:
                return ((DialogActionFunction) this.itemLambda).invoke(this.items.get(((Number) obj).intValue()));
            default:
                return ((DialogActionFunction) this.itemLambda).invoke(this.items.get(((Number) obj).intValue()));
        }
    }
}
