package app.camera.action

import android.content.Context
import app.compress.ImageChecker
import app.compress.ImageCompressor
import app.compress.ImageSource
import app.compress.engine.CompressEngine
import app.image.PlaceHolder
import app.image.transform.ScaleType
import app.image.ImageLoader
import com.bumptech.glide.Glide
import com.lorrovik.solnoro.R

// Members of ImageParseCallback that nothing calls; they need library internals or names that no file declares, and stay out of the build.
internal object ImageParseCallbackUnused {
            2 -> {
                fragment.hintText = fragment.buildHint(fragment.getString(R.string.text_ready_to_identify))
            }
            3 -> {
                val path = any as String
                val builder = ImageCompressor.with(fragment.mContext)
                val compressor = builder.build()
                val source = ImageSource(1, path)
                val context = builder.context as Context
                // Action 3 is the only path that returns the compression result. All other actions
                // return Unit.
                return CompressEngine(
                    source,
                    compressor.cacheFile(context, ImageChecker.SINGLE.extSuffix(source))
                ).compress()
            }
            4 -> {
                any as Bitmap
                fragment.bitmap = any
                // Posted tasks run after the container's current layout pass. Task 3 sizes the
                // photo layout from this bitmap, and task 2 is posted after it so the mask is
                // applied last.
                fragment.views().container.post(ImageParseLayoutTask(fragment, 3))
                val view = fragment.views().photoView
                val placeHolder = PlaceHolder.NONE
                val scaleType = ScaleType.NONE
                // The image is only loaded while the application context is valid, but progress is
                // hidden in either case.
                if (ImageLoader.isValidContext(view.context.applicationContext)) {
                    val options = ImageLoader.createOptions(scaleType, 0)
                    val applicationContext = view.context.applicationContext
                    ImageLoader.applyPlaceHolder(applicationContext, placeHolder, options)
                    val requestManager = Glide.with(view.context.applicationContext)
                    requestManager.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(options)
                    requestManager.load(any).into(view)
                }
                fragment.views().container.post(ImageParseLayoutTask(fragment, 2))
                fragment.hideProgress()
            }
}
