/*
 * Fills the inherited arrayMap with the constructor's attributes, each stored under an integer
 * slot id that keyIndex assigns to a type name. As distinct ids appear, the map moves from empty
 * to a single-entry form and then to a growable ArrayMapImpl.
 */
package app.descriptors

import arraymaps.ArrayMap
import arraymaps.ArrayMapImpl
import arraymaps.AttributeArrayOwner
import arraymaps.EmptyArrayMap
import arraymaps.OneElementArrayMap
import registry.KeyIdRegistry

class AttributeSetBuilder(list: List<Attribute>) : AttributeArrayOwner<Attribute>() {
    companion object {
        @JvmField
        val keyIndex = KeyIdRegistry(16)
        @JvmField
        val EMPTY = AttributeSetBuilder(emptyList())
    }

    init {
        arrayMap = EmptyArrayMap.INSTANCE
        for (item in list) {
            // The slot key comes from the declared element type, not from the item's runtime class
            val s = Attribute::class.simpleName!!
            val index = keyIndex.idOf(s)
            when (arrayMap.count()) {
                0 -> {
                    arrayMap = OneElementArrayMap<Attribute>(index, item)
                }
                1 -> {
                    val ay: ArrayMap<Attribute> = arrayMap
                    val x: Int = (ay as OneElementArrayMap<*>).index
                    if (x == index) {
                        // Same slot id as the stored entry, so the newer item replaces it.
                        arrayMap = OneElementArrayMap<Attribute>(index, item)
                    } else {
                        // A second distinct id promotes the map to ArrayMapImpl on a 20-slot
                        // array, copying the old entry in before the new one is set.
                        val mb: Array<Any?> = arrayOfNulls(20)
                        val pVec = ArrayMapImpl<Attribute>()
                        pVec.data = mb
                        pVec.dataSize = 0
                        arrayMap = pVec
                        pVec.set(x, (ay as OneElementArrayMap<*>).value as Attribute)
                        arrayMap.set(index, item)
                    }
                }
                else -> arrayMap.set(index, item)
            }
        }
    }
}
