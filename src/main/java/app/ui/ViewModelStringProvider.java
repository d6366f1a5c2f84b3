/*
 * Function0 used as the initializer for each LibraryViewModel lazy: invoke reads the view model's
 * sources according to index and returns the result without caching it itself. Cases 0 and 1 go
 * through LabelStrings.lookup with a feedback label. Case 2 asks the strings source for the DONE
 * key directly. Every other index, including negatives, reads the brand color.
 */
package app.ui;

import app.barcode.internal.LabelStrings;
import app.barcode.internal.LinkResolver;

import app.core.LibraryInfoProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.selsanex.core.datamodels.Branding;
import com.selsanex.core.datamodels.LibraryInformation;

import app.analytics2.CommonLabel;
import app.analytics2.FeedbackLabel;

/**
 * Lazy value source for {@link LibraryViewModel}, chosen by index: the finish title,
 * the finish subtitle, the done label or the primary brand color.
 */
public final class ViewModelStringProvider implements Function0 {
  public final int index;
  public final LibraryViewModel viewModel;

  public ViewModelStringProvider(LibraryViewModel viewModel, int index) {
    this.index = index;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke() {
    switch (index) {
      case 0: {
        LibraryViewModel this$0 = viewModel;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        return LabelStrings.lookup(this$0.stringsDataSource, FeedbackLabel.FINISH_TITLE);
      }
      case 1: {
        LibraryViewModel this$0 = viewModel;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        return LabelStrings.lookup(this$0.stringsDataSource, FeedbackLabel.FINISH_SUBTITLE);
      }
      case 2: {
        LibraryViewModel this$0 = viewModel;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        String key = CommonLabel.DONE.getKey();
        return this$0.stringsDataSource.getStringOrDebugKey(key);
      }
      default: {
        LibraryViewModel this$0 = viewModel;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The info field is cast to LibraryInfoProvider, so an object of another type throws
        // ClassCastException. A null information, branding or color string at any step yields null
        // rather than a parsed color.
        LibraryInformation info = ((LibraryInfoProvider)this$0.libraryInformationProvider).getLibraryInformation();
        if (info != null) {
          Branding branding = info.getBranding();
          if (branding != null) {
            String primaryBrandColor = branding.getPrimaryBrandColor();
            if (primaryBrandColor != null) {
              return LinkResolver.parseColor(primaryBrandColor);
            }
          }
        }
        return null;
      }
    }
  }
}
