/*
 * Abstract binding base for a toolbar layout made of back, close, menu and action image buttons, a
 * logo, a title and a subtitle, plus a DashboardViewModel held as navigation handler. The
 * constructor stores each view twice, once in a final field and once in a mutable alias field, and
 * passes 4 as the first argument to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.actions.DashboardViewModel;

public abstract class ToolbarBinding2 extends ViewDataBinding {
    public final ImageButton backButton;
    public final ImageButton closeButton;
    public final ImageButton menuButton;
    public final ImageView logo;
    public final TextView title;
    public final ConstraintLayout toolbarLayout;
    public final TextView subtitle;
    public final ImageButton actionButton;
    public DashboardViewModel navHandler;

    public ToolbarBinding2(Object obj, View view, ImageButton imageButton, ImageButton imageButton2, ImageButton imageButton3, ImageView imageView, TextView textView, ConstraintLayout constraintLayout, TextView textView2, ImageButton imageButton4) {
        super(4, view, obj);
        this.backButton = imageButton;
        this.closeButton = imageButton2;
        this.menuButton = imageButton3;
        this.logo = imageView;
        this.title = textView;
        this.toolbarLayout = constraintLayout;
        // subtitle has no alias field; textView2 is stored only here.
        this.subtitle = textView2;
        this.actionButton = imageButton4;
        // Names the fragments read these views by.
        this.checkoutImageButton = imageButton;
        this.libraryCardImageButton = imageButton2;
        this.libraryMessageImageButton = imageButton3;
        this.logoImageView = imageView;
        this.logoTextView = textView;
        this.mainLayout = constraintLayout;
        this.settingsImageButton = imageButton4;
    }

    // Views under the names the fragments read them by (set in the constructor).
    public ImageButton checkoutImageButton;
    /**
     * The aliases are plain fields and can be reassigned, after which they no longer match the
     * final fields above.
     */
    public ImageButton libraryCardImageButton;
    public ImageButton libraryMessageImageButton;
    public ImageView logoImageView;
    public TextView logoTextView;
    public ConstraintLayout mainLayout;
    public ImageButton settingsImageButton;
}
