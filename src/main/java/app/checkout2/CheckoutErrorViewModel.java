/*
 * Serves the checkout error screen by forwarding dismiss-action descriptions to one injected
 * provider and every localized-string lookup to another, while exposing six display strings
 * computed lazily. Each Lazy wraps an ErrorStringSupplier whose id picks the text and which calls
 * back into this object's string methods, so no text is resolved until a field's getValue is first
 * read.
 */
package app.checkout2;

import kotlin.Lazy;
import kotlin.LazyKt;
import app.localization.LocalizedText;
import navigation.DismissActionProvider;
import navigation.NavigationIcon;
import app.analytics2.LocaleProvider;

import androidx.lifecycle.ViewModel;

import java.util.HashMap;

public final class CheckoutErrorViewModel extends ViewModel implements DismissActionProvider, LocalizedText {

  public final DismissActionProvider dismissActionDescriptionProvider;

  /**
   * Backs every LocalizedText method here; ErrorStringSupplier also reads it directly for the
   * library name in the error message.
   */
  public final LocalizedText stringsDataSource;

  public final Lazy<String> viewErrorText;

  public final Lazy<String> securityErrorTitle;

  public final Lazy<String> securityErrorDescription;

  public final Lazy<String> errorTitle;

  public final Lazy<String> errorDetailTitle;

  public final Lazy<String> errorMessage;

  public CheckoutErrorViewModel(DismissActionProvider dismissActionDescriptionProvider, LocalizedText stringsDataSource, LocaleProvider localeProvider) {
    this.dismissActionDescriptionProvider = dismissActionDescriptionProvider;
    this.stringsDataSource = stringsDataSource;
    // The ids 0 to 5 must match ErrorStringSupplier's switch; swapping two ids swaps the texts.
    // Kotlin's default lazy mode computes each value once, even under concurrent reads.
    this.viewErrorText = LazyKt.lazy(new ErrorStringSupplier(this, 0));
    this.securityErrorTitle = LazyKt.lazy(new ErrorStringSupplier(this, 1));
    this.securityErrorDescription = LazyKt.lazy(new ErrorStringSupplier(this, 2));
    this.errorTitle = LazyKt.lazy(new ErrorStringSupplier(this, 3));
    this.errorDetailTitle = LazyKt.lazy(new ErrorStringSupplier(this, 4));
    // Id 5 has no case of its own and reaches the supplier's default branch, which fills a
    // libraryName placeholder.
    this.errorMessage = LazyKt.lazy(new ErrorStringSupplier(this, 5));
  }

  @Override
  public final String getDismissActionDescription(NavigationIcon dismissAction) {
    return this.dismissActionDescriptionProvider.getDismissActionDescription(dismissAction);
  }

  @Override
  public final String getLocalizedString(String key) {
    return this.stringsDataSource.getLocalizedString(key);
  }

  @Override
  public final String getStringOrFallback(String key, String fallbackValue) {
    return this.stringsDataSource.getStringOrFallback(key, fallbackValue);
  }

  @Override
  public final String getStringOrDebugKey(String key) {
    return this.stringsDataSource.getStringOrDebugKey(key);
  }

  @Override
  public final String getAppName() {
    return this.stringsDataSource.getAppName();
  }

  @Override
  public final String getLoadingAccessibilityLabel() {
    return this.stringsDataSource.getLoadingAccessibilityLabel();
  }

  @Override
  public final String getLibraryFullName() {
    return this.stringsDataSource.getLibraryFullName();
  }

  @Override
  public final String getPluralString(HashMap hashMap, int i) {
    return this.stringsDataSource.getPluralString(hashMap, i);
  }

  @Override
  public final String getFractionString(HashMap hashMap, float f) {
    return this.stringsDataSource.getFractionString(hashMap, f);
  }
}
