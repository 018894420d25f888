/*
 * Saves the application context in appContext when the app starts; it stays null until onCreate
 * runs.
 */
package ps.dogecloudfaucet.app.ui

import android.app.Application
import android.content.Context

class MyApp : Application() {

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
    }

    companion object {
        var appContext: Context? = null
    }
}
