/*
 * Pairs a Bookshelf value with an optional label, as a LabeledSourceBase subtype.
 */
package app.model.wrap

import com.lorrovik.common.model.vo.Bookshelf

class LabeledSource(val source: Bookshelf, val label: String?) : LabeledSourceBase()
