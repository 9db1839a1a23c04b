/*
 * Draws a view into an off-screen bitmap 1240 pixels wide and saves it as a share card image,
 * returning the stored path. The view's current width and height set the bitmap height and the
 * scale.
 */
package app.feature.note.mvp.presenter.main.note

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import app.clipboard.MediaCache
import app.feature.media.model.type.ImageType
import com.lorrovik.App.AppComponentHolder
import kotlinx.coroutines.rx2.await

class DrawItemCoroutine(private val itemView: View) {

    suspend fun run(): String {
        val context = AppComponentHolder.application
        val suggestWidth = 1240
        val originWidth = itemView.width
        val originHeight = itemView.height
        // Render the view at a fixed width, keeping its aspect ratio
        val suggestHeight = (suggestWidth / (originWidth.toFloat() / originHeight)).toInt()
        val drawBitmap = Bitmap.createBitmap(suggestWidth, suggestHeight, Bitmap.Config.RGB_565)
        val canvas = Canvas()
        canvas.setBitmap(drawBitmap)
       // Example: a 620x400 view scales by 2 on both axes to fill 1240x800.
       canvas.scale(suggestWidth / originWidth.toFloat(), suggestHeight / originHeight.toFloat())
        itemView.draw(canvas)
        // await suspends until the Rx source emits the saved path.
        val savePath = MediaCache.saveImage(context, "", ImageType.SHARE_CARD_IMAGE, drawBitmap).await()
        return savePath
    }

}
