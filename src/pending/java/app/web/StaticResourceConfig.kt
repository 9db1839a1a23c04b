package app.web

import android.content.Context
import app.config.ConfigHolder
import app.resource.ResourceHandlerEntry
import app.upload.UploadResolver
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
        override fun configure(context: Context, configHolder: ConfigHolder) {
            // 添加资源处理器
            configHolder.resourceHandlers.add(
                ResourceHandlerEntry(context, "/web")
            )

            // 配置 UploadResolver
            val resolver = UploadResolver(
                UploadResolver.LazyConfig(
                    maxRequestSize = 20 * 1024 * 1024L, // 20MB
                    maxFileSize = 1024 * 1024 * 20L, // 20MB
                    sizeThreshold = 10 * 1024, // 10KB
                    repositoryDir = File(context.cacheDir, "_server_upload_cache_")
                )
            )
            configHolder.uploadResolver = resolver
        }
    },

    /**
     * 存档资源
     * 路径：/out/
     */
    BACKUP_RESOURCE {
        override fun configure(context: Context, configHolder: ConfigHolder) {
            // 添加资源处理器
            configHolder.resourceHandlers.add(
                ResourceHandlerEntry(context, "/out/")
            )

            // 配置 UploadResolver
            val resolver = UploadResolver(
                UploadResolver.LazyConfig(
                    maxRequestSize = 20 * 1024 * 1024L, // 20MB
                    maxFileSize = 1024 * 1024 * 10L, // 10MB
                    sizeThreshold = 10 * 1024, // 10KB
                    repositoryDir = File(context.filesDir, "upload")
                )
            )
            configHolder.uploadResolver = resolver
        }
    };

    /**
     * 配置静态资源路径
     * @param context Android上下文
     * @param configHolder 配置持有者，用于注册处理器
     */
    abstract fun configure(context: Context, configHolder: ConfigHolder)
}
