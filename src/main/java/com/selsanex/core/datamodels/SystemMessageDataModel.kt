/*
 * Resolves an ordered list of message ids against an id-to-message map, producing the messages in
 * id order.
 */
package com.selsanex.core.datamodels

data class SystemMessageDataModel(
    private val systemMessages: SystemMessageListModel,
    private val entities: SystemMessagesEntitiesModel?,
) : Mappable<ArrayList<SystemMessageData>> {
    override fun mapToData(): ArrayList<SystemMessageData> {
        val datasets = arrayListOf<SystemMessageData>()
        // Returns an empty list unless every id resolves, so a single missing entry drops all
        // messages.
        if (isValid()) {
            systemMessages.items?.forEach { item ->
                val obj = entities?.systemMessages?.get(item)
                if (obj != null) {
                    datasets.add(obj)
                }
            }
        }
        return datasets
    }

    override fun isValid(): Boolean {
        val items = systemMessages.items
        if (items != null && entities != null) {
            // all is true for an empty id list, so no ids counts as valid.
            return items.all { entities.systemMessages?.get(it) != null }
        }
        return false
    }
}
