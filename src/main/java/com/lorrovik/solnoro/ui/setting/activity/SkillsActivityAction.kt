/*
 * Runs an integer-keyed action for the skills screen. Id 0 goes back, and id 4 builds agent setup
 * instructions from the view model's UI state and copies them to the clipboard. Any other id does
 * nothing. The instructions exist only when agent access is on, the service tag is a RunningState
 * and a primary base URL is set. The chosen address and an optional backup feed both the package
 * link lines and the environment variable lines.
 */
package com.lorrovik.solnoro.ui.setting.activity

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.PersistableBundle
import android.widget.Toast
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.service.RunningState

class SkillsActivityAction(
    val activity: SkillsActivity,
    val actionId: Int,
): Function0<Unit> {

    /**
     * State is read through each field's current value when invoked, so the copied text matches
     * the screen at tap time.
     */
    override fun invoke() {
        when (actionId) {
            // Going through the dispatcher lets any registered back callbacks run first.
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            4 -> {
                val markedText = activity.viewModel.uiState
                // Stays null unless every check below passes, and the clipboard step is then
                // skipped without a toast.
                var instructions: String? = null
                if (markedText.agentAccessEnabled.value &&
                    markedText.serviceTag.value is RunningState
                ) {
                    val primaryBaseUrl = markedText.primaryBaseUrl.value
                    if (primaryBaseUrl != null) {
                        val fallbackBaseUrl = markedText.fallbackBaseUrl.value
                        val defaultBaseUrl = primaryBaseUrl.trim().trimEnd('/')
                        // A primary value made only of spaces or slashes makes require throw
                        // IllegalArgumentException out of invoke.
                        require(!defaultBaseUrl.isBlank()) { "fallbackBaseUrl must not be blank" }
                        // A non-blank preferred address wins; the default one is then offered as backup
                        val baseUrl = fallbackBaseUrl?.trim()?.trimEnd('/')?.takeUnless { it.isBlank() }
                            ?: defaultBaseUrl
                        val alternateBaseUrl = if (defaultBaseUrl != baseUrl) defaultBaseUrl else null

                        // Package links come before the variable assignments, and each entry
                        // becomes its own line.
                        val connectionInfo = arrayListOf("Skill 安装包：$baseUrl/skills/solnoro-reading.zip")
                        if (alternateBaseUrl != null) {
                            connectionInfo.add("Skill 安装包备用地址：$alternateBaseUrl/skills/solnoro-reading.zip")
                        }
                        connectionInfo.add("SOLNORO_BASE_URL=$baseUrl")
                        if (alternateBaseUrl != null) {
                            connectionInfo.add("SOLNORO_FALLBACK_BASE_URL=$alternateBaseUrl")
                        }

                        // Empty strings in this list become blank lines between sections once
                        // joined with newlines.
                        instructions = listOf(
                            "请将纸间书摘 Skill 安装到当前智能体官方支持的用户级 Skill 位置，并让连接配置对当前用户的所有本地会话生效。",
                            "",
                            "连接信息：",
                            connectionInfo.joinToString("\n"),
                            "",
                            "执行要求：",
                            "1. 先识别当前智能体宿主与运行位置。只有本地宿主能访问手机所在的同一可信局域网时才继续；云端或无局域网访问能力时停止并说明限制。",
                            "2. 将 Skill 安装到当前宿主官方支持的用户级目录，不要安装到当前项目。宿主不支持用户级 Skill 时停止并说明限制。" +
                                if (alternateBaseUrl == null) {
                                    "安装包地址无法连接时停止，请我在纸间书摘 Skills 页面重新复制安装指令；不扫描或猜测手机 IP。"
                                } else {
                                    "主安装包地址无法连接时，仅使用上述安装包备用地址，不扫描或猜测手机 IP。"
                                },
                            "3. 持久化连接信息前，先说明将修改的用户级配置文件和变量名（不得显示变量值），获得我的确认后再修改。",
                            "4. 仅使用当前宿主官方支持的用户级持久环境配置。先读取再合并已有配置，保留无关项，不写入项目文件；无法确认官方机制时停止并说明限制，不要猜测配置路径。",
                            "5. 完成后提醒我重载或重启当前智能体，再调用 /api/agent/gateway 的 /_list 验证连接。主地址只有在名称解析或连接失败时才切换到已配置的 SOLNORO_FALLBACK_BASE_URL，业务错误不得触发切换。"
                        ).joinToString("\n")
                    }
                }

                if (instructions != null) {
                    val label = activity.getString(R.string.title_skill_agent_instructions_for_clipboard)
                    val clipboardManager = activity.getSystemService(
                        Context.CLIPBOARD_SERVICE,
                    ) as ClipboardManager
                    val clip = ClipData.newPlainText(
                        label,
                        instructions,
                    )
                    // Marks the clip as sensitive in its description extras before it is set,
                    // which newer Android versions use to hide the clipboard preview.
                    clip.description.extras = PersistableBundle().apply {
                        putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, true)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, true)
                        }
                    }
                    // Replaces whatever clip was current.
                    clipboardManager.setPrimaryClip(clip)
                    // The toast confirms the copy and is shown only after setPrimaryClip returns.
                    Toast.makeText(
                        activity,
                        R.string.msg_skill_agent_instructions_copied,
                        Toast.LENGTH_SHORT,
                    ).show()
                }
            }

            // Ids 1 to 3, 5 and the others (an install dialog, a VIP upgrade and a share notice that no control of
            // this page reaches) stand in SkillsActivityActionUnused.
            else -> Unit
        }
    }
}
