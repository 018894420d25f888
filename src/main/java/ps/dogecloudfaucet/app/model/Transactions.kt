/*
 * List of Transaction parsed from the JSON key transactions; empty by default.
 */
package ps.dogecloudfaucet.app.model

class Transactions(val transactions: List<Transaction> = listOf())
