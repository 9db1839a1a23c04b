package com.lorrovik.common.model.config

import com.lorrovik.common.serialization.GsonContract

/**
 * Wenqu 配置解析器。
 *
 * 优先使用缓存，缓存缺失或为空时再拉取配置，并在成功后通过回调通知。
 */
@GsonContract
object WenquConfigResolver {

    /**
     * 解析配置并返回可用的 [WenquConfig]。
     *
     * 优先读取 [cachedJson]。当缓存为空或缺失时执行 [fetchJson]，
     * 拉取成功后调用 [onFetched]。拉取抛出异常时视为未取到配置。
     *
     * @param cachedJson 缓存中的 JSON 配置。
     * @param fetchJson 拉取逻辑。
     * @param onFetched 成功拉取后的回调。
     * @return 解析后的 [WenquConfig]，均不可用时返回默认配置。
     */
    suspend fun resolve(
        cachedJson: String?,
        fetchJson: suspend () -> String?,
        onFetched: (String) -> Unit,
    ): WenquConfig {
        // A blank cached string counts as missing, so it falls through to fetching instead of
        // being parsed.
        if (!cachedJson.isNullOrBlank()) {
            return WenquConfig.fromJson(cachedJson)
        }
        val fetchedJson = try {
            fetchJson()
        } catch (e: Exception) {
            null
        }
        if (!fetchedJson.isNullOrBlank()) {
            // The callback gets the raw fetched text, and only when it is non-blank.
            onFetched(fetchedJson)
            return WenquConfig.fromJson(fetchedJson)
        }
        return WenquConfig()
    }
}
