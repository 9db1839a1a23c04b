package text

/** The attributes ExcludePaddingTextView reads from its layout: index 0 is the text it shows with a fixed line height. */
object TextStyleAttrs {
    @JvmField
    val ATTRS: IntArray = intArrayOf(android.R.attr.text)
}
