/*
 * Process-wide holder of the current User; replacing user changes whom later requests name.
 */
package ps.dogecloudfaucet.app.model

object UserAcc {
    var user = User()
}
