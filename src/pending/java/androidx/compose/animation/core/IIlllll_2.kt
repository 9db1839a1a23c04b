/*
 * A single one-argument function whose case number, fixed at construction, picks which of fifteen
 * branches runs on the argument. Ids 0 to 13 each have their own branch, and any other id falls to
 * the last one. Each branch first casts the argument to the type it expects, so a mismatched
 * argument throws ClassCastException. What comes back depends on the branch: Unit, the argument
 * itself, a newly built value or a looked-up field.
 */
package androidx.compose.animation.core

import androidx.fragment.app.DialogFragment
import codecs.CodecRegistry
import codecs.Optional
import codecs.Parsed
import codecs.ParsedPart
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.common.model.vo.NoteChapterItem
import pelrebex.WebNoteRepository
import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import kotlin.Function1 as Callback
import kotlin.Function0 as ResultProvider
import app.ui.attach.Item
import layout.LayoutSupport

/**
 * Holds several small callbacks; the case id given at construction picks the one that [invoke] runs.
 */
class IIlllll_2(
    val Illllllllllllllllllllllllll: Int
) : Callback<Any?, Any?> {

    override fun invoke(it: Any?): Any? {
        return when (Illllllllllllllllllllllllll) {
            0 -> {
                // Runs the provider only for its side effects; its result is dropped and Unit is
                // returned instead.
                val it = it as ResultProvider<*>
                it.invoke()
                Unit
            }
            1 -> {
                // Returns the Long unchanged, so this case only enforces the type.
                val it = it as Long
                it
            }
            2 -> {
                CodecRegistry.parsedCodec
                // The list must hold at least four entries, read in order as the four parts passed
                // to Parsed; a shorter list throws IndexOutOfBoundsException.
                val list = it as List<*>
                // A stored false only means "absent" for codecs that are not Optional.
                val v1Value = list[0].let {
                    val codec = CodecRegistry.partCodec
                    val isFalse = it == false
                    val codecIsNotOptional = isFalse && (codec as Any) !is Optional
                    // Traced: a false entry with a non-Optional codec gives null, and a null entry
                    // gives null. Any other entry goes through the converter and must cast to
                    // ParsedPart, and that includes false when the codec is Optional.
                    if (codecIsNotOptional) null else it?.let { codec.converter.invoke(it) as ParsedPart }
                }
                val v2Value = list[1].let {
                    val codec = CodecRegistry.partCodec
                    val isFalse = it == false
                    val codecIsNotOptional = isFalse && (codec as Any) !is Optional
                    if (codecIsNotOptional) null else it?.let { codec.converter.invoke(it) as ParsedPart }
                }
                val primaryValue = list[2].let {
                    val codec = CodecRegistry.partCodec
                    val isFalse = it == false
                    val codecIsNotOptional = isFalse && (codec as Any) !is Optional
                    if (codecIsNotOptional) null else it?.let { codec.converter.invoke(it) as ParsedPart }
                }
                val secondaryValue = list[3].let {
                    val codec = CodecRegistry.partCodec
                    val isFalse = it == false
                    val codecIsNotOptional = isFalse && (codec as Any) !is Optional
                    if (codecIsNotOptional) null else it?.let { codec.converter.invoke(it) as ParsedPart }
                }
                Parsed(v1Value, v2Value, primaryValue, secondaryValue)
            }
            3 -> {
                val it = it as MaterialDialog
                it.dismiss()
            }
            4 -> {
                val it = it as Item
                Wwwwwwwwwwwwwwwwwwww_2.Kkkkkk(it)
            }
            5 -> {
                val it = it as Long
                // Whatever Long is given, the result is the fixed string "?".
                WebNoteRepository
                "?"
            }
            6 -> {
                val it: Array<out Any?> = it as Array<out Any?>
                it
            }
            7 -> {
                val it = it as MaterialDialog
                EditOrAddBookActivity.Companion
                it.dismiss()
            }
            8 -> {
                val it: DialogFragment = it as ItemSelectorDialog
                it.y(false, false)
                Unit
            }
            9 -> {
                // Halves and negates with integer division, which truncates toward zero: 7 gives
                // -3, -7 gives 3 and 0 gives 0.
                val it = it as Int
                -it / 2
            }
            10 -> {
                val it = it as androidx.compose.animation.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2
                // Enter and exit come from the same call on Wwwwwwwwwwwwwwwwwwwwww_2 with
                // identical arguments and are then paired into the returned value.
                val enter = androidx.compose.animation.Wwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    Wwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0.0f, 0.0f, null, 7), 2
                )
                val exit = androidx.compose.animation.Wwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    Wwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0.0f, 0.0f, null, 7), 2
                )
                androidx.compose.animation.Wwwwwwwwwwwwwwwww_2(enter, exit)
            }
            11 -> {
                // The Float is only type-checked, and the result is always Unit.
                val it = it as Float
                Unit
            }
            12 -> {
                val it = it as com.squareup.contour.Wwwwwwwwwwwwwwwwwwwwwwwwww_2
                com.squareup.contour.Wwwwwwwwwwwwwwwwwwwwwwww_2(LayoutSupport.xPosition(it, "\$this\$leftTo"))
            }
            13 -> {
                val it = it as MaterialDialog
                it.dismiss()
            }
            else -> {
                // Yields the note's id, or null when the item has no note.
                val it = it as NoteChapterItem
                it.note?.id
            }
        }
    }
}
