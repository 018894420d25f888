/*
 * Checks that downloadFile reports failure and leaves an existing file alone when it cannot
 * connect, and overwrites the file with the body when the server answers.
 */
package ps.dogecloudfaucet.app.model.utils

import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.StubServer

@RunWith(RobolectricTestRunner::class)
class FileLoaderTest {

    @Test
    fun downloadReplacesTheFileOnlyWhenConnected() {
        val context = RuntimeEnvironment.getApplication()
        val file = File(context.filesDir, "quests.json").apply { writeText("old") }
        // Nothing is expected to listen on port 1, so the connection fails.
        assertFalse(FileLoader.downloadFile("http://localhost:1/quests.json", context, "quests.json"))
        assertEquals("old", file.readText())

        val server = object : StubServer() {
            override fun answer(path: String, fields: Map<String, String>, caller: String) = listOf(path)
        }
        assertTrue(FileLoader.downloadFile(server.url + "quests.json", context, "quests.json"))
        // The server answers with its own path as a JSON list, which replaces the old text.
        assertEquals("[\"/quests.json\"]", file.readText())
    }
}
