/*
 * Abstract binding for a large screen layout with a toolbar, a header, a card with icons and
 * dividers, several button rows, a progress bar, error text, an empty-state block and a nested
 * binding for included content. Only field storage lives here. The constructor assigns every view
 * unchanged and leaves binding logic to a concrete subclass, which must supply the views in the
 * exact parameter order.
 */
package app.ui.binding2;

import solvonia.CheckoutViewModel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ScreenContentBinding extends ViewDataBinding {

    public static final int NO_ID;
    /**
     * The only mutable field: the views are final, but this binding variable can be replaced after
     * construction.
     */
    public CheckoutViewModel listConfig;
    public final LinearLayout actionsLayout;
    public final LinearLayout buttonsLayout;
    public final ImageView backButton;
    public final LinearLayout contentLayout;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final MaterialButton tertiaryButton;
    /**
     * A child binding for an included layout rather than a view; that layout's own views are
     * reached through it.
     */
    public final IncludedContentBinding includedContent;
    public final ProgressBar progressBar;
    public final View cardDivider;
    public final TextView errorMessage;
    public final LinearLayout emptyContent;
    public final MaterialButton actionButton;
    public final TextView sectionTitle;
    public final MaterialButton optionButton;
    public final ImageView cardIcon;
    public final LinearLayout headerLayout;
    public final LinearLayout detailsLayout;
    public final ImageView headerIcon;
    public final View headerDivider;
    public final ImageView cardBadge;
    public final ConstraintLayout cardLayout;
    public final ImageView statusIcon;
    public final ImageView titleIcon;
    public final View toolbarDivider;
    public final ConstraintLayout rootLayout;
    public final Toolbar toolbar;
    public final MaterialButton bottomButton;

    /**
     * Many parameters share a type, such as six MaterialButtons, six LinearLayouts, six ImageViews
     * and three plain Views. A caller that swaps two of them still compiles but binds the wrong
     * view, so call sites must keep this exact order.
     */
    public ScreenContentBinding(Object obj, View view8, LinearLayout actionsLayout, LinearLayout buttonsLayout, ImageView backButton, LinearLayout contentLayout, MaterialButton primaryButton, MaterialButton secondaryButton, MaterialButton tertiaryButton, IncludedContentBinding includedContent, ProgressBar progressBar, View cardDivider, TextView errorMessage, LinearLayout emptyContent, MaterialButton actionButton, TextView sectionTitle, MaterialButton optionButton, ImageView cardIcon, LinearLayout headerLayout, LinearLayout detailsLayout, ImageView headerIcon, View headerDivider, ImageView cardBadge, ConstraintLayout cardLayout, ImageView statusIcon, ImageView titleIcon, View toolbarDivider, ConstraintLayout rootLayout, Toolbar toolbar, MaterialButton bottomButton) {
        super(8, view8, obj);
        this.actionsLayout = actionsLayout;
        this.buttonsLayout = buttonsLayout;
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        // Stored as given, so the included layout's binding already exists before this constructor
        // runs.
        this.includedContent = includedContent;
        this.progressBar = progressBar;
        this.cardDivider = cardDivider;
        this.errorMessage = errorMessage;
        this.emptyContent = emptyContent;
        this.actionButton = actionButton;
        this.sectionTitle = sectionTitle;
        this.optionButton = optionButton;
        this.cardIcon = cardIcon;
        this.headerLayout = headerLayout;
        this.detailsLayout = detailsLayout;
        this.headerIcon = headerIcon;
        this.headerDivider = headerDivider;
        this.cardBadge = cardBadge;
        this.cardLayout = cardLayout;
        this.statusIcon = statusIcon;
        this.titleIcon = titleIcon;
        this.toolbarDivider = toolbarDivider;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.bottomButton = bottomButton;
    }

    static {
        // Because NO_ID is assigned in a static block rather than in its declaration, it is not a
        // compile-time constant and is read from the class at run time.
        NO_ID = 0;
    }

}
