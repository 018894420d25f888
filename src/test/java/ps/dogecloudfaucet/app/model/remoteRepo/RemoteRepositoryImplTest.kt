/*
 * Drives every RemoteRepositoryImpl request against the local FaucetServer and GeoServer, checking
 * both the answers and what the faucet server stored. Before each test, both settings point at
 * those servers, the clients are rebuilt and UserAcc gets a fresh account. await blocks on each
 * enqueued call. The servers are shared objects that keep their maps across tests, so lookups go
 * by the new account's ID or REF_CODE.
 */
package ps.dogecloudfaucet.app.model.remoteRepo

import com.google.gson.Gson
import java.io.File
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ps.dogecloudfaucet.app.model.Transactions
import ps.dogecloudfaucet.app.model.User
import ps.dogecloudfaucet.app.model.UserAcc
import ps.dogecloudfaucet.app.model.deolocation.GeoInfo
import ps.dogecloudfaucet.app.model.questModel.BonusElement
import ps.dogecloudfaucet.app.model.questModel.Quests
import ps.dogecloudfaucet.app.model.utils.FileLoader
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import stubs.FaucetServer
import stubs.GeoServer
import stubs.StubServer

@RunWith(RobolectricTestRunner::class)
class RemoteRepositoryImplTest {
    private val repo get() = RemoteRepositoryImpl

    @Before
    fun pointAtStandIns() {
        // Set before repo is first touched, because the object's init reads both settings and
        // throws if one is missing.
        System.setProperty("bcf.baseUrl", FaucetServer.url)
        System.setProperty("geo.baseUrl", GeoServer.url)
        // Rebuild, since the object may still hold clients built from earlier settings.
        repo.rebuildRetrofit()
        newAccount()
    }

    private fun newAccount() {
        // Microseconds modulo 1e9 fit an Int and differ per call: nanoTime 5_123_456_789_000 gives
        // 123_456_789.
        val refCode = (System.nanoTime() / 1000 % 1_000_000_000).toInt()
        UserAcc.user = User(ID = "client$refCode", REF_CODE = refCode, NAME = "Shiba", VALUE = 100)
    }

    /**
     * Bridges the callback to a blocking wait: a response completes the future, a failure makes
     * get throw ExecutionException, and a wait past 10 seconds throws TimeoutException.
     */
    private fun <T> await(call: (Callback<T>) -> Unit): Response<T> {
        val response = CompletableFuture<Response<T>>()
        call(object : Callback<T> {
            override fun onResponse(call: Call<T>, r: Response<T>) {
                response.complete(r)
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                response.completeExceptionally(t)
            }
        })
        return response.get(10, TimeUnit.SECONDS)
    }

    @Test
    fun accountOnTheServer() {
        assertEquals(200, await(repo::ping).code())
        assertEquals(100L, await(repo::addUser).body()!!.VALUE)
        val read = await(repo::getUser).body()!!.users.single()
        assertEquals("Shiba", read.NAME)

        assertEquals(250L, await<User> { repo.updateValue(it, 250) }.body()!!.VALUE)
        listOf<(Callback<User>) -> Unit>(
            repo::dailyComplete, { repo.updateTen(it, 10) }, { repo.updateRefPayed(it, 1) },
            { repo.sendRefCode(it, "77") }, { repo.updateQuest(it, "quest1") }, { repo.updateBoostLevel(it, 2) }
        ).forEach { assertEquals(200, await(it).code()) }
        val stored = FaucetServer.users[read.REF_CODE.toString()]!!
        // The faucet server stores posted fields by name, so this checks the name each call above
        // sends; boost level 2 arrives as BONUS_TIMER.
        val posted = listOf("TEN", "REF_PAYED", "ENTERED_CODE", "QUEST", "BONUS_TIMER").map(stored::get)
        assertEquals(listOf("10", "1", "77", "quest1", "2"), posted)
        // The faucet server matches clearBitLabs by the uid field, which must carry the account's
        // ID.
        assertEquals(read.ID, await(repo::clearBitLabs).body()!!.users.single().ID)
    }

    @Test
    fun withdrawals() {
        assertEquals(1, await<Transactions> { repo.addTransaction(it, 50) }.body()!!.transactions.size)
        assertEquals(1, await(repo::getTransactions).body()!!.transactions.size)

        // single fails if the account owns more than one transaction; the fresh account made for
        // each test keeps it at one.
        val stored = FaucetServer.transactions.values.single { it["ID"] == UserAcc.user.ID }
        // The id comes from the faucet server's own numbering, so it is read back instead of
        // assumed.
        val id = stored["TRANZACTION_ID"]!!.toInt()
        assertEquals(200, await<Transactions> { repo.updateTransaction(it, id, 2) }.code())
        assertEquals(200, await<Transactions> { repo.appellationTransaction(it, id, "late") }.code())
        assertEquals(listOf("50", "2", "late"), listOf("VALUE", "STATUS", "MESSAGE").map(stored::get))
    }

    @Test
    fun geoCheck() {
        assertNotNull(await<GeoInfo> { repo.checkUserGeo(it, "key") }.body())
    }

    @Test
    fun questListFromDownloadedFile() {
        // A one-off server that answers any path with two empty quests.
        val quests = object : StubServer() {
            override fun answer(path: String, fields: Map<String, String>, caller: String) =
                Quests(listOf(BonusElement(), BonusElement()))
        }
        val context = RuntimeEnvironment.getApplication()
        assertTrue(FileLoader.downloadFile(quests.url + "quests.json", context, "quests.json"))
        // Parses the file written to filesDir, so this checks the download and the parse together.
        repo.setQuestLoader(Gson().fromJson(File(context.filesDir, "quests.json").readText(), Quests::class.java))
        assertEquals(2, repo.getTasks().size)
    }

    @Test
    fun restOfTheApi() {
        // The first account becomes the referrer; newAccount then swaps UserAcc.user, so the
        // second addUser and the sendRefCode act as the referred user.
        val referrer = UserAcc.user.REF_CODE.toString()
        await(repo::addUser)
        newAccount()
        await(repo::addUser)
        await<User> { repo.sendRefCode(it, referrer) }
        val api = repo.api
        assertEquals(UserAcc.user.ID, api.getReferralList(referrer).execute().body()!!.users.single().ID)

        // These go through api directly and run synchronously with execute.
        listOf(
            api.updateReferrals(referrer), api.updateBooster(referrer), api.updateBooster6(referrer),
            api.updateBooster24(referrer), api.updateBonus(referrer), api.updateEmail(referrer, "doge@example.org")
        ).forEach { assertEquals(200, it.execute().code()) }
        assertEquals("doge@example.org", FaucetServer.users[referrer]!!["EMAIL"])
    }
}
