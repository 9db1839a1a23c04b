/*
 * Gathers several helpers: it maps NoteItem records to Note view objects, stores a back-press
 * dispatcher owner on a view, binds lifecycle-aware observers to named LiveEventBus keys, and
 * turns a KnifeText's paragraph spans into HTML. As a FontDirFinder it finds Windows font folders,
 * first from the env.windir property, then from getWinDir's shell echo, then by probing drives C
 * to E. As an Authenticator it declines every challenge.
 */
package androidx.activity

import android.text.style.BulletSpan
import android.text.style.ParagraphStyle
import android.text.style.QuoteSpan
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Note
import encoding.Encodings
import entity.NoteItem
import escape.HtmlEscaper
import fonts.FontDirFinder
import functions.ArgCallback
import kotlin.Function1 as Callback
import html.HtmlWriter
import io.github.mthli.knife.KnifeText
import markup.clean
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader

class NoteHelper : FontDirFinder, Authenticator {

  companion object {

    @JvmStatic
    fun toViewObjects(itemList: List<NoteItem>): ArrayList<Note> {
      // Converts each item in order, so an empty list yields an empty ArrayList.
      return itemList.map { toViewObject(it) }.let { ArrayList(it) }
    }

    @JvmStatic
    fun toViewObject(item: NoteItem): Note {
      val it = item
      return Note().apply {
        id = it.id
        content = it.content
        idea = it.idea
        // The position is trimmed of surrounding whitespace; the other fields are copied as they
        // are.
        position = it.position.trim()
        positionUnit = it.positionUnit
        wereadRange = it.wereadRange
        // Only 1 gives true; 0, 2 or any other value gives false.
        includeTime = it.includeTime == 1
        bookId = it.bookId
        createdDateTime = it.createdDateTime
        updatedDateTime = it.updatedDateTime
        deleted = it.deleted
      }
    }

    @JvmStatic
    fun View.setDispatcherOwnerTag(dispatcherOwner: OnBackPressedDispatcherOwner) {
      // Uses the same tag id that DispatcherOwnerTagGetter reads, so the owner can be found again
      // from the view.
      setTag(R.id.layout_note_list_fab, dispatcherOwner)
    }

    @JvmStatic
    fun observeNoteChanged(owner: LifecycleOwner, observer: Callback<Any, Unit>) {
      // Each value posted to this key reaches the callback unchanged, for as long as the owner's
      // lifecycle allows the observation.
      LiveEventBus.get<Any>("action_note_changed").observe(owner) { observer.invoke(it) }
    }

    @JvmStatic
    fun observeFabAction(owner: LifecycleOwner, observer: ArgCallback<Any, Unit>) {
      LiveEventBus.get<Any>("key_note_manager_fab_action").observe(owner) { observer.invoke(it) }
    }

    @JvmStatic
    fun observeReviewChanged(owner: LifecycleOwner, observer: (Any) -> Unit) {
      LiveEventBus.get<Any>("action_review_changed").observe(owner) { observer.invoke(it) }
    }

    @JvmStatic
    fun observeRelevantChanged(owner: LifecycleOwner, observer: ArgCallback<Any, Unit>) {
      LiveEventBus.get<Any>("action_relevant_changed").observe(owner) { observer.invoke(it) }
    }

    @JvmStatic
    fun observeSortRuleChanged(owner: LifecycleOwner, observer: (Any) -> Unit) {
      LiveEventBus.get<Any>("action_sort_rule_changed").observe(owner) { observer.invoke(it) }
    }

    /**
     * Walks the text one run of paragraph styles at a time: nextSpanTransition gives the end of
     * the run, getSpans collects the styles over it, and their kind and order decide which
     * HtmlWriter method writes that range.
     */
    @JvmStatic
    fun KnifeText.toHtml(): String? {
      val editableText = this.editableText
      val htmlTextBuilder = StringBuilder()
      var current = 0
      while (current < editableText.length) {
        // nextSpanTransition returns an offset after current, or the length, so the loop always
        // advances.
        val end = editableText.nextSpanTransition(current, editableText.length, ParagraphStyle::class.java)
        val paragraph = editableText.getSpans(current, end, ParagraphStyle::class.java)
        // 同一段内只有一个强调标签时，返回的数量预计是1
        if (paragraph.size == 1) {
          when (paragraph[0]) {
            is BulletSpan -> { // 无序列表
              HtmlWriter.writeBullet(htmlTextBuilder, editableText, current, end)
              // A list or quote run resumes one character past end, so that character is not
              // written again; a bullet run ending at 5 resumes at 6.
              current = end + 1
              continue
            }
            is QuoteSpan -> { // 引用
              HtmlWriter.writeQuote(htmlTextBuilder, editableText, current, end)
              current = end + 1
              continue
            }
            else -> { // 其他段落样式按普通内容处理
              HtmlWriter.writeContent(htmlTextBuilder, editableText, current, end)
            }
          }
        } else if (paragraph.size == 2) { // 存在多段强调标签
          // Bullet then quote wraps the quote in a one-item list, while quote then bullet wraps
          // the bullets in a blockquote; any other pair is plain content.
          if (paragraph[0] is BulletSpan && paragraph[1] is QuoteSpan) {
            htmlTextBuilder.append("<ul><li>")
            HtmlWriter.writeQuote(htmlTextBuilder, editableText, current, end)
            htmlTextBuilder.append("</li></ul>")
            current = end + 1
            continue
          } else if (paragraph[0] is QuoteSpan && paragraph[1] is BulletSpan) {
            htmlTextBuilder.append("<blockquote>")
            HtmlWriter.writeBullet(htmlTextBuilder, editableText, current, end)
            htmlTextBuilder.append("</blockquote>")
            current = end + 1
            continue
          } else {
            HtmlWriter.writeContent(htmlTextBuilder, editableText, current, end)
          }
        } else {
          // 没有段落样式或多于两种段落样式
          HtmlWriter.writeContent(htmlTextBuilder, editableText, current, end)
        }
        // Plain content resumes exactly at end.
        current = end
      }

      // 去掉列表和引用结尾多余的<br>标签
      return HtmlEscaper.unescapeHtml4(
        htmlTextBuilder.toString().replace("</ul>(<br>)?".toRegex(), "</ul>")
          .replace("</blockquote>(<br>)?".toRegex(), "</blockquote>")
      )
        .clean()
    }

    // 通过命令行读取 %windir% 的值
    @JvmStatic
    @Throws(IOException::class)
    fun getWinDir(osName: String): String? {
      val runtime = Runtime.getRuntime()
      // Names starting "Windows 9" use command.com; any other name, such as "Windows 10", uses
      // cmd.exe.
      val process = if (osName.startsWith("Windows 9")) {
        runtime.exec("command.com /c echo %windir%")
      } else {
        runtime.exec("cmd.exe /c echo %windir%")
      }
      val reader = BufferedReader(InputStreamReader(process.inputStream, Encodings.CHARSET))
      // Only the first output line is read, and it is null if nothing is printed. The finally
      // block closes the reader and destroys the process even when reading throws.
      val winDir = try {
        reader.readLine()
      } finally {
        reader.close()
        process.destroy()
      }
      return winDir
    }

  }

  // 查找 Windows 系统的字体目录
  override fun find(): ArrayList<File> {
    val list = ArrayList<File>()
    // Each lookup's failure is swallowed, so the next fallback runs.
    var winDir: String? = null
    try {
      winDir = System.getProperty("env.windir")
    } catch (e: SecurityException) {
    }
    // os.name picks both the shell and the fallback folder name.
    val osName = System.getProperty("os.name")
    if (winDir == null) {
      try {
        winDir = getWinDir(osName)
      } catch (e: IOException) {
      } catch (e: SecurityException) {
      }
    }
    // A missing value, or one of two characters or fewer such as "C:", is unusable here.
    if (winDir == null || winDir.length <= 2) {
      // 得不到系统目录时，依次在 C、D、E 盘中查找
      val windowsDirName = if (osName.endsWith("NT")) "WINNT" else "WINDOWS"
      // The first readable FONTS folder on C, D or E is kept and the search stops.
      for (drive in 'C'..'E') {
        val file = File("$drive:${File.separator}$windowsDirName${File.separator}FONTS")
        try {
          if (file.exists() && file.canRead()) {
            list.add(file)
            break
          }
        } catch (e: SecurityException) {
        }
      }
      // Separately, the first readable PSFONTS folder is appended, so the list ends with zero, one
      // or two folders.
      for (drive in 'C'..'E') {
        val file = File("$drive:${File.separator}PSFONTS")
        try {
          if (file.exists() && file.canRead()) {
            list.add(file)
            return list
          }
        } catch (e: SecurityException) {
        }
      }
      return list
    }
    // A trailing forward slash is dropped so the separator is not doubled; "C:\WINDOWS/" becomes
    // "C:\WINDOWS".
    if (winDir.endsWith("/")) {
      winDir = winDir.substring(0, winDir.length - 1)
    }
    val fontsDir = File(winDir + File.separator + "FONTS")
    if (fontsDir.exists() && fontsDir.canRead()) {
      list.add(fontsDir)
    }
    // The first two characters are taken as the drive, so "C:\WINDOWS" gives C:\PSFONTS. The
    // length check above keeps substring(0, 2) in range.
    val psFontsDir = File(winDir.substring(0, 2) + File.separator + "PSFONTS")
    if (psFontsDir.exists() && psFontsDir.canRead()) {
      list.add(psFontsDir)
    }
    return list
  }

  // 不处理认证
  override fun authenticate(route: Route?, response: Response): Request? {
    // In OkHttp, returning null gives up, so the 401 or 407 response goes back to the caller.
    return null
  }

}
