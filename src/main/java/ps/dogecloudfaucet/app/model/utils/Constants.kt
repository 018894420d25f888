/*
 * App-wide values: number scaling and display settings, string keys, two quest titles read from
 * resources, and mutable globals that any caller can change.
 */
package ps.dogecloudfaucet.app.model.utils

import ps.dogecloudfaucet.app.R
import ps.dogecloudfaucet.app.ui.MyApp

object Constants {
    const val commonMultiplier = 2500000L
    const val maximumFractionDigits = 4
    const val increaseValue = 0.00040f
    const val mathCoefficient = 2500L
    const val spValue = "spValue"
    const val spDialogTimer = "spDialogTimer"
    const val IS_CAN_BE_SHOWN = "IS_CAN_BE_SHOWN"
    const val COUNTAD = "COUNTAD"
    const val screenInfoExtra = "screenInfoExtra"
    /**
     * Both titles are read when the object is first used, so MyApp.appContext must already be set
     * or the !! throws.
     */
    val dailyQuestTitle: String = MyApp.appContext!!.getString(R.string.daily_quest_title)
    val tenRefQuestTitle: String = MyApp.appContext!!.getString(R.string.ten_quest_title)
    var multiplier: Int = 1
    var refBonus: Float = 0.0005f

    var isErrorActivityOpen = false
}
