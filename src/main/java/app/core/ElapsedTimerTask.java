package app.core;

import java.util.Date;
import java.util.TimerTask;

public final class ElapsedTimerTask extends TimerTask {
    public final CardTicket ticket;

    public ElapsedTimerTask(CardTicket cardTicket) {
        this.ticket = cardTicket;
    }

    // Stores the time since the start, plus any previously accumulated time, which is consumed.
    @Override
    public final void run() {
        long time = new Date().getTime();
        Date date = this.ticket.startTime;
        // A null start counts as 0, so elapsed becomes the whole current epoch time.
        this.ticket.elapsedMillis = time - (date != null ? date.getTime() : 0);
        if (this.ticket.accumulatedMillis != null) {
            CardTicket cardTicket = this.ticket;
            Long accumulated = cardTicket.accumulatedMillis;
            long accumulatedMillis = accumulated != null ? accumulated : 0L;
            Long elapsed = cardTicket.elapsedMillis;
            // For example, 3000 ms since the start plus 2000 accumulated stores 5000. Clearing
            // accumulated means it is added only once.
            cardTicket.elapsedMillis = (elapsed != null ? elapsed : 0) + accumulatedMillis;
            // The start moves back by the accumulated time, so later ticks, which count from the
            // start alone, keep it.
            cardTicket.startTime = new Date(time - cardTicket.elapsedMillis);
            this.ticket.accumulatedMillis = null;
        }
    }
}
