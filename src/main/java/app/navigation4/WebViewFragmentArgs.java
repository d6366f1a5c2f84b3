/*
 * Holds the typed navigation arguments of the web view screen and builds them from a Bundle.
 * fromBundle checks keys in the order titleKey, values, link, presenter, and reads
 * isDismissAvailable and isBetaFeature with defaults. It throws IllegalArgumentException when a
 * required key is missing or null. The six-argument constructor enforces non-null titleKey, link
 * and presenter. equals, hashCode and toString cover all six fields, and the getters at the end
 * give the screen's own names for them.
 */
package app.navigation4;

import android.os.Bundle;
import android.os.Parcelable;

import com.selsanex.helpers.Arguments;
import com.selsanex.helpers.Presenter;
import com.selsanex.ui.viewhelpers.NavigationFlow;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import app.support.ValueUtils;

import app.navargs.ArgumentChecks;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewFragmentArgs implements NavArgs {
	/**
	 * Optional extra arguments. This is null when the bundle has no values key or when bit 8 is
	 * set in the flags passed to the short constructor.
	 */
	public final Arguments values;
	public final String titleKey;
	public final boolean isBetaFeature;
	/**
	 * Defaults to true when the key is absent from the bundle or when the short constructor is
	 * used.
	 */
	public final boolean isDismissAvailable;

	public final Presenter presenter;

	public final NavigationFlow link;


	public static final WebViewFragmentArgs fromBundle(Bundle bundle) {
		String key = "titleKey";
		// titleKey has no default. A missing key and a null string throw IllegalArgumentException
		// with different messages.
		if (!ArgumentChecks.hasArgument(bundle, "bundle", WebViewFragmentArgs.class, key)) {
			throw new IllegalArgumentException("Required argument \"titleKey\" is missing and does not have an android:defaultValue");
		}
		String titleKey = bundle.getString(key);
		if (titleKey == null) {
			throw new IllegalArgumentException("Argument \"titleKey\" is marked as non-null but was passed a null value.");
		}
		key = "values";
		Arguments values;
		if (bundle.containsKey(key)) {
			// This guard tests the Arguments class itself, not the bundle content, so for a given
			// class it either always passes or always throws.
			if (!Parcelable.class.isAssignableFrom(Arguments.class)
					&& !Serializable.class.isAssignableFrom(Arguments.class)) {
				throw new UnsupportedOperationException(Arguments.class.getName()
						.concat(" must implement Parcelable or Serializable or must be an Enum."));
			}
			// A values key that is present with a null value is accepted and stored as null.
			values = (Arguments) bundle.get(key);
		} else {
			values = null;
		}
		if (bundle.containsKey("link")) {
			if (!Parcelable.class.isAssignableFrom(NavigationFlow.class)
					&& !Serializable.class.isAssignableFrom(NavigationFlow.class)) {
				throw new UnsupportedOperationException(NavigationFlow.class.getName()
						.concat(" must implement Parcelable or Serializable or must be an Enum."));
			}

			NavigationFlow navigationFlow = (NavigationFlow) bundle.get("link");
			if (navigationFlow == null) {
				throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
			}
			// This is read only after link succeeds. A missing flag means the screen can be
			// dismissed.
			boolean isDismissAvailable = bundle.containsKey("isDismissAvailable") ? bundle.getBoolean("isDismissAvailable") : true;
			if (bundle.containsKey("presenter")) {
				if (!Parcelable.class.isAssignableFrom(Presenter.class)
						&& !Serializable.class.isAssignableFrom(Presenter.class)) {
					throw new UnsupportedOperationException(Presenter.class.getName()
							.concat(" must implement Parcelable or Serializable or must be an Enum."));
				}
				Presenter presenter = (Presenter) bundle.get("presenter");
				if (presenter == null) {
					throw new IllegalArgumentException("Argument \"presenter\" is marked as non-null but was passed a null value.");
				} else {
					// isBetaFeature defaults to false. For example, a bundle with only titleKey,
					// link and presenter yields values null, isDismissAvailable true and
					// isBetaFeature false.
					boolean isBetaFeature = bundle.containsKey("isBetaFeature") ? bundle.getBoolean("isBetaFeature") : false;
					return new WebViewFragmentArgs(values, presenter, navigationFlow, titleKey, isDismissAvailable, isBetaFeature);
				}
			} else {
				throw new IllegalArgumentException("Required argument \"presenter\" is missing and does not have an android:defaultValue");
			}
		}
		// Reached only when the link key is absent, so the checks on later keys never run in that
		// case.
		throw new IllegalArgumentException("Required argument \"link\" is missing and does not have an android:defaultValue");
	}


	public WebViewFragmentArgs(int flags, Arguments values, Presenter presenter, NavigationFlow link, String titleKey) {
		// Bit 8 of flags drops values: flags 8 or 9 give null, while flags 0 or 7 keep it. The two
		// booleans get their defaults of true and false.
		this((flags & 8) != 0 ? null : values, presenter, link, titleKey, true, false);
	}

	public WebViewFragmentArgs(Arguments values, Presenter presenter, NavigationFlow link, String titleKey, boolean isDismissAvailable, boolean isBetaFeature) {
		// The checks run before any field is set, so a null required argument throws and no object
		// is made.
		Intrinsics.checkNotNullParameter(titleKey, "titleKey");
		Intrinsics.checkNotNullParameter(link, "link");
		Intrinsics.checkNotNullParameter(presenter, "presenter");
		this.titleKey = titleKey;
		this.link = link;
		this.presenter = presenter;
		this.values = values;
		this.isDismissAvailable = isDismissAvailable;
		this.isBetaFeature = isBetaFeature;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof WebViewFragmentArgs)) {
			return false;
		}
		WebViewFragmentArgs args = (WebViewFragmentArgs) other;
		if (!Intrinsics.areEqual(this.titleKey, args.titleKey)) {
			return false;
		}
		// link and presenter are compared by reference, while titleKey and values use a null-safe
		// equals.
		if (this.link != args.link) {
			return false;
		}
		if (this.presenter != args.presenter) {
			return false;
		}
		if (!Intrinsics.areEqual(this.values, args.values)) {
			return false;
		}
		if (this.isDismissAvailable != args.isDismissAvailable) {
			return false;
		}
		return this.isBetaFeature == args.isBetaFeature;
	}

	@Override
	public final int hashCode() {
		int result = this.titleKey.hashCode() * 31;
		result = (this.link.hashCode() + result) * 31;
		result = ArgumentChecks.hashWith(this.presenter, result, 31);
		Arguments values = this.values;
		// A null values adds 0. Otherwise the hash of its hashMap field is mixed in, with each
		// step multiplying by 31.
		result = (result + (values == null ? 0 : values.hashMap.hashCode())) * 31;
		result = ValueUtils.hashBooleanCombine(this.isDismissAvailable, result, 31);
		return Boolean.hashCode(this.isBetaFeature) + result;
	}

	@Override
	public final String toString() {
		String prefix = "WebViewFragmentArgs(titleKey=";
		String suffix = ", link=";
		String one = ", presenter=";
		String two = ", values=";
		String three = ", isDismissAvailable=";
		String four = ", isBetaFeature=";
		// Produces, for example, WebViewFragmentArgs(titleKey=k, link=..., presenter=...,
		// values=null, isDismissAvailable=true, isBetaFeature=false), using each field's toString.
		StringBuilder builder = new StringBuilder();
		builder.append(prefix);
		builder.append(this.titleKey);
		builder.append(suffix);
		builder.append(this.link);
		builder.append(one);
		builder.append(this.presenter);
		builder.append(two);
		builder.append(this.values);
		builder.append(three);
		builder.append(this.isDismissAvailable);
		builder.append(four);
		builder.append(this.isBetaFeature);
		builder.append(')');
		return builder.toString();
	}

	// The names the web view screen reads the arguments by.

	public final NavigationFlow getNavigationFlow() {
		return this.link;
	}

	public final Arguments getArguments() {
		return this.values;
	}

	/** The title key, or the URL shown as the title. */
	public final String getUrl() {
		return this.titleKey;
	}

	/** The back button shows when the screen can be dismissed. */
	public final boolean getShowTitle() {
		return this.isDismissAvailable;
	}

	/** Passed to the router as keepInApp, as the dialog web view passes isDismissAvailable. */
	public final boolean getAllowExternalLinks() {
		return this.isDismissAvailable;
	}
}
