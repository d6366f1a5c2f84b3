package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selsanex.R;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.locations.LocationsViewModel;

/**
 * Base for a swipe-refresh list; the 2 reserves two observable field slots.
 */
public abstract class RefreshListBinding extends ViewDataBinding {
   public static final int DEFAULT_FLAGS;
   public LocationsViewModel mViewModel;
   public Boolean mLoading;
   public final AvailabilityStatusBinding emptyViewLayout;
   public final RecyclerView list;
   public final SwipeRefreshLayout recyclerLayout;
   /** The included status header and the bound values under the names the list binding uses. */
   public final AvailabilityStatusBinding header;
   public LocationsViewModel viewModel;
   public Boolean loading;
   /** The swipe layout under the name the locations screens read it by. */
   public final SwipeRefreshLayout refreshLayout;
   public final SwipeRefreshLayout refresh;

   static {
      DEFAULT_FLAGS = 0;
   }

   public RefreshListBinding(Object bindingComponent, View root, AvailabilityStatusBinding emptyViewLayout, RecyclerView list, SwipeRefreshLayout recyclerLayout) {
      super(2, root, bindingComponent);
      this.emptyViewLayout = emptyViewLayout;
      this.list = list;
      this.recyclerLayout = recyclerLayout;
      this.header = emptyViewLayout;
      this.refreshLayout = recyclerLayout;
      this.refresh = recyclerLayout;
   }

   /**
    * Subclasses record the loading flag; null is allowed as the type is boxed.
    */
   public abstract void setLoading(Boolean loading);

   /** Inflates the locations pages' list (fragment_location, a {@link LocationsSwipeBinding}). */
   public static RefreshListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_location, root, attachToRoot, null);
   }
}
