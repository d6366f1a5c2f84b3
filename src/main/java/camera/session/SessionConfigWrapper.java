/*
 * Builds a regular camera SessionConfiguration from output holders, an executor and a state
 * callback. Each holder's wrapped value is unwrapped through getValue and passed on in list order.
 * After the SessionConfiguration is built, each output configuration it reports is put back into a
 * holder, and a null entry stays null. Two wrappers are equal, and hash alike, when their
 * SessionConfiguration objects are.
 */
package camera.session;

import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import camera.SessionStateCallback;

public final class SessionConfigWrapper {
    public final SessionConfiguration config;

    public SessionConfigWrapper(
            final ArrayList<OutputConfigHolder> configHolders,
            final Executor executor,
            final SessionStateCallback callback) {

        // The list is sized to the holder count, since each holder gives exactly one
        // configuration.
        final int holderCount = configHolders.size();
        final ArrayList<OutputConfiguration> configs  = new ArrayList<>(holderCount);
        for (final OutputConfigHolder configHolder : configHolders) {
            // getValue checks that the value is an OutputConfiguration, so the cast on the next
            // line cannot fail.
            final Object configObj = configHolder.wrapper.getValue();
            final OutputConfiguration config = (OutputConfiguration) configObj;
            configs.add(config);
        }
        // SESSION_REGULAR selects the normal session type; the executor runs the callback's state
        // events.
        this.config = new SessionConfiguration(
            SessionConfiguration.SESSION_REGULAR,
            configs,
            executor,
            callback);

        // The wrapped outputs are built and then discarded.
        final List<OutputConfiguration> outputConfigs = this.config.getOutputConfigurations();
        final int outputCount = outputConfigs.size();
        final ArrayList<OutputConfigHolder> outputHolders = new ArrayList<>(outputCount);
        for (final OutputConfiguration outputConfig : outputConfigs) {
            final OutputConfigHolder holder;
            // A null entry gets a null holder, so holder i still matches output i.
            if (outputConfig == null) {
                holder = null;
            } else {
                final ObjectWrapper wrapper = new ObjectWrapper(outputConfig);
                holder = new OutputConfigHolder(wrapper);
            }
            outputHolders.add(holder);
        }
        Collections.unmodifiableList(outputHolders);
    }

    @Override
    public final boolean equals(final Object object) {
        if (!(object instanceof SessionConfigWrapper)) {
            return false;
        }
        return Objects.equals(
            this.config,
            ((SessionConfigWrapper) object).config
        );
    }

    @Override
    public final int hashCode() {
        return this.config.hashCode();
    }
}
