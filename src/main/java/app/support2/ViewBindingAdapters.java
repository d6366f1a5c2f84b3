/*
 * Data-binding adapters for visibility, text, colours and toolbar accessibility. A handful of core
 * methods do the work: the visibility switches, setBackgroundTint with its colour-string parsing
 * and resource fallback, setHtmlText, the two tint-list builders that share toColorStateList,
 * tintNavigationIcon and setToolbarHeading. The many names after them either forward to one of
 * these or make a single view call. Colour strings go through Color.parseColor, so a malformed
 * non-blank string throws from any adapter that takes one.
 */
package app.support2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.List;

import app.ui.actions.ViewHelpers;
import com.selsanex.ui.viewhelpers.bindingadapters.PorterDuffMode;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.core.content.ContextCompat;

public abstract class ViewBindingAdapters {



    /**
     * Splits (state array, colour) Pairs into the parallel arrays that ColorStateList takes,
     * keeping list order. ColorStateList uses the first state set that matches, so earlier pairs
     * win. Each first value must be an int array and each second an Integer.
     */
    public static final ColorStateList toColorStateList(final List list) {
        final Iterable iterable = (Iterable) list;
        // Only sets the initial capacity of the two lists.
        final int countOf = CollectionsKt.collectionSizeOrDefault(iterable, 10);
        final ArrayList states = new ArrayList(countOf);
        final ArrayList colors = new ArrayList(countOf);
        for (final Object element : iterable) {
            final Pair pair = (Pair) element;
            states.add(pair.getFirst());
            colors.add(pair.getSecond());
        }
        return new ColorStateList((int[][]) states.toArray(new int[0][]), CollectionsKt.toIntArray(colors));
    }

    public static final void setDrawableTint(@NonNull final TextView textView, final int n) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        // Index 0 of the relative drawables is the start drawable; if there is no start drawable,
        // nothing changes.
        final Drawable drawable = textView.getCompoundDrawablesRelative()[0];
        if (drawable != null) {
            // BlendMode filters exist from API 29; older devices take the PorterDuff overload with
            // the same SRC_IN mode.
            if (Build.VERSION.SDK_INT >= 29) {
                ViewHelpers.doNothing();
                // SRC_IN keeps the drawable's shape and alpha and replaces its colours with n.
                drawable.setColorFilter(ViewHelpers.createBlendColorFilter(n, PorterDuffMode.SRC_IN.toBlendMode()));
            }
            else {
                drawable.setColorFilter(n, PorterDuffMode.SRC_IN.toPorterDuffMode());
            }
            // Puts the tinted drawable back at the start position; top, end and bottom are passed
            // as null.
            textView.setCompoundDrawablesRelative(drawable, null, null, null);
        }
    }

    public static final void setVisibleOrGone(@NonNull final View view, final boolean b) {
        Intrinsics.checkNotNullParameter(view, "view");
        int visibility;
        if (b) {
            // 0 is VISIBLE and 8 is GONE, so a hidden view gives up its layout space.
            visibility = 0;
        }
        else {
            visibility = 8;
        }
        view.setVisibility(visibility);
    }

    public static final void setVisibleOrInvisible(@NonNull final View view, final boolean b) {
        Intrinsics.checkNotNullParameter(view, "view");
        // 4 is INVISIBLE: the view is hidden but keeps its layout space.
        final int visibility = b ? 0 : 4;
        view.setVisibility(visibility);
    }

    public static final void setBackgroundTint(@NonNull final View view, @Nullable String value) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        final Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        final int color;
        // A null or blank value, falls back to the resource color. Anything else
        // goes to Color.parseColor, which throws IllegalArgumentException on an unparseable
        // string.
        if (value == null || StringsKt.isBlank(value)) {
            color = ContextCompat.getColor(context, 2131099699);
        }
        else {
            // For example, "#FF0000" and "#80FF0000" both parse, the second with an alpha of 0x80.
            color = Color.parseColor(value);
        }
        final ColorStateList value2 = ColorStateList.valueOf(color);
        // A single-colour list, so the tint is the same in every state.
        view.setBackgroundTintList(value2);
    }

    public static final void setHtmlText(@NonNull final TextView textView, @Nullable String htmlText) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        // Set before the text so that link spans respond to taps; it is set even when htmlText is
        // null.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString htmlText2 = null;
        if (htmlText != null) {
            // 63 is Html.FROM_HTML_MODE_COMPACT, which separates block elements with single line
            // breaks.
            final Spanned html = Html.fromHtml(htmlText, 63);
            // URL spans are read before Linkify runs, so the HTML links can be restored
            // afterwards.
            final Object[] spans = html.getSpans(0, html.length(), URLSpan.class);
            Intrinsics.checkNotNullExpressionValue(spans, "getSpans(...)");
            final URLSpan[] array = (URLSpan[]) spans;
            final SpannableString spannableString = new SpannableString(html);
            // 15 is Linkify.ALL: web URLs, email addresses, phone numbers and map addresses.
            Linkify.addLinks(spannableString, 15);
            // Linkify drops the existing URL spans, so the ones from the HTML are put back.
            for (int i = 0; i < array.length; ++i) {
                final URLSpan urlSpan = array[i];
                final int spanStart = html.getSpanStart(urlSpan);
                final int spanEnd = html.getSpanEnd(urlSpan);
                // The offsets come from html, which holds the same characters as spannableString,
                // so they line up.
                spannableString.setSpan(urlSpan, spanStart, spanEnd, 0);
            }
            htmlText2 = spannableString;
        }
        // A null htmlText leaves htmlText2 null, which clears the text.
        textView.setText(htmlText2);
        // The content description copies whatever text is now shown, so screen readers read the
        // same text.
        textView.setContentDescription(textView.getText());
    }

    public static final void tintNavigationIcon(@NonNull final Toolbar toolbar, final int color) {
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        final Drawable navigationIcon = toolbar.getNavigationIcon();
        if (navigationIcon != null) {
            // mutate keeps the tint from changing other views that share this drawable's state.
            final Drawable mutate = navigationIcon.mutate();
            if (mutate != null) {
                mutate.setTint(color);
                // Set again so the toolbar uses the mutated copy.
                toolbar.setNavigationIcon(mutate);
            }
        }
    }

    public static final void setButtonBackgroundTint(@NonNull final Button button, final Integer enabledColor, final Integer disabledColor) {
        Intrinsics.checkNotNullParameter(button, "<this>");
        final Context context = button.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        final int color = ContextCompat.getColor(context, 2131099699);
        final int[] enabledState = { 16842910 };
        final int tint = enabledColor != null ? enabledColor : color;
        final Pair pair = new Pair((Object) enabledState, (Object) tint);
        // A mutable list, because a disabled entry may be inserted in front of it.
        final List asMutableList = CollectionsKt.mutableListOf(new Pair[] { pair });
        if (disabledColor != null) {
            // Inserted at index 0 so it is checked first; a negative id in a state set matches
            // when that state is absent. With both colours set, the list is [(-id, disabledColor),
            // (id, enabledColor)].
            asMutableList.add(0, new Pair((Object) new int[] { -16842910 }, (Object) disabledColor));
        }
        final ColorStateList value = toColorStateList(asMutableList);
        button.setBackgroundTintList(value);
    }

    public static final void setCompoundButtonTint(@NonNull final CompoundButton compoundButton, final Integer checkedColor, final Integer uncheckedColor) {
        Intrinsics.checkNotNullParameter(compoundButton, "<this>");
        final Context context = compoundButton.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        final int color = ContextCompat.getColor(context, 2131099699);
        final int checkedState[] = { android.R.attr.state_checked };

        // Each colour falls back to the same resource colour when null; the checked entry comes
        // first, the unchecked one second.
        final Pair pair = new Pair(checkedState, checkedColor != null ? checkedColor : color);
        // The negated attribute makes this state set match any unchecked button.
        final int uncheckedState[] = { -android.R.attr.state_checked };
        final Pair pair2 = new Pair(uncheckedState, uncheckedColor != null ? uncheckedColor : color);

        // listOf keeps this order, so a checked button matches the first entry.
        final ColorStateList tintList = toColorStateList(CollectionsKt.listOf(new Pair[] { pair, pair2 }));
        compoundButton.setButtonTintList(tintList);
    }

    public static final void setToolbarHeading(@NonNull final Toolbar toolbar) {
        final Boolean enabled = Boolean.TRUE;
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        if (!enabled.equals(enabled)) {
            return;
        }
        // Marks the first TextView child (the title) as an accessibility heading.
        View child = null;
        for (int i = 0; i < toolbar.getChildCount(); ++i) {
            final View childAt = toolbar.getChildAt(i);
            if (childAt == null) {
                throw new IndexOutOfBoundsException();
            }
            if (childAt instanceof TextView) {
                child = childAt;
                break;
            }
        }
        if (child != null) {
            // Only the first TextView child is marked; if none is found, nothing changes.
            child.setAccessibilityHeading(true);
        }
    }



    // The members below carry the names the bindings call them by; each one does its view work
    // here or hands it to the adapter above that does the same.

    public static final void setVisible(@NonNull final View view, final boolean visible) {
        // Hides with GONE; setDefaultVisibility hides with INVISIBLE instead.
        setVisibleOrGone(view, visible);
    }

    public static final void bindVisibility(@NonNull final View view, final boolean visible) {
        setVisibleOrGone(view, visible);
    }

    public static final void setVisibility(@NonNull final View view, final boolean visible) {
        setVisibleOrGone(view, visible);
    }

    public static final void setDefaultVisibility(@NonNull final View view, final boolean visible) {
        setVisibleOrInvisible(view, visible);
    }

    public static final void setEnabled(@NonNull final View view, final boolean enabled) {
        // Affects only this view; setEnabledState also walks its children.
        view.setEnabled(enabled);
    }

    /** Enables the container and every child in it, so the whole row looks and acts alike. */
    public static final void setEnabledState(@NonNull final View view, final boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof android.view.ViewGroup) {
            final android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); ++i) {
                // Recurses depth-first, so nested groups at any depth get the same state.
                setEnabledState(group.getChildAt(i), enabled);
            }
        }
    }

    public static final void setText(@NonNull final TextView textView, @Nullable final CharSequence text) {
        // A null text clears the view; setTextOrEmpty sets an empty string instead.
        textView.setText(text);
    }

    public static final void bindText(@NonNull final TextView textView, @Nullable final CharSequence text) {
        textView.setText(text);
    }

    public static final void setButtonText(@NonNull final Button button, @Nullable final CharSequence text) {
        button.setText(text);
    }

    public static final void setTitle(@NonNull final TextView textView, @Nullable final CharSequence title) {
        textView.setText(title);
    }

    /** A null text shows as an empty string. */
    public static final void setTextOrEmpty(@NonNull final TextView textView, @Nullable final CharSequence text) {
        textView.setText(text != null ? text : "");
    }

    /** Sets the text, and hides the view (GONE) when there is none. */
    public static final void setTextOrHide(@NonNull final TextView textView, @Nullable final CharSequence text) {
        textView.setText(text);
        // An empty string counts as no text: it is set, and then the view is hidden.
        setVisibleOrGone(textView, text != null && text.length() != 0);
    }

    /** The view is shown only when there is a text to show. */
    public static final void bindOptionalText(@NonNull final TextView textView, @Nullable final CharSequence text) {
        setTextOrHide(textView, text);
    }

    public static final void setBackgroundColor(@NonNull final View view, final int color) {
        // Tints the existing background rather than replacing it, and takes an already resolved
        // colour int.
        view.setBackgroundTintList(ColorStateList.valueOf(color));
    }

    public static final void setColor(@NonNull final View view, @Nullable final String color) {
        setBackgroundTint(view, color);
    }

    public static final void applyColor(@NonNull final View view, @Nullable final String color) {
        setBackgroundTint(view, color);
    }

    public static final void bindBrandColor(@NonNull final View view, @Nullable final String color) {
        setBackgroundTint(view, color);
    }

    public static final void setAssignedColor(@NonNull final View view, @Nullable final String color) {
        setBackgroundTint(view, color);
    }

    /**
     * A button takes the brand color as its background tint, any other text as its text color.
     * A null or blank color falls back to the same resource color as setBackgroundTint.
     */
    public static final void setBrandColor(@NonNull final TextView textView, @Nullable final String color) {
        if (textView instanceof Button) {
            // Button extends TextView, so buttons are caught here before the text-colour path.
            setBackgroundTint(textView, color);
            return;
        }
        if (color == null || StringsKt.isBlank(color)) {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), 2131099699));
        }
        else {
            // Same parsing as setBackgroundTint: a malformed non-blank string throws
            // IllegalArgumentException.
            textView.setTextColor(Color.parseColor(color));
        }
    }

    public static final void applyBrandColor(@NonNull final TextView textView, @Nullable final String color) {
        setBrandColor(textView, color);
    }

    /**
     * The overloads resolve by argument type. A Toolbar with an int tints its navigation icon, and
     * a View with a string tints its background. A Button with two Integers builds an enabled and
     * disabled tint list.
     */
    public static final void setTintColor(@NonNull final Toolbar toolbar, final int color) {
        tintNavigationIcon(toolbar, color);
    }

    public static final void setTintColor(@NonNull final View view, @Nullable final String color) {
        setBackgroundTint(view, color);
    }

    public static final void setTintColor(@NonNull final Button button, final Integer enabledColor, final Integer disabledColor) {
        setButtonBackgroundTint(button, enabledColor, disabledColor);
    }

    public static final void setToolbarBackground(@NonNull final Toolbar toolbar, final int color) {
        // Tints only the navigation icon, as setTintColor does for a Toolbar; the background
        // itself is not changed.
        tintNavigationIcon(toolbar, color);
    }

    public static final void setToolbarColor(@NonNull final Toolbar toolbar, final int color) {
        tintNavigationIcon(toolbar, color);
    }

    public static final void setButtonTint(@NonNull final CompoundButton button, final Integer checkedColor, final Integer uncheckedColor) {
        setCompoundButtonTint(button, checkedColor, uncheckedColor);
    }

    public static final void setIcons(@NonNull final CompoundButton button, final Integer checkedColor, final Integer uncheckedColor) {
        setCompoundButtonTint(button, checkedColor, uncheckedColor);
    }

    public static final void setMoveIndices(@NonNull final CompoundButton button, final Integer checkedColor, final Integer uncheckedColor) {
        setCompoundButtonTint(button, checkedColor, uncheckedColor);
    }

    /** Sets the button's icon from a drawable resource and tints it; a null icon removes it. */
    public static final void setIcon(@NonNull final com.google.android.material.button.MaterialButton button, @Nullable final Integer tint, @Nullable final Integer icon) {
        // 0 is treated like null, since no resource has id 0, and removes the icon.
        if (icon == null || icon == 0) {
            button.setIcon(null);
        }
        else {
            button.setIconResource(icon);
        }
        // A null tint clears any tint list on the icon.
        button.setIconTint(tint != null ? ColorStateList.valueOf(tint) : null);
    }

    public static final void setupToolbar(@NonNull final Toolbar toolbar) {
        // Each of these toolbar names marks the title as a heading and does nothing more.
        setToolbarHeading(toolbar);
    }

    public static final void setUpToolbar(@NonNull final Toolbar toolbar) {
        setToolbarHeading(toolbar);
    }

    public static final void initToolbar(@NonNull final Toolbar toolbar) {
        setToolbarHeading(toolbar);
    }

    public static final void styleToolbar(@NonNull final Toolbar toolbar) {
        setToolbarHeading(toolbar);
    }

    public static final void applyStyle(@NonNull final Toolbar toolbar) {
        setToolbarHeading(toolbar);
    }

    public static final void applyToolbarStyle(@NonNull final Toolbar toolbar) {
        setToolbarHeading(toolbar);
    }

    public static final void resetToolbar(@NonNull final Toolbar toolbar) {
        setToolbarHeading(toolbar);
    }

    /** Moves the accessibility focus to the toolbar's title, or to the toolbar when it has none. */
    public static final void requestAccessibilityFocus(@NonNull final Toolbar toolbar) {
        final View title = app.barcode.internal.ToolbarTitleUtils.findTitleTextView(toolbar);
        // Uses the same delay of 50 that ToolbarBindingAdapters uses after it changes the
        // navigation icon.
        app.view.util.ViewUtilsKt.postDelayed(title != null ? title : toolbar, 50L);
    }

    public static final void setAccessibilityFocus(@NonNull final Toolbar toolbar) {
        requestAccessibilityFocus(toolbar);
    }

}
