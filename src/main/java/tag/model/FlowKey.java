/*
 * Lists the steps and outcomes of a tag checkout flow, each with a fixed human-readable label.
 * getValue and getMessage both return that same label.
 */
package tag.model;

import app.support2.StringCaseUtils;

import kotlin.enums.EnumEntries;

public enum FlowKey {
   /**
    * Labels ending in "-> (message)" are returned exactly as written; nothing in this enum fills
    * in the placeholder.
    */
   IS_SET_CHECKOUT_ENABLED("Set Support enabled -> (message)"),
   DEACTIVATION_REQUIRED("Deactivate Security required"),
   DEACTIVATION_NOT_REQUIRED("Deactivate Security NOT required"),
   BEGIN_TAG_READING("Begin Tag reading  -> (message)"),
   TAG_READING_ERROR("Error in reading tag"),
   BARCODE_SCANNED("Barcode scanned  -> (message)"),
   BARCODE_NOT_FOUND("Barcode not found -> (message)"),
   CHECKED_OUT("Checked out  -> (message)"),
   CHECKED_OUT_ERROR("Checked out error  -> (message)"),
   TAG_ALREADY_CHECKED_IN_ERROR("Tag already checked out"),
   TAG_DEACTIVATION_ERROR("Error in deactivating -> (message)"),
   TAG_DEACTIVATION_NOT_MATCHED_ERROR("Error in deactivating tag - Tag not matched"),
   TAG_DEACTIVATED_SUCCESSFULLY("Tag Deactivated Successfully"),
   SUCCESSFUL_FLOW("Successful flow");
   private final String value;
   /**
    * Built once during class initialization from values().
    */
   private static final EnumEntries entries = StringCaseUtils.enumEntries(values());


   /**
    * Enum constructors are implicitly private; each constant passes its label here.
    */
   private FlowKey(String value) {
      this.value = value;
   }

   public final String getValue() {
      return this.value;
   }

   /** The label under the name the RFID checkout flow log reads it by. */
   public final String getMessage() {
      return this.value;
   }

}
