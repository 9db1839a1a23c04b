package com.lorrovik.solnoro.ui.data.activity.import_note;

import com.lorrovik.solnoro.ui.compose.components.ComposableDispatchLambda;

/**
 * Holds two composable lambda entries created once at class load, from ComposableDispatchLambda
 * variants 12 and 13, each with its own fixed key.
 */
public abstract class ImportCacheHolder {
    public static final composition.ComposableLambdaEntry firstCache = new composition.ComposableLambdaEntry(new ComposableDispatchLambda(12), false, -803094143);
    public static final composition.ComposableLambdaEntry secondCache = new composition.ComposableLambdaEntry(new ComposableDispatchLambda(13), false, -1037367839);
}
