package app.ui.actions;

import base.Pair;
import collections.ArrayUtils;
import collections.MapUtils;
import app.localization.CountCategory;
import data.SuccessState;
import internal.Intrinsics;
import app.analytics2.HomeStringKey;
import app.analytics2.TimeAndMessageStrings;
import app.support2.TextUtils2;

public final class UnreadMessagesLambda implements app.function.UnaryFunction {

  public final int kind;

  public final DashboardViewModel viewModel;

  public UnreadMessagesLambda(DashboardViewModel dashboardViewModel, int i) {
    this.kind = i;
    this.viewModel = dashboardViewModel;
  }

  @Override // app.function.UnaryFunction
  public final Object apply(Object obj) {
    String key;
    switch (this.kind) {
      case 0:
        Integer num = (Integer) obj;
        DashboardViewModel dashboardViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter("this$0", dashboardViewModel);
        String[] strArr = new String[2];
        strArr[0] = dashboardViewModel.getStringOrDebugKey(HomeStringKey.SYSTEM_MESSAGE.getKey());
        Intrinsics.checkNotNull(num);
        int intValue = num.intValue();
        Pair pair = new Pair(CountCategory.ZERO, TimeAndMessageStrings.NO_UNREAD_MESSAGES.getKey());
        CountCategory countCategory = CountCategory.ONE;
        key = TimeAndMessageStrings.ONE_UNREAD_MESSAGES.getKey();
        Pair[] pairArr = {pair, new Pair(countCategory, key), new Pair(CountCategory.OTHER, TimeAndMessageStrings.MANY_UNREAD_MESSAGES.getKey())};
        strArr[1] = dashboardViewModel.getPluralString(MapUtils.mapOf(pairArr), intValue);
        return TextUtils2.join(ArrayUtils.filterNotNull(strArr));
      default:
        data.HomeListItem homeListItem = (data.HomeListItem) obj;
        DashboardViewModel dashboardViewModel2 = this.viewModel;
        Intrinsics.checkNotNullParameter("this$0", dashboardViewModel2);
        if (homeListItem instanceof SuccessState) {
            dashboardViewModel2.sectionsState.setValue(((SuccessState) homeListItem).value);
        }
        return base.Unit.INSTANCE;
    }
  }
}
