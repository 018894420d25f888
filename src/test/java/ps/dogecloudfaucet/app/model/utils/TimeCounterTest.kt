/*
 * Pins TimeCounter's waits and age checks, taking CURRENT_SERVER_DATE of UserAcc.user as now and
 * parsing times as yyyy-MM-dd HH:mm:ss.
 */
package ps.dogecloudfaucet.app.model.utils

import java.text.SimpleDateFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ps.dogecloudfaucet.app.model.Transaction
import ps.dogecloudfaucet.app.model.User
import ps.dogecloudfaucet.app.model.UserAcc

@RunWith(RobolectricTestRunner::class)
class TimeCounterTest {
    private val hour = 3600000L
    private val now = "2026-07-20 12:00:00"
    private val nowMillis = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(now)!!.time

    @Test
    fun bonusAndTransactionTimers() {
        UserAcc.user = User(BONUS_TIMER = "2026-07-20 10:00:00", CURRENT_SERVER_DATE = now)
        // A timer set two hours before now leaves six, so the bonus wait is eight hours.
        assertEquals(6 * hour, TimeCounter().getRemainderTimerMills())
        UserAcc.user.CURRENT_SERVER_DATE = "2026-07-20 19:00:00"
        // Nine hours past the timer is more than eight, and the remainder stops at zero instead of
        // going negative.
        assertEquals(0, TimeCounter().getRemainderTimerMills())
        // Nine hours elapsed with nine left means an eighteen-hour transaction wait is expected.
        assertEquals(9 * hour, TimeCounter().getRemainderTransactionTimeMills(Transaction("2026-07-20 10:00:00")))
    }

    @Test
    fun registrationCountsOnlyAfterFifteenFullDays() {
        UserAcc.user = User(ACC_CREATED = "2026-07-05 13:00:00", CURRENT_SERVER_DATE = now)
        // An account fourteen days and 23 hours old is too young; one exactly fifteen days old
        // passes.
        assertFalse(TimeCounter().checkUserRegDate())
        UserAcc.user.ACC_CREATED = "2026-07-05 12:00:00"
        assertTrue(TimeCounter().checkUserRegDate())
    }

    @Test
    fun dialogIntervalsPassOnlyAfterTheirTime() {
        UserAcc.user = User(ACC_CREATED = "2026-07-20 11:00:00", CURRENT_SERVER_DATE = now)
        val counter = TimeCounter()
        // The account is one hour old. This check and the interval checks below pass only when the
        // elapsed time exceeds the given millis, so one ms more passes and an exactly equal time
        // fails.
        assertTrue(counter.checkScumDialogTimer(hour - 1))
        assertFalse(counter.checkScumDialogTimer(hour))
        assertTrue(counter.checkScumDialogInterval(hour, nowMillis - hour - 1))
        assertFalse(counter.checkScumDialogInterval(hour, nowMillis - hour))
        assertTrue(counter.checkDialogInterval(hour, nowMillis - hour - 1))
        assertFalse(counter.checkDialogInterval(hour, nowMillis - hour))
    }
}
