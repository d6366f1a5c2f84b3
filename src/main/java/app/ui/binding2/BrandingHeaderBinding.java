/*
 * Binds a LibraryCardViewModel's title, heading, subheading, button text and brand colour onto a
 * toolbar, two text views and an action button inherited from ToolbarButtonBinding.
 * executeBindings reads the LiveData values with getValue, and nothing here observes them, so the
 * views change only when the binding is invalidated again, for example through setVm in the base
 * class. invalidateAll sets bit 0x2, which passes both tests in executeBindings. As a result, each
 * rebind sets every text, content description and colour, the back navigation and the toolbar
 * style.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.selsanex.core.datamodels.Branding;
import com.google.android.material.button.MaterialButton;

import app.adapters.TextBindingAdapters;
import navigation.NavigationIcon;
import app.onboarding.LibraryCardViewModel;
import app.support2.ToolbarBindingAdapters;
import app.support2.ViewBindingAdapters;

public final class BrandingHeaderBinding extends ToolbarButtonBinding {
    /**
     * Maps layout view ids to binding slots 5 to 10, for views that have ids but no bound data;
     * the constructor reads those slots as Guidelines.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 2 before any
     * bind runs.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatTextView headingView;
    public final AppCompatTextView subheadingView;

    static {
        sViewsWithIds.put(2131362772, 5);
        sViewsWithIds.put(2131361945, 6);
        sViewsWithIds.put(2131362637, 7);
        sViewsWithIds.put(2131362127, 8);
        sViewsWithIds.put(2131362249, 9);
        sViewsWithIds.put(2131362248, 10);
    }

    public BrandingHeaderBinding(View view) {
        // Eleven slots: slot 0 is the root ConstraintLayout, 1 the toolbar, 2 and 3 the heading
        // and subheading, 4 the action button, and 5 to 10 the guidelines.
        this(view, mapBindings(view, 11, null, sViewsWithIds));
    }

    private BrandingHeaderBinding(View root, Object[] bindings) {
        // The action button and the toolbar go into the base class's fields, which the rest of
        // this class reaches as actionButton and toolbar.
        super(null, root, (MaterialButton) bindings[4], (Toolbar) bindings[1]);
        Guideline guidelineAt6 = (Guideline) bindings[6];
        Guideline guidelineAt8 = (Guideline) bindings[8];
        Guideline guidelineAt10 = (Guideline) bindings[10];
        Guideline guidelineAt9 = (Guideline) bindings[9];
        Guideline guidelineAt7 = (Guideline) bindings[7];
        Guideline guidelineAt5 = (Guideline) bindings[5];
        this.actionButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        headingView = (AppCompatTextView) bindings[2];
        headingView.setTag(null);
        subheadingView = (AppCompatTextView) bindings[3];
        subheadingView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    LibraryCardViewModel viewModel = this.viewModel;
    // 0x3 accepts either of the two low bits; in the shown code only invalidateAll writes a bit,
    // and it writes 0x2.
    long viewModelDirty = dirtyFlags & 0x3L;
    String viewModelTitle;
    String viewModelButtonText;
    String viewModelSubheading;
    String viewModelHeading;
    String viewModelBrandStringColor;

    if (viewModelDirty != 0) {
        // The button colour is the brand's primaryBrandColor string; it is null when the view
        // model is null or its brand LiveData holds null.
        Branding viewModelBrand;
        // A null view model leaves every value null, so the texts and descriptions are cleared and
        // no colour is passed.
        if (viewModel != null) {
            // read viewModel.title
            viewModelTitle = (String) viewModel.title.getValue();
            // read viewModel.brand
            viewModelBrand = (Branding) viewModel.brand.getValue();
            // read viewModel.buttonText
            viewModelButtonText = (String) viewModel.buttonText.getValue();
            // read viewModel.subheading
            viewModelSubheading = (String) viewModel.subheading.getValue();
            // read viewModel.heading
            viewModelHeading = (String) viewModel.heading.getValue();
        } else {
            viewModelTitle = null;
            viewModelBrand = null;
            viewModelButtonText = null;
            viewModelSubheading = null;
            viewModelHeading = null;
        }
        // read viewModel.brand.primaryBrandColor
        viewModelBrandStringColor = viewModelBrand != null ? viewModelBrand.getPrimaryBrandColor() : null;
    } else {
        viewModelTitle = null;
        viewModelBrandStringColor = null;
        viewModelButtonText = null;
        viewModelSubheading = null;
        viewModelHeading = null;
    }

    if (viewModelDirty != 0) {
        // The same strings are also set as content descriptions, so accessibility services read
        // the bound text.
        if (ViewDataBinding.SDK_INT >= 4) {
            this.actionButton.setContentDescription(viewModelButtonText);
            this.headingView.setContentDescription(viewModelHeading);
            this.subheadingView.setContentDescription(viewModelSubheading);
            this.toolbar.setContentDescription(viewModelTitle);
        }
        TextBindingAdapters.setText(this.actionButton, viewModelButtonText);
        ViewBindingAdapters.applyColor(this.actionButton, viewModelBrandStringColor);
        TextBindingAdapters.setText(this.headingView, viewModelHeading);
        TextBindingAdapters.setText(this.subheadingView, viewModelSubheading);
        this.toolbar.setTitle(viewModelTitle);
        // Navigation is rebound with the back icon and the view model on every pass that passes
        // the 0x3 test.
        ToolbarBindingAdapters.bindNavigation(this.toolbar, NavigationIcon.BACK, viewModel, null, null);
    }
    if ((dirtyFlags & 0x2L) != 0) {
        // The toolbar style is applied only when bit 0x2 is set, which in this class happens on
        // each invalidateAll.
        ViewBindingAdapters.applyStyle(this.toolbar);
    }
}

@Override
public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // No observable fields are registered here, so field changes never dirty this binding.
    return false;
}

@Override
public final void invalidateAll() {
    synchronized(this) {
        this.mDirtyFlags = 2;
    }

    requestRebind();
}

@Override
public final boolean hasPendingBindings() {
    synchronized(this) {
        if (this.mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
}
}
