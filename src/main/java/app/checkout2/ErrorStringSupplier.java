/*
 * Computes one of CheckoutErrorViewModel's display strings when its Lazy is first read, chosen by
 * id. Ids 0 to 4 look up a fixed label through getStringOrDebugKey; any other id formats the error
 * message.
 */
package app.checkout2;

import app.support2.StringFormatter;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import app.analytics2.CheckoutLabel;
import kotlin.collections.MapsKt;

public final class ErrorStringSupplier implements Function0 {
  public final int id;

  public final CheckoutErrorViewModel viewModel;
  
  public ErrorStringSupplier(CheckoutErrorViewModel viewModel, int id) {
    this.id = id;
    this.viewModel = viewModel;
  }
  
  @Override
  public final Object invoke() {
    switch (this.id) {
      // Taken for every id outside 0 to 4, such as 5 or -1: the label is formatted with a map
      // holding libraryName set to the full library name.
      default:
        Pair[] arrayOfPair = new Pair[1];
        String key = CheckoutLabel.CHECKOUT_ERROR_MESSAGE.getKey();
        String libraryName = this.viewModel.stringsDataSource.getLibraryFullName();
        arrayOfPair[0] = new Pair("libraryName", libraryName);
        return StringFormatter.format(this.viewModel, key, MapsKt.hashMapOf(arrayOfPair));
      case 4:
        return this.viewModel.getStringOrDebugKey(CheckoutLabel.CHECKOUT_ERROR_DETAIL_TITLE.getKey());
      case 3:
        return this.viewModel.getStringOrDebugKey(CheckoutLabel.CHECKOUT_ERROR_TITLE.getKey());
      case 2:
        return this.viewModel.getStringOrDebugKey(CheckoutLabel.CHECKOUT_SECURITY_ERROR_DESCRIPTION.getKey());
      case 1:
        return this.viewModel.getStringOrDebugKey(CheckoutLabel.CHECKOUT_SECURITY_ERROR_TITLE.getKey());
      // Breaks out so id 0 reaches the view-error lookup after the switch.
      case 0:
        break;
    } 
    return this.viewModel.getStringOrDebugKey(CheckoutLabel.CHECKOUT_VIEW_ERROR_TEXT.getKey());
  }
}
