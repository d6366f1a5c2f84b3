package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.selsanex.R;

import app.ui.sections.SectionListBinding;
import app.views.Views;

/**
 * View binding of two dashboard section layouts: kind 18, dashboard_section_on_order (the search
 * prompt: a RelativeLayout root and its searchButton, id actionButton), and kind 0 from
 * {@link #inflate}, dashboard_section_list (root and recyclerView).
 */
public final class SectionBinding extends SectionListBinding implements ViewBinding {
    public final int kind;
    public final View searchButton;

    public SectionBinding(RelativeLayout root, int kind, MaterialButton searchButton) {
        this.kind = kind;
        this.root = root;
        this.searchButton = searchButton;
    }

    private SectionBinding(View root, View recyclerView) {
        this.kind = 0;
        this.root = root;
        this.recyclerView = recyclerView;
        this.searchButton = null;
    }

    /** Inflates dashboard_section_list into parent's layout params, not attached. */
    public static SectionBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.dashboard_section_list, parent, false);
        View recyclerView = Views.findChildViewById(view, R.id.recyclerView);
        if (recyclerView != null) {
            return new SectionBinding(view, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.recyclerView)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
