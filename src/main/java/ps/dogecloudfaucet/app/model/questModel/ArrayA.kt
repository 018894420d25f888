package ps.dogecloudfaucet.app.model.questModel

class ArrayA(val quests: List<BonusElement> = listOf())
