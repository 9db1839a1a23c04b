package Ccccccccccc

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/**
 * A Saver (androidx.compose.runtime.saveable) built from the two functions of the compiled callers: [save]
 * gets the SaverScope and the value, [restore] the saved form.
 */
class Kkkkkkkkkkkkkkk_2(
    private val save: Function2<Any?, Any?, Any?>,
    private val restore: Function1<Any?, Any?>,
) : Saver<Any?, Any> {
    override fun SaverScope.save(value: Any?): Any? = this@Kkkkkkkkkkkkkkk_2.save.invoke(this, value)

    override fun restore(value: Any): Any? = this@Kkkkkkkkkkkkkkk_2.restore.invoke(value)
}
