/*
 * Binds a location card from three inputs, a preferred flag, a button label and the location's
 * data, and executeBindings updates only the views whose input bits are set. The 0x9 mask drives
 * the container's visibility from the flag, 0xA the button's description and 0xC the location
 * block. All three masks include bit 3, the bit invalidateAll sets, so a full rebind refreshes
 * every view. The location block fills the address, name, distance, time and preference views,
 * loads the thumbnail with Glide and sets visibility. inflate creates the card from
 * item_location_card.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.selsanex.R;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsanex.core.datamodels.Address;
import com.selsanex.core.datamodels.LocationData;
import com.selsanex.ui.viewhelpers.LinearLayoutButton;

import app.support2.ViewBindingAdapters;
import app.barcode.internal.BindingAdapters;
import kotlin.jvm.internal.Intrinsics;

public final class LocationItemBinding extends androidx.databinding.ViewDataBinding {
    public static final int NO_BIND_ID = 0;
    /**
     * Card data; the location block reads all its texts, its thumbnail URL and its preferred flag
     * from this object.
     */
    public LocationData locationData;
    /**
     * A null value unboxes to false, which shows the container.
     */
    public Boolean preferred;
    /**
     * Used only as the action button's content description.
     */
    public String buttonLabel;
    /**
     * This constructor leaves it at 0. Bits 0 to 2 feed the three masks separately, and bit 3 is
     * shared by all of them.
     */
    public long dirtyFlags;
    public final TextView nameView;
    public final ImageView thumbnailView;
    public final TextView nameLabelView;
    public final TextView distanceView;
    public final LinearLayoutButton actionButton;
    public final LinearLayout container;
    public final ImageView preferenceIcon;
    public final TextView formattedTimeView;

    public LocationItemBinding(final Object o, final View view, final TextView nameView, final ImageView thumbnailView, final TextView nameLabelView, final TextView distanceView, final LinearLayoutButton actionButton, final LinearLayout container, final ImageView preferenceIcon, final TextView formattedTimeView) {
        super(0, view, o);
        this.nameView = nameView;
        this.thumbnailView = thumbnailView;
        this.nameLabelView = nameLabelView;
        this.distanceView = distanceView;
        this.actionButton = actionButton;
        this.container = container;
        this.preferenceIcon = preferenceIcon;
        this.formattedTimeView = formattedTimeView;
        // Second names for the same view objects; each alias points at the view assigned just
        // above.
        this.imageView = this.thumbnailView;
        this.imageView2 = this.preferenceIcon;
        this.layoutButton = this.actionButton;
        this.linearLayout = this.container;
        this.textView = this.nameView;
        this.textView2 = this.nameLabelView;
        this.textView3 = this.distanceView;
        this.textView4 = this.formattedTimeView;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Boolean preferred = this.preferred;
        final String buttonLabel = this.buttonLabel;
        final LocationData locationData = this.locationData;
        // Example: dirtyFlags 8 gives 8 & 9 = 8, 8 & 0xA = 8 and 8 & 0xC = 8, so all three blocks
        // run. dirtyFlags 1 gives 1, 0 and 0, so only the container's visibility changes.
        final long preferredChanged = 9L & dirtyFlags;
        boolean preferenceVisible = false;
        // The container is visible exactly when preferred is not true; a null preferred unboxes to
        // false and shows it.
        final boolean containerVisible = preferredChanged != 0L ? !androidx.databinding.ViewDataBinding.safeUnbox(preferred) : false;
        final long buttonLabelChanged = 0xAL & dirtyFlags;
        final long locationDataChanged = dirtyFlags & 0xCL;
        String shortAddress = null;
        String name;
        String distanceDisplayText;
        String preferenceDisplayText;
        String distanceAccessibilityLabel;
        boolean distanceVisible;
        SpannableString formattedTime;
        if (locationDataChanged != 0L) {
            Boolean isPreferred;
            Address address;
            if (locationData != null) {
                isPreferred = locationData.isPreferred();
                address = locationData.getAddress();
                name = locationData.getName();
                distanceDisplayText = locationData.getDistanceDisplayText();
                preferenceDisplayText = locationData.getPreferenceDisplayText();
                distanceAccessibilityLabel = locationData.getDistanceAccessibilityLabel();
                formattedTime = locationData.getFormattedTime();
            } else {
                isPreferred = null;
                address = null;
                name = null;
                distanceDisplayText = null;
                preferenceDisplayText = null;
                distanceAccessibilityLabel = null;
                formattedTime = null;
            }
            // A null isPreferred unboxes to false and hides the preference icon.
            preferenceVisible = androidx.databinding.ViewDataBinding.safeUnbox(isPreferred);
            distanceVisible = false;
            // The distance view is shown only when a distance text exists.
            if (distanceDisplayText != null) {
                distanceVisible = true;
            }
            // The short address stays null when the location has no address.
            if (address != null) {
                shortAddress = address.shortLocationAddress();
            }
        } else {
            formattedTime = null;
            name = null;
            distanceDisplayText = null;
            preferenceDisplayText = null;
            distanceAccessibilityLabel = null;
            distanceVisible = false;
        }
        if (locationDataChanged != 0L) {
            if (androidx.databinding.ViewDataBinding.SDK_INT >= 4) {
                // The view held as nameView gets the short address, both as its description here
                // and as its text below.
                this.nameView.setContentDescription(shortAddress);
                this.nameLabelView.setContentDescription(name);
                this.distanceView.setContentDescription(distanceAccessibilityLabel);
                this.preferenceIcon.setContentDescription(preferenceDisplayText);
                this.formattedTimeView.setContentDescription(formattedTime);
            }
            BindingAdapters.setText(this.nameView, shortAddress);
            final ImageView thumbnailView = this.thumbnailView;
            final Context context = this.mRoot.getContext();
            Intrinsics.checkNotNullParameter(thumbnailView, "imageView");
            Intrinsics.checkNotNullParameter(locationData, "locationData");
            Intrinsics.checkNotNullParameter(context, "context");
            // Loads the thumbnail URL as a bitmap into the thumbnail view, center-cropped, with no
            // animation and no further transformation; the context comes from the binding's root
            // view.
            final RequestBuilder requestBuilder = Glide.with(context).asBitmap();
            requestBuilder.load(locationData.getThumbnailImageURL());
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) requestBuilder.centerCrop()).dontAnimate()).dontTransform()).into(thumbnailView);
            BindingAdapters.setText(this.nameLabelView, name);
            BindingAdapters.setText(this.distanceView, distanceDisplayText);
            ViewBindingAdapters.setVisible(this.distanceView, distanceVisible);
            ViewBindingAdapters.setVisible(this.preferenceIcon, preferenceVisible);
            BindingAdapters.setText(this.formattedTimeView, formattedTime);
        }
        // Only the description changes here; the button's label text is not set by this binding.
        if (buttonLabelChanged != 0L && androidx.databinding.ViewDataBinding.SDK_INT >= 4) {
            this.actionButton.setContentDescription(buttonLabel);
        }
        if (preferredChanged != 0L) {
            ViewBindingAdapters.setVisible(this.container, containerVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is the full-rebind bit and is present in all three masks, so replacing the pending
            // bits with it loses no update.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        return false;
    }

    public static LocationItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates item_location_card, with no binding component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_location_card, root, attachToRoot, null);
    }

    public ImageView imageView;
    public ImageView imageView2;
    public LinearLayoutButton layoutButton;
    public LinearLayout linearLayout;
    public TextView textView;
    public TextView textView2;
    public TextView textView3;
    public TextView textView4;
}
