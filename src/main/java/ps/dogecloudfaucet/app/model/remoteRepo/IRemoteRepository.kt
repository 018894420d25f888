/*
 * Repository contract over the remote API: most methods return nothing and deliver the parsed
 * response or failure through the given Retrofit Callback. Callers pass only the changing values
 * and never a client ID or REF_CODE, both of which the BCFApi endpoints need. getTasks,
 * setQuestLoader and rebuildRetrofit take no callback.
 */
package ps.dogecloudfaucet.app.model.remoteRepo

import ps.dogecloudfaucet.app.model.Transactions
import ps.dogecloudfaucet.app.model.User
import ps.dogecloudfaucet.app.model.UserModel
import ps.dogecloudfaucet.app.model.deolocation.GeoInfo
import ps.dogecloudfaucet.app.model.questModel.BonusElement
import ps.dogecloudfaucet.app.model.questModel.Quests
import retrofit2.Callback

interface IRemoteRepository {
    fun checkUserGeo(callback: Callback<GeoInfo>, apiKey: String)
    fun addTransaction(callback: Callback<Transactions>, value: Long)
    fun updateQuest(callback: Callback<User>, questCode: String)
    /**
     * Takes a single level, while BCFApi.updateBoostLevel sends two values, BONUS_TIMER and POWER.
     */
    fun updateBoostLevel(callback: Callback<User>, boostLevel: Int)
    fun updateTransaction(callback: Callback<Transactions>, idTransaction: Int, status: Int)
    fun getTransactions(callback: Callback<Transactions>)
    fun addUser(callback: Callback<User>)
    fun sendRefCode(callback: Callback<User>, refCode: String)
    fun appellationTransaction(callback: Callback<Transactions>, idTransaction: Int, message: String)
    fun getUser(callback: Callback<UserModel>)
    fun updateValue(callback: Callback<User>, value: Long)
    fun dailyComplete(callback: Callback<User>)
    fun getTasks(): List<BonusElement>
    fun updateRefPayed(callback: Callback<User>, refPayed: Int)
    fun updateTen(callback: Callback<User>, ten: Int)
    fun setQuestLoader(quests: Quests)
    fun ping(callback: Callback<Void>)
    fun rebuildRetrofit()
    fun clearBitLabs(callback: Callback<UserModel>)
}
