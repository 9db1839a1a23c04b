package androidx.compose.runtime;

import app.compose.internal.NodeCalls;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The runtime calls of the compiled composables under the names they use: the changed-flag update, a
 * layout node's updaters, the composite key hash, remembered state, derived state, the composition's
 * coroutine scope, launched and disposable effects and a provided composition local. Each forwards to
 * the runtime's compiled function, with the composer the caller hands in.
 */
public final class Wwwwwwwwwwwwwww_2 {
    private Wwwwwwwwwwwwwww_2() {
    }

    /** updateChangedFlags */
    public static int Kkkkkkkkkkkkkkkkkkkk(int flags) {
        return NodeCalls.updateChangedFlags(flags);
    }

    /** Updater.set on the node being emitted. */
    public static void Kkkkkkkkkkkkkkkkkkkkkkk(Composer composer, Object value, Object block) {
        NodeCalls.set(composer, value, block);
    }

    /** Updater.init on the node being emitted. */
    public static void Www(Composer composer, Object block) {
        NodeCalls.init(composer, block);
    }

    /** rememberUpdatedState */
    public static State Kkkkkkkkkkkkkkkkkkkkkkkkk(Object value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    /** The composition's current composite key hash. */
    public static int Wwwwwwwwwwwwwwww(Composer composer) {
        return Long.hashCode(composer.getCompositeKeyHashCode());
    }

    /** derivedStateOf */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Wwwwww_2 Wwwwwwwwwwwwwwwwww(Function0 calculation) {
        final State state = SnapshotStateKt.derivedStateOf(calculation);
        return new Wwwwww_2() {
            @Override
            public Object getValue() {
                return state.getValue();
            }
        };
    }

    /** The coroutine scope of the composition (rememberCoroutineScope's scope). */
    public static kotlinx.coroutines.CoroutineScope Wwwwwwwwwwwwwwwwwwwww(kotlin.coroutines.CoroutineContext context, Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(context, composer);
    }

    /** LaunchedEffect with two keys. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwww(Object key1, Object key2, Function2 effect, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, effect, composer, 0);
    }

    /** LaunchedEffect with one key. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(Composer composer, Object key, Function2 effect) {
        EffectsKt.LaunchedEffect(key, effect, composer, 0);
    }

    /** DisposableEffect with one key. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** DisposableEffect with two keys. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Object key1, Object key2, Object effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, (Function1) effect, composer, 0);
    }

    /** CompositionLocalProvider of one provided value around the content. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ProvidedValue value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{value}, content, composer, changed);
    }
}
