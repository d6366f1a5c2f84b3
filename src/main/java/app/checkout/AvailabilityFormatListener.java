/*
 * Callback contract that receives one BibAvailabilityFormat through setAvailabilityFormat.
 */
package app.checkout;

import com.selsanex.core.datamodels.BibAvailabilityFormat;

public interface AvailabilityFormatListener {
    void setAvailabilityFormat(BibAvailabilityFormat bibAvailabilityFormat);
}
