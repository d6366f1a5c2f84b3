// Stand-in for CameraX (androidx.camera:camera-core), which no registry serves: a read-only set of
// options, each keyed by an Option.
package androidx.camera.core.impl;

public interface Config {

    /** Returns the value held for the option, or valueIfMissing when the option is not set. */
    <ValueT> ValueT retrieveOption(Option<ValueT> id, ValueT valueIfMissing);

    /** The key of one option: two options are the same when their ids are equal. */
    final class Option<T> {
        private final String mId;
        private final Class<?> mValueClass;

        private Option(String id, Class<?> valueClass) {
            mId = id;
            mValueClass = valueClass;
        }

        public static <T> Option<T> create(String id, Class<?> valueClass) {
            return new Option<>(id, valueClass);
        }

        public String getId() {
            return mId;
        }

        public Class<?> getValueClass() {
            return mValueClass;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Option && mId.equals(((Option<?>) other).mId);
        }

        @Override
        public int hashCode() {
            return mId.hashCode();
        }

        @Override
        public String toString() {
            return "Option{" + mId + "}";
        }
    }
}
