/*
 * Two-argument lambda whose behaviour depends on tag. Tag 0 saves the LazyListState passed in p2.
 * Any other tag builds a serializer for the class in p1, using the type arguments in p2, and
 * returns its nullable form, or null.
 */
package androidx.compose.foundation.lazy

import com.lorrovik.solnoro.ui.setting.activity.SettingActivityLambda
import h3.DocumentFileUtils
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.modules.EmptySerializersModule

class LazyItemsLambda(private val tag: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (tag == 0) {
            return LazyListState.saveState(p2 as LazyListState)
        }
        val resultContinuation = p1 as KClass<Any>
        val name = p2 as List<KType>
        // The !! throws if no serializers come back for the type arguments in name.
        val kotlinType = DocumentFileUtils.serializersForParameters(
            EmptySerializersModule, name, true
        )!!
        val arrayList = DocumentFileUtils.parametrizedSerializerOrNull(
            resultContinuation, kotlinType, SettingActivityLambda(4, name)
        )
        return arrayList?.nullable
    }
}
