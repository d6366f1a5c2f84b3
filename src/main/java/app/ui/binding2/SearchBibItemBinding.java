/*
 * Binds a search result row. setBibData and setAvailable, also reachable as setSearchBib and
 * setCanPlaceHold, store the bib and its availability, set dirty bits and request a rebind.
 * executeBindings then fills the title, subtitle, author, cover, rating and format metadata views.
 * Bits are 0x1 bib data, 0x2 format, 0x4 availability, 0x8 view model and 0x10 the full pass from
 * invalidateAll. Availability chooses between the metadata line for available items and the rating
 * bar for unavailable items that have a rating.
 */
package app.ui.binding2;

import app.barcode.internal.BindingAdapters;
import app.search.SearchViewModel;
import app.support2.ImageBindingAdapters;
import app.support2.StringCaseUtils;
import app.support2.ViewBindingAdapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;

import com.selsanex.core.datamodels.BibAvailabilityFormat;
import com.selsanex.core.datamodels.SearchBibData;

public final class SearchBibItemBinding extends ViewDataBinding {

    // Dirty bits of the bound variables
    public long mDirtyFlags;
    public final TextView authorView;
    public final ImageView coverView;
    public final TextView multiScriptTitleView;
    public final AppCompatRatingBar ratingBar;
    public final LinearLayout ratingLayout;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView metadataView;
    /**
     * The bound values executeBindings reads; mFormat and mViewModel have no setter here and
     * refresh only on their bits or a full pass.
     */
    public SearchBibData mBibData;
    public BibAvailabilityFormat mFormat;
    public Boolean mAvailable;
    public SearchViewModel mViewModel;

    public SearchBibItemBinding(Object parentComponent, View root, TextView authorView, ImageView coverView, TextView multiScriptTitleView, AppCompatRatingBar ratingBar, LinearLayout ratingLayout, TextView subtitleView, TextView titleView, TextView metadataView) {
        super(0, root, parentComponent);

        this.authorView = authorView;
        this.coverView = coverView;
        this.multiScriptTitleView = multiScriptTitleView;
        this.ratingBar = ratingBar;
        this.ratingLayout = ratingLayout;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.metadataView = metadataView;
        // Aliases of the final view fields under generic names.
        this.imageView = this.coverView;
        this.linearLayout = this.ratingLayout;
        this.textView = this.authorView;
        this.textView2 = this.multiScriptTitleView;
        this.textView3 = this.subtitleView;
        this.textView4 = this.titleView;
        this.textView5 = this.metadataView;
    }

    /**
     * Bit 0x1 refreshes every bib-derived view and, through mask 0x15, the rating bar's
     * visibility.
     */
    public void setBibData(final SearchBibData BibData) {
        this.mBibData = BibData;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    /**
     * Bit 0x4 refreshes the rating bar's and the metadata line's visibility; a null value counts
     * as unavailable.
     */
    public void setAvailable(final Boolean Available) {
        this.mAvailable = Available;
        synchronized(this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        requestRebind();
    }

    /** The availability sheet's names for setBibData and setAvailable. */
    public void setSearchBib(final SearchBibData bibData) {
        setBibData(bibData);
    }

    public void setCanPlaceHold(final Boolean available) {
        setAvailable(available);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are snapshotted and cleared under the setters' lock, so a value set during the
        // pass marks a fresh bit for the next one.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SearchBibData bibData = mBibData;
        BibAvailabilityFormat format = mFormat;
        Boolean available = mAvailable;
        SearchViewModel viewModel = mViewModel;

        String bibDataSubtitle;
        String bibDataAuthor;
        Float bibDataRating;
        String bibDataTitle;
        String bibDataFormat;
        String bibDataMultiScriptTitle;
        String bibDataImageUrl;
        boolean bibDataSubtitleBibDataSubtitleHasText;
        boolean bibDataAuthorBibDataAuthorHasText;
        boolean bibDataTitleBibDataTitleHasText;
        boolean bibDataMultiScriptTitleBibDataMultiScriptTitleHasText;
        float RatingValue;

        // Mask 0x11 means the bib data changed or a full pass; a null bib clears every text and
        // the image and rates 0.
        if ((dirtyFlags & 0x11L) != 0L) {
            if (bibData != null) {
                bibDataSubtitle = bibData.getSubtitle();
                bibDataAuthor = bibData.getAuthor();
                bibDataTitle = bibData.getTitle();
                bibDataFormat = bibData.getFormat();
                bibDataMultiScriptTitle = bibData.getMultiScriptTitle();
                bibDataImageUrl = bibData.getImageUrl();
                bibDataRating = bibData.getRating();
            } else {
                bibDataSubtitle = null;
                bibDataAuthor = null;
                bibDataTitle = null;
                bibDataFormat = null;
                bibDataMultiScriptTitle = null;
                bibDataImageUrl = null;
                bibDataRating = null;
            }
            // Each text view is shown only when StringCaseUtils.hasText accepts its value.
            bibDataSubtitleBibDataSubtitleHasText = StringCaseUtils.hasText(bibDataSubtitle);
            bibDataAuthorBibDataAuthorHasText = StringCaseUtils.hasText(bibDataAuthor);
            bibDataTitleBibDataTitleHasText = StringCaseUtils.hasText(bibDataTitle);
            bibDataMultiScriptTitleBibDataMultiScriptTitleHasText = StringCaseUtils.hasText(bibDataMultiScriptTitle);
            // A missing rating becomes 0.0.
            RatingValue = bibDataRating == null ? 0.0F : bibDataRating.floatValue();
        } else {
            bibDataSubtitle = null;
            bibDataTitle = null;
            bibDataFormat = null;
            bibDataMultiScriptTitle = null;
            bibDataAuthor = null;
            bibDataRating = null;
            bibDataImageUrl = null;
            bibDataSubtitleBibDataSubtitleHasText = false;
            bibDataAuthorBibDataAuthorHasText = false;
            bibDataTitleBibDataTitleHasText = false;
            bibDataMultiScriptTitleBibDataMultiScriptTitleHasText = false;
            RatingValue = 0.0F;
        }
        String formatMetadata;
        // Metadata comes from the format only on bit 0x2 or a full pass; a null format gives null
        // text.
        if (((dirtyFlags & 0x12L) != 0L) && (format != null)) {
            formatMetadata = format.getMetadata();
        } else {
            formatMetadata = null;
        }
        long availableFlags = dirtyFlags & 0x15L;
        boolean availableUnboxedX;
        boolean availableUnboxedXInverse;
        if (availableFlags != 0L) {
            availableUnboxedX = ViewDataBinding.safeUnbox(available);
            availableUnboxedXInverse = !availableUnboxedX;
            if (availableFlags != 0L) {
                if (availableUnboxedXInverse) {
                    // Marks the unavailable case in the snapshot's bit 0x40, or 0x20 when
                    // available; the rating test below reads this local copy, not mDirtyFlags.
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            availableUnboxedX = false;
            availableUnboxedXInverse = false;
        }
        long viewModelFlags = dirtyFlags & 0x18L;
        int viewmodelXStarCount;
        float viewmodelXStepSize;
        // With no view model the bar gets zero stars and a step of 0.
        if (viewModelFlags != 0L && viewModel != null) {
            viewmodelXStarCount = viewModel.starCount;
            viewmodelXStepSize = viewModel.stepSize;
        } else {
            viewmodelXStepSize = 0.0F;
            viewmodelXStarCount = 0;
        }
        // The rating bar shows only for unavailable items that have a rating
        boolean availableUnboxedXString2XInverse = (dirtyFlags & 0x40L) != 0L
                && (bibData != null ? bibData.getRating() : bibDataRating) != null;
        // Example: setAvailable(false) on a bib rated 4.5 sets 0x4, the pass adds 0x40 and the
        // rating is non-null, so the bar shows. The rating is read from the bib itself, so a null
        // bib keeps the bar hidden.
        long ratingFlags = dirtyFlags & 0x15L;
        if (ratingFlags == 0L || !availableUnboxedXInverse) {
            availableUnboxedXString2XInverse = false;
        }
        if ((dirtyFlags & 0x11L) != 0L) {
            if (ViewDataBinding.SDK_INT >= 4) {
                this.authorView.setContentDescription(bibDataAuthor);
                this.multiScriptTitleView.setContentDescription(bibDataMultiScriptTitle);
                this.subtitleView.setContentDescription(bibDataSubtitle);
                this.titleView.setContentDescription(bibDataTitle);
            }
            BindingAdapters.setText(this.authorView, bibDataAuthor);
            ViewBindingAdapters.setVisible(this.authorView, bibDataAuthorBibDataAuthorHasText);
            ImageBindingAdapters.loadImage(this.coverView, bibDataImageUrl, bibDataFormat);
            BindingAdapters.setText(this.multiScriptTitleView, bibDataMultiScriptTitle);
            ViewBindingAdapters.setVisible(this.multiScriptTitleView, bibDataMultiScriptTitleBibDataMultiScriptTitleHasText);
            RatingBar bar = this.ratingBar;
            // Sets the rating only when it differs from the bar's current value.
            if (bar.getRating() != RatingValue) {
                bar.setRating(RatingValue);
            }
            BindingAdapters.setText(this.subtitleView, bibDataSubtitle);
            ViewBindingAdapters.setVisible(this.subtitleView, bibDataSubtitleBibDataSubtitleHasText);
            BindingAdapters.setText(this.titleView, bibDataTitle);
            ViewBindingAdapters.setVisible(this.titleView, bibDataTitleBibDataTitleHasText);
        }
        if (viewModelFlags != 0L) {
            // Star count and step size refresh on bit 0x8 or a full pass.
            this.ratingBar.setNumStars(viewmodelXStarCount);
            this.ratingBar.setStepSize(viewmodelXStepSize);
        }
        if (ratingFlags != 0L) {
            ViewBindingAdapters.setVisible(this.ratingBar, availableUnboxedXString2XInverse);
        }
        if ((dirtyFlags & 0x12L) != 0L) {
            if (ViewDataBinding.SDK_INT >= 4) {
                this.metadataView.setContentDescription(formatMetadata);
            }
            BindingAdapters.setText(this.metadataView, formatMetadata);
        }
        // The metadata line shows only for available items; a null availability hides it.
        if ((dirtyFlags & 0x14L) != 0L) {
            ViewBindingAdapters.setVisible(this.metadataView, availableUnboxedX);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x10 lies in every mask in executeBindings, so a full pass refreshes all views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int bindingLocalFieldIndex, int bindingLocalFieldBindIndex, Object bindingLocalFieldValue) {
        return false;
    }

    public ImageView imageView;
    public LinearLayout linearLayout;
    public TextView textView;
    public TextView textView2;
    public TextView textView3;
    public TextView textView4;
    public TextView textView5;
}
