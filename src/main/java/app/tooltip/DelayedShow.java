package app.tooltip;

import me.toptas.fancyshowcase.FancyShowCaseView;

/**
 * Posted by the tooltip sequence (LazyViewModel kind 15) after scrolling: shows the showcase once
 * the scroll has had time to settle.
 */
public final class DelayedShow implements Runnable {

    public final int kind;
    public final FancyShowCaseView showCaseView;

    public DelayedShow(FancyShowCaseView showCaseView, int kind) {
        this.kind = kind;
        this.showCaseView = showCaseView;
    }

    @Override
    public void run() {
        this.showCaseView.show();
    }
}
