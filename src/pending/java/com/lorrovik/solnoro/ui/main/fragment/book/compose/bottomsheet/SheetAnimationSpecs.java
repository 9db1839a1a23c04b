package com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet;

import com.lorrovik.solnoro.ui.main.fragment.book.PressBookListFunction;

/**
 * Three shared lambdas built once at class load, each wrapping a different PressBookListFunction
 * variant under its own key.
 */
public abstract class SheetAnimationSpecs {
    public static final ObneRen.ComposableLambda SlowSpec = new ObneRen.ComposableLambda(new PressBookListFunction(7), false, 2076336648);
    public static final ObneRen.ComposableLambda MediumSpec = new ObneRen.ComposableLambda(new PressBookListFunction(8), false, -1639796360);
    public static final ObneRen.ComposableLambda FastSpec = new ObneRen.ComposableLambda(new PressBookListFunction(9), false, 2058780247);

}
