/*
 * Looks up the checkout whose metadataId equals id and returns it as mapped data, or an empty
 * CheckedOutItem if there is none.
 */
package com.selsanex.core.datamodels

data class CheckoutDataModel(
        val id: String?,
        val entities: CheckoutEntities?
) : Mappable<CheckedOutItem> {
    override fun isValid(): Boolean {
        return getPreferredItem() != null
    }

    override fun mapToData(): CheckedOutItem {
        return getPreferredItem() ?: CheckedOutItem()
    }

    private fun getPreferredItem(): CheckedOutItem? {
        // A null id or entities gives null, but first throws if no value's metadataId matches id.
        return if (id != null && entities != null) entities.checkouts.values.first { it.metadataId == id } else null
    }
}
