/*
 * Moves text between the app and the system clipboard and builds a text fingerprint. The share
 * methods check which fields of a review, related item or note are non-blank, join them with a
 * blank line, pass each through getTrimmedPlainText, copy the result via copyText and show a short
 * success toast. When every field is blank they copy nothing and show no toast.
 * copyNoteToClipboard turns two flags into shareNote's numeric type.
 */
package com.lorrovik.common.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.lorrovik.common.R
import com.lorrovik.common.model.vo.CategoryContent2
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.Review
import com.lorrovik.common.utils.extensions.getTrimmedPlainText
import java.security.MessageDigest

object ClipboardUtils {
  /**
   * Matches each run of whitespace, newlines and tabs included, so digestText can fold every run
   * to one space.
   */
  val WHITESPACE_REGEX = "\\s+".toRegex()

  /**
   * Returns text only when the clip has at least one item and declares plain text, HTML or a URI
   * list; in every other case, including a null coercion, it returns an empty string.
   */
  fun readClipboardText(context: Activity): String {
    val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val primaryClip = clipboardManager.primaryClip
    if (primaryClip != null && primaryClip.itemCount > 0) {
      val description = primaryClip.description
      if (
        description != null &&
        (
          description.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN) ||
            description.hasMimeType(ClipDescription.MIMETYPE_TEXT_HTML) ||
            description.hasMimeType(ClipDescription.MIMETYPE_TEXT_URILIST)
        )
      ) {
        val primaryItem = primaryClip.getItemAt(0)
        // coerceToText gives the item's text, or a textual form of its URI or intent when it has
        // no text.
        val textToShow = primaryItem.coerceToText(context)
        if (textToShow != null) {
          return textToShow.toString()
        }
      }
    }
    return ""
  }

  /**
   * 复制书评到剪贴板
   */
  fun shareReview(context: Context, review: Review) {
    // Example: title "A" and content "B" copy "A\n\nB"; a single non-blank field is copied alone.
    if (!review.title.isNullOrBlank() && !review.content.isNullOrBlank()) {
      val format = "${review.title}\n\n${getTrimmedPlainText(context, review.content)}"
      copyText(context, format)
      Toast.makeText(context.applicationContext, context.getString(R.string.hint_copy_success), Toast.LENGTH_SHORT).show()

    } else if (!review.title.isNullOrBlank()) {
      copyText(context, review.title)
      Toast.makeText(context.applicationContext, context.getString(R.string.hint_copy_success), Toast.LENGTH_SHORT).show()
    } else if (!review.content.isNullOrBlank()) {
      copyText(context, getTrimmedPlainText(context, review.content))
      Toast.makeText(context.applicationContext, context.getString(R.string.hint_copy_success), Toast.LENGTH_SHORT).show()
    }
  }

  /**
   * 复制相关内容到剪贴板
   */
  fun shareRelevant(context: Context, relevant: CategoryContent2) {
    if (!relevant.title.isNullOrBlank() && !relevant.content.isNullOrBlank()) {
      val format = "${relevant.title}\n\n${getTrimmedPlainText(context, relevant.content)}"
      copyText(context, format)
      Toast.makeText(context.applicationContext, context.getString(R.string.hint_copy_success), Toast.LENGTH_SHORT).show()
    } else if (!relevant.title.isNullOrBlank()) {
      copyText(context, relevant.title)
      Toast.makeText(context.applicationContext, context.getString(R.string.hint_copy_success), Toast.LENGTH_SHORT).show()
    } else if (!relevant.content.isNullOrBlank()) {
      copyText(context, getTrimmedPlainText(context, relevant.content))
      Toast.makeText(context.applicationContext, context.getString(R.string.hint_copy_success), Toast.LENGTH_SHORT).show()
    }
  }

  /**
   * 复制笔记内容到剪贴板，type: 0 仅原文，1 仅想法，其他为两者
   */
  fun shareNote(type: Int, context: Context, note: Note) {
    // The type matters only when both fields are non-blank; type 0 copies the content, 1 the idea,
    // and any other value, such as 5, copies content, a blank line, then the idea.
    if (!note.content.isNullOrBlank() && !note.idea.isNullOrBlank()) {
      when (type) {
        0 -> {
          copyText(context, getTrimmedPlainText(context, note.content))
          Toast.makeText(context.applicationContext, context.getString(R.string.hint_copy_success), Toast.LENGTH_SHORT).show()
        }

        1 -> {
          copyText(context, getTrimmedPlainText(context, note.idea))
          Toast.makeText(context.applicationContext, context.getString(R.string.hint_copy_success), Toast.LENGTH_SHORT).show()
        }

        else -> {
          val format = "${getTrimmedPlainText(context, note.content)}\n\n${getTrimmedPlainText(context, note.idea)}"
          copyText(context, format)
          Toast.makeText(context.applicationContext, context.getString(R.string.hint_copy_success), Toast.LENGTH_SHORT).show()
        }
      }
    } else {
      if (!note.content.isNullOrBlank()) {
        copyText(context, getTrimmedPlainText(context, note.content))
        Toast.makeText(context.applicationContext, context.getString(R.string.hint_copy_success), Toast.LENGTH_SHORT).show()
      }
      if (!note.idea.isNullOrBlank()) {
        copyText(context, getTrimmedPlainText(context, note.idea))
        Toast.makeText(context.applicationContext, context.getString(R.string.hint_copy_success), Toast.LENGTH_SHORT).show()
      }
    }
  }

  /** The note's content, its thought or both to the clipboard: [shareNote]'s types 0, 1 and 2. */
  fun copyNoteToClipboard(context: Context, note: Note, withContent: Boolean, withThought: Boolean) {
    // Both flags map to 2 and content only to 0; every other case, both false included, maps to 1.
    shareNote(if (withContent && withThought) 2 else if (withContent) 0 else 1, context, note)
  }

  fun copyText(context: Context, content: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("text", content))
  }

  /**
   * Trimming and folding whitespace first means "a  b\n" and "a b" give the same digest; blank
   * input returns early without hashing.
   */
  fun digestText(text: String): String {
    val normalized = text.trim().replace(WHITESPACE_REGEX, " ")
    if (normalized.isBlank()) {
      return ""
    }
    val digest = MessageDigest.getInstance("MD5").digest(normalized.toByteArray(Charsets.UTF_8))
    // Each of the 16 MD5 bytes becomes two lowercase hex digits, giving 32 characters; a negative
    // byte prints unsigned, e.g. -1 as ff.
    return digest.joinToString(separator = "") { byte -> "%02x".format(byte) }
  }
}
