/*
 * Bundles the arguments of one of three composable calls so that the call can be replayed later as
 * a two-argument function. Each constructor fixes `kind` and packs its arguments into shared
 * generic fields. `invoke` takes a `Composer` and a boxed int, casts the fields back to their
 * types and calls the matching composable, always returning `Unit`.
 */
package composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetsKt;
import com.lorrovik.solnoro.ui.compose.components.SegmentedControlState;
import com.lorrovik.solnoro.ui.main.fragment.note.BookReviewsFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;

import java.util.List;
import java.util.Set;

public final class ContentLambda implements Function2 {
    // Selects which composable invoke() calls: 0 = calendar content, 1 = year picker, 2 = review list content
    public final int kind;
    /**
     * The same slots hold different things per kind: `first` is a `Modifier` for kinds 0 and 1 but
     * the fragment for kind 2.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int firstInt;
    public final int secondInt;
    public final Object fifth;
    public final int thirdInt;

    /**
     * Stores the arguments in parameter order; `i4` lands in `thirdInt` and later becomes the
     * changed mask.
     */
    public ContentLambda(Modifier modifier, Alignment alignment, Arrangement arrangement, androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 color, int i2, int i3, ComposableLambda contentComposable, int i4) {
        kind = 0;
        first = modifier;
        second = alignment;
        third = arrangement;
        fourth = color;
        firstInt = i2;
        secondInt = i3;
        fifth = contentComposable;
        thirdInt = i4;
    }

    /**
     * Here `i4` becomes the changed mask, while `i2` and `i3` are passed through as plain ints.
     */
    public ContentLambda(BookReviewsFragment bookReviewsFragment, List list, String str, SegmentedControlState segmentedControlState, androidx.compose.foundation.lazy.Www_2 lazyItemScope, int i2, int i3, int i4) {
        kind = 2;
        first = bookReviewsFragment;
        second = list;
        third = str;
        fourth = segmentedControlState;
        fifth = lazyItemScope;
        firstInt = i2;
        secondInt = i3;
        thirdInt = i4;
    }

    /**
     * Slots do not follow parameter order: the list goes to `second` and the modifier to `first`;
     * `i3` becomes the changed mask, and `i4` is passed unchanged as the final argument.
     */
    public ContentLambda(List list, int i2, Modifier modifier, Set set, Function1 function1, Function1 function2, int i3, int i4) {
        kind = 1;
        second = list;
        firstInt = i2;
        first = modifier;
        third = set;
        fourth = function1;
        fifth = function2;
        secondInt = i3;
        thirdInt = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Modifier modifier = (Modifier) this.first;
                Alignment alignment = (Alignment) this.second;
                Arrangement arrangement = (Arrangement) this.third;
                androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 brush = (androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) this.fourth;
                ComposableLambda composableLambda = (ComposableLambda) this.fifth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Setting bit 0 of the stored mask before `updateChangedFlags` marks the call as a
                // forced re-run.
                CalendarDoneMarkerStyle.httpClient(modifier, alignment, arrangement, brush, this.firstInt, this.secondInt, composableLambda, composer, RecomposeScopeImplKt.updateChangedFlags(this.thirdInt | 1));
                break;
            case 1:
                BottomSheetsKt.YearPicker((List) this.second, this.firstInt, (Modifier) this.first, (Set) this.third, (Function1) this.fourth, (Function1) this.fifth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1), this.thirdInt);
                break;
            // Every kind other than 0 or 1 reaches this branch, and the constructors only ever set
            // 2.
            default:
                ((BookReviewsFragment) this.first).ReviewListContent((List) this.second, (String) this.third, (SegmentedControlState) this.fourth, (androidx.compose.foundation.lazy.Www_2) this.fifth, this.firstInt, this.secondInt, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.thirdInt | 1));
                break;
        }
        // `Function2` must return a value, so `Unit.INSTANCE` stands for "no result".
        return Unit.INSTANCE;
    }
}
