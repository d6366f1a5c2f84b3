/*
 * Binds a location detail header: a toolbar with back navigation, a name view, an address view and
 * an action button, all found in an inflated view by mapBindings. Each setter stores its value,
 * sets its dirty bit, notifies property listeners and requests a rebind. executeBindings then
 * updates only the views whose bits are set. The constructor ends with invalidateAll, so the first
 * pass binds every view.
 */
package app.ui.binding2;

import app.barcode.internal.BindingAdapters;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.selsanex.core.datamodels.LocationData;
import com.google.android.material.button.MaterialButton;

import app.support2.ToolbarBindingAdapters;
import navigation.DismissActionProvider;
import navigation.NavigationIcon;

public final class LocationDetailBinding2 extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final TextView addressView;
    public String mAddress;
    public Boolean mFavorite;
    public DismissActionProvider mListener;
    public LocationData mLocation;
    public String mTitle;
    /**
     * Starts at -1 (all bits set), but the constructor's invalidateAll replaces it with 64 before
     * any binding runs.
     */
    public long mDirtyFlags = -1;
    public final TextView nameView;
    public final Toolbar toolbar;
    /** The action button under the name the location detail screen uses. */
    public final MaterialButton viewLocationDetailButton;

    public LocationDetailBinding2(View view) {
        // mapBindings collects five views by their binding tags: slot 0 is the ScrollView root, 1
        // the toolbar, 2 the address, 3 the name and 4 the action button.
        this(view, ViewDataBinding.mapBindings(view, 5, null, null));
    }

    private LocationDetailBinding2(View view, Object[] bindings) {
        super(0, view, null);

        this.toolbar = (Toolbar) bindings[1];
        this.nameView = (TextView) bindings[3];
        this.actionButton = (MaterialButton) bindings[4];
        this.viewLocationDetailButton = this.actionButton;
        // Clears the tags that mapBindings used to find these views.
        this.toolbar.setTag(null);
        this.nameView.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.addressView = (TextView) bindings[2];
        this.addressView.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Sets bit 8, which only the toolbar mask (88) includes, so only the navigation is rebound
     * with the new favorite value.
     */
    public final void setFavorite(Boolean favorite) {
        this.mFavorite = favorite;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(51);
        requestRebind();
    }

    /** The description the location detail screen's custom-link include shows in the address view. */
    public final void setCustomDescription(String customDescription) {
        setAddress(customDescription);
    }

    /** The detail screen's single-result flag, which this include's toolbar reads as favorite. */
    public final void setHasSingleResult(Boolean hasSingleResult) {
        setFavorite(hasSingleResult);
    }

    /**
     * Sets bit 1. With no other bits pending, dirty 1 gives 1 & 65 = 1 and every other mask gives
     * 0, so only the address text and its content description change.
     */
    public final void setAddress(String address) {
        this.mAddress = address;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(70);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String address = this.mAddress;
        String title = this.mTitle;
        Boolean favorite = this.mFavorite;
        DismissActionProvider dismissActionProvider = this.mListener;
        LocationData locationData = this.mLocation;
        // Each mask adds bit 64, which invalidateAll sets, to the bits of the values it reads: 65
        // is the address (bit 1), 68 the title (bit 4), 88 the toolbar (bits 8 and 16) and 96 the
        // location (bit 32).
        long addressDirty = dirty & 65;
        long titleDirty = dirty & 68;
        long toolbarDirty = dirty & 88;
        long locationDirty = dirty & 96;
        String name;
        // When the location bit is set but the location is null, the name view is cleared rather
        // than left showing its old text.
        if (locationDirty != 0 && locationData != null) {
            name = locationData.getName();
        } else {
            name = null;
        }
        if (toolbarDirty != 0) {
            ToolbarBindingAdapters.setNavigation(this.toolbar, NavigationIcon.BACK, dismissActionProvider, favorite, null);
        }
        if (locationDirty != 0) {
            if (ViewDataBinding.SDK_INT >= 4) {
                this.nameView.setContentDescription(name);
            }
            BindingAdapters.setText(this.nameView, name);
        }
        if (addressDirty != 0) {
            if (ViewDataBinding.SDK_INT >= 4) {
                this.addressView.setContentDescription(address);
            }
            BindingAdapters.setText(this.addressView, address);
        }
        if (titleDirty != 0) {
            if (ViewDataBinding.SDK_INT >= 4) {
                this.actionButton.setContentDescription(title);
            }
            BindingAdapters.setText(this.actionButton, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
