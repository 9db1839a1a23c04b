/*
 * Adds nothing to its superclass. Its constructor forwards all nine arguments unchanged, from the
 * state and coroutine scope to the per-frame scroll limit, so it behaves as
 * Kkkkkkkkkkkkkkkkkkkkk_2 does.
 */
package sh.calvin.reorderable;

import androidx.compose.runtime.MutableState;

public final class Kkkkkkkkkkk_2 extends Kkkkkkkkkkkkkkkkkkkkk_2 {
    public Kkkkkkkkkkk_2(
            Wwwwwwwwwwwwwwwwww_2 state,
            kotlinx.coroutines.CoroutineScope coroutineScope,
            MutableState mutableState,
            float value,
            Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 config,
            Illlllllllllllllllllllllllll_2 handler,
            O00.Wwwwwwwwwwwwwwwwwwwwww option,
            kotlin.jvm.functions.Function2 callback,
            int maxScrollPerFrame) {
        super(state, coroutineScope, mutableState, value, config, handler, option, callback, maxScrollPerFrame);
    }
}
