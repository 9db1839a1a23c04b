/*
 * Loads the URI through the repository's import, turns any failure other than cancellation into a
 * directory-selection error state, and applies the result only while the session generation is
 * still current; otherwise the result goes to deleteCachedFile.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

import android.net.Uri
import java.util.concurrent.CancellationException

// 通过仓库加载 URI 对应的状态，失败时生成目录选择错误状态；会话已过期时丢弃结果。
internal class LoadPreviewCoroutine(
    private val viewModel: KindleOtgViewModel,
    private val uri: Uri,
    private val directoryContext: KindleOtgDirectoryContext,
    private val generation: Long,
    private val searchingShownAtNanos: Long
) {
    suspend operator fun invoke() {
        val nextState = try {
            viewModel.repository.runImport { KindleUriImport(viewModel.repository, uri, directoryContext)() }
        } catch (cancellation: CancellationException) {
            // Cancellation is rethrown so the catch below does not turn it into an error state.
            throw cancellation
        } catch (error: Throwable) {
            DirectorySelectionError2(
                deviceKey = directoryContext.deviceKey,
                usbDeviceId = directoryContext.usbDeviceId,
                deviceName = directoryContext.deviceName
            )
        }
        when {
            !viewModel.isCurrentSession(generation) -> viewModel.deleteCachedFile(nextState)
            else -> {
                viewModel.ensureMinDelay(searchingShownAtNanos)
                // The session is checked again because it may have changed while ensureMinDelay
                // was suspended.
                if (viewModel.isCurrentSession(generation)) {
                    viewModel.applyEvent(nextState)
                } else {
                    viewModel.deleteCachedFile(nextState)
                }
            }
        }
    }
}
