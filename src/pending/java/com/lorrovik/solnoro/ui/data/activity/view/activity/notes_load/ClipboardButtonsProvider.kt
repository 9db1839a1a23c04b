/*
 * Collects the clipboard layout's nine action views into a map keyed by localized string-resource
 * labels. Each view is detached from the container as it is collected. The pairs are built in
 * order, so every removeView finishes before the next lookup. Each view is detached so that a new
 * parent can take it.
 */
package com.lorrovik.solnoro.ui.data.activity.view.activity.notes_load

import android.content.Context
import android.view.View
import com.lorrovik.solnoro.R

class ClipboardButtonsProvider(private val context: Context, private val layout: ClipboardLayout): () -> HashMap<String, View> {
    override fun invoke(): HashMap<String, View> {
        // A HashMap keeps one value per key, so if two resource ids resolve to the same text, the
        // later view replaces the earlier one under that label.
        return hashMapOf(
          context.getString(2131887079) to layout.container.findViewById<View>(R.id.tv_note_copy)!!.also {
              layout.container.removeView(it)
          },
          context.getString(2131887063) to layout.container.findViewById<View>(R.id.tv_book_copy)!!.also {
              layout.container.removeView(it)
          },
            context.getString(2131887072) to layout.container.findViewById<View>(R.id.tv_create_note)!!.also {
                layout.container.removeView(it)
            },
            context.getString(2131887060) to layout.container.findViewById<View>(R.id.tv_bind_book)!!.also {
                layout.container.removeView(it)
            },
            context.getString(2131887056) to layout.container.findViewById<View>(R.id.tv_bind_note)!!.also {
                layout.container.removeView(it)
            },
            context.getString(2131887059) to layout.container.findViewById<View>(R.id.tv_share_book)!!.also {
                layout.container.removeView(it)
            },
            context.getString(2131887076) to layout.container.findViewById<View>(R.id.tv_share_note)!!.also {
                layout.container.removeView(it)
            },
            context.getString(2131887061) to layout.container.findViewById<View>(R.id.tv_sync_note)!!.also {
                layout.container.removeView(it)
            },
            context.getString(2131887057) to layout.container.findViewById<View>(R.id.tv_delete_note)!!.also {
                layout.container.removeView(it)
            }
        )
    }
}
