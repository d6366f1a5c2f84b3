// Stand-in for the fancyshowcaseview library (me.toptas.fancyshowcase), which no registry serves:
// the listener a showcase tells when it goes away, so that a queue can show its next one.
package me.toptas.fancyshowcase.listener;

public interface OnQueueListener {
    /** Called once the showcase that holds this listener has been removed from the screen. */
    void onNext();
}
