/*
 * Abstract binding for the no-library-card layout: two material buttons and a toolbar, plus a
 * NoLibraryCardViewModel variable. The constructor also stores the buttons as learnMoreButton, the
 * same object as backButton, and visitWebsiteButton, the same object as nextButton. The static
 * inflate method leaves creation of the concrete binding to the data binding runtime.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;

import app.navigation.webview.NoLibraryCardViewModel;

public abstract class ToolbarBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final MaterialButton backButton;

    public final MaterialButton nextButton;

    public final Toolbar toolbar;

    /**
     * Read by the subclass in executeBindings; the 0 passed to super means nothing in it is
     * observed.
     */
    public NoLibraryCardViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Views arrive in the order back button, toolbar, next button.
     */
    public ToolbarBaseBinding(Object obj, View view, MaterialButton materialButton, Toolbar toolbar, MaterialButton materialButton2) {
        super(0, view, obj);
        this.backButton = materialButton;
        this.toolbar = toolbar;
        this.nextButton = materialButton2;
        // Names the fragments read these views by.
        this.learnMoreButton = materialButton;
        this.visitWebsiteButton = materialButton2;
    }

    // Views under the names the fragments read them by (set in the constructor).
    public MaterialButton learnMoreButton;
    public MaterialButton visitWebsiteButton;

    public static ToolbarBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The null last argument means no binding component is supplied.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.selsanex.R.layout.fragment_no_library_card, root, attachToRoot, null);
    }
}
