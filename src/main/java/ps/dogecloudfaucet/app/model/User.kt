/*
 * Mutable account record whose upper-case names match the server's JSON keys.
 */
package ps.dogecloudfaucet.app.model

class User(
    var ID: String = "",
    var REF_CODE: Int = 0,
    var NAME: String = "",
    var VALUE: Long = 0,
    var BONUS_TIMER: String = "",
    var CURRENT_SERVER_DATE: String = "",
    var ACC_CREATED: String = ""
)
