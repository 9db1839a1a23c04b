/*
 * Pointer input handler that runs one of four gesture detections in the given PointerInputScope,
 * chosen by stateIndex, with three stored objects serving as that branch's callbacks and state.
 * Each branch builds a gesture block or lambda from owner, arg1 and arg2, then hands it with the
 * scope and continuation to a function in the Compose gestures package. The coroutine suspension
 * marker is returned as is so the caller suspends, and any other result becomes Unit.
 */
package com.lorrovik.solnoro.ui.chapter.compose;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import com.lorrovik.solnoro.ui.compose.components.ComposeSwitchLambda;

public final class ChapterPointerInputHandler2 implements PointerInputEventHandler {
    // Selects which gesture detection this handler runs.
    public final int stateIndex;
    /**
     * The three object slots have no fixed type and each branch casts them, so the objects given
     * at construction must match what the chosen stateIndex expects, or invoke throws
     * ClassCastException.
     */
    public final Object owner;
    public final Object arg2;
    public final Object arg1;

    /**
     * Argument order differs from field order: the second argument becomes arg1 and the third
     * becomes arg2.
     */
    public ChapterPointerInputHandler2(Object obj, Object obj2, Object obj3, int i) {
        this.stateIndex = i;
        this.owner = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
    }

    @Override
    public final Object invoke(PointerInputScope scope, kotlin.coroutines.Continuation continuation) {
        int i = this.stateIndex;
        Object obj = this.arg2;
        Object obj2 = this.arg1;
        Object obj3 = this.owner;
        Object obj4 = kotlin.Unit.INSTANCE;
        switch (i) {
            case 0: {
                // owner is the Function2, arg1 the ChapterAnimationState and arg2 the Function1
                // for the ChapterGestureBlock.
                Object result = androidx.compose.foundation.gestures.Illllllllllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(scope, new ChapterGestureBlock((kotlin.jvm.functions.Function2) obj3, (ChapterAnimationState) obj2, (kotlin.jvm.functions.Function1) obj, null), continuation);
                return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : obj4;
            }
            case 1: {
                holders.StateHolder stateHolder = (holders.StateHolder) obj3;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) obj2;
                androidx.compose.runtime.Illlllllllllllllllllllll state = (androidx.compose.runtime.Illlllllllllllllllllllll) obj;
                // The lambda goes in the second argument slot with the next three left null,
                // whereas case 2 fills only the fifth slot; the trailing int differs with it, 14
                // here and 7 there.
                Object result2 = androidx.compose.foundation.gestures.Uuuuu_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(scope, new ComposeSwitchLambda(stateHolder, callback, state, 8), null, null, null, continuation, 14);
                return result2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result2 : obj4;
            }
            case 2: {
                kotlin.jvm.functions.Function2 action = (kotlin.jvm.functions.Function2) obj3;
                androidx.compose.runtime.MutableState firstState = (androidx.compose.runtime.MutableState) obj2;
                androidx.compose.runtime.MutableState secondState = (androidx.compose.runtime.MutableState) obj;
                // The DialogActionLambda captures the scope itself alongside the action and the
                // two states, with selector 20.
                Object result3 = androidx.compose.foundation.gestures.Uuuuu_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(scope, null, null, null, new app.book.dao.DialogActionLambda(scope, action, firstState, secondState, 20), continuation, 7);
                return result3 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result3 : obj4;
            }
            // Any stateIndex other than 0, 1 or 2, including negative values, lands here and
            // treats all three slots as MutableState.
            default: {
                androidx.compose.runtime.MutableState firstState = (androidx.compose.runtime.MutableState) obj3;
                androidx.compose.runtime.MutableState secondState = (androidx.compose.runtime.MutableState) obj2;
                androidx.compose.runtime.MutableState thirdState = (androidx.compose.runtime.MutableState) obj;
                com.lorrovik.solnoro.ui.note.fragment.NoteFragmentComposeLambda noteLambda = new com.lorrovik.solnoro.ui.note.fragment.NoteFragmentComposeLambda(firstState, secondState, thirdState, 3);
                lambdas.IndexedLambda startLambda = new lambdas.IndexedLambda(7);
                callbacks.IndexedCallback firstCallback = new callbacks.IndexedCallback(12);
                callbacks.IndexedCallback secondCallback = new callbacks.IndexedCallback(12);
                float f = androidx.compose.foundation.gestures.Kkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                // The gesture block pairs the note lambda over the three states with an
                // IndexedLambda and two IndexedCallback instances, all built fresh on every
                // invocation.
                Object result4 = androidx.compose.foundation.gestures.Illllllllllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(scope, new androidx.compose.foundation.gestures.Kkkkkkkkkkkkkkkk_2(startLambda, noteLambda, firstCallback, secondCallback, null), continuation);
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result4 != suspended) {
                    result4 = obj4;
                }
                return result4 == suspended ? result4 : obj4;
            }
        }
    }
}
