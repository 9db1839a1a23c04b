/*
 * Reads the file's EXIF Orientation tag and decodes the file with BitmapFactory. It rotates the
 * bitmap when the tag calls for it, passes the file to one more call and returns the bitmap
 * through a factory. If reading the EXIF data fails, the error is logged and the image is left
 * unrotated.
 */
package com.lorrovik.solnoro.ui.camera.fragment

import OO0000.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import java.io.File
import java.io.IOException
import yh.Wwwwwwwwwwwwwwwwwwww_2
import yh.Wwwwwwwwwwwwwwwwwwwwwwww_2

object ExifBitmapDecoder : (File) -> Wwwwwwwwwwwwwwwwwwww_2<out Bitmap> {
    override fun invoke(file: File): Wwwwwwwwwwwwwwwwwwww_2<out Bitmap> {
        // Stays 0 when the EXIF read throws an IOException.
        var angle = 0
        try {
            //从指定路径下读取图片，并获取其EXIF信息
            val exifInterface =
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(file.path)
            //获取图片的旋转信息
            val orientation: Int = exifInterface.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                1,
                "Orientation"
            )
            // Orientation 6 needs a 90° clockwise turn, 3 needs 180° and 8 needs 270°. Mirrored
            // values, unknown values and the default 1 all give 0, which means no rotation.
            angle = when (orientation) {
                6 -> 90
                3 -> 180
                8 -> 270
                else -> 0
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        //从指定的路径解码Bitmap
        var bitmap: Bitmap? = BitmapFactory.decodeFile(file.path)

        //通过Matrix实现图片旋转
        if (angle != 0) {
            // Width and height are those of the unrotated source. With the matrix applied,
            // createBitmap sizes the result to the rotated bounds, so 4000x3000 turned by 90
            // becomes 3000x4000.
            val width = bitmap!!.width
            val height = bitmap.height
            val matrix = Matrix().apply {
                postRotate((angle).toFloat())
            }

            // 生成新的Bitmap
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
        }
        vi.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkkkkkkkkkkkkkk(file)
        return Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(bitmap)
    }
}
