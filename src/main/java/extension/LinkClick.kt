package extension

import android.widget.TextView

/** Runs [onClick] when the text view is tapped (the link-styled texts of the note pages). */
fun TextView.bindLinkClick(onClick: () -> Unit) {
    setOnClickListener { onClick() }
}
