/*
 * LoadCallback that acts only on failure. Success casts the result to Bitmap and stops there.
 * Failure shows a fallback chosen by mode: placeholder text on an ImageView, or the bib item bound
 * from its data.
 */
package com.selsanex.ui.viewhelpers.bindingadapters;

import app.ui.binding2.BibsItemBinding;

import app.barcode.internal.BibsBinder;

import app.support2.BindingVisibilityAdapters;

import callbacks.LoadCallback;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.selsanex.core.datamodels.BibsData;

public final class ImageOrBibsCallback implements LoadCallback {
    public final int mode;
    public final Object view;
    public final Object data;

    // mode 0: an ImageView and its placeholder text; otherwise BibsData and its BibsItemBinding
    public ImageOrBibsCallback(final Object view, final int mode, final Object data) {
        super();
        this.mode = mode;
        this.view = view;
        this.data = data;
    }

    @Override
    public final void onSuccess(final Object o) {
        switch (mode) {
            default: {
                Bitmap bitmap = (Bitmap) o;
                break;
            }
            case 0: {
                Bitmap bitmap = (Bitmap) o;
                break;
            }
        }
    }

    @Override
    public final void onFailure() {
        switch (mode) {
            default: {
                // Here view holds the BibsData and data holds the binding, the reverse of the
                // order BibsImageTarget takes.
                BibsBinder.bind((BibsData)this.view, (BibsItemBinding)this.data);
                break;
            }
            case 0: {
                // Mode 0 casts data to String, so any other value throws.
                BindingVisibilityAdapters.setPlaceholder((ImageView) view, (String) data);
                break;
            }
        }
    }
}
