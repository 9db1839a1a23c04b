package app.observer

/**
 * 桥接Function1和Observer接口
 * 按kind将回调分派到对应的函数实现
 */
class FunctionObserverAdapter(
    @JvmField val kind: Int,
    @JvmField val target: (Any?) -> Unit
) : androidx.lifecycle.Observer<Any?>, kotlin.jvm.internal.FunctionAdapter {

    /**
     * Calls target with the emitted value after casting it to the type that kind selects. That
     * cast is the only thing kind changes, so target must be an instance of that type, or the call
     * throws ClassCastException before the function runs. For example, kind 14 with a
     * BookListUpdater target invokes it once with the value. Kind 7 or 10 falls to the else branch
     * and needs a ReadCalendarLambda2.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            // The value, null included, is passed through unchanged; the when only picks the type
            // to cast to and never filters or transforms the value.
            5 -> (target as com.lorrovik.solnoro.ui.book.activity.BookAddContainerListener).invoke(value)
            // Kind 9 is the reading page's callback; kinds 10 and 19 cast to ComposeLambdaDispatcher.
            9 -> (target as com.lorrovik.solnoro.ui.main.fragment.statistics.ReadingFragmentCallback).invoke(value)
            14 -> (target as com.lorrovik.solnoro.ui.main.activity.book.BookListUpdater).invoke(value)
            19 -> (target as com.lorrovik.solnoro.ui.chapter.compose.ComposeLambdaDispatcher).invoke(value)
            // Kind 20 is the last explicit case here, so every other Int, including negatives,
            // reaches the else cast below.
            20 -> (target as com.lorrovik.solnoro.ui.note.activity.FullScreenToolbarHandler).invoke(value)
            else -> (target as com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarLambda2).invoke(value)
        }
    }

    /**
     * Returns the function this observer stands for; equals and hashCode read it through the
     * functionDelegate property. It mirrors the kind-to-type table in onChanged, so a kind added
     * to or changed in one table needs the same type in the other to keep dispatch and equality
     * aligned.
     */
    override fun getFunctionDelegate(): Function<*> =
        when (kind) {
            // Returns target itself, only cast and with no wrapper, so two adapters holding the
            // same target instance report the same delegate.
            5 -> target as com.lorrovik.solnoro.ui.book.activity.BookAddContainerListener
            9 -> target as com.lorrovik.solnoro.ui.main.fragment.statistics.ReadingFragmentCallback
            // As in onChanged, a target that does not match the type for its kind throws here
            // instead of returning a value.
            14 -> target as com.lorrovik.solnoro.ui.main.activity.book.BookListUpdater
            19 -> target as com.lorrovik.solnoro.ui.chapter.compose.ComposeLambdaDispatcher
            20 -> target as com.lorrovik.solnoro.ui.note.activity.FullScreenToolbarHandler
            else -> target as com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarLambda2
        }

    /**
     * Every branch runs the same test, so kind never affects equality. The other object must be
     * both an Observer and a FunctionAdapter, and the two delegates must be equal. Two adapters
     * built separately around the same target are therefore equal, so a later one can stand in for
     * an earlier one wherever observers are matched with equals. Null and plain observers give
     * false.
     */
    override fun equals(other: Any?): Boolean =
        when (kind) {
            // The && chain stops at the first failed type check, so no cast runs for a
            // non-adapter. Once both checks pass, this side's getFunctionDelegate runs first and
            // can throw on a mismatched target, and then the other side's getFunctionDelegate runs
            // too.
            0 -> other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && this.functionDelegate == (other as kotlin.jvm.internal.FunctionAdapter).functionDelegate
            1 -> other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && this.functionDelegate == (other as kotlin.jvm.internal.FunctionAdapter).functionDelegate
            2 -> other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && this.functionDelegate == (other as kotlin.jvm.internal.FunctionAdapter).functionDelegate
            3 -> other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && this.functionDelegate == (other as kotlin.jvm.internal.FunctionAdapter).functionDelegate
            4 -> other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && this.functionDelegate == (other as kotlin.jvm.internal.FunctionAdapter).functionDelegate
            5 -> other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && this.functionDelegate == (other as kotlin.jvm.internal.FunctionAdapter).functionDelegate
            6 -> other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && this.functionDelegate == (other as kotlin.jvm.internal.FunctionAdapter).functionDelegate
            7 -> other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && this.functionDelegate == (other as kotlin.jvm.internal.FunctionAdapter).functionDelegate
            8 -> other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && this.functionDelegate == (other as kotlin.jvm.internal.FunctionAdapter).functionDelegate
            9 -> other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && this.functionDelegate == (other as kotlin.jvm.internal.FunctionAdapter).functionDelegate
            10 -> other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && this.functionDelegate == (other as kotlin.jvm.internal.FunctionAdapter).functionDelegate
            11 -> other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && this.functionDelegate == (other as kotlin.jvm.internal.FunctionAdapter).functionDelegate
            12 -> other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && this.functionDelegate == (other as kotlin.jvm.internal.FunctionAdapter).functionDelegate
            13 -> other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && this.functionDelegate == (other as kotlin.jvm.internal.FunctionAdapter).functionDelegate
            // Kind 14 uses the same comparison as every other kind, so its adapter equals any
            // FunctionAdapter observer whose delegate equals its BookListUpdater target, whatever
            // kind that other adapter carries.
            14 -> other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && this.functionDelegate == (other as kotlin.jvm.internal.FunctionAdapter).functionDelegate
            15 -> other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && this.functionDelegate == (other as kotlin.jvm.internal.FunctionAdapter).functionDelegate
            16 -> other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && this.functionDelegate == (other as kotlin.jvm.internal.FunctionAdapter).functionDelegate
            17 -> other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && this.functionDelegate == (other as kotlin.jvm.internal.FunctionAdapter).functionDelegate
            18 -> other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && this.functionDelegate == (other as kotlin.jvm.internal.FunctionAdapter).functionDelegate
            19 -> other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && this.functionDelegate == (other as kotlin.jvm.internal.FunctionAdapter).functionDelegate
            20 -> other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && this.functionDelegate == (other as kotlin.jvm.internal.FunctionAdapter).functionDelegate
            21 -> other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && this.functionDelegate == (other as kotlin.jvm.internal.FunctionAdapter).functionDelegate
            22 -> other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && this.functionDelegate == (other as kotlin.jvm.internal.FunctionAdapter).functionDelegate
            23 -> other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && this.functionDelegate == (other as kotlin.jvm.internal.FunctionAdapter).functionDelegate
            24 -> other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && this.functionDelegate == (other as kotlin.jvm.internal.FunctionAdapter).functionDelegate
            25 -> other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && this.functionDelegate == (other as kotlin.jvm.internal.FunctionAdapter).functionDelegate
            26 -> other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && this.functionDelegate == (other as kotlin.jvm.internal.FunctionAdapter).functionDelegate
            27 -> other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && this.functionDelegate == (other as kotlin.jvm.internal.FunctionAdapter).functionDelegate
            // Kind 28 is the last listed number; higher or negative kinds reach else with the same
            // comparison.
            28 -> other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && this.functionDelegate == (other as kotlin.jvm.internal.FunctionAdapter).functionDelegate
            else -> other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && this.functionDelegate == (other as kotlin.jvm.internal.FunctionAdapter).functionDelegate
        }

    /**
     * The hash comes only from the delegate, the same value that equals compares, so equal
     * adapters always hash alike. Every branch is the same expression, so kind never changes the
     * result.
     */
    override fun hashCode(): Int =
        when (kind) {
            // Reading the delegate runs the kind-based cast, so hashing an adapter whose target
            // does not match its kind throws, just as equals does.
            0 -> this.functionDelegate.hashCode()
            1 -> this.functionDelegate.hashCode()
            2 -> this.functionDelegate.hashCode()
            3 -> this.functionDelegate.hashCode()
            4 -> this.functionDelegate.hashCode()
            5 -> this.functionDelegate.hashCode()
            6 -> this.functionDelegate.hashCode()
            7 -> this.functionDelegate.hashCode()
            8 -> this.functionDelegate.hashCode()
            9 -> this.functionDelegate.hashCode()
            10 -> this.functionDelegate.hashCode()
            11 -> this.functionDelegate.hashCode()
            12 -> this.functionDelegate.hashCode()
            13 -> this.functionDelegate.hashCode()
            14 -> this.functionDelegate.hashCode()
            15 -> this.functionDelegate.hashCode()
            16 -> this.functionDelegate.hashCode()
            17 -> this.functionDelegate.hashCode()
            18 -> this.functionDelegate.hashCode()
            19 -> this.functionDelegate.hashCode()
            20 -> this.functionDelegate.hashCode()
            21 -> this.functionDelegate.hashCode()
            22 -> this.functionDelegate.hashCode()
            23 -> this.functionDelegate.hashCode()
            24 -> this.functionDelegate.hashCode()
            25 -> this.functionDelegate.hashCode()
            26 -> this.functionDelegate.hashCode()
            27 -> this.functionDelegate.hashCode()
            // Like equals, hashing gives the same result for kinds above 28 or below 0 through the
            // else branch.
            28 -> this.functionDelegate.hashCode()
            else -> this.functionDelegate.hashCode()
        }

}

/**
 * Private extension property that calls getFunctionDelegate on every read, with no caching, so
 * each equals or hashCode call repeats the cast. It lets equals read this and other the same way
 * through the FunctionAdapter interface.
 */
private val kotlin.jvm.internal.FunctionAdapter.functionDelegate: Function<*> get() = getFunctionDelegate()
