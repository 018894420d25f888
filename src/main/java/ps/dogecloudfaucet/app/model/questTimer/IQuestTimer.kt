/*
 * Quest timer contract: start with a duration, read the outcome, or stop.
 */
package ps.dogecloudfaucet.app.model.questTimer

interface IQuestTimer {
    fun startTimer(time: Long)
    fun getResult(): Boolean
    fun stopTimer()
}
