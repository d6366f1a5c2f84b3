package app.barcode.internal;

import com.selsanex.R;
import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;

public abstract class ViewAccessibility {

    /**
     * Checks that switchView and boldTextSettingView exist under view. If either is missing it
     * throws NullPointerException naming the resource.
     */
    public static void findRequiredViews(View view) {
        if (ViewBindings.findChildViewById(view, R.id.switchView) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.switchView));
        }

        if (ViewBindings.findChildViewById(view, R.id.boldTextSettingView) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.boldTextSettingView));
        }

        // The root must itself be a LinearLayout, or this cast throws ClassCastException.
        LinearLayout viewSettingList = (LinearLayout) view;
    }

    /**
     * Binds a placeholder row of a loading layout. The row holds no views that need an id, so the
     * only thing to check is that the row itself is there.
     */
    public static void configure(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
    }
}
