/*
 * Holds one transaction's date text, from which TimeCounter measures waits; empty by default.
 */
package ps.dogecloudfaucet.app.model

class Transaction(val date: String = "")
