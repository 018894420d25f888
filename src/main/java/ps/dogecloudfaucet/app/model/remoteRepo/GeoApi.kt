/*
 * Retrofit client for a geolocation lookup; the leading slash resolves /json/ against the host
 * root.
 */
package ps.dogecloudfaucet.app.model.remoteRepo

import ps.dogecloudfaucet.app.model.deolocation.GeoInfo
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface GeoApi {


    @GET("/json/")
    fun getUserGeo(
            @Query("apikey")
            apiKey: String,
    ): Call<GeoInfo>

}
