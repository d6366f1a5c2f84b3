package app.format

import com.selsanex.core.datamodels.SystemMessageData

/** The message list binding's name for [TaggedWrapper.formatUpdatedTime]. */
object TextFormatter {

    @JvmStatic
    fun format(wrapper: TaggedWrapper, data: SystemMessageData): String? = TaggedWrapper.formatUpdatedTime(wrapper, data)
}
