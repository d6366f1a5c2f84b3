/*
 * Abstract binding that holds a toolbar layout's title, subtitle, toolbar and container views plus
 * a LibraryMessageState field; it defines no binding logic, leaving that to subclasses.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.ui.messages.LibraryMessageState;

public abstract class ToolbarBinding3 extends ViewDataBinding {

    public static final int NO_BIND_ID = 0;

    public LibraryMessageState mLibraryMessageState;
    public final TextView titleView;
    public final Toolbar toolbar;
    public final LinearLayout container;
    public final TextView subtitleView;

    /**
     * The two text view parameters become titleView and subtitleView, in that order.
     */
    public ToolbarBinding3(Object parentComponent, View root, TextView textView, Toolbar toolbar, LinearLayout view, TextView textView2) {
        super(0, root, parentComponent);

        this.titleView = textView;
        this.toolbar = toolbar;
        this.container = view;
        this.subtitleView = textView2;
    }
}
