/*
 * Compares timestamps stored on UserAcc.user with its CURRENT_SERVER_DATE to time bonuses,
 * transactions and dialog display. Each method parses strings in "yyyy-MM-dd HH:mm:ss" with the
 * one formatter in the device's default time zone. A string in another format throws
 * ParseException. The check methods return true only once the interval has fully passed.
 */
package ps.dogecloudfaucet.app.model.utils

import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import ps.dogecloudfaucet.app.model.Transaction
import ps.dogecloudfaucet.app.model.UserAcc

class TimeCounter {
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    fun getRemainderTimerMills(): Long {
        val bonusTimerDate = simpleDateFormat.parse(UserAcc.user.BONUS_TIMER)!!
        val currentServerDate = simpleDateFormat.parse(UserAcc.user.CURRENT_SERVER_DATE)!!

        // 8 hours offset
        val diff = bonusTimerDate.time - currentServerDate.time + 60000 * 60 * 8

        // Timer 10:00, now 12:00 -> 6 h. Past the eight hours nothing remains: 0.
        return diff.coerceAtLeast(0)
    }

    fun getRemainderTransactionTimeMills(transaction: Transaction): Long {
        val date = simpleDateFormat.parse(transaction.date)!!
        val currentDate = simpleDateFormat.parse(UserAcc.user.CURRENT_SERVER_DATE)!!
        // abs makes the result the same whichever date is later.
        return abs(currentDate.time - date.time)
    }

    fun checkUserRegDate(): Boolean {
        val accCreatedDate = simpleDateFormat.parse(UserAcc.user.ACC_CREATED)!!
        val currentDateServer = simpleDateFormat.parse(UserAcc.user.CURRENT_SERVER_DATE)!!
        val regDiff = abs(currentDateServer.time - accCreatedDate.time)
        // convert truncates, so 14 days 23 h counts as 14, and the method needs at least 15 whole
        // days.
        val daysDiff = TimeUnit.DAYS.convert(regDiff, TimeUnit.MILLISECONDS)
        return daysDiff > 14L
    }

    fun checkScumDialogTimer(scumTimer: Long): Boolean {
        val accCreatedDate = simpleDateFormat.parse(UserAcc.user.ACC_CREATED)!!
        val currentServerTime = simpleDateFormat.parse(UserAcc.user.CURRENT_SERVER_DATE)!!

        // scumTimer is a millisecond offset from account creation. Creation at t, timer 1000,
        // server time t+1000 gives false because the test is strictly less-than.
        val resTime = accCreatedDate.time + scumTimer

        return resTime < currentServerTime.time
    }

    fun checkScumDialogInterval(scumShowTimer: Long, lastDialogShow: Long): Boolean {
        val currentServerDate = simpleDateFormat.parse(UserAcc.user.CURRENT_SERVER_DATE)!!
        // lastDialogShow is epoch milliseconds. Last 1000, interval 500, server 1600 gives true.
        val sum = lastDialogShow + scumShowTimer
        return sum < currentServerDate.time
    }

    fun checkDialogInterval(offerTimer: Long, lastDialogShow: Long): Boolean {
        val date = simpleDateFormat.parse(UserAcc.user.CURRENT_SERVER_DATE)!!
        return (lastDialogShow + offerTimer) < date.time
    }
}
