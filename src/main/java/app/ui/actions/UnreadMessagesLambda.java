package app.ui.actions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.collections.ArraysKt;
import app.localization.CountCategory;
import app.core.SuccessState;
import app.core.HomeListItem;
import app.analytics2.HomeStringKey;
import app.analytics2.TimeAndMessageStrings;
import app.support2.TextUtils2;
import kotlin.jvm.functions.Function1;

public final class UnreadMessagesLambda implements Function1 {

  public final int kind;

  public final DashboardViewModel viewModel;

  public UnreadMessagesLambda(DashboardViewModel dashboardViewModel, int i) {
    this.kind = i;
    this.viewModel = dashboardViewModel;
  }

  @Override // Function1
  public final Object invoke(Object obj) {
    String key;
    switch (this.kind) {
      case 0:
        Integer num = (Integer) obj;
        DashboardViewModel dashboardViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(dashboardViewModel, "this$0");
        String[] strArr = new String[2];
        strArr[0] = dashboardViewModel.getStringOrDebugKey(HomeStringKey.SYSTEM_MESSAGE.getKey());
        Intrinsics.checkNotNull(num);
        int intValue = num.intValue();
        Pair pair = new Pair(CountCategory.ZERO, TimeAndMessageStrings.NO_UNREAD_MESSAGES.getKey());
        CountCategory countCategory = CountCategory.ONE;
        key = TimeAndMessageStrings.ONE_UNREAD_MESSAGES.getKey();
        Pair[] pairArr = {pair, new Pair(countCategory, key), new Pair(CountCategory.OTHER, TimeAndMessageStrings.MANY_UNREAD_MESSAGES.getKey())};
        strArr[1] = dashboardViewModel.getPluralString(MapsKt.hashMapOf(pairArr), intValue);
        return TextUtils2.join(ArraysKt.filterNotNull(strArr));
      default:
        HomeListItem homeListItem = (HomeListItem) obj;
        DashboardViewModel dashboardViewModel2 = this.viewModel;
        Intrinsics.checkNotNullParameter(dashboardViewModel2, "this$0");
        if (homeListItem instanceof SuccessState) {
            dashboardViewModel2.sectionsState.setValue(((SuccessState) homeListItem).result);
        }
        return Unit.INSTANCE;
    }
  }
}
