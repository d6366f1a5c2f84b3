/*
 * Holds six final references copied from an ItemBinding, each cast to its scan-specific type when
 * constructed.
 */
package app.barcode.internal;

import binding.ItemBinding;

public final class ScanSettings {
    public final ScanConfig config;
    public final LoadingShimmerBinding options;
    public final DetectorType detectorType;
    public final ScanParams params;
    public final ScanExtras extras;
    public final ViewEntry callbacks;

    /**
     * Each cast throws ClassCastException on a mismatched type, while a null field passes through
     * as null.
     */
    public ScanSettings(ItemBinding itemBinding) {
        this.config = (ScanConfig) itemBinding.config;
        this.options = (LoadingShimmerBinding) itemBinding.options;
        this.detectorType = (DetectorType) itemBinding.detectorType;
        this.params = (ScanParams) itemBinding.params;
        this.extras = (ScanExtras) itemBinding.extras;
        this.callbacks = (ViewEntry) itemBinding.callbacks;
    }
}
