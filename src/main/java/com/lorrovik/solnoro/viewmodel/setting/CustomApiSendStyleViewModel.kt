package com.lorrovik.solnoro.viewmodel.setting

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrovik.App
import com.lorrovik.common.model.vo.ApiSendVariable
import com.lorrovik.common.utils.PathUtils
import com.lorrovik.solnoro.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The custom send style of a third-party app (0 Flomo, 1 Writeathon, 2 InBox, as the send style files are kept):
 * its FreeMarker template, edited as text with the variables it may use inserted at the cursor, saved to the
 * template directory.
 */
class CustomApiSendStyleViewModel : ViewModel() {
    val apiSendVariableList = mutableStateListOf<ApiSendVariable>().apply { addAll(defaultVariables()) }
    val templateText = mutableStateOf(TextFieldValue(""))
    val isModified = mutableStateOf(false)
    /** Counts the successful saves; the screen closes after one. */
    val saveSuccessCount = mutableIntStateOf(0)
    var toastMessageResId by mutableStateOf<Int?>(null)
    var threePartyApp = 0

    private fun templateFile(app: Int): File =
        File(PathUtils.getTemplateDir(App.instance), TEMPLATE_FILES.getOrElse(app) { TEMPLATE_FILES[0] })

    /** Reads the app's template: the saved copy, else the bundled one. */
    suspend fun loadApiSendStyle(app: Int) {
        val text = withContext(Dispatchers.IO) {
            val file = templateFile(app)
            runCatching {
                if (file.exists()) file.readText()
                else App.instance.assets.open("templates/" + file.name).bufferedReader().use { it.readText() }
            }.getOrDefault("")
        }
        templateText.value = TextFieldValue(text)
        isModified.value = false
    }

    fun updateTemplate(value: TextFieldValue) {
        if (value.text != templateText.value.text) isModified.value = true
        templateText.value = value
    }

    /** Puts the variable's reference, e.g. ${bookTitle}, at the cursor. */
    fun insertVariable(variable: ApiSendVariable) {
        val current = templateText.value
        val reference = "\${" + variable.name + "}"
        val start = current.selection.min
        val end = current.selection.max
        val text = current.text.replaceRange(start, end, reference)
        templateText.value = TextFieldValue(text, TextRange(start + reference.length))
        isModified.value = true
    }

    fun updateVariableChecked(variable: ApiSendVariable, checked: Boolean) {
        variable.checked = checked
    }

    /** Writes the template; a failure is reported by a toast. */
    fun save() {
        val text = templateText.value.text
        val file = templateFile(threePartyApp)
        viewModelScope.launch {
            val saved = withContext(Dispatchers.IO) { runCatching { file.writeText(text) }.isSuccess }
            if (saved) {
                isModified.value = false
                toastMessageResId = R.string.custom_api_style_saved
                saveSuccessCount.intValue += 1
            } else {
                toastMessageResId = R.string.custom_api_style_save_failed
            }
        }
    }

    companion object {
        private val TEMPLATE_FILES = listOf("FlomoApiSendStyle.ftlh", "WriteathonApiSendStyle.ftlh", "InBoxApiSendStyle.ftlh")

        /** The variables a send style may use, with example values (as the send style editor lists them). */
        fun defaultVariables(): List<ApiSendVariable> = listOf(
        ApiSendVariable("appName", "应用名称", "String", listOf("纸间书摘"), false),
        ApiSendVariable("bookTitle", "书籍名称", "String", listOf("春宵苦短，少女前进吧！"), false),
        ApiSendVariable("bookCover", "书籍封面", "String", listOf("https://img2.doubanio.com/view/subject/l/public/s33712391.jpg"), true),
        ApiSendVariable("author", "作者", "String", listOf("[日]森见登美彦"), true),
        ApiSendVariable("translator", "译者", "String", listOf("陈晶"), true),
        ApiSendVariable("publisher", "出版社", "String", listOf("四川文艺出版社"), true),
        ApiSendVariable("publishDate", "出版日期", "String", listOf("2020-10"), true),
        ApiSendVariable("ISBN", "ISBN", "String", listOf("9787541157493"), true),
        ApiSendVariable("note", "摘录", "String", listOf("天空已是深蓝色，一丝余晖将飘浮的云朵染成浅桃红。马场两侧的旧书店间闪烁着电灯橙色的光芒。就算周围黑得像沉入海底，靠这仅存的微弱光芒，人们也能在书架间游走，寻找中意的书，就像刚才的我一样。"), true),
        ApiSendVariable("idea", "想法", "String", listOf("写得真好啊，真好。"), true),
        ApiSendVariable("images", "图片", "List<String>", listOf("https://img2.doubanio.com/view/subject/l/public/s33712391.jpg", "https://img2.doubanio.com/view/subject/l/public/s33712391.jpg", "https://img2.doubanio.com/view/subject/l/public/s33712391.jpg"), true),
        ApiSendVariable("pageNumber", "页码", "String", listOf("110"), true),
        ApiSendVariable("tags", "标签", "List<String>", listOf("喜欢", "有趣"), true),
        ApiSendVariable("chapter", "章节", "String", listOf("第一章"), true),
        ApiSendVariable("chapterPath", "章节路径", "String", listOf("第一卷 / 第一章"), true),
        ApiSendVariable("createdDateTimeMillis", "创建日期时间戳", "String", listOf("1569417407379"), false),
        ApiSendVariable("createdDateTime", "创建日期时间戳", "String", listOf("2023-12-26"), false),
        )
    }
}
