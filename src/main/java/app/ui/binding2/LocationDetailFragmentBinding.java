/*
 * Drives the location detail screen from a favourite flag, a LocationData and two view models.
 * Setters and LiveData observers raise bits in dirtyFlags and request a rebind. executeBindings
 * snapshots the bits and derives values only for the groups whose masks are hit. It applies them
 * to the app bar, header image, toolbar and the three included bindings, then runs each child's
 * pending bindings. Bit 0x200 marks a full invalidation and is part of every view-update mask.
 */
package app.ui.binding2;

import com.selsanex.R;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.selsanex.core.datamodels.LocationData;
import com.selsanex.ui.viewhelpers.bindingadapters.BitmapImageTarget;
import com.selsanex.ui.viewhelpers.bindingadapters.EmptyBitmapCallback;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.branch.BranchViewModel;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.content.ContextColors;
import app.resources.ContextDrawables;
import app.locations.LocationsViewModel;
import navigation.NavigationIcon;
import app.support2.ToolbarBindingAdapters;
import app.support2.ViewBindingAdapters;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class LocationDetailFragmentBinding extends LocationDetailBinding {

   public long dirtyFlags;

   public static final IncludedLayouts sIncludes = new IncludedLayouts(8);
   public static final SparseIntArray viewIds = new SparseIntArray();

   static {
      // The view at index 0 includes three layouts into slots 4, 5 and 6: main content, custom URL
      // link and progress. The gradient view gets slot 7, giving eight slots in all.
      sIncludes.setIncludes(0, new String[]{"location_detail_main_content_layout", "location_detail_custom_url_link_layout", "custom_progress_layout"}, new int[]{4, 5, 6}, new int[]{R.layout.location_detail_main_content_layout, R.layout.location_detail_custom_url_link_layout, R.layout.custom_progress_layout});
      viewIds.put(R.id.gradient, 7);
   }

   public LocationDetailFragmentBinding(Object bindingComponent, View root, AppBarLayout appBar, ImageView image, CollapsingToolbarLayout collapsingToolbar, MainContentBinding mainContent, LocationDetailBinding2 customUrlLink, CheckableBinding2 progress, Toolbar toolbar) {
      super(bindingComponent, root, appBar, image, collapsingToolbar, mainContent, customUrlLink, progress, toolbar);
        this.appBarLayout = this.appBar;
        this.imageView = this.image;
        this.mainContentLayout = this.mainContent;
        this.customUrlLayout = this.customUrlLink;
        this.progressLayout = this.progress;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // Maps the local field id an observer was registered under to its dirty bit: 0 (loading
      // state) to 0x1, 1 (main content) to 0x2, 2 (progress) to 0x4, 3 (single-result state) to
      // 0x8, and 4 (custom URL link) to 0x10. Any other id is ignored.
      switch (localFieldId) {
      case 0:
         return onChangeViewModelSubtitleState((androidx.lifecycle.LiveData) object, fieldId);
      case 1:
         return onChangeMainContent((MainContentBinding) object, fieldId);
      case 2:
         return onChangeProgress((CheckableBinding2) object, fieldId);
      case 3:
         return onChangeDetailViewModelHasSingleResultState((androidx.lifecycle.LiveData) object, fieldId);
      case 4:
         return onChangeCustomUrlLink((LocationDetailBinding2) object, fieldId);
      default:
         return false;
      }
   }
   private boolean onChangeViewModelSubtitleState(final androidx.lifecycle.LiveData ViewModelSubtitleState, final int fieldId) {
      // Only fieldId 0 raises the bit and returns true, which asks the base for a rebind; any
      // other id returns false and changes nothing, and the four handlers below follow the same
      // rule.
      if (fieldId == 0) {
         synchronized (LocationDetailFragmentBinding.this) {
            dirtyFlags |= 0x1L;
         }
         return true;
      }
      return false;
   }
   private boolean onChangeMainContent(final MainContentBinding MainContent, final int fieldId) {
      if (fieldId == 0) {
         synchronized (LocationDetailFragmentBinding.this) {
            dirtyFlags |= 0x2L;
         }
         return true;
      }
      return false;
   }
   private boolean onChangeProgress(final CheckableBinding2 Progress, final int fieldId) {
      if (fieldId == 0) {
         synchronized (LocationDetailFragmentBinding.this) {
            dirtyFlags |= 0x4L;
         }
         return true;
      }
      return false;
   }
   private boolean onChangeDetailViewModelHasSingleResultState(final androidx.lifecycle.LiveData DetailViewModelHasSingleResultState, final int fieldId) {
      if (fieldId == 0) {
         synchronized (LocationDetailFragmentBinding.this) {
            dirtyFlags |= 0x8L;
         }
         return true;
      }
      return false;
   }
   private boolean onChangeCustomUrlLink(final LocationDetailBinding2 CustomUrlLink, final int fieldId) {
      if (fieldId == 0) {
         synchronized (LocationDetailFragmentBinding.this) {
            dirtyFlags |= 0x10L;
         }
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (LocationDetailFragmentBinding.this) {
         // Assigning rather than OR-ing drops any pending bits, since 0x200 alone already hits
         // every view-update mask. The included bindings are invalidated too because their flags
         // are kept separately.
         dirtyFlags = 0x200L;
      }
      mainContent.invalidateAll();
      customUrlLink.invalidateAll();
      progress.invalidateAll();
      requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (LocationDetailFragmentBinding.this) {
         if (dirtyFlags != 0) {
            return true;
         }
      }
      // Pending work in any child counts, so a caller's executePendingBindings is not skipped
      // while only a child is dirty.
      if (mainContent.hasPendingBindings()) {
         return true;
      }
      if (customUrlLink.hasPendingBindings()) {
         return true;
      }
      if (progress.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (LocationDetailFragmentBinding.this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      Boolean favorite = LocationDetailFragmentBinding.this.favorite;
      LocationData location = LocationDetailFragmentBinding.this.location;
      BranchViewModel viewModel = LocationDetailFragmentBinding.this.viewModel;
      LocationsViewModel detailViewModel = LocationDetailFragmentBinding.this.detailViewModel;

      boolean isFavorite;
      boolean notFavorite;
      // Example: setFavorite(true) sets 0x20, giving isFavorite true and notFavorite false. A null
      // flag unboxes to false, so main content gets the visible flag.
      if ((dirtyFlags & 0x220L) != 0) {
         isFavorite = ViewDataBinding.safeUnbox(favorite);
         notFavorite = !isFavorite;
      } else {
         isFavorite = false;
         notFavorite = false;
      }

      String fullImageURL;
      // The image URL is read only when the location changed (0x40) or on a full invalidation. A
      // null location yields a null URL, which selects the placeholder branch below.
      if ((dirtyFlags & 0x240L) != 0 && location != null) {
         fullImageURL = location.getFullImageURL();
      } else {
         fullImageURL = null;
      }

      Boolean showing;
      String caption;
      String customDescription;
      boolean progressVisible;
      if ((dirtyFlags & 0x389L) != 0) {
         // Reading loadingState also registers it as local field 0, so its later changes come back
         // through onFieldChange as bit 0x1.
         if ((dirtyFlags & 0x281L) != 0) {
            androidx.lifecycle.LiveData viewModelSubtitleState;
            if (viewModel != null) {
               viewModelSubtitleState = viewModel.loadingState;
            } else {
               viewModelSubtitleState = null;
            }
            updateLiveDataRegistration(0, viewModelSubtitleState);
            if (viewModelSubtitleState != null) {
               showing = (Boolean) viewModelSubtitleState.getValue();
            } else {
               showing = null;
            }
            // The app bar gets a visible flag when the loading value is false or null, and a
            // hidden flag when it is true. The same Boolean goes to the progress binding.
            progressVisible = !ViewDataBinding.safeUnbox(showing);
         } else {
            progressVisible = false;
            showing = null;
         }
         // Caption and custom description are read with getValue only, with no observer
         // registered, so they refresh only on bit 0x80 or 0x200.
         if ((dirtyFlags & 0x280L) != 0 && viewModel != null) {
            caption = (String) viewModel.caption.getValue();
            customDescription = (String) viewModel.customDescription.getValue();
         } else {
            customDescription = null;
            caption = null;
         }
      } else {
         customDescription = null;
         caption = null;
         progressVisible = false;
         showing = null;
      }

      Boolean hasSingleResultBoolean;
      boolean hasSingleResult;
      if ((dirtyFlags & 0x388L) != 0) {
         androidx.lifecycle.LiveData detailViewModelHasSingleResultState;
         if (detailViewModel != null) {
            detailViewModelHasSingleResultState = detailViewModel.hasSingleResultState;
         } else {
            detailViewModelHasSingleResultState = null;
         }
         // Registered as local field 3, so later changes raise 0x8.
         updateLiveDataRegistration(3, detailViewModelHasSingleResultState);
         if (detailViewModelHasSingleResultState != null) {
            hasSingleResultBoolean = (Boolean) detailViewModelHasSingleResultState.getValue();
         } else {
            hasSingleResultBoolean = null;
         }
         hasSingleResult = ViewDataBinding.safeUnbox(hasSingleResultBoolean);

         // 0x800 marks a single result, 0x400 its absence
         if ((dirtyFlags & 0x388L) != 0) {
            if (hasSingleResult) {
               dirtyFlags |= 0x800L;
            } else {
               dirtyFlags |= 0x400L;
            }
         }
      } else {
         hasSingleResultBoolean = null;
         hasSingleResult = false;
      }

      boolean singleResult;
      if ((dirtyFlags & 0x800L) != 0) {
         singleResult = true;
      } else {
         singleResult = false;
      }
      // singleResult ends true only when the 0x388 group was hit and the state holds true. The
      // navigation icon is updated only when that group was hit.
      boolean singleResultChanged = (dirtyFlags & 0x388L) != 0;
      if (!singleResultChanged || !hasSingleResult) {
         singleResult = false;
      }

      if ((dirtyFlags & 0x281L) != 0) {
         ViewBindingAdapters.setVisible(this.appBar, progressVisible);
         this.progress.setShowing(showing);
      }
      if ((dirtyFlags & 0x240L) != 0) {
         View imageView = this.image;
         // A new target and callback are built on each pass. Glide loads the URL as a bitmap,
         // caches the decoded resource on disk and reports to the callback.
         Context context = mRoot.getContext();
         BitmapImageTarget target = new BitmapImageTarget(0, imageView);
         EmptyBitmapCallback callback = new EmptyBitmapCallback();
         if (fullImageURL != null) {
            RequestBuilder request = Glide.with(context).asBitmap();
            request.load(fullImageURL);
            RequestBuilder cachedRequest = (RequestBuilder) request.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            cachedRequest.listener(callback);
            cachedRequest.into(target);
         } else {
            // Without a URL, the image gets a resource colour as its background and a resource
            // drawable as its foreground.
            imageView.setBackgroundColor(ContextColors.getColor(context, 2131099703));
            imageView.setForeground(ContextDrawables.getDrawable(context, 2131230854));
         }
         LocationDetailBinding2 link = this.customUrlLink;
         // The location is written straight into the link binding's field, followed by its own
         // dirty bit 0x20, a property notification and a rebind request. Title and listener are
         // pushed the same way below.
         link.mLocation = location;
         synchronized (link) {
            link.mDirtyFlags |= 0x20L;
         }
         link.notifyPropertyChanged(55);
         link.requestRebind();
      }
      if ((0x220L & dirtyFlags) != 0) {
         // Main content and the custom URL link receive opposite visibility flags for any
         // favourite value.
         ViewBindingAdapters.setVisible(this.mainContent.mRoot, notFavorite);
         ViewBindingAdapters.setVisible(this.customUrlLink.mRoot, isFavorite);
      }
      if ((dirtyFlags & 0x280L) != 0) {
         LocationDetailBinding2 link = this.customUrlLink;
         link.mTitle = caption;
         synchronized (link) {
            link.mDirtyFlags |= 0x4L;
         }
         link.notifyPropertyChanged(10);
         link.requestRebind();
         LocationDetailBinding2 viewModelLink = this.customUrlLink;
         // The view model itself is handed to the link as its listener.
         viewModelLink.mListener = viewModel;
         synchronized (viewModelLink) {
            viewModelLink.mDirtyFlags |= 0x10L;
         }
         viewModelLink.notifyPropertyChanged(33);
         viewModelLink.requestRebind();
         this.customUrlLink.setCustomDescription(customDescription);
      }
      if ((0x308L & dirtyFlags) != 0) {
         // Mask 0x308 omits 0x80, so a change limited to that bit does not resend the
         // single-result value.
         this.customUrlLink.setHasSingleResult(hasSingleResultBoolean);
      }
      if ((dirtyFlags & 0x200L) != 0) {
         Toolbar toolbar = this.toolbar;
         // The toolbar colour is applied only on a full invalidation.
         ViewBindingAdapters.setToolbarColor(toolbar, ViewDataBinding.getColorFromResource(toolbar, 2131099713));
      }
      if (singleResultChanged) {
         ToolbarBindingAdapters.setNavigationIcon(this.toolbar, NavigationIcon.BACK, viewModel, singleResult, null);
      }
      // Children run last, after every value above has been pushed into them, so they bind against
      // this pass's data.
      mainContent.executePendingBindings();
      customUrlLink.executePendingBindings();
      progress.executePendingBindings();
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      // The owner is forwarded to each included binding so their LiveData observers follow the
      // same lifecycle.
      super.setLifecycleOwner(lifecycleOwner);
      mainContent.setLifecycleOwner(lifecycleOwner);
      customUrlLink.setLifecycleOwner(lifecycleOwner);
      progress.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final void setLocation(LocationData location) {
      this.location = location;
      synchronized (LocationDetailFragmentBinding.this) {
         // Bit 0x40 feeds the header image and the link's location.
         dirtyFlags |= 0x40L;
      }
      notifyPropertyChanged(55);
      requestRebind();
   }

   @Override
   public final void setFavorite(Boolean favorite) {
      this.favorite = favorite;
      synchronized (LocationDetailFragmentBinding.this) {
         // Bit 0x20 feeds only the two visibility flags.
         dirtyFlags |= 0x20L;
      }
      notifyPropertyChanged(45);
      requestRebind();
   }

    public AppBarLayout appBarLayout;
    public ImageView imageView;
    public static final IncludedLayouts includedLayouts = sIncludes;
    public static final SparseIntArray viewsWithIds = viewIds;

    public MainContentBinding mainContentLayout;
    public LocationDetailBinding2 customUrlLayout;
    public CheckableBinding2 progressLayout;
}
