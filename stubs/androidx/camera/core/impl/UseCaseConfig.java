// Stand-in for CameraX (androidx.camera:camera-core), which no registry serves: the config of a
// use case.
package androidx.camera.core.impl;

import androidx.camera.core.UseCase;
import androidx.core.util.Consumer;

import java.util.Collection;

public interface UseCaseConfig<T extends UseCase> extends Config {

    /** Listener told which use cases are attached to the camera together with this one. */
    Config.Option<Consumer<Collection<UseCase>>> OPTION_ATTACHED_USE_CASES_UPDATE_LISTENER =
            Config.Option.create("useCase.attachedUseCasesUpdateListener", Consumer.class);
}
