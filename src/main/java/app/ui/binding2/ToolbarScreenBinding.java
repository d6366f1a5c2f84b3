/*
 * Declares the views of the unregister-account screen and the BriviRiaViewModel they bind to, and
 * leaves change handling and binding to subclasses. The constructor takes one included author card
 * binding and stores it, and two of the views, under a second name each, so both name sets point
 * at the same objects. The 1 passed to the superclass reserves one observable local field.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;

import briviria.BriviRiaViewModel;
import com.selsanex.R;

public abstract class ToolbarScreenBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AuthorItemBinding userCard;
    public final MaterialButton messageButton;
    public final MaterialButton confirmButton;
    public final Toolbar toolbar;
    public final TextView privacyView;
    public final TextView questionView;
    public BriviRiaViewModel viewModel;
    /** The views under the names the unregister screen (BriviRiaFragment) reads them by. */
    public final TextView privacyStatementButton;
    public final MaterialButton unregisterButton;
    public final AuthorItemBinding libraryCard;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameter order differs from field order: the first text view is the privacy view, the first
     * button the message button, the second button the confirm button and the second text view the
     * question view.
     */
    public ToolbarScreenBinding(Object obj, View view, TextView textView, MaterialButton materialButton, Toolbar toolbar, MaterialButton materialButton2, TextView textView2, AuthorItemBinding authorItemBinding) {
        super(1, view, obj);
        this.privacyView = textView;
        this.messageButton = materialButton;
        this.toolbar = toolbar;
        this.confirmButton = materialButton2;
        this.questionView = textView2;
        this.userCard = authorItemBinding;
        this.privacyStatementButton = textView;
        this.unregisterButton = materialButton2;
        this.libraryCard = authorItemBinding;
    }

    public static ToolbarScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_unregister_account, root, attachToRoot, null);
    }
}
