/*
 * Sets a dialog list's over-scroll mode depending on whether its whole content fits. invoke
 * compares the last item, then the first, with the layout manager's completely visible positions.
 * It picks mode 2 (View.OVER_SCROLL_NEVER) when the view has no children or no measured height, or
 * when both ends are fully shown, and mode 1 (OVER_SCROLL_IF_CONTENT_SCROLLS) otherwise. The
 * lambda keeps no state, so one shared INSTANCE serves all callers.
 */
package ui.dialog;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.internal.list.DialogRecyclerView;

public final class DialogOverScrollChecker extends Lambda implements Function1 {
   public static final DialogOverScrollChecker INSTANCE;

   // Turns over-scrolling off when the first and the last item are both fully visible
   @Override
   public Object invoke(Object receiver) {
      DialogRecyclerView view = (DialogRecyclerView) receiver;
      Intrinsics.checkParameterIsNotNull(view, "$receiver");
      if (view.getChildCount() != 0) {
         view.getMeasuredHeight();
      }

      // 2 stays the result whenever the view has no children or no measured height yet.
      int mode = 2;
      if (view.getChildCount() != 0 && view.getMeasuredHeight() != 0) {
         RecyclerView.Adapter adapter = view.getAdapter();
         // A view with children is expected to have an adapter; a null one throws through
         // throwNpe.
         if (adapter == null) {
            Intrinsics.throwNpe();
            throw null;
         }

         // For example, 10 items give lastIndex 9; if the last fully shown position is 8, the list
         // can scroll and gets mode 1.
         int lastIndex = adapter.getItemCount() - 1;
         RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
         boolean firstVisible = false;
         if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
            if (manager.findLastCompletelyVisibleItemPosition() != lastIndex) {
               view.setOverScrollMode(1);
               return Unit.INSTANCE;
            }
         } else {
            // Any other layout manager cannot report visible positions, so mode 1 is set.
            if (!(layoutManager instanceof GridLayoutManager)) {
               view.setOverScrollMode(1);
               return Unit.INSTANCE;
            }

            GridLayoutManager manager = (GridLayoutManager) layoutManager;
            if (manager.findLastCompletelyVisibleItemPosition() != lastIndex) {
               view.setOverScrollMode(1);
               return Unit.INSTANCE;
            }
         }

         RecyclerView.LayoutManager currentManager = view.getLayoutManager();
         if (currentManager instanceof LinearLayoutManager) {
            LinearLayoutManager manager = (LinearLayoutManager) currentManager;
            if (manager.findFirstCompletelyVisibleItemPosition() == 0) {
               firstVisible = true;
            }
         } else if (currentManager instanceof GridLayoutManager) {
            GridLayoutManager manager = (GridLayoutManager) currentManager;
            if (manager.findFirstCompletelyVisibleItemPosition() == 0) {
               firstVisible = true;
            }
         }

         // The last item is fully shown but the first is cut off, so the content still scrolls and
         // mode 1 applies.
         if (!firstVisible) {
            mode = 1;
         }
      }

      view.setOverScrollMode(mode);
      return Unit.INSTANCE;
   }

   static {
      // Arity 1 matches the single receiver argument taken by invoke.
      DialogOverScrollChecker instance = new DialogOverScrollChecker(1);
      INSTANCE = instance;
   }

   public DialogOverScrollChecker(int arity) {
      super(arity);
   }
}
