/*
 * Function0 that resets an ImageView to a fixed drawable chosen by kind. Kind 0 loads the bib
 * placeholder through AppCompatResources; any other kind sets the background resource directly. It
 * returns Unit, so it fits any Kotlin callback that expects no result.
 */
package com.selsanex.ui.viewhelpers.bindingadapters;

import android.widget.ImageView;

import com.selsanex.R;

import kotlin.jvm.functions.Function0;

import androidx.appcompat.content.res.AppCompatResources;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PlaceholderImageLoader implements Function0 {
    public final int kind;
    public final ImageView imageView;

    public PlaceholderImageLoader(final ImageView imageView, final int kind) {
        this.kind = kind;
        this.imageView = imageView;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                final ImageView imageView = this.imageView;
                // Checks the captured view for null before it is used.
                Intrinsics.checkNotNullParameter(imageView, "$imageView");
                imageView.setImageDrawable(AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_bib_placeholder));
                break;
            }
            default: {
                final ImageView imageView2 = this.imageView;
                Intrinsics.checkNotNullParameter(imageView2, "$this_apply");
                imageView2.setImageResource(R.drawable.ic_background);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
