/*
 * Builds a SessionConfigWrapper from outputs, an executor and a callback, and takes its equality
 * and hash from that wrapper's SessionConfiguration.
 */
package camera.session;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import camera.SessionStateCallback;

public final class SessionHolder {
    public final SessionConfigWrapper session;

    public SessionHolder(
            final ArrayList<OutputConfigHolder> outputs,
            final Executor executor,
            final SessionStateCallback callback) {

        this.session = new SessionConfigWrapper(outputs, executor, callback);
    }

    @Override
    public final boolean equals(final Object object) {
        if (!(object instanceof SessionHolder)) {
            return false;
        }
        return this.session.equals(((SessionHolder) object).session);
    }

    @Override
    public final int hashCode() {
        // Hashing on session.config agrees with equals, which compares the same config through
        // SessionConfigWrapper.
        return this.session.config.hashCode();
    }
}
