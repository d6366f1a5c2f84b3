/*
 * Abstract binding for the location detail screen. It holds the app bar, header image, collapsing
 * toolbar, toolbar and three included child bindings. It also holds the bound view models,
 * favourite flag and location, which a concrete subclass turns into view state.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.selsanex.R;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.selsanex.core.datamodels.LocationData;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.branch.BranchViewModel;
import app.locations.LocationsViewModel;

public abstract class LocationDetailBinding extends ViewDataBinding {
  public static final int NO_FLAGS;

  public BranchViewModel viewModel;

  public LocationsViewModel detailViewModel;

  public Boolean favorite;

  public LocationData location;

  public final AppBarLayout appBar;
  public final ImageView image;
  public final CollapsingToolbarLayout collapsingToolbar;
  public final MainContentBinding mainContent;
  public final LocationDetailBinding2 customUrlLink;
  public final CheckableBinding2 progress;
  public final Toolbar toolbar;

  static {
    NO_FLAGS = 0;
  }

  public LocationDetailBinding(Object bindingComponent, View root, AppBarLayout appBar, ImageView image, CollapsingToolbarLayout collapsingToolbar, MainContentBinding mainContent, LocationDetailBinding2 customUrlLink, CheckableBinding2 progress, Toolbar toolbar) {
    // Reserves five local observable fields; the concrete binding's onFieldChange handles ids 0 to
    // 4.
    super(5, root, bindingComponent);
    this.appBar = appBar;
    this.image = image;
    this.collapsingToolbar = collapsingToolbar;
    this.mainContent = mainContent;
    this.customUrlLink = customUrlLink;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  public abstract void setFavorite(Boolean favorite);

  /** The favourite flag as the detail screen reads and sets it (isFavorite). */
  public boolean isFavorite() {
    // Comparing against Boolean.TRUE makes a null flag read as false rather than throwing on
    // unboxing.
    return Boolean.TRUE.equals(favorite);
  }

  public void setFavorite(boolean favorite) {
    // Boxes the primitive and routes it through the abstract setter, so both overloads raise the
    // same dirty bit and property notification.
    setFavorite(Boolean.valueOf(favorite));
  }

  /** The main content (the sections' list), under the name the detail screen reads it by. */
  public MainContentBinding getSectionsLayout() {
    return mainContent;
  }

  public abstract void setLocation(LocationData location);

    public static LocationDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates the detail fragment layout with no binding component and returns the binding
        // created for it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_location_detail, root, attachToRoot, null);
    }
}
