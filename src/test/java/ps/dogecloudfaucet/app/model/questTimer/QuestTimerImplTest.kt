/*
 * Checks that QuestTimerImpl's result turns true only after the started duration has fully run,
 * and that starting again resets it to false.
 */
package ps.dogecloudfaucet.app.model.questTimer

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QuestTimerImplTest {

    @Test
    fun resultIsTrueOnlyOnceTheTimeHasRun() {
        assertFalse(QuestTimerImpl.getResult())

        QuestTimerImpl.startTimer(1000)
        Thread.sleep(300)
        assertFalse(QuestTimerImpl.getResult())

        // A 100 ms timer is long finished after sleeping 1000 ms.
        QuestTimerImpl.startTimer(100)
        Thread.sleep(1000)
        assertTrue(QuestTimerImpl.getResult())

        QuestTimerImpl.startTimer(1000)
        assertFalse(QuestTimerImpl.getResult())
    }
}
