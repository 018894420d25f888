/*
 * Copies the content at a URL into a named file in the app's files directory, replacing any file
 * with that name. The download is read in 5 KB chunks and written straight to disk. Any exception
 * is printed and returned as false instead of thrown, so callers must check the Boolean. The call
 * blocks while it reads from the network.
 */
package ps.dogecloudfaucet.app.model.utils

import android.content.Context
import android.util.Log
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URL

object FileLoader {

    fun downloadFile(path: String?, context: Context, fileName: String): Boolean {
        // path = the download URL, fileName = name of the output file in the app's files dir
        if (fileName == "quests.json") {
            Log.e("deb", "PATH == $path")

        }
        var inputStream: InputStream? = null
        var fileOutputStream: FileOutputStream? = null
        try {
            // A null or malformed path throws here and ends as false.
            val urlObj = URL(path)
            val urlConnection = urlObj.openConnection()
            // The read timeout is 5 s and the connect timeout is 10 s, both in milliseconds.
            urlConnection.readTimeout = 5000
            urlConnection.connectTimeout = 10000
            inputStream = urlConnection.getInputStream()

            val buffer = BufferedInputStream(inputStream, 5 * 1024)

            val dir = context.filesDir
            val outputFile = File(dir, fileName)
            if (outputFile.exists()) {
                outputFile.delete()
            }
            outputFile.createNewFile()
            fileOutputStream = FileOutputStream(outputFile)
            val data = ByteArray(5 * 1024)
            var count = 0


            while (true) {
                count = buffer.read(data)
                // read returns -1 only at end of stream; otherwise count bytes of data are valid.
                if (count == -1) {
                    break
                }

                fileOutputStream.write(data, 0, count)
            }
            fileOutputStream.flush()
            fileOutputStream.close()
            buffer.close()
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        } finally {
            // When an exception skips the closes above, these still release both streams.
            fileOutputStream?.close()
            inputStream?.close()
        }

    }
}
