package app.util

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import cache.CacheDirectoryGetter
import app.ui.util3.ComposeHelpers
import framework.FrameworkOpenHelper
import loader.LoadTask
import loader.MetadataLoader
import com.lorrovik.web.service.NamedThreadFactory
import java.io.File
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class DiskCacheProvider(val context: Context, z: Boolean):SupportSQLiteOpenHelper.Factory,
    MetadataLoader,
    CacheDirectoryGetter{
        //context is applicationContext
        constructor(context: Context):this(context = context.applicationContext,false){

        }

        /**
         * Returns null when the context reports no cache directory; otherwise the subdirectory is
         * named but not created here.
         */
        override fun getCacheDirectory(): File? {
            val cacheDir=context.cacheDir
            //return null if cacheDir is null
            if (cacheDir == null) {
                return null
            }
            //returns a file with the cache directory and the name of the cache
            return File(cacheDir, "image_manager_disk_cache")
        }

    override fun createOpenHelper(config: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
            //configuration builder
            val builder=SupportSQLiteOpenHelper.Configuration.Builder(context)
            // A null name is allowed through the nullable cast, but a null or mistyped callback
            // makes the cast throw.
            builder.name=config.name as String?
            builder.callback=  config.callback as SupportSQLiteOpenHelper.Callback
            builder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww=true
            //returns a configuration
            val configuration=builder.build()
            //creates the open helper from the built configuration
            return  FrameworkOpenHelper(configuration.context as Context?,
                    configuration.name as String?,
                    configuration.callback as SupportSQLiteOpenHelper.Callback?,
                    configuration.useNoBackupDirectory)
        }

        override fun initializeOnExecutor(callback: ComposeHelpers) {
                        //initializes an executor
                        //creates a thread pool executor with at most one thread
            //names it EmojiCompatInitializer
                        //thread factory
                        val threadFactory= NamedThreadFactory("EmojiCompatInitializer")

                        //idle threads end after 15 seconds
                        val executor= ThreadPoolExecutor(
                        0,
                        1,
                        15,
                        TimeUnit.SECONDS,
                        LinkedBlockingDeque(),
                        threadFactory
                        )
                        //allows core threads to time out
            executor.allowCoreThreadTimeOut(true)

            //we execute this command with executor
                        executor.execute(LoadTask(this,callback,executor))
                    }
}
