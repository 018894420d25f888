/*
 * List of User parsed from the JSON key users; empty by default.
 */
package ps.dogecloudfaucet.app.model

class UserModel(val users: List<User> = listOf())
