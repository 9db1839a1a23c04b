package com.lorrovik.servers

import android.content.Intent
import android.widget.Switch
import com.lorrovik.solnoro.ui.setting.activity.AIConfigurationActivity
import com.lorrovik.solnoro.ui.setting.activity.PromptEditActivity
import com.lorrovik.start.StartScreen
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.setting.activity.DesktopClientActivity
import org.robolectric.Shadows.shadowOf
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Note
import com.lorrovik.data.repository.NoteRepository
import com.lorrovik.solnoro.helper.AiPromptHelper
import com.lorrovik.standin.StandIns
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import com.lorrovik.solnoro.service.WebServerService
import java.net.HttpURLConnection
import java.net.Socket
import java.net.URL
import org.junit.After
import org.junit.Before
import provider.DatabaseProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The AI chat against its stand-in: the AI configuration saves a DeepSeek key and its prompt page the note
 * explanation prompt, and a note's AI question (the note page's explain action) gets the chat server's streamed
 * answer, which repeats the question that prompt makes.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AiChatTest {
    /**
     * The web server's manager is one for the JVM, as for the app's process, and gives the web tier its context only as
     * it is made: given again for this test's app, as NewInstall.close() took it back (an earlier test may have made it).
     */
    @Before
    fun webTierContext() {
        DatabaseProvider.context = App.instance
    }

    @After
    fun closeDatabase() = NewInstall.close()

    @Test
    fun savedKeyLetsTheNotePageShowTheChatAnswer() = StandIns(0).use { servers ->
        val app = App.instance
        NewInstall.temporaryUser()
        app.settings.sp.edit().putString(App.AI_BASE_URL, servers.baseUrl()).commit()
        // the desktop's AI configuration (PUT /api/v1/ai/config, open to an unpaid install) saves the key
        val desktop = Robolectric.buildActivity(DesktopClientActivity::class.java).setup().get()
        desktop.findViewById<Switch>(R.id.desktop_client_switch).performClick()
        val start = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component?.className == WebServerService::class.java.name }
        val web = Robolectric.buildService(WebServerService::class.java, start).create().startCommand(0, 1)
        try {
            NewInstall.idleUntil("the web server") { runCatching { Socket("127.0.0.1", WebServerService.PORT).close() }.isSuccess }
            val saved = NewInstall.offMain {
                val put = URL("http://127.0.0.1:${WebServerService.PORT}/api/v1/ai/config").openConnection() as HttpURLConnection
                put.requestMethod = "PUT"
                put.setRequestProperty("X-SolnoRo-Access-Code", app.settings.getDesktopWebAccessAuthCode())
                put.setRequestProperty("Content-Type", "application/json")
                put.doOutput = true
                val config = """{"provider":0,"deepSeek":{"apiKey":"sk-standin"}}"""
                put.outputStream.use { it.write(config.toByteArray()) }
                put.inputStream.bufferedReader().readText()
            }
            assertTrue(saved, saved.contains("\"code\":0") || saved.contains("\"code\":200"))
        } finally {
            desktop.findViewById<Switch>(R.id.desktop_client_switch).performClick()
            web.destroy()
        }
        // the AI configuration's note explanation row opens its prompt page, whose save stores the edited prompt
        val config = StartScreen.start(Intent(app, AIConfigurationActivity::class.java))
        assertTrue(StartScreen.click(config.window.decorView, config.getString(R.string.ai_prompt_note_explanation)))
        val prompts = StartScreen.start(shadowOf(config).nextStartedActivity) as PromptEditActivity
        prompts.userPrompt.value = "Explain: ${'$'}{摘录}"
        assertTrue(StartScreen.click(prompts.window.decorView, prompts.getString(R.string.action_save)))
        val book = Book().apply { name = "Dune" }
        val note = NewInstall.offMain {
            val dune = app.bookRepository.addBookSync(book)
            NoteRepository(app).addNote(Note().apply { bookId = dune; content = "Fear is the mind-killer." }).blockingAwait()
            NoteRepository(app).getAllNotes(dune).blockingFirst()[0]
        }
        // the note page's AI question (its explain action; the page itself stops at its hidden throttle number)
        val answer = NewInstall.offMain {
            runBlocking { AiPromptHelper().explainNote(note, book).toList().joinToString("") }
        }
        assertTrue(answer, "Explain: Fear is the mind-killer." in answer)
        assertTrue(answer, answer.startsWith("[deepseek"))
    }
}
