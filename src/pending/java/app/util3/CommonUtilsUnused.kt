package app.util3

import androidx.compose.ui.semantics.Kkkkkkk_2
import androidx.compose.ui.semantics.Kkkkkkkk_2
import androidx.fragment.app.Illlllllllllllllllllllllllll_2
import androidx.lifecycle.LifecycleCoroutineScope
import com.lorrovik.solnoro.helper.AppStartCheckCoroutine
import jo.BranchException
import kotlin.collections.Wwwwwwwwwww_2
import kotlin.reflect.KClass
import kotlinx.coroutines.Www_2
import kotlinx.coroutines.Wwwww_2
import kotlin.coroutines.Continuation
import x4.ViewFinder
import app.theme4.DimenResources
import z9.ColorState
import z9.ColorStateFactory

// Members of CommonUtils that nothing calls; they need library internals or names that no file declares, and stay out of the build.
internal object CommonUtilsUnused {
    /**
     * The character is read before ViewFinder.check runs, so an index past the end throws first.
     * Text "a7", index 0, offset 1, radix 10, addend 2 gives 9.
     */
    @JvmStatic
    fun parseDigitAt(text: String, index: Int, offset: Int, checkValue: Int, radix: Int, addend: Int): Int {
        val digit = text[index + offset].toString()
        ViewFinder.check(checkValue)
        return Integer.parseInt(digit, radix) + addend
    }
    fun getStringPreference(
        message: String,
        token: Charsets,
        preferences: EncryptedPreferences,
        defaultValue: String
    ): String {
        return preferences.getString(token.string(Charset.defaultCharset()), defaultValue)
    }
    /**
     * Throws NumberFormatException when the character is not a digit in radix.
     */
    @JvmStatic
    fun parseDigitChar(index: Int, checkValue: Int, radix: Int, text: String): Int {
        val digit = text[index].toString()
        ViewFinder.check(checkValue)
        return Integer.parseInt(digit, radix)
    }
    fun createConfig(composer: Composer, key: Int, flag: Boolean): BranchException {
        // Both composer calls run before the BranchException is built. It is returned, not thrown.
        composer.startReplaceGroup(key)
        composer.Wwwwwwwwwwwwwwwwww(flag)
        return BranchException()
    }
    fun setFloatProperty(value: Float, key: Kkkkkkkk_2, receiver: Kkkkkkk_2, targetKey: Kkkkkkkk_2) {
        receiver.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(targetKey, value)
    }
    fun putFragment(
        manager: Illlllllllllllllllllllllllll_2,
        fragment: Fragment,
        firstFlag: Boolean,
        secondFlag: Boolean
    ) {
        val record = androidx.fragment.app.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(manager)
        record.Wwwwwwwwwwwwwwwwwwwwwww(fragment)
        record.Wwwwwwwwwwwwwwwwwwwwwwwwwww(firstFlag, secondFlag)
    }
    fun launchInScope(
        continuation: Continuation,
        scope: LifecycleCoroutineScope,
        context: CoroutineContext?,
        start: Wwwww_2?,
        mask: Int
    ) {
        Www_2.Wwwwwwwwwwww(
            scope,
            context,
            start,
            AppStartCheckCoroutine(continuation),
            mask
        )
    }
    fun toStyleSpec(dimens: DimenResources, composer: Composer): ColorState {
        return ColorStateFactory.of(dimens.of(composer))
    }
    fun putClassEntries(
        firstClass: Class<*>,
        map: LinkedHashMap<KClass<*>, Wwwwwwwwwww_2>,
        firstValue: Wwwwwwwwwww_2,
        secondClass: Class<*>,
        secondValue: Wwwwwwwwwww_2
    ) {
        // If both classes map to the same KClass, secondValue overwrites firstValue.
        map[firstClass.kotlin] = firstValue
        map[secondClass.kotlin] = secondValue
    }
}
