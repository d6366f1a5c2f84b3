package messagelist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.barcode.internal.MessageUtils;
import app.format.TextFormatter;
import app.storage.SharedPreferenceStorage;
import app.systemmessage.LibraryViewModel;
import app.systemmessage.SystemMessageViewHolder;
import app.tooltip.ViewAction;
import app.ui.binding2.SystemMessageBinding;
import app.ui2.screen.ValueHolder;
import app.view.util.ViewUtilsKt;

import com.selsanex.core.datamodels.SystemMessageData;

import java.util.Collections;
import java.util.List;

/**
 * Rows of the library messages list. The rows are the view model's loaded messages, read at each
 * bind, so the list redraws with notifyDataSetChanged. Each message is marked read when the stored
 * read messages hold a later read of it; a click opens its detail screen from the fragment.
 */
public final class LibraryMessageListAdapter extends RecyclerView.Adapter<SystemMessageViewHolder> {
    public final SharedPreferenceStorage sharedPreferenceStorage;
    public final LibraryViewModel viewModel;
    public final ValueHolder messageClickListener;

    public LibraryMessageListAdapter(SharedPreferenceStorage sharedPreferenceStorage, LibraryViewModel viewModel, Fragment fragment) {
        this.sharedPreferenceStorage = sharedPreferenceStorage;
        this.viewModel = viewModel;
        // Code 11 opens the clicked message's detail screen from the list fragment.
        this.messageClickListener = new ValueHolder(11, fragment);
    }

    private List<SystemMessageData> messages() {
        List<SystemMessageData> messages = this.viewModel.unreadMessages.getValue();
        return messages == null ? Collections.emptyList() : messages;
    }

    @Override
    public int getItemCount() {
        return messages().size();
    }

    @Override
    public SystemMessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SystemMessageBinding binding = SystemMessageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SystemMessageViewHolder(binding.getRoot(), this.messageClickListener::onModelUpdate);
    }

    @Override
    public void onBindViewHolder(SystemMessageViewHolder holder, int position) {
        SystemMessageData message = messages().get(position);
        boolean isRead = MessageUtils.isMessageRead(message, this.sharedPreferenceStorage.getReadMessages());
        message.setMessageRead(isRead);
        message.setTimeStampText(TextFormatter.format(this.viewModel.dateFormat, message));
        String timeStampText = message.getTimeStampText() == null ? "" : message.getTimeStampText();
        String messageText = message.getMessage() == null ? "" : message.getMessage();
        message.setContentDescription(this.viewModel.buildContentDescription(timeStampText, messageText, isRead));
        View row = holder.itemView;
        row.setContentDescription(message.getContentDescription());
        SystemMessageBinding binding = DataBindingUtil.getBinding(row);
        binding.setSystemMessage(message);
        binding.setViewModel(this.viewModel);
        // Kind 3: the click tells the holder's listener which message was clicked.
        ViewUtilsKt.setOnClickAction(row, new ViewAction(holder, 3, message));
        binding.executePendingBindings();
    }
}
