package app.barcode.internal;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;

import java.util.Arrays;

import app.view.util.Severity;
import app.view.util.ViewUtilsKt;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.internal.concurrent.Task;
import okhttp3.internal.concurrent.TaskQueue;
import okhttp3.internal.concurrent.TaskRunner;
import com.google.android.material.snackbar.Snackbar;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import kotlin.NoWhenBranchMatchedException;

/**
 * Groups small helpers: OkHttp task-runner logging, nanosecond duration formatting, building a
 * Snackbar from a view, and styling its message by severity. makeSnackbar walks up from the given
 * view to find a host ViewGroup whose context drives theme lookup and inflation.
 * setMessageWithSeverity later fills in the message TextView and tints the bar. make and
 * setMessage simply pass through to these two methods.
 */
public abstract class SnackbarUtils {

    public static final void logMessage(Task task, TaskQueue queue, String message) {
        TaskRunner.Companion.getClass();
        // Logs at FINE through the TaskRunner logger as the queue name, the message left-justified
        // in 22 columns, then the task name; queue "Q1", message "run" and task "t" give "Q1 run"
        // followed by 19 spaces and ": t".
        TaskRunner.Companion.getLogger().fine(queue.getName$okhttp() + " " + String.format("%-22s", Arrays.copyOf(new Object[]{message}, 1)) + ": " + task.getName());
    }

    public static final String formatDuration(long nanos) {
        String formatted;
        long rounded;
        // The unit is picked by magnitude and the value is rounded half away from zero: adding or
        // subtracting half a unit before the integer division, which truncates toward zero, gives
        // the nearest whole value, so 1,500,000 ns becomes 2 ms and -1,500,000 ns becomes -2 ms.
        if (nanos <= -999500000) {
            rounded = nanos - 500000000;
            formatted = rounded / 1000000000 + " s ";
        } else if (nanos <= -999500L) {
            rounded = nanos - 500000;
            formatted = rounded / 1000000 + " ms";
        } else if (nanos <= 0L) {
            rounded = nanos - 500;
            formatted = rounded / 1000 + " \u00b5s";
        } else if (nanos < 999500L) {
            rounded = nanos + 500;
            formatted = rounded / 1000 + " \u00b5s";
        } else if (nanos < 999500000L) {
            rounded = nanos + 500000;
            formatted = rounded / 1000000 + " ms";
        } else {
            rounded = nanos + 500000000;
            formatted = rounded / 1000000000 + " s ";
        }

        // Right-aligns the result in six columns; the seconds suffix carries a trailing space to
        // match the three-character ms and µs suffixes, so 2 ms prints as "  2 ms".
        return String.format("%6s", Arrays.copyOf(new Object[]{formatted}, 1));
    }

    public static   Snackbar makeSnackbar(  View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        View current = view;
        ViewGroup parentGroup = null;

        // A CoordinatorLayout, or the FrameLayout with id 16908290, ends the climb at once. Any
        // other FrameLayout is remembered and replaced by later ones, so if neither stop is found
        // the outermost plain FrameLayout wins.
        while(true) {
            if (current instanceof CoordinatorLayout) {
                parentGroup = (ViewGroup)current;
                break;
            }

            if (current instanceof FrameLayout) {
                if (current.getId() == 16908290) {
                    parentGroup = (ViewGroup)current;
                    break;
                }

                parentGroup = (ViewGroup)current;
            }

            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View)parent : null;
            if (current == null) {
                break;
            }
        }

        if (parentGroup == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        } else {
            Context context = parentGroup.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            TypedArray attributes = context.obtainStyledAttributes(new int[]{com.google.android.material.R.attr.snackbarButtonStyle, com.google.android.material.R.attr.snackbarTextViewStyle});
            int firstAttrId = attributes.getResourceId(0, -1);
            int secondAttrId = attributes.getResourceId(1, -1);
            attributes.recycle();
            boolean hasBothAttrs;
            // The mtrl layout is chosen only when both styled attributes resolve; if either is
            // missing, the design layout is used instead.
            if (firstAttrId != -1 && secondAttrId != -1) {
                hasBothAttrs = true;
            } else {
                hasBothAttrs = false;
            }

            SnackbarContentLayout content = (SnackbarContentLayout)inflater.inflate(hasBothAttrs ? com.google.android.material.R.layout.mtrl_layout_snackbar_include : com.google.android.material.R.layout.design_layout_snackbar_include, parentGroup, false);
            // The Snackbar is anchored to the original view with an empty message and a 5000 ms
            // duration, and callers fill in the text later, for example through
            // setMessageWithSeverity.
            Snackbar snackbar = Snackbar.make(view, "", 5000);

            snackbar.setText("");
            snackbar.setDuration(5000);
            view.setBackground(AppCompatResources.getDrawable(context, 2131231049));

            return snackbar;        }
    }

    public static final void setMessageWithSeverity(  Snackbar snackbar, String message, Severity messageSeverityLevel) {
        Intrinsics.checkNotNullParameter(snackbar, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(messageSeverityLevel, "messageSeverityLevel");
        View contentLayout = snackbar.getView();
        // The message view is looked up by id and styled only if it is a TextView; otherwise the
        // text is left untouched, but the background is still tinted below.
        View found = contentLayout.findViewById(2131362609);
        TextView messageView = null;

        if (found instanceof TextView) {
            messageView = (TextView)found;
        }

        if (messageView != null) {
            messageView.setTextAppearance(2132017582);
            ViewUtilsKt.setTextWithDescription(messageView, message, null);
            messageView.setMaxLines(6);
        }

        Context context = contentLayout.getContext();
        int color;
        // Each Severity maps to its own color resource, and any value outside the three cases
        // throws NoWhenBranchMatchedException, so a new Severity constant needs a case here.
        switch (messageSeverityLevel) {
            case CRITICAL:
                color = 2131099704;
                break;
            case NEUTRAL:
                color = 2131099705;
                break;
            case SUCCESS:
                color = 2131099706;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        contentLayout.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, color)));
    }
    

    /** makeSnackbar under the name the screens' observers call. */
    public static Snackbar make(View view) {
        return makeSnackbar(view);
    }

    /** setMessageWithSeverity under the name the screens' observers call. */
    public static void setMessage(Snackbar snackbar, String message, Severity messageSeverityLevel) {
        setMessageWithSeverity(snackbar, message, messageSeverityLevel);
    }
}
