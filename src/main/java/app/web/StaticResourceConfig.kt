/*
 * Each enum constant registers an assets website and a multipart upload configuration on an
 * AndServer WebConfig delegate. The constants differ only in asset path, per-file size limit and
 * upload temp directory. Callers pick a constant and call configure with a Context.
 */
package app.web

import android.content.Context
import com.yanzhenjie.andserver.framework.config.Multipart
import com.yanzhenjie.andserver.framework.config.WebConfig
import com.yanzhenjie.andserver.framework.website.AssetsWebsite
import java.io.File

/**
 * 静态资源路径配置枚举
 * 集中管理所有静态资源的处理器配置
 */
enum class StaticResourceConfig {
    /**
     * Web 前端静态资源
     * 路径：/web
     */
    WEB_FRONTEND {
        // Serves assets under /web. Uploads may total 20MB, and a single file may also reach 20MB.
        // Parts over 10KB spill to a directory under cacheDir.
        override fun configure(context: Context, configHolder: WebConfig.Delegate) {
            // 添加资源处理器
            configHolder.addWebsite(
                AssetsWebsite(context, "/web")
            )

            // 配置 UploadResolver
            val resolver = Multipart.newBuilder()
                .allFileMaxSize(20 * 1024 * 1024L) // 20MB
                .fileMaxSize(1024 * 1024 * 20L) // 20MB
                .maxInMemorySize(10 * 1024) // 10KB
                .uploadTempDir(File(context.cacheDir, "_server_upload_cache_"))
                .build()
            configHolder.setMultipart(resolver)
        }
    },

    /**
     * 存档资源
     * 路径：/out/
     */
    BACKUP_RESOURCE {
        // Serves assets under /out/. A single file is capped at 10MB within a 20MB total. Temp
        // files go to filesDir/upload, which Android does not clear under low storage the way it
        // can clear cacheDir.
        override fun configure(context: Context, configHolder: WebConfig.Delegate) {
            // 添加资源处理器
            configHolder.addWebsite(
                AssetsWebsite(context, "/out/")
            )

            // 配置 UploadResolver
            val resolver = Multipart.newBuilder()
                .allFileMaxSize(20 * 1024 * 1024L) // 20MB
                .fileMaxSize(1024 * 1024 * 10L) // 10MB
                .maxInMemorySize(10 * 1024) // 10KB
                .uploadTempDir(File(context.filesDir, "upload"))
                .build()
            configHolder.setMultipart(resolver)
        }
    };

    /**
     * 配置静态资源路径
     * @param context Android上下文
     * @param configHolder 配置持有者，用于注册处理器
     */
    abstract fun configure(context: Context, configHolder: WebConfig.Delegate)
}
