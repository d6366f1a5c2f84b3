package app.camera

import app.format.TaggedWrapper
import com.selsanex.core.datamodels.SystemMessageData

/** The message list callback's name for [TaggedWrapper.formatUpdatedTime]. */
object TimestampFormatter {

    @JvmStatic
    fun format(wrapper: TaggedWrapper, data: SystemMessageData): String? = TaggedWrapper.formatUpdatedTime(wrapper, data)
}
