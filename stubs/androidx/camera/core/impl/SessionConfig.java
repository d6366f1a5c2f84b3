// Stand-in for CameraX (androidx.camera:camera-core), which no registry serves: what a capture
// session is opened with, the surfaces and the request template.
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class SessionConfig {
    private final List<DeferrableSurface> mSurfaces;
    private final int mTemplateType;

    SessionConfig(List<DeferrableSurface> surfaces, int templateType) {
        mSurfaces = surfaces;
        mTemplateType = templateType;
    }

    public List<DeferrableSurface> getSurfaces() {
        return mSurfaces;
    }

    public int getTemplateType() {
        return mTemplateType;
    }

    public static final class Builder {
        private final Set<DeferrableSurface> mSurfaces = new LinkedHashSet<>();
        // -1 until a template is set, as no request template has that value.
        private int mTemplateType = -1;

        /**
         * A builder for the use case config; the stand-in's configs carry no session defaults, so
         * it starts empty.
         */
        public static Builder createFrom(UseCaseConfig<?> config) {
            return new Builder();
        }

        public Builder setTemplateType(int templateType) {
            mTemplateType = templateType;
            return this;
        }

        /** Adds a surface that the session and its repeating request both target. */
        public Builder addSurface(DeferrableSurface surface) {
            mSurfaces.add(surface);
            return this;
        }

        public SessionConfig build() {
            return new SessionConfig(Collections.unmodifiableList(new ArrayList<>(mSurfaces)),
                    mTemplateType);
        }
    }
}
