/*
 * Holds three shared composable lambdas, each built once at class load with its own fixed group
 * key and the tracked flag off, around a PressBookListFunction of mode 7, 8 or 9.
 */
package com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet;

import com.lorrovik.solnoro.ui.main.fragment.book.PressBookListFunction;

public abstract class SheetAnimationSpecs {
    /**
     * Fixed keys give each lambda a stable group identity across recompositions.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda SlowSpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2076336648, false, new PressBookListFunction(7));
    public static final androidx.compose.runtime.internal.ComposableLambda MediumSpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1639796360, false, new PressBookListFunction(8));
    public static final androidx.compose.runtime.internal.ComposableLambda FastSpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2058780247, false, new PressBookListFunction(9));

}
