/*
 * Retrofit interface for the faucet backend: each method maps to a PHP endpoint, all but ping
 * under doge_cloud_faucet, and returns a Call that the caller must enqueue or execute. POST
 * methods are form-encoded, so every argument is sent as a named form field. GET methods put their
 * arguments in the query string. Users are keyed by REF_CODE and transactions by TRANZACTION_ID.
 */
package ps.dogecloudfaucet.app.model.remoteRepo

import ps.dogecloudfaucet.app.model.Transactions
import ps.dogecloudfaucet.app.model.User
import ps.dogecloudfaucet.app.model.UserModel
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface BCFApi {

    /**
     * Call<Void> discards the response body, so only the HTTP outcome of this reachability check
     * matters.
     */
    @GET("ping.php")
    fun ping(): Call<Void>

    /**
     * Records a transaction of VALUE for the client ID, and the response is parsed as
     * Transactions.
     */
    @FormUrlEncoded
    @POST("doge_cloud_faucet/add_transaction.php")
    fun addTransaction(
        @Field("ID") idClient: String,
        @Field("VALUE") value: Long
    ): Call<Transactions>

    /**
     * Sets the STATUS code of an existing transaction, identified by its numeric ID.
     */
    @FormUrlEncoded
    @POST("doge_cloud_faucet/update_value_tranzaction.php")
    fun updateTransaction(
        @Field("TRANZACTION_ID") id: Int,
        @Field("STATUS") status: Int
    ): Call<Transactions>

    @FormUrlEncoded
    @POST("doge_cloud_faucet/update_entered_code.php")
    fun updateEnteredCode(
        @Field("REF_CODE") refCode: String,
        @Field("ENTERED_CODE") enteredCode: String
    ): Call<User>


    /**
     * Attaches a free-text MESSAGE to a transaction, using the same TRANZACTION_ID field as
     * updateTransaction.
     */
    @FormUrlEncoded
    @POST("doge_cloud_faucet/update_value_tranzaction_appelation.php")
    fun appellationTransaction(
        @Field("TRANZACTION_ID") id: Int,
        @Field("MESSAGE") message: String
    ): Call<Transactions>


    @GET("doge_cloud_faucet/get_transactions.php")
    fun getTransactions(@Query("ID") idClient: String): Call<Transactions>

    /**
     * REF_CODE is typed Int here and in updateValue but String in the other calls, so in these two
     * it is form-encoded from a number.
     */
    @FormUrlEncoded
    @POST("doge_cloud_faucet/add.php")
    fun addUser(
        @Field("ID")
        idClient: String,
        @Field("REF_CODE")
        refCode: Int,
        @Field("VALUE")
        value: Long,
        @Field("NAME")
        name: String
    ): Call<User>

    @GET("doge_cloud_faucet/get_referals_list.php")
    fun getReferralList(
        @Query("REF_CODE") refCode: String
    ): Call<UserModel>

    /**
     * Retrofit omits a null query parameter, so a null userName sends the request without NAME.
     */
    @GET("doge_cloud_faucet/get_user_updated_v2.php")
    fun getUser(
        @Query("REF_CODE") refCode: String,
        @Query("ID") idClient: String,
        @Query("NAME") userName: String?
    ): Call<UserModel>

    @FormUrlEncoded
    @POST("doge_cloud_faucet/update_value.php")
    fun updateValue(
        @Field("REF_CODE") refCode: Int,
        @Field("VALUE") value: Long
    ): Call<User>

    @FormUrlEncoded
    @POST("doge_cloud_faucet/update_ref_payed.php")
    fun updateRefPayed(
        @Field("REF_CODE") refCode: String,
        @Field("REF_PAYED") refPayed: Int
    ): Call<User>

    @FormUrlEncoded
    @POST("doge_cloud_faucet/update_daily.php")
    fun updateDaily(
        @Field("REF_CODE") refCode: String
    ): Call<User>

    @FormUrlEncoded
    @POST("doge_cloud_faucet/update_ten.php")
    fun updateTen(
        @Field("REF_CODE") refCode: String,
        @Field("TEN") ten: Int
    ): Call<User>

    /**
     * Sends two integers together, BONUS_TIMER and POWER, for one user.
     */
    @FormUrlEncoded
    @POST("doge_cloud_faucet/update_boost_level.php")
    fun updateBoostLevel(
        @Field("REF_CODE") refCode: String,
        @Field("BONUS_TIMER") bonusTimer: Int,
        @Field("POWER") power: Int
    ): Call<User>

    @FormUrlEncoded
    @POST("doge_cloud_faucet/update_quest.php")
    fun updateQuest(
        @Field("REF_CODE") refCode: String,
        @Field("QUEST") questCode: String
    ): Call<User>

    @FormUrlEncoded
    @POST("doge_cloud_faucet/update.php")
    fun updateReferrals(
        @Field("REF_CODE") refCode: String
    ): Call<User>

    /**
     * The three booster calls differ only in their endpoint path, and each sends just REF_CODE.
     */
    @FormUrlEncoded
    @POST("doge_cloud_faucet/update_boost_updated.php")
    fun updateBooster(
        @Field("REF_CODE") refCode: String
    ): Call<User>

    @FormUrlEncoded
    @POST("doge_cloud_faucet/update_boost6_updated.php")
    fun updateBooster6(
        @Field("REF_CODE") refCode: String
    ): Call<User>

    @FormUrlEncoded
    @POST("doge_cloud_faucet/update_boost24_updated.php")
    fun updateBooster24(
        @Field("REF_CODE") refCode: String
    ): Call<User>

    @FormUrlEncoded
    @POST("doge_cloud_faucet/update_bonus.php")
    fun updateBonus(
        @Field("REF_CODE") refCode: String
    ): Call<User>

    @FormUrlEncoded
    @POST("doge_cloud_faucet/update_email.php")
    fun updateEmail(
        @Field("REF_CODE") refCode: String,
        @Field("EMAIL") email: String
    ): Call<User>

    /**
     * The query key here is lowercase uid, unlike the uppercase ID used by the other client
     * lookups.
     */
    @GET("doge_cloud_faucet/clear_bitlabs.php")
    fun clearBitlabs(
        @Query("uid") idClient: String
    ): Call<UserModel>



}
