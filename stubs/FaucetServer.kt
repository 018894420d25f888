// Stands in for the faucet server behind BCFApi. It keeps users by REF_CODE and transactions by
// TRANZACTION_ID in memory, stores whatever fields a call posts, stamps ACC_CREATED,
// CURRENT_SERVER_DATE and transaction dates from its clock, and answers the JSON that User,
// UserModel and Transactions read.
package stubs

import java.text.SimpleDateFormat
import java.util.Date

object FaucetServer : StubServer() {
    val users = mutableMapOf<String, MutableMap<String, String>>()
    val transactions = mutableMapOf<String, MutableMap<String, String>>()

    override fun answer(path: String, fields: Map<String, String>, caller: String): Any? {
        val now = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        val call = path.substringAfterLast('/').removeSuffix(".php")
        if ("tranzaction" in call || "transaction" in call) {
            val id = fields["TRANZACTION_ID"] ?: "${transactions.size + 1}"
            if (call != "get_transactions") {
                transactions.getOrPut(id) { mutableMapOf("TRANZACTION_ID" to id, "date" to now) }.putAll(fields)
            }
            val owner = fields["ID"] ?: transactions[id]?.get("ID")
            return mapOf("transactions" to transactions.values.filter { it["ID"] == owner })
        }
        val refCode = fields["REF_CODE"]
        if (call == "add") users.getOrPut(refCode!!) { mutableMapOf("ACC_CREATED" to now) }
        users.values.forEach { it["CURRENT_SERVER_DATE"] = now }
        return when (call) {
            "ping" -> ""
            "get_user_updated_v2" -> mapOf("users" to listOfNotNull(users[refCode]))
            "get_referals_list" -> mapOf("users" to users.values.filter { it["ENTERED_CODE"] == refCode })
            "clear_bitlabs" -> mapOf("users" to users.values.filter { it["ID"] == fields["uid"] })
            else -> users[refCode]?.apply { putAll(fields) }
        }
    }
}
