package app.util

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.lorrovik.solnoro.ui.compose.components.DeviceInfo
import androidx.room.util.Wwwwwwwwwwwwwwwwwwwwwww
import com.lorrovik.data.dao.NoteEntityQuery
import functions.ActionBlock
import com.lorrovik.solnoro.ui.compose.components.ComposableBlock
import functions.ListenerBlock
import holder.ListHolder
import app.dispatch8.MultiTypeHolder
import app.compose.internal.ComposeLayoutHelper
import layout.FloatSpec
import layout.WorkTask
import app.book.edit.ColorSchemeSpec
import scopes.ListItemScopes
import com.lorrovik.solnoro.ui.main.activity.book.ActivityClickLambda
import spec.ResolvedSpec
import strings.StringReverser
import java.util.LinkedList

// Members of BuilderUtils that nothing calls; they need library internals or names that no file declares, and stay out of the build.
internal object BuilderUtilsUnused {
    fun resolveSpec(spec: ListItemScopes, composer: Composer): ResolvedSpec {
        val resolved = ListItemScopes.resolve(composer)
        return ActivityClickLambda.from(resolved)
    }
    fun newQueryPair(s: String, s2: String): MultiTypeHolder {
        val pool = MultiTypeHolder(29)
        // Values are added in argument order, s before s2.
        pool.addValue(s)
        pool.addValue(s2)
        return pool
    }
    fun newReversedQuery(s: String): ListHolder {
        val pool = ListHolder(21)
        (pool.value as LinkedList<Any?>).add(StringReverser.reverse(s))
        return pool
    }
    fun dispatchInvocation(i: Int, composer: Composer, i2: Int, modifier: Modifier.Companion, dispatcher: Composer?) {
        val callbacks = NoteEntityQuery.create(i, composer, i2)
        val factory = ComposeLayoutHelper.applyContent(base = modifier, content = callbacks)
        WorkTask.run(composer = dispatcher, result = factory)
    }
    fun scheduleInvocation(i: Int, composer: Composer, i2: Int, modifier: Modifier.Companion, dispatcher: Composer?) {
        val callbacks = NoteEntityQuery.create(i, composer, i2)
        val factory = ComposeLayoutHelper.wrapContent(base = modifier, content = callbacks)
        WorkTask.run(composer = dispatcher, result = factory)
    }
    fun invokeAndSet(i: Int, composer: ComposableBlock, composer2: Composer, z: Boolean) {
        composer.invoke(composer2, i)
        composer2.Wwwwwwwwwwwwwwwwww(z)
    }
    fun validateInts(i: Int, i2: Int, i3: Int, i4: Int, i5: Int) {
        ColorSchemeSpec.validate(i)
        ColorSchemeSpec.validate(i2)
        ColorSchemeSpec.validate(i3)
        ColorSchemeSpec.validate(i4)
        ColorSchemeSpec.validate(i5)
    }
    fun concatWithSegments(s: String, ref1: Wwwwwwwwwwwwwwwwwwwwwww, s3: String, ref2: Wwwwwwwwwwwwwwwwwwwwwww): String =
        StringBuilder(s).append(ref1).append(s3).append(ref2).toString()
    fun createFloatSpec(f: Float, base: Modifier, z: Boolean): Modifier =
        base.then(FloatSpec(z, f))
    /**
     * Computes (i + hashCode) * i2 with silent Int overflow, e.g. i = 3, hash 4, i2 = 31 gives
     * 217.
     */
    fun hashCombine(t: DeviceInfo, i: Int, i2: Int) = i.plus(t.hashCode()).times(i2)
    fun hashCombineWithObject(i: Int, t: ActionBlock, i2: Int) = i.plus(t.hashCode()).times(i2)
    fun hashCombineReversed(i: Int, i2: Int, t: ListenerBlock) = i.plus(t.hashCode()).times(i2)
}
