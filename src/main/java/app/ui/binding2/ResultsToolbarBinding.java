package app.ui.binding2;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.support2.ToolbarBindingAdapters;
import app.support2.ViewBindingAdapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.databinding.ViewDataBinding;

public final class ResultsToolbarBinding extends ToolbarBinding6 {

    /**
     * Describes the included chips layout: slot 4 under parent slot 1, inflated from the named
     * layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {

        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = layouts;
        layouts.setIncludes(1, new String[]{"result_filter_layout"}
        ,
                new int[]{4},
                new int[]{2131558682}
        );
    }

    public long dirtyFlags;

    public ResultsToolbarBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 5, sIncludes, null));
    }

    private ResultsToolbarBinding(View view, Object[] objs) {
        super(null, view,
                (Toolbar) objs[2],
                (ChipsBinding) objs[4], (TextView) objs[3]);

        this.dirtyFlags = -1L;

        this.toolbar.setTag(null);
        CollapsingToolbarLayout collapsingToolbarLayout0 = (CollapsingToolbarLayout) objs[0];
        collapsingToolbarLayout0.setTag(null);
        LinearLayout linearLayout0 = (LinearLayout) objs[1];
        linearLayout0.setTag(null);

        // Registers this binding as the child's container so child changes reach s().
        ChipsBinding binding2 = this.filterLayout;
        if (binding2 != null) {
            binding2.mContainingBinding = this;
        }

        this.titleView.setTag(null);

        setRootTag(view);

        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int index, int fieldId, Object evObj) {


        // Only observed field 0, the chips binding, is handled; any change to it sets bit 1.
        if (index != 0) {
            return false;
        }
        ChipsBinding childBinding = (ChipsBinding) evObj;

        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                    return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long localFlags;
        synchronized (this) {
            localFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String subtitle = this.subtitle;
        String pageTitle = this.pageTitle;
        Boolean valBoolean = this.showBack;

        boolean bMasked = false;
        // Bits: 1 child changed, 2 subtitle, 4 page title, 8 showBack, 16 full refresh. Example:
        // mask 24 means 8 or 16.
        long mask = 16 & localFlags;

        if (mask != 0) {
            ViewBindingAdapters.initToolbar(this.toolbar);
            ToolbarBindingAdapters.bindToolbar(this.toolbar, null, null, Boolean.TRUE, null);
        }

        mask = 24 & localFlags;
        if (mask != 0L) {
            // A null showBack counts as false, which hides the chip layout.
            bMasked = ViewDataBinding.safeUnbox(valBoolean);
            ViewBindingAdapters.setVisibility(this.filterLayout.mRoot, bMasked);
        }

        mask = 20 & localFlags;
        if (mask != 0L) {

            // This cast assumes the included layout is always a ChipsFlexboxBinding and throws
            // otherwise.
            ChipsFlexboxBinding flexLayout = (ChipsFlexboxBinding) this.filterLayout;
            flexLayout.label = pageTitle;

            synchronized(flexLayout) {

                flexLayout.dirtyFlags = flexLayout.dirtyFlags | 1L;

            }
            // Pushes the title into the child, marks it dirty and schedules its rebind.
            flexLayout.notifyPropertyChanged(66);
            flexLayout.requestRebind();
        }

        mask = 18 & localFlags;
        if (mask != 0L) {
            TextViewBindingAdapter.setText(this.titleView, subtitle);
        }

        // The child runs its own pending bindings after the parent's values are pushed.
        this.filterLayout.executeBindingsInternal();
    }


    @Override
    public final void setSubtitle(String title) {
        this.subtitle = title;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public final void setShowBack(Boolean bShow) {
        this.showBack = bShow;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner intf) {
        super.setLifecycleOwner(intf);

        this.filterLayout.setLifecycleOwner(intf);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10;
        }

        // A full refresh of the parent also forces one on the included layout.
        filterLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the child counts as pending work for this binding.
        if (filterLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
