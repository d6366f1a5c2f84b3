/*
 * Fills a header row from a PlanVisitItems value. BindingAdapters.setText writes texts into five
 * TextViews, two of those views are shown or hidden according to the model, and the row layout
 * gets the model's content description. Nothing is observed, so a rebind happens only after
 * invalidateAll sets bit 0x2. mViewModel is a plain field, so assigning it schedules nothing;
 * invalidateAll has to follow before the new values appear.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.selsanex.R;

import app.barcode.internal.BindingAdapters;
import app.branch.PlanVisitItems;
import app.support.BindingAdaptersKt;

import android.text.SpannableString;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public final class DetailsBinding extends ViewDataBinding {

    public static final int viewIdsToIndex;
    public long dirtyFlags;

    static {
        viewIdsToIndex = 0;
    }

    /**
     * Takes the six views ready-made. super(0, ...) declares no observed fields.
     */
    public DetailsBinding(Object component, View root, TextView titleTextView, TextView subtitleTextView,
                                 TextView availabilityTextView, LinearLayout container,
                                 TextView accountsDescriptionTextView, TextView preferredTextView) {
        super(0, root, component);
        this.titleView = titleTextView;
        this.subtitleView = subtitleTextView;
        this.availabilityView = availabilityTextView;
        this.rowLayout = container;
        this.valueView = accountsDescriptionTextView;
        this.extraView = preferredTextView;
        // The public aliases point at the same views as the final fields. They are plain fields,
        // so reassigning one does not change which view executeBindings updates.
        this.linearLayout = this.rowLayout;
        this.textView = this.titleView;
        this.textView2 = this.subtitleView;
        this.textView3 = this.availabilityView;
        this.textView4 = this.valueView;
        this.textView5 = this.extraView;
    }

    /**
     * Read on every pass that matches mask 3. A null model clears every text and hides both
     * toggled views.
     */
    public PlanVisitItems mViewModel;
    @NonNull
    public final TextView availabilityView;
    @NonNull
    public final TextView extraView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView valueView;

    @NonNull
    public final LinearLayout rowLayout;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        boolean ViewModelIsPreferredLocation = false;
        boolean ViewModelDistanceJavaLangObjectNull = false;
        java.lang.String ViewModelContentDescription = null;
        java.lang.String ViewModelDistance = null;
        SpannableString ViewModelAvailabilityStatus = null;
        java.lang.String ViewModelName = null;
        java.lang.String ViewModelTitle = null;
        java.lang.String ViewModelPreferredLocationText = null;
        PlanVisitItems viewModel = mViewModel;
        // Mask 3 covers bit 0x2 from invalidateAll and bit 0x1. With a null model, every value
        // keeps its default of null or false.
        if ((dirtyFlags & 3) != 0) {
            if (viewModel != null) {
                // read viewModel.isPreferredLocation
                ViewModelIsPreferredLocation = viewModel.isPreferredLocation;
                // read viewModel.title
                ViewModelTitle = viewModel.title;
                // read viewModel.availabilityStatus
                ViewModelAvailabilityStatus = viewModel.availabilityStatus;
                // read viewModel.contentDescription
                ViewModelContentDescription = viewModel.contentDescription;
                // read viewModel.name
                ViewModelName = viewModel.name;
                // read viewModel.distance
                ViewModelDistance = viewModel.distance;
                // read viewModel.preferredLocationText
                ViewModelPreferredLocationText = viewModel.preferredLocationText;
            }
            // read viewModel.distance != null
            if (ViewModelDistance != null) {
                // The distance also controls visibility. For example, a distance of "1.2 km" shows
                // titleView with that text, while null hides it.
                ViewModelDistanceJavaLangObjectNull = true;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.setText(this.titleView, ViewModelDistance);
            BindingAdaptersKt.setVisible(this.titleView, ViewModelDistanceJavaLangObjectNull);
            BindingAdapters.setText(this.subtitleView, ViewModelName);
            BindingAdapters.setText(this.availabilityView, ViewModelAvailabilityStatus);
            BindingAdapters.setText(this.valueView, ViewModelTitle);
            BindingAdapters.setText(this.extraView, ViewModelPreferredLocationText);
            // extraView is shown only when isPreferredLocation is true, whether or not
            // preferredLocationText is null.
            BindingAdaptersKt.setVisible(this.extraView, ViewModelIsPreferredLocation);
            // The row's content description is set only on API level 4 or higher.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.rowLayout.setContentDescription(ViewModelContentDescription);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true only between invalidateAll and the next executeBindings.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns bit 0x2, which alone satisfies mask 3, so the next pass reads the model
            // again.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int index, Object obj) {
        // Nothing is registered for observation, so no change notification ever applies here.
        return false;
    }

    public static DetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates item_location_plan_visit_header with a null binding component and returns the
        // binding generated for that layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_location_plan_visit_header, root, attachToRoot, null);
    }

    public LinearLayout linearLayout;
    public TextView textView;
    public TextView textView2;
    public TextView textView3;
    public TextView textView4;
    public TextView textView5;
}
