/*
 * Singleton quest timer that counts elapsed time on an IO-dispatched coroutine. startTimer clears
 * result and launches a counting loop. getResult always calls stopTimer first and then reads
 * result. stopTimer zeroes the shared counter and cancels the job along with its child.
 */
package ps.dogecloudfaucet.app.model.questTimer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

object QuestTimerImpl : IQuestTimer {
    private var active = false
    @Volatile private var result = false
    fun isActive(): Boolean {
        return active
    }

    fun setActive(active: Boolean) {
        this.active = active
    }

    private const val timeDelay = 100L
    @Volatile private var timer: Long = 0
    private val scope = CoroutineScope(Dispatchers.IO)
    @Volatile private var timerJob: Job? = null
    override fun startTimer(time: Long) {
        result = false
        timerJob = scope.launch {
            launch {
                // Counts up in timeDelay steps until the coroutine is cancelled or the time has passed
                while (true) {
                    // Without parentheses, isActive here is the coroutine's own flag, not the
                    // isActive() function of this object or its active field.
                    if (!isActive) break
                    // With time = 250, timer steps through 100, 200 and 300, and the loop stops
                    // once 300 > 250, after about 300 ms.
                    if (timer > time) break
                    timer += timeDelay
                    delay(timeDelay)
                }
                result = true
            }
        }
    }

    override fun getResult(): Boolean {
        stopTimer()
        return result
    }

    override fun stopTimer() {
        timer = 0
        timerJob?.cancel()
    }

}
