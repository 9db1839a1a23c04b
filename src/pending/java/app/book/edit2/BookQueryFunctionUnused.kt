package app.book.edit2

import app.ui.ItemKeyLambda
import com.lorrovik.solnoro.helper.book.edit.BookGroupRef
import com.lorrovik.data.dao.BookSourceCount
import com.lorrovik.solnoro.ui.book.author.ComposeLambdaDispatcher
import composelambdas.TrackedComposableLambda
import pelrebex.NamedBookRefResult
import app.book.edit.IndexedLambda

// Members of BookQueryFunction that nothing calls; they need library internals or names that no file declares, and stay out of the build.
internal object BookQueryFunctionUnused {
            0 -> {
                val `$this$AppCupertinoLazyColumn` = p1 as LazyListScope
                val itemKey = IndexedLambda(7)
                // One list item per element of args. The key and content-type lambdas get the same
                // args list, so they stay aligned with the items by index.
                val size = args.size
                val key = ItemKeyLambda(2, itemKey, args)
                val contentType = ItemContentTypeLambda(args, 0)
                val itemContent = ItemContentLambda(sql, 0, args, args)
                `$this$AppCupertinoLazyColumn`.items(
                    size,
                    key,
                    contentType,
                    TrackedComposableLambda(itemContent, true, 2039820996)
                )
                Unit
            }
            4 -> queryBookCounts(p1)
            7 -> queryLinkedBookEntries(p1)
            23 -> buildBookLazyColumn(p1)
            27 -> queryBookNameLinks(p1)
    private fun queryBookNameLinks(p1: Any?): Any? {
        val conn = p1 as SQLiteConnection
        val stmt = conn.prepare(sql)
        return try {
            var argIndex = 1
            for (item in args) {
                stmt.bindLong(argIndex, (item as Number).toLong())
                argIndex++
            }
            val result = ArrayList<Any>()
            while (stmt.step()) {
                // Same position rule, plus name at 2 and raw name at 3. Both names are read with
                // no null check.
                val bookId = stmt.getLong(0)
                val groupId = stmt.getLong(1)
                val name = stmt.getText(2)
                val rawName = stmt.getText(3)
                result.add(NamedBookRefResult(name, rawName, bookId, groupId))
            }
            result
        } finally {
            stmt.close()
        }
    }
    private fun buildBookLazyColumn(p1: Any?): Any? {
        val `$this$AppCupertinoLazyColumn` = p1 as LazyListScope
        // Same layout as label 0, but with a different key dispatcher and different variant
        // numbers. The item count again equals args.size.
        val itemKey = ComposeLambdaDispatcher(7)
        val size = args.size
        val key = ItemKeyLambda(19, itemKey, args)
        val contentType = ItemContentTypeLambda(args, 10)
        val itemContent = ItemContentLambda(sql, 1, args, args)
        `$this$AppCupertinoLazyColumn`.items(
            size,
            key,
            contentType,
            TrackedComposableLambda(itemContent, true, 2039820996)
        )
        // The list builders return Unit, while every query label returns data.
        return Unit
    }
    private fun queryLinkedBookEntries(p1: Any?): Any? {
        val conn = p1 as SQLiteConnection
        val stmt = conn.prepare(sql)
        return try {
            // These arguments are bound from their int values
            var argIndex = 1
            for (item in args) {
                // Same narrowing as queryBookIdList: 4294967297L binds as 1, so a Long id above
                // Int.MAX_VALUE is bound as a different value.
                stmt.bindLong(argIndex, (item as Number).toInt().toLong())
                argIndex++
            }
            val result = ArrayList<Any>()
            while (stmt.step()) {
                // Group id comes first and book id second, which is the reverse of
                // queryBookIdLinks. The sql for this label must select them in this order.
                val groupId = stmt.getLong(0)
                val bookId = stmt.getLong(1)
                result.add(BookGroupRef(groupId, bookId))
            }
            result
        } finally {
            stmt.close()
        }
    }
    private fun queryBookCounts(p1: Any?): Any? {
        val conn = p1 as SQLiteConnection
        val stmt = conn.prepare(sql)
        return try {
            var argIndex = 1
            for (item in args) {
                stmt.bindLong(argIndex, (item as Number).toLong())
                argIndex++
            }
            val result = ArrayList<Any>()
            while (stmt.step()) {
                val sourceId = stmt.getLong(0)
                // The per-source count is narrowed to Int, so a value above Int.MAX_VALUE wraps.
                val bookCount = stmt.getLong(1)
                result.add(BookSourceCount(sourceId, bookCount.toInt()))
            }
            result
        } finally {
            stmt.close()
        }
    }
}
