/*
 * Binds a NoLibraryCardViewModel to a header with a toolbar, a title, a subtitle, and back and
 * next buttons. Bit 1 is in the main mask, but in this class only invalidateAll sets a bit, namely
 * 2. On that pass, executeBindings reads the header texts, button texts, back button visibility
 * and brand color once from the view model, without observing its LiveData. It then writes these
 * into the views, sets up the toolbar with a back icon and styles it. Later LiveData changes
 * appear only after another invalidation.
 */
package app.ui.binding2;

import com.selsanex.R;

import app.barcode.internal.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.selsanex.core.datamodels.Branding;
import com.google.android.material.button.MaterialButton;

import navigation.NavigationIcon;
import app.navigation.webview.NoLibraryCardViewModel;
import app.support2.ToolbarBindingAdapters;
import app.support2.ViewBindingAdapters;

public final class ToolbarBinding4 extends ToolbarBaseBinding {

    public static final SparseIntArray sparseViewIds;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView titleView;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseViewIds = sparseIntArray;
        // Only the header text layout is found by id, into slot 6; slots 0 to 5 come from binding
        // tags.
        sparseIntArray.put(R.id.header_text_layout, 6);
    }

    public ToolbarBinding4(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 7, null, sparseViewIds));
    }

    private ToolbarBinding4(View view, Object[] p) {
        // The base class receives the back button (slot 4), toolbar (1) and next button (5); slots
        // 2 and 3 become the title and subtitle here.
        super(null, view, (MaterialButton) p[4], (Toolbar) p[1], (MaterialButton) p[5]);
        LinearLayout linearLayout = (LinearLayout) p[6];
        this.dirtyFlags = -1L;
        this.backButton.setTag(null);
        ((RelativeLayout) p[0]).setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) p[2];
        this.titleView = appCompatTextView;
        appCompatTextView.setTag(null);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) p[3];
        this.subtitleView = appCompatTextView2;
        appCompatTextView2.setTag(null);
        this.toolbar.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(view);
        // Sets bit 2, which matches both masks in executeBindings, so the first pass binds and
        // styles everything.
        invalidateAll();
    }

    @Override // androidx.databinding.j_2
    public final void executeBindings() {
        String str;
        boolean z;
        long j;
        String str2;
        String str3;
        String str4;
        String str5;
        String str6;
        String str7;
        String str8;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NoLibraryCardViewModel noLibraryCardViewModel = this.viewModel;
        // Mask 3 is bit 1 or bit 2. For example, after invalidateAll j is 2: j & 3 is 2, so all
        // text bindings run, and j & 2 also styles the toolbar.
        long j2 = j & 3;
        String str9 = null;
        if (j2 != 0) {
            Branding branding = null;
            // With no view model, all texts bind as null and the back button is hidden, because z
            // stays false.
            if (noLibraryCardViewModel != null) {
                str7 = (String) noLibraryCardViewModel.headerTitle.getValue();
                branding = (Branding) noLibraryCardViewModel.branding.getValue();
                str8 = (String) noLibraryCardViewModel.backButtonText.getValue();
                // backButtonVisible is a plain field rather than a LiveData, read once per pass.
                z = noLibraryCardViewModel.backButtonVisible;
                str5 = (String) noLibraryCardViewModel.nextButtonText.getValue();
                str6 = (String) noLibraryCardViewModel.headerSubtitle.getValue();
            } else {
                str5 = null;
                str6 = null;
                str7 = null;
                str8 = null;
                z = false;
            }
            // Without branding, the brand color stays null for the back button.
            if (branding != null) {
                str9 = branding.getPrimaryBrandColor();
            }
            // Reassigns locals so that from here str9 holds the header title and str holds the
            // brand color.
            String str10 = str7;
            str2 = str8;
            str4 = str6;
            str3 = str5;
            str = str9;
            str9 = str10;
        } else {
            z = false;
            str = null;
            str2 = null;
            str3 = null;
            str4 = null;
        }
        if (j2 != 0) {
            // Each view's content description mirrors the text it shows, applied only when this
            // SDK level check passes.
            if (androidx.databinding.ViewDataBinding.SDK_INT > 3) {
                this.backButton.setContentDescription(str2);
                this.titleView.setContentDescription(str9);
                this.subtitleView.setContentDescription(str4);
                this.nextButton.setContentDescription(str3);
            }
            BindingAdapters.bindText(this.backButton, str2);
            // The back button is tinted with the brand color and shown only when backButtonVisible
            // is true.
            ViewBindingAdapters.applyBrandColor(this.backButton, str);
            ViewBindingAdapters.setVisible(this.backButton, z);
            BindingAdapters.bindText(this.titleView, str9);
            BindingAdapters.bindText(this.subtitleView, str4);
            // The toolbar gets the back navigation icon together with the view model.
            ToolbarBindingAdapters.setupToolbar(this.toolbar, NavigationIcon.BACK, noLibraryCardViewModel, null, null);
            BindingAdapters.bindText(this.nextButton, str3);
        }
        // Styling runs only on full invalidation (bit 2).
        if ((j & 2) != 0) {
            ViewBindingAdapters.styleToolbar(this.toolbar);
        }
    }

    @Override // androidx.databinding.j_2
    public final boolean hasPendingBindings() {
        synchronized (this) {
            try {
                if (this.dirtyFlags != 0) {
                    return true;
                }
                return false;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override // androidx.databinding.j_2
    public final void invalidateAll() {
        synchronized (this) {
            // 2 replaces pending bits and matches both masks 3 and 2.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.j_2
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // No observed fields; the LiveData values read in executeBindings are never registered, so
        // their changes do not reach this method.
        return false;
    }
}
