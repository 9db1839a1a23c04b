/*
 * Copies the trimmed text of an input field into the tag's name as the user types, and turns off
 * the layout's error once the name fits within the counter's maximum length. The kind value picks
 * the callback that does this work. Kinds 1, 2 and 4 update in afterTextChanged, the other listed
 * kinds update in onTextChanged, and every other kind falls back to NullSafeTextWatcher's
 * handling.
 */
package app.dialog

import android.text.Editable
import app.text3.NullSafeTextWatcher
import com.google.android.material.textfield.TextInputLayout
import com.lorrovik.common.model.vo.Tag

/**
 * @desc 标签名输入监听器，更新标签名，长度未超出上限时隐藏错误提示
 */
class NameTextWatcher(
  val tag: Tag,
  val layout: TextInputLayout,
  val kind: Int
) : NullSafeTextWatcher() {

  /** The tag rename dialog's form (kind 0: the name is taken as it is typed). */
  constructor(tag: Tag, layout: TextInputLayout) : this(tag, layout, 0)

  /**
   * Kinds 0, 3 and 5 through 11 update the name here. Any unlisted kind goes to the superclass.
   */
  override fun onTextChanged(seq: CharSequence, st: Int, bf: Int, cn: Int) {
    when (kind) {
      0, 3, 5, 6, 7, 8, 9, 10, 11 -> {
        val text = seq.toString().trim()
        tag.name = text.toString()
        // With counterMaxLength 20, typing "  abc  " stores "abc" (length 3) and clears the error.
        // A 21-character name leaves any existing error in place.
        if (tag.name.length <= layout.counterMaxLength) {
          layout.isErrorEnabled = false
        }
      }
      else -> super.onTextChanged(seq, st, bf, cn)
    }
  }

  override fun afterTextChanged(editable: Editable) {
    when (kind) {
      // Kinds 1, 2 and 4 update only after the edit has been applied.
      1, 2, 4 -> {
        val text = editable.toString().trim()
        tag.name = text.toString()
        if (tag.name.length <= layout.counterMaxLength) {
          layout.isErrorEnabled = false
        }
      }
      else -> super.afterTextChanged(editable)
    }
  }

}
