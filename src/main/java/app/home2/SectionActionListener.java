/*
 * Callback interface through which a home-section row reports remove, edit and visibility-change
 * requests for its data model.
 */
package app.home2;

import com.selsanex.core.datamodels.HomeCustomizationDataModel;

public interface SectionActionListener {

    void onSectionRemoveRequested(HomeCustomizationDataModel model);

    void onSectionEditRequested(HomeCustomizationDataModel model);

    void onSectionVisibilityChanged(HomeCustomizationDataModel model);
}
