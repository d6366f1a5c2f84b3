/*
 * Computes the lazy display values of a LibraryMessageState from its current message: index 0
 * gives the message's formatted age, and any other index gives the message text. Each case reads
 * messageData at the moment it runs and returns an empty string when there is no message or the
 * derived value is null.
 */
package app.ui.messages;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.selsanex.core.datamodels.SystemMessageData;

import app.format.TaggedWrapper;

public final class ViewModelLazySupplier implements Function0 {
    public final int index;
    public final LibraryMessageState viewModel;

    public ViewModelLazySupplier(LibraryMessageState viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        SystemMessageData systemMessage;

        switch (this.index) {
            case 0:
                LibraryMessageState viewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // getValue reads whatever message is set when the lazy is first accessed. For
                // example, with no message set yet, both cases return "".
                systemMessage = (SystemMessageData) viewModel.messageData.getValue();
                if (systemMessage != null) {
                    // The age text comes from the view model's formatter helper, which holds the
                    // locale chosen in the view model's constructor.
                    String formattedDate = TaggedWrapper.formatSystemMessageAge(viewModel.stringHelper, systemMessage);
                    if (formattedDate != null) {
                        return formattedDate;
                    }
                }
                return "";
            default:
                LibraryMessageState viewModel2 = this.viewModel;
                Intrinsics.checkNotNullParameter(viewModel2, "this$0");
                systemMessage = (SystemMessageData) viewModel2.messageData.getValue();
                if (systemMessage != null) {
                    String message = systemMessage.getMessage();
                    if (message != null) {
                        return message;
                    }
                }
                return "";
        }
    }
}
