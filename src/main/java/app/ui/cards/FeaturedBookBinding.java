package app.ui.cards;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.layouts.ImageRowBinding;

/**
 * View binding of dashboard_featured_book (one bib of a home carousel). MultiTypeSectionAdapter
 * fills the fields after inflating; the root LinearLayoutButton is also the click target.
 * Kotlin callers (HomeSectionHolder as bibbindings.BibBinding, the screen CallbackDispatcher as
 * overlay.ErrorOverlayBinding) read the views under their layout ids through the getters.
 */
public final class FeaturedBookBinding extends ImageRowBinding implements ViewBinding {
    public final int kind;
    public View root;
    /** bibLayout: the root, clickable. */
    public View button;
    /** bibTypeIcon. */
    public View coverOverlay;
    /** jacketTitle. */
    public View titleView;
    /** jacketMetadata. */
    public View authorView;

    public FeaturedBookBinding(int kind) {
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public View getBibLayout() {
        return button;
    }

    public View getCoverImageView() {
        return coverImage;
    }

    public View getNoCoverLayout() {
        return coverBackground;
    }

    public View getBibTypeIcon() {
        return coverOverlay;
    }

    public View getJacketTitle() {
        return titleView;
    }

    public View getJacketMetadata() {
        return authorView;
    }

    /** The cover image, as the cover-failure callback names it. */
    public View getImageView() {
        return coverImage;
    }

    /** The no-cover layout, as the cover-failure callback names it. */
    public View getContainer() {
        return coverBackground;
    }
}
