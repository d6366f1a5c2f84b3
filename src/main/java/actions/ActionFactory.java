package actions;

import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.viewbinding.ViewBinding;

import app.ui.binding2.EditFormBinding;
import app.ui.binding2.EditFormScrollBinding;
import app.ui.binding2.SearchScreenBinding;

/**
 * Two things under one name: the text listener of the search and login form bindings, told apart by
 * kind (14 search field, 15 and 16 the login form's second field; each marks its text as changed so
 * the binding re-evaluates), and the view binding of a plain view that bind() wraps.
 */
public final class ActionFactory implements InverseBindingListener, ViewBinding {
    public final int kind;
    public final Object binding;
    public final View rootView;

    public ActionFactory(int kind, Object binding) {
        this.kind = kind;
        this.binding = binding;
        // kind 17 wraps a plain view (the list actions row of a dashboard section); it is its root.
        this.rootView = kind == 17 ? (View) binding : null;
    }

    private ActionFactory(View rootView) {
        this.kind = -1;
        this.binding = null;
        this.rootView = rootView;
    }

    public static ActionFactory bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ActionFactory(view);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /** The bound view of an included label layout (the comment form's header): it is its root. */
    public View getStartLabel() {
        return this.rootView;
    }

    @Override
    public final void onChange() {
        switch (this.kind) {
            case 14: {
                SearchScreenBinding searchBinding = (SearchScreenBinding) this.binding;
                synchronized (searchBinding) {
                    searchBinding.dirtyFlags |= 4L;
                }
                searchBinding.requestRebind();
                return;
            }
            case 15: {
                EditFormBinding formBinding = (EditFormBinding) this.binding;
                synchronized (formBinding) {
                    formBinding.mDirtyFlags |= 8L;
                }
                formBinding.requestRebind();
                return;
            }
            case 16: {
                EditFormScrollBinding formBinding = (EditFormScrollBinding) this.binding;
                synchronized (formBinding) {
                    formBinding.mDirtyFlags |= 8L;
                }
                formBinding.requestRebind();
                return;
            }
            default:
                return;
        }
    }
}
