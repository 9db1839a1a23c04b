/*
 * The class keeps one untyped slot, firstArg, whose contents depend on arity, and each method
 * reads it back through a cast. Items, isEmpty, entry recording and toString treat it as a list,
 * header edits treat it as a HeaderGroup, and checkType treats it as a Class, so each method works
 * only when firstArg holds the matching kind of value. The parsing paths pass every decoded object
 * through checkType before returning it. tryAdd walks a tree of ComposeStackTraceFrame nodes
 * recursively and, on a match, records entries from the deepest level upward.
 */
package asn1

import java.io.IOException
import java.util.Arrays
import encoding.Asn1Object
import encoding.BottomSheetItems
import encoding.Composer
import com.lorrovik.solnoro.ui.compose.components.StringFormatter
import org.apache.httpcore.message.BasicHeader
import org.apache.httpcore.message.HeaderGroup
import http.HeaderListIterator
import freemarker.core.Items
import app.ui.attach.Item
import asn1.ComposeStackTraceFrame
import sourceinfo.SourceInfoKey

abstract class AbstractTaggedValue : Items, org.apache.httpcore.Wwwwwwwwwwwwwwwwwwwwwwwwww_2 {
	val arity: Int
	var firstArg : Any? = null

	constructor(arity: Int, firstArg: Any?) {
		this.arity = arity
		this.firstArg = firstArg
	}

	constructor(arity: Int) {
		this.arity = arity
		// Arity 5 stores a HeaderGroup and arity 2 leaves firstArg null. Any other arity, such as
		// 3, gets an empty ArrayList.
		when (arity) {
			2 -> HashMap<Any?, Any?>()
			5 -> firstArg = HeaderGroup()
			else -> firstArg = ArrayList<Any?>()
		}
	}

	override val items: List<Any?>
		get() = firstArg as List<Any?>

	override val isEmpty: Boolean
		get() {
			val values = items
			// A list holding only one Item that is itself empty also counts as empty. Element 0
			// must be an Item, or the cast throws.
			return values.isEmpty() || (values.size == 1 && (values[0] as Item).isEmpty())
		}

	/**
	 * A SourceInfoKey is turned into a frame by the subclass's toNode, and a frame passes through
	 * unchanged. Anything else, including null, throws IllegalStateException.
	 */
	open fun asChildSourceInfo(sourceInfo: Any?): ComposeStackTraceFrame {
		if (sourceInfo is SourceInfoKey) {
			return toNode(sourceInfo)
		}
		if (sourceInfo is ComposeStackTraceFrame) {
			return sourceInfo
		}
		error("Unexpected child source info $sourceInfo")
	}

	abstract fun toNode(sourceInfo: SourceInfoKey): ComposeStackTraceFrame

	open fun addHeader(name: String, value: String) {
		(firstArg as HeaderGroup).addHeader(BasicHeader(name, value))
	}

	open fun updateHeader(name: String, value: String) {
		(firstArg as HeaderGroup).updateHeader(BasicHeader(name, value))
	}

	open fun removeHeader(name: String) {
		val headers = firstArg as HeaderGroup
		val iterator = headers.iterator() as HeaderListIterator
		while (iterator.hasNext()) {
			// The name match ignores case, so "content-type" removes "Content-Type". Removing
			// through the iterator lets the scan go on, so every matching header is dropped.
			if (name.equals(iterator.nextHeader().name, true)) {
				iterator.remove()
			}
		}
	}

	override fun equals(any : Any?): Boolean {
		return when (arity) {
			// Arity 6 compares by identity only.
			6 -> this === any
			else -> super.equals(any)
		}
	}

	abstract fun toImplicit(): AbstractTaggedValue?

	open fun parseImplicitConstructed(sequence : BottomSheetItems) : Asn1Object {
		throw IllegalStateException("unexpected implicit constructed encoding")
	}

	open fun parseImplicitPrimitive(reader : StringFormatter) : Asn1Object {
		throw IllegalStateException("unexpected implicit primitive encoding")
	}

	open fun parseContextSpecific(input: Composer, constructed: Boolean): Asn1Object {
		// The tag must be 128, otherwise this fails before anything is parsed.
		if (128 != input.tag) {
			error("this method only valid for CONTEXT_SPECIFIC tags")
		}
		val parsed = input.parseTagged(constructed, this)
		checkType(parsed)
		// checkType rejects null, because isInstance(null) is false, so null never reaches this
		// assertion.
		return parsed!!
	}

	abstract fun getSourceCount(entry: SourceInfoKey): Int

	// Records an entry only when value is the runtime's marker object.
	open fun addIfSentinel(index: Int, value: Any?, sourceInfo: ComposeStackTraceFrame, childSource: Any?) {
		// Only the runtime's Empty marker goes on to record an entry, and childSource is ignored.
		if (value != androidx.compose.runtime.Composer.Empty) {
			return
		}
		addEntry(index, sourceInfo, null)
	}

	open fun addEntry(index: Int, sourceInfo: ComposeStackTraceFrame, childSource: Any?) {
		// Each call appends one entry built from index, so the order of calls sets the order of
		// the list.
		val entry = HttpMethod(index, null, null)
		(firstArg as ArrayList<Any?>).add(entry)
	}

	// Searches the children of sourceInfo for matchEntry; every level on the matching path records an entry.
	open fun tryAdd(index: Int, sourceInfo: ComposeStackTraceFrame, matchEntry: Any?): Boolean {
		val thisSourceInfo = sourceInfo.groupItems
		if (thisSourceInfo == null) {
			// A leaf without an offset always matches and records the caller's index.
			if (!sourceInfo.hasOffset) {
				addEntry(index, sourceInfo, null)
				return true
			}
			val thisStart = sourceInfo.rangeStart
			val thisLimit = sourceInfo.rangeEnd
			if (matchEntry is Int) {
				val value = (matchEntry as Int).toInt()
				// The range is half-open, except that an empty range matches its own start. With
				// start 4 and limit 8, the value 8 fails, while start 4, limit 4 and value 4
				// matches.
				if (thisStart <= value && value < thisLimit || thisStart == thisLimit && thisStart == value) {
					addEntry(sourceInfo.key, sourceInfo, null)
					return true
				}
			}
		} else {
			val len = thisSourceInfo.size
			for (i in 0 until len) {
				val childSourceInfo = thisSourceInfo[i]
				if (childSourceInfo !is SourceInfoKey) {
					if (childSourceInfo !is ComposeStackTraceFrame) {
						error("Unexpected child source info $childSourceInfo")
					}
					// Recursing first puts the child's entries before the parent's, and the search
					// stops at the first matching child.
					if (tryAdd(index, childSourceInfo, matchEntry)) {
						addEntry(sourceInfo.key, sourceInfo, childSourceInfo)
						return true
					}
				} else if (childSourceInfo == matchEntry) {
					addEntry(sourceInfo.key, sourceInfo, childSourceInfo)
					return true
				}
			}
		}
		// Entries are added only on paths that return true, so false leaves the list unchanged.
		return false
	}

	@Throws(IOException::class)
	open fun fromBytes(values: ByteArray): Asn1Object {
		val parsed = Asn1Object.fromByteArray(values)
		checkType(parsed)
		return parsed
	}

	open fun checkType(parsed: Asn1Object?) {
		// firstArg must hold a Class.
		if (!(firstArg as Class<*>).isInstance(parsed)) {
			error("unexpected object: " + parsed!!.javaClass.name)
		}
	}

	override fun toString(): String {
		return when (arity) {
			// Arity 4 prints something like "values=[a, b]", or an empty string for an empty list.
			4 -> {
				val s = StringBuilder()
				val args = firstArg as List<Any?>
				if (!args.isEmpty()) {
					s.append("values=")
					s.append(Arrays.toString(args.toTypedArray()))
				}
				s.toString()
			}

			else -> super.toString()
		}
	}

	companion object {
		@JvmStatic
		fun clearBuilder(builder: StringBuilder?) {
			// A null builder is ignored, and any other builder is cleared in place so it can be
			// reused.
			builder?.delete(0, builder.length)
		}
	}
}
