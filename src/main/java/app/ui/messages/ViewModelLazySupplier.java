package app.ui.messages;

import V7.ResultSupplier;

import W7.Intrinsics;

import com.selsanex.core.datamodels.SystemMessageData;

import app.camera.TaggedWrapper;

/**
 * Index 0 produces the formatted age of the current message, and any other index produces its
 * text. Both return "" when no message is set or the derived value is null, so get always yields a
 * String.
 */
public final class ViewModelLazySupplier implements ResultSupplier {
    public final int index;
    public final LibraryMessageState viewModel;

    public ViewModelLazySupplier(LibraryMessageState viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object get() {
        SystemMessageData systemMessage;

        switch (this.index) {
            case 0:
                LibraryMessageState viewModel = this.viewModel;
                Intrinsics.checkNotNullParameter("this$0", viewModel);
                systemMessage = (SystemMessageData) viewModel.messageData.getValue();
                if (systemMessage != null) {
                    // The age is formatted through the view model's stringHelper, and therefore in
                    // the locale chosen at construction.
                    String formattedDate = TaggedWrapper.formatSystemMessageAge(viewModel.stringHelper, systemMessage);
                    if (formattedDate != null) {
                        return formattedDate;
                    }
                }
                return "";
            default:
                LibraryMessageState viewModel2 = this.viewModel;
                Intrinsics.checkNotNullParameter("this$0", viewModel2);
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
