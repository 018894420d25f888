/*
 * Quest entry with no fields, so Gson makes one from any JSON object.
 */
package ps.dogecloudfaucet.app.model.questModel

class BonusElement
