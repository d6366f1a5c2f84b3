/*
 * Supplies values on demand for a NavigationViewModel, with the branch choosing which value.
 * Branch 0 gives the stored user display name, branch 1 the stored cookie list, and any other
 * value the library's CMS URL. Each branch turns a missing source value into a fallback: an empty
 * string, an empty list, or null when there is no library information.
 */
package app.navigation4;

import kotlin.collections.EmptyList;

import app.storage.SharedPreferenceStorage;

import kotlin.jvm.functions.Function0;

import app.core.LibraryInfoProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import com.selsanex.core.datamodels.LibraryInformation;

import java.util.List;

public final class WebViewValueSupplier implements Function0 {
	public final int branch;

	public final NavigationViewModel owner;


	public WebViewValueSupplier(NavigationViewModel owner, int branch) {
		this.branch = branch;
		this.owner = owner;
	}


	@Override
	public final Object invoke() {
		switch (this.branch) {
			case 0:
				NavigationViewModel naviViewModel = this.owner;
				Intrinsics.checkNotNullParameter(naviViewModel, "this$0");
				String name = naviViewModel.sharedPreferenceStorage.getUserDisplayName();
				if (name == null) {
					name = "";
				}
				return name;
			case 1:
				NavigationViewModel naviViewModel2 = this.owner;
				Intrinsics.checkNotNullParameter(naviViewModel2, "this$0");
				SharedPreferenceStorage sharedPreferenceStorage2 = naviViewModel2.sharedPreferenceStorage;
				sharedPreferenceStorage2.getClass();
				KProperty reference = SharedPreferenceStorage.delegatedProperties[10];
				// A null cookie list is replaced by EmptyList.INSTANCE, so callers can iterate
				// without a null check.
				List list = sharedPreferenceStorage2.getCookies();
				return list == null ? EmptyList.INSTANCE : list;
			default:
				NavigationViewModel owner1 = this.owner;
				Intrinsics.checkNotNullParameter(owner1, "this$0");
				// The field is cast to LibraryInfoProvider, so an object of another type throws
				// ClassCastException.
				LibraryInfoProvider libraryInfoProvider = (LibraryInfoProvider) owner1.libraryInfoProvider;
				LibraryInformation information = libraryInfoProvider.getLibraryInformation();

				if (information == null) {
					return null;
				} else {
					return information.getCmsUrl();
				}
		}
	}

}
