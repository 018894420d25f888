/*
 * Turns each faucet and geo request into an asynchronous Retrofit call that delivers its result to
 * the given callback later. Each method builds its call from its own arguments plus the current
 * user's ID, REF_CODE or NAME, read from UserAcc at that moment. rebuildRetrofit replaces both
 * clients together, and the init block runs it once, so both base-URL settings must be set before
 * the object is first touched. Quest tasks never go over the network: setQuestLoader stores a list
 * and getTasks returns it.
 */
package ps.dogecloudfaucet.app.model.remoteRepo

import ps.dogecloudfaucet.app.model.Transactions
import ps.dogecloudfaucet.app.model.User
import ps.dogecloudfaucet.app.model.UserAcc
import ps.dogecloudfaucet.app.model.UserModel
import ps.dogecloudfaucet.app.model.deolocation.GeoInfo
import ps.dogecloudfaucet.app.model.questModel.BonusElement
import ps.dogecloudfaucet.app.model.questModel.Quests
import ps.dogecloudfaucet.app.model.utils.Constants
import retrofit2.Callback
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Base URLs are the settings (system properties) "bcf.baseUrl" and "geo.baseUrl"; they are read
 * when the object is first used and again on each rebuildRetrofit().
 */
object RemoteRepositoryImpl : IRemoteRepository {
    /**
     * Public and reassigned by every rebuild, so a reference kept from before a rebuild still
     * targets the old base URL.
     */
    lateinit var api: BCFApi
    private lateinit var geoApi: GeoApi
    private var tasks: List<BonusElement> = listOf()
    /**
     * A getter rather than a stored copy, so a new UserAcc.user takes effect on the next request
     * without a rebuild.
     */
    private val user get() = UserAcc.user
    /**
     * REF_CODE as decimal text, for example 42 becomes "42"; addUser and updateValue send the Int
     * itself instead.
     */
    private val refCode get() = user.REF_CODE.toString()

    init {
        rebuildRetrofit()
    }

    override fun rebuildRetrofit() {
        api = retrofit("bcf.baseUrl").create(BCFApi::class.java)
        geoApi = retrofit("geo.baseUrl").create(GeoApi::class.java)
    }

    /**
     * Throws NullPointerException when the setting is unset, and Retrofit rejects a base URL that
     * does not end in a slash.
     */
    private fun retrofit(setting: String) = Retrofit.Builder()
        .baseUrl(System.getProperty(setting)!!)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    override fun checkUserGeo(callback: Callback<GeoInfo>, apiKey: String) =
        geoApi.getUserGeo(apiKey).enqueue(callback)

    override fun addTransaction(callback: Callback<Transactions>, value: Long) =
        api.addTransaction(user.ID, value).enqueue(callback)

    override fun updateQuest(callback: Callback<User>, questCode: String) =
        api.updateQuest(refCode, questCode).enqueue(callback)

    // BCFApi also wants a power: the boost multiplier that Constants holds
    override fun updateBoostLevel(callback: Callback<User>, boostLevel: Int) =
        api.updateBoostLevel(refCode, boostLevel, Constants.multiplier).enqueue(callback)

    override fun updateTransaction(callback: Callback<Transactions>, idTransaction: Int, status: Int) =
        api.updateTransaction(idTransaction, status).enqueue(callback)

    override fun getTransactions(callback: Callback<Transactions>) =
        api.getTransactions(user.ID).enqueue(callback)

    override fun addUser(callback: Callback<User>) =
        api.addUser(user.ID, user.REF_CODE, user.VALUE, user.NAME).enqueue(callback)

    /**
     * The parameter shadows the property: this.refCode is the current user's own code, refCode is
     * the code they entered.
     */
    override fun sendRefCode(callback: Callback<User>, refCode: String) =
        api.updateEnteredCode(this.refCode, refCode).enqueue(callback)

    override fun appellationTransaction(callback: Callback<Transactions>, idTransaction: Int, message: String) =
        api.appellationTransaction(idTransaction, message).enqueue(callback)

    override fun getUser(callback: Callback<UserModel>) =
        api.getUser(refCode, user.ID, user.NAME).enqueue(callback)

    override fun updateValue(callback: Callback<User>, value: Long) =
        api.updateValue(user.REF_CODE, value).enqueue(callback)

    override fun dailyComplete(callback: Callback<User>) = api.updateDaily(refCode).enqueue(callback)

    /**
     * Returns the stored list itself, not a copy; it is empty before any setQuestLoader call.
     */
    override fun getTasks(): List<BonusElement> = tasks

    override fun updateRefPayed(callback: Callback<User>, refPayed: Int) =
        api.updateRefPayed(refCode, refPayed).enqueue(callback)

    override fun updateTen(callback: Callback<User>, ten: Int) = api.updateTen(refCode, ten).enqueue(callback)

    /**
     * Replaces the previous list rather than adding to it.
     */
    override fun setQuestLoader(quests: Quests) {
        tasks = quests.quests
    }

    override fun ping(callback: Callback<Void>) = api.ping().enqueue(callback)

    override fun clearBitLabs(callback: Callback<UserModel>) =
        api.clearBitlabs(user.ID).enqueue(callback)
}
