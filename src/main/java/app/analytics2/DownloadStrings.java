/*
 * Maps four download-related messages to the lookup keys passed to their constants. getKey returns
 * each key unchanged; for example, OPEN_SETTINGS yields "openSettings".
 */
package app.analytics2;

import app.support2.StringCaseUtils;
import kotlin.enums.EnumEntries;

public enum DownloadStrings {
    DOWNLOAD_NOT_ALLOWED("downloadNotAllowed"),
    DOWNLOAD_COMPLETED("downloadCompleted"),
    STORAGE_PERMISSION_MESSAGE("storagePermissionRequiredAndroid"),
    OPEN_SETTINGS("openSettings");

    private static final EnumEntries<DownloadStrings> entries = StringCaseUtils.enumEntries(values());
    private final String key;

    DownloadStrings(String str) {
        this.key = str;
    }

    public final String getKey() {
        return this.key;
    }
}
