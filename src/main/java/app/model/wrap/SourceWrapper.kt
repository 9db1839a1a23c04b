/*
 * Carries a single Bookshelf value as a TagBase subtype.
 */
package app.model.wrap

import com.lorrovik.common.model.vo.Bookshelf

class SourceWrapper(val source: Bookshelf) : TagBase()
