/*
 * Quest list parsed from the JSON key quests and handed to setQuestLoader.
 */
package ps.dogecloudfaucet.app.model.questModel

class Quests(val quests: List<BonusElement> = listOf())
