package app.database.query

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import collection.ListOps
import com.squareup.contour.LayoutContainer
import exif.ExifReader
import files.releaseFile
import com.lorrovik.solnoro.ui.design.mosaic.util.BitmapUtils
import java.io.File
import kotlin.collections.Wwwwwww_2
import java.io.IOException
import pelrebex.WebGroupResult
import state.ComposeStateHolder

// Members of QueryDispatcher that nothing calls; they need library internals or names that no file declares, and stay out of the build.
internal object QueryDispatcherUnused {
            0 -> {
                val param0 = p1 as LayoutContainer
                return param0.parent.top()
            }
            2 -> {
                val param0 = p1 as File
                @Suppress("UNUSED_VARIABLE") val imagePath = param0.path
                var exifInt = 0
                try {
                    @Suppress("UNUSED_VARIABLE") val exifReader = ExifReader(imagePath)
                    // If reading fails with IOException, exifInt stays 0 and the image is encoded
                    // without rotation.
                    exifInt = exifReader.readInt(1, "Orientation")
                } catch (ignored: IOException) {
                }
                // EXIF orientation codes 6, 8 and 3 stand for 90, 270 and 180 degrees
                val degree: Int = when (exifInt) {
                    // Any code other than 6, 8 or 3 falls through to 0 and skips rotation. That
                    // includes 0 from a failed read and the mirrored codes.
                    6 -> {
                        90
                    }
                    8 -> {
                        270
                    }
                    3 -> {
                        180
                    }
                    else -> 0
                }
                var bitmap = BitmapFactory.decodeFile(param0.path)
                if (degree != 0) {
                    val width = bitmap.width
                    val height = bitmap.height
                    @Suppress("UNUSED_VARIABLE") val matrix = Matrix()
                    matrix.postRotate(degree.toFloat())
                    // For 90 and 270 degrees the result swaps width and height, so a 4000×3000
                    // image becomes 3000×4000. Passing true filters the pixels while rotating.
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
                }
                // The file is last read by decodeFile above, so it is released before the bitmap
                // is encoded.
                releaseFile(param0)
                val base64 = BitmapUtils.encode(bitmap)
                return base64
            }
            4 -> {
                val param0 = p1 as ListOps
                return param0.iterator()
            }
            5 -> {
                // This returns its argument unchanged.
                return p1
            }
            10 -> {
                val param0 = p1 as ComposeStateHolder
                return param0.firstValue
            }
            11 -> {
                val param0 = p1 as ComposeStateHolder
                return param0.secondValue
            }
            13 -> {
                val param0 = p1 as SQLiteConnection
                // A book counts toward only one group: the one whose live group_book row is
                // earliest by created_date, with the lower id breaking ties. For example, a book
                // linked to group A at time 100 and to group B at time 50 adds 1 to B's bookCount
                // and 0 to A's, so summing bookCount over groups never counts a book twice.
                val sql = "\n        SELECT g.id, g.name, g.group_order as `order`, g.pinned, g.pin_order as pinOrder,\n               g.created_date as createdTime,\n               (SELECT COUNT(*) FROM group_book gb\n                INNER JOIN book b ON gb.book_id = b.id\n                WHERE gb.group_id = g.id AND gb.is_deleted = 0 AND b.is_deleted = 0\n                  AND gb.id = (\n                      SELECT gb2.id FROM group_book gb2\n                      WHERE gb2.book_id = b.id AND gb2.is_deleted = 0\n                      ORDER BY gb2.created_date ASC, gb2.id ASC\n                      LIMIT 1\n                  )) as bookCount\n        FROM `group` g\n        WHERE g.is_deleted = 0 AND g.pinned = 1\n        ORDER BY g.pin_order ASC, g.group_order DESC\n    "
                @Suppress("UNUSED_VARIABLE") val _stmt = param0.prepare(sql)
                try {
                    @Suppress("UNUSED_VARIABLE") val _result = ArrayList<WebGroupResult>()
                    // Columns are read by position, so the SELECT list order must match indices 0
                    // to 6. WebGroupResult takes bookCount before createdTime, the reverse of the
                    // column order.
                    while (_stmt.step()) {
                        @Suppress("UNUSED_VARIABLE") val item: WebGroupResult
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(0)
                        val _tmpName: String
                        _tmpName = _stmt.getText(1)
                        val _tmpOrder: Int
                        _tmpOrder = _stmt.getLong(2).toInt()
                        val _tmpPinned: Int
                        _tmpPinned = _stmt.getLong(3).toInt()
                        val _tmpPinOrder: Int
                        _tmpPinOrder = _stmt.getLong(4).toInt()
                        val _tmpCreatedTime: Long
                        _tmpCreatedTime = _stmt.getLong(5)
                        val _tmpBookCount: Int
                        _tmpBookCount = _stmt.getLong(6).toInt()
                        item = WebGroupResult(_tmpId,_tmpName,_tmpOrder,_tmpPinned,_tmpPinOrder,_tmpBookCount,_tmpCreatedTime)
                        _result.add(item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            23 -> {
                val param0 = p1 as SQLiteConnection
                // This uses the same bookCount rule as arity 13 but covers all live groups. pinned
                // DESC puts pinned groups (1) ahead of unpinned ones (0). Within each half, rows
                // sort by pin_order ascending, then by group_order descending.
                val sql = "\n        SELECT g.id, g.name, g.group_order as `order`, g.pinned, g.pin_order as pinOrder,\n               g.created_date as createdTime,\n               (SELECT COUNT(*) FROM group_book gb\n                INNER JOIN book b ON gb.book_id = b.id\n                WHERE gb.group_id = g.id AND gb.is_deleted = 0 AND b.is_deleted = 0\n                  AND gb.id = (\n                      SELECT gb2.id FROM group_book gb2\n                      WHERE gb2.book_id = b.id AND gb2.is_deleted = 0\n                      ORDER BY gb2.created_date ASC, gb2.id ASC\n                      LIMIT 1\n                  )) as bookCount\n        FROM `group` g\n        WHERE g.is_deleted = 0\n        ORDER BY g.pinned DESC, g.pin_order ASC, g.group_order DESC\n    "
                @Suppress("UNUSED_VARIABLE") val _stmt = param0.prepare(sql)
                try {
                    @Suppress("UNUSED_VARIABLE") val _result = ArrayList<WebGroupResult>()
                    while (_stmt.step()) {
                        @Suppress("UNUSED_VARIABLE") val item: WebGroupResult
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(0)
                        val _tmpName: String
                        _tmpName = _stmt.getText(1)
                        val _tmpOrder: Int
                        _tmpOrder = _stmt.getLong(2).toInt()
                        val _tmpPinned: Int
                        _tmpPinned = _stmt.getLong(3).toInt()
                        val _tmpPinOrder: Int
                        _tmpPinOrder = _stmt.getLong(4).toInt()
                        val _tmpCreatedTime: Long
                        _tmpCreatedTime = _stmt.getLong(5)
                        val _tmpBookCount: Int
                        _tmpBookCount = _stmt.getLong(6).toInt()
                        item = WebGroupResult(_tmpId,_tmpName,_tmpOrder,_tmpPinned,_tmpPinOrder,_tmpBookCount,_tmpCreatedTime)
                        _result.add(item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            6 -> {
                val param0 = p1 as Wwwwwww_2
                return param0.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            }
}
