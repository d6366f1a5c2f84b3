/*
 * Inflates the location row layout, then looks up its four required child views in turn and
 * returns a binding holding them. The first view that is missing stops inflation with a
 * NullPointerException naming that view's resource. The constructor is private, so inflate is the
 * only way to get a binding, and callers reach the row's views through its fields. root and
 * rootLayout are the same ConstraintLayout: the inflated view itself.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selsanex.R;

import app.views.Views;

/**
 * View binding of the location row (item_preferred_location) that the location selection and
 * preferred locations lists show: index, name, address and the row's action button.
 */
public final class ItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView branchAddressTextView;
    public final ImageButton branchActionImageButton;
    public final TextView branchIndexTextView;
    public final TextView branchNameTextView;
    public final ConstraintLayout rootLayout;

    private ItemBinding(ConstraintLayout root, TextView branchAddressTextView, ImageButton branchActionImageButton,
                        TextView branchIndexTextView, TextView branchNameTextView, ConstraintLayout rootLayout) {
        this.root = root;
        this.branchAddressTextView = branchAddressTextView;
        this.branchActionImageButton = branchActionImageButton;
        this.branchIndexTextView = branchIndexTextView;
        this.branchNameTextView = branchNameTextView;
        this.rootLayout = rootLayout;
    }

    /** Inflates the row into parent's layout params, not attached. */
    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_preferred_location, parent, false);
        // id is set before each lookup, so if that lookup returns null the exception names the
        // view that was missing; for example, a layout without the name view reports
        // branchNameTextView.
        int id = R.id.branchAddressTextView;
        TextView address = (TextView) Views.findChildViewById(view, id);
        if (address != null) {
            id = R.id.branchActionImageButton;
            ImageButton action = (ImageButton) Views.findChildViewById(view, id);
            if (action != null) {
                id = R.id.branchIndexTextView;
                TextView index = (TextView) Views.findChildViewById(view, id);
                if (index != null) {
                    id = R.id.branchNameTextView;
                    TextView name = (TextView) Views.findChildViewById(view, id);
                    if (name != null) {
                        // The layout's top view must be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        ConstraintLayout root = (ConstraintLayout) view;
                        return new ItemBinding(root, address, action, index, name, root);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * ViewBinding users take this as the row's view, which is the whole inflated layout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
