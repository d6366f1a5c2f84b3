package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;

import briviria.BriviRiaViewModel;

/**
 * Base binding for the unregister-account layout; it holds the bound views and the view model that
 * the subclass reads.
 */
public abstract class ToolbarScreenBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AuthorItemBinding userCard;
    public final MaterialButton messageButton;
    public final MaterialButton confirmButton;
    public final Toolbar toolbar;
    public final TextView privacyView;
    public final TextView questionView;
    public BriviRiaViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public ToolbarScreenBinding(Object obj, View view, TextView textView, MaterialButton materialButton, Toolbar toolbar, MaterialButton materialButton2, TextView textView2, AuthorItemBinding authorItemBinding) {
        // The 1 is the number of observer slots; UserCardScreenBinding uses only slot 0.
        super(1, view, obj);
        this.privacyView = textView;
        this.messageButton = materialButton;
        this.toolbar = toolbar;
        this.confirmButton = materialButton2;
        this.questionView = textView2;
        this.userCard = authorItemBinding;
    }
}
