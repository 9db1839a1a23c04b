/*
 * Builds three lookup arrays, one each for EdgeSide, SwipeEdge and SwipeState, that turn a
 * constant's ordinal into a fixed case number starting at 1. A switch reads
 * table[constant.ordinal()] and branches on that number, so each branch stays tied to a constant's
 * name rather than its position. All three arrays are filled once in the static initializer, which
 * the JVM runs before any other code can read them.
 */
package app.swipe.model;

import app.swipe.state.SwipeState;

// Ordinal-to-case tables used by switches over EdgeSide, SwipeEdge and SwipeState.
public abstract class SwipeStateMapping {
    /**
     * Sized by values().length so that every ordinal is a valid index; a slot that is never
     * assigned stays 0, which matches no case.
     */
    public static final int[] $SwitchMap$app$swipe$model$EdgeSide = new int[EdgeSide.values().length];
    /**
     * Declared without a value because this final static field is given its array inside the
     * static block, where it must be assigned exactly once.
     */
    public static final int[] $SwitchMap$app$swipe$model$SwipeEdge;
    public static final int[] $SwitchMap$app$swipe$state$SwipeState;

    static {
        // Each assignment has its own try block, so a NoSuchFieldError for a missing constant
        // skips only that entry instead of failing class initialization.
        try {
            $SwitchMap$app$swipe$model$EdgeSide[EdgeSide.Left.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$swipe$model$EdgeSide[EdgeSide.Right.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$swipe$model$EdgeSide[EdgeSide.Top.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$swipe$model$EdgeSide[EdgeSide.Bottom.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // The numbering follows declaration order; for example, TopAndRight has ordinal 3 and is
        // stored at index 3 as case 4.
        $SwitchMap$app$swipe$model$SwipeEdge = new int[SwipeEdge.values().length];
        try {
            $SwitchMap$app$swipe$model$SwipeEdge[SwipeEdge.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$swipe$model$SwipeEdge[SwipeEdge.Top.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$swipe$model$SwipeEdge[SwipeEdge.TopAndLeft.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$swipe$model$SwipeEdge[SwipeEdge.TopAndRight.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$swipe$model$SwipeEdge[SwipeEdge.Bottom.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$swipe$model$SwipeEdge[SwipeEdge.BottomAndLeft.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$swipe$model$SwipeEdge[SwipeEdge.BottomAndRight.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$swipe$model$SwipeEdge[SwipeEdge.Left.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$swipe$model$SwipeEdge[SwipeEdge.Right.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        // Case numbers 1 to 7 follow the order written here, not the ordinals of the constants.
        $SwitchMap$app$swipe$state$SwipeState = new int[SwipeState.values().length];
        try {
            $SwitchMap$app$swipe$state$SwipeState[SwipeState.Idle.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$swipe$state$SwipeState[SwipeState.Dragging.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$swipe$state$SwipeState[SwipeState.RewindAnimating.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$swipe$state$SwipeState[SwipeState.AutomaticSwipeAnimating.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$swipe$state$SwipeState[SwipeState.AutomaticSwipeAnimated.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$swipe$state$SwipeState[SwipeState.ManualSwipeAnimating.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$swipe$state$SwipeState[SwipeState.ManualSwipeAnimated.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
