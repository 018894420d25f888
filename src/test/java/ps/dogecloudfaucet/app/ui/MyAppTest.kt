/*
 * Checks that Robolectric starts the app as MyApp and that Constants then yields the English quest
 * titles.
 */
package ps.dogecloudfaucet.app.ui

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ps.dogecloudfaucet.app.model.utils.Constants

@RunWith(RobolectricTestRunner::class)
class MyAppTest {

    @Test
    fun startSetsTheContextThatConstantsReads() {
        // Robolectric creates the manifest's Application class and runs its onCreate before each
        // test.
        assertTrue(RuntimeEnvironment.getApplication() is MyApp)
        assertEquals("Daily quest", Constants.dailyQuestTitle)
        assertEquals("Invite 10 friends", Constants.tenRefQuestTitle)
    }
}
