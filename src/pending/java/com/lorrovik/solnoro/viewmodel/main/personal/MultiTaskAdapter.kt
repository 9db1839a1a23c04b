package com.lorrovik.solnoro.viewmodel.main.personal

import com.lorrovik.solnoro.viewmodel.book.BookFilterType
import com.lorrovik.solnoro.viewmodel.main.home.HomeSyncManager as PageLoader
import kotlinx.coroutines.CoroutineScope


/**
 * One class carries several unrelated behaviours chosen by kind. primary and secondary hold
 * per-kind state, and each method casts them to the types its kind stores. Calling a method meant
 * for another kind fails with a cast error.
 */
class MultiTaskAdapter {

    // Selects which of the merged behaviours this instance performs.
    @JvmField
    val kind: Int

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * The ReadCalendarAction receives this instance before construction has finished.
     */
    constructor(uiScope: CoroutineScope, initParam: () -> Any?, loadCondition: suspend (PersonalLoadInput) -> Boolean) {
        this.kind = 0
        this.secondary = PageLoader(
            uiScope, initParam, PersonalDataSource(loadCondition, null), { value: Any? -> primary = value },
            BookFilterType(6)
        )
    }

    /** Kind 0: the personal page's load (the condition its page shows), run as the home pages' loads. */
    val homeSync: PageLoader
        get() = secondary as PageLoader

    constructor(compute: (Int) -> Any?) {
        this.kind = 18
        this.primary = compute
        this.secondary = LinkedHashMap<Int?, Any?>()
    }

    fun putFragment(position: Int?, fragment: androidx.fragment.app.Fragment) {
        (this.secondary as LinkedHashMap<Int?, Any?>).put(position, fragment)
    }

    // The page caches' names for the same two steps (kind 18).
    fun put(position: Int?, fragment: androidx.fragment.app.Fragment) = putFragment(position, fragment)

    fun putPage(position: Int?, fragment: androidx.fragment.app.Fragment) = putFragment(position, fragment)

    fun getOrCreate(key: Int?): androidx.fragment.app.Fragment = getOrCompute(key) as androidx.fragment.app.Fragment

    fun getPage(key: Int?): Any? = getOrCompute(key)

    /**
     * A key whose computed value is null is never cached, so it is recomputed on every call. A
     * null key is allowed.
     */
    fun getOrCompute(key: Int?): Any? {
        val cache = this.secondary as LinkedHashMap<Int?, Any?>
        val value = cache[key]
        return if (value != null) value else {
            val computer = this.primary as (Int?) -> Any?
            val computed = computer(key)
            cache[key] = computed
            computed
        }
    }

    override fun toString(): String {
        var accumulator: String
        when (this.kind) {
            9    ->
                {
                    val sb = StringBuilder()
                    val f = "ScriptRecord"
                    sb.append(f)
                    val s = "["
                    sb.append(s)
                    val p = "scriptTag="
                    sb.append(p)
                    val n = this.primary as String?
                    sb.append(n)
                    val s2 = "]"
                    sb.append(s2)
                    var result = sb.toString()
                    accumulator = result
                }
            else ->
                {
                    accumulator = super.toString()
                }
        }
        return accumulator
    }

}
