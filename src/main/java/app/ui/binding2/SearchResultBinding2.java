/*
 * Binds one search-result row. executeBindings copies a BibAvailabilityFormat's status, metadata,
 * descriptions and icon into the inherited views and an extra item button, and colours the status
 * text by availability. The two buttons get IndexClickListener objects carrying indices 2 and 1.
 * onIndexSelected handles index 1 by searching by the brief-info id and index 2 by opening an
 * availability bottom sheet on the SearchFragment handler. dirtyFlags is shared state guarded by
 * the binding's lock: invalidateAll sets it and executeBindings consumes it.
 */
package app.ui.binding2;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.analytics2.MaterialType2;
import app.barcode.internal.BindingAdapters;
import app.base2.AnalyticsViewModel;
import app.content.ContextColors;
import app.search.SearchActionHandler;
import app.search.SearchFragmentActions;
import app.shelf.AvailabilityBottomSheetFragment;
import app.core.Availability;
import app.support2.BindingVisibilityAdapters;
import app.view.util.AvailabilitySwitchMap;
import clicks.IndexCallback;
import clicks.IndexClickListener;

import com.selsanex.core.datamodels.BibAvailabilityFormat;
import com.selsanex.core.datamodels.SearchBibData;
import com.selsanex.ui.fragments.mainfragments.search.SearchFragment;
import com.selsanex.ui.viewhelpers.FrameLayoutButton;

import kotlin.jvm.internal.Intrinsics;

public final class SearchResultBinding2 extends BibItemBinding implements IndexCallback {
   /**
    * Each bit marks work still to bind; the initial -1 sets every bit, and the constructor's
    * invalidateAll then replaces it with 8.
    */
   public long dirtyFlags = -1L;
   public final FrameLayoutButton itemButton;
   public final IndexClickListener detailsCallback;
   public final IndexClickListener briefInfoCallback;
   /**
    * Maps one view id to binding slot 5, the LinearLayout, which is found by id rather than by a
    * binding tag.
    */
   public static final SparseIntArray sViewsWithIds;

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(2131361912, 5);
   }

   public SearchResultBinding2(View view) {
      // mapBindings fills a six-slot array: slots 0 to 4 come from the layout's bound views, and
      // slot 5 comes from the sViewsWithIds entry.
      this(view, ViewDataBinding.mapBindings(view, 6, null, sViewsWithIds));
   }

   private SearchResultBinding2(View view, Object[] bindings) {
      super(null, view, (TextView) bindings[3], (FrameLayoutButton) bindings[4], (TextView) bindings[2], (ImageView) bindings[1]);
      LinearLayout layout = (LinearLayout) bindings[5];
      // Tags are cleared once the views are mapped, and setRootTag then marks the root with this
      // binding.
      this.titleView.setTag(null);
      this.actionButton.setTag(null);
      this.metadataView.setTag(null);
      this.coverView.setTag(null);
      this.itemButton = (FrameLayoutButton) bindings[0];
      this.itemButton.setTag(null);
      this.setRootTag(view);
      // The indices match the branches of onIndexSelected: 2 opens the availability sheet and 1
      // runs the brief-info search.
      this.detailsCallback = new IndexClickListener(this, 2);
      this.briefInfoCallback = new IndexClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void onIndexSelected(int index) {
      // Index 1 searches by the format's brief-info id and index 2 opens the sheet; any other
      // index does nothing.
      if(index != 1) {
         if(index == 2) {
            SearchBibData data = this.bibData;
            BibAvailabilityFormat availabilityFormat = this.format;
            SearchActionHandler handler = this.viewModel;
            if(handler != null) {
               // The handler is cast to SearchFragment, so any other SearchActionHandler throws
               // ClassCastException here; a null bibData or format throws in the checks below.
               SearchFragment fragment = (SearchFragment) handler;
               Intrinsics.checkNotNullParameter(data, "searchBibData");
               Intrinsics.checkNotNullParameter(availabilityFormat, "bibAvailabilityFormat");
               AnalyticsViewModel tracker = (AnalyticsViewModel) fragment.analyticsTracker.getValue();
               AvailabilityBottomSheetFragment sheet = new AvailabilityBottomSheetFragment();
               Bundle arguments = new Bundle();
               arguments.putParcelable("bibData", data);
               arguments.putParcelable("availabilityData", availabilityFormat);
               sheet.setArguments(arguments);
               // The sheet gets the bib data and format as parcelable arguments, the fragment's
               // analytics tracker, and a SearchFragmentActions with code 17 as its cancel action.
               // It is then shown through the child fragment manager.
               sheet.listAdapter = tracker;
               sheet.onCancel = new SearchFragmentActions(fragment, 17);
               sheet.dialogCallback = null;
               sheet.isReadOnly = false;
               sheet.onResult = null;
               sheet.show(fragment.getChildFragmentManager(), null);
            }
         }
      } else {
         BibAvailabilityFormat availabilityFormat = this.format;
         SearchActionHandler handler = this.viewModel;
         // The search needs both a handler and a bound format; if either is missing the click is
         // ignored.
         if(handler != null && availabilityFormat != null) {
            String briefInfoId = availabilityFormat.getBriefInfoId();
            ((SearchFragment) handler).searchByBibId(briefInfoId);
         }
      }
   }

   @Override
   public final void executeBindings() {
      long flags;
      // Copying and clearing the flags under the lock means a change arriving during binding sets
      // bits for the next pass instead of being lost.
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      BibAvailabilityFormat availabilityFormat = this.format;
      // Masks bits 4 and 8. After invalidateAll, flags is 8 and 8 & 12 = 8, so every text is
      // rebound; a change setting only bit 4 gives 4, which rebinds the texts but skips the
      // listeners.
      long formatChanged = flags & 12L;
      Availability matchedStatus = null;
      String statusType;
      String actionContentDescription;
      MaterialType2 bibFormatIcon;
      String metadata;
      String itemContentDescription;
      String status;
      // With no format bound every value stays null, so the views get null text and null
      // descriptions.
      if(formatChanged != 0L && availabilityFormat != null) {
         statusType = availabilityFormat.getStatusType();
         actionContentDescription = availabilityFormat.getActionContentDescription();
         bibFormatIcon = availabilityFormat.getBibFormatIcon();
         metadata = availabilityFormat.getMetadata();
         itemContentDescription = availabilityFormat.getItemContentDescription();
         status = availabilityFormat.getStatus();
      } else {
         status = null;
         statusType = null;
         actionContentDescription = null;
         bibFormatIcon = null;
         metadata = null;
         itemContentDescription = null;
      }

      if(formatChanged != 0L) {
         if(ViewDataBinding.SDK_INT >= 4) {
            this.titleView.setContentDescription(status);
            this.actionButton.setContentDescription(actionContentDescription);
            this.metadataView.setContentDescription(metadata);
            this.itemButton.setContentDescription(itemContentDescription);
         }

         BindingAdapters.setText(this.titleView, status);
         TextView textView = this.titleView;
         Intrinsics.checkNotNullParameter(textView, "textView");
         // With no format bound the text colour is left as it is.
         if(availabilityFormat != null) {
            Intrinsics.checkNotNullParameter(statusType, "statusType");
            Context context = textView.getContext();
            if(context != null) {
               // statusType is matched case-insensitively against each Availability value; the
               // first match wins, and no match leaves matchedStatus null.
               for(Availability candidate : Availability.values()) {
                  if(statusType.equalsIgnoreCase(candidate.getValue())) {
                     matchedStatus = candidate;
                     break;
                  }
               }

               int statusIndex;
               if(matchedStatus == null) {
                  statusIndex = -1;
               } else {
                  // The switch map yields 1, 2 or 3 for matched constants, and a null match
                  // becomes -1. For example, -1 fails all three tests in the colour choice below
                  // and takes its last resource.
                  statusIndex = AvailabilitySwitchMap.$EnumSwitchMapping$0[matchedStatus.ordinal()];
               }

               // The status decides the text color; unknown statuses use the default color.
               textView.setTextColor(ContextColors.getColor(context,
                     statusIndex != 1 ? statusIndex != 2 ? statusIndex != 3 ? 2131099703 : 2131099704 : 2131099710 : 2131099706));
            }
         }

         BindingAdapters.setText(this.metadataView, metadata);
         // The cover image follows the format's icon, resolved with the root view's context.
         BindingVisibilityAdapters.setBibFormatIcon(this.coverView, bibFormatIcon, this.mRoot.getContext());
      }

      // Listeners are set only when bit 8 is present, as after invalidateAll, because the two
      // callbacks are fixed at construction.
      if((flags & 8L) != 0L) {
         this.actionButton.setOnClickListener(this.detailsCallback);
         this.itemButton.setOnClickListener(this.briefInfoCallback);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Any set bit means executeBindings still has work to do.
         if(this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigns 8 instead of OR-ing it, so other pending bits are dropped; since 8 & 12 is
         // non-zero, bit 8 alone still runs every binding step.
         this.dirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int fieldIndex, int fieldId, Object value) {
      // No observable fields are tracked, so no change ever marks the binding dirty here.
      return false;
   }
}
