/*
 * Pairs each error case, from connection and login failures to maintenance and app-disabled
 * states, with a string key returned unchanged by getKey.
 */
package app.analytics2;

import kotlin.enums.EnumEntries;
import app.support2.StringCaseUtils;

public enum ErrorMessage {
    APP_UPDATE_REQUIRED("errorMessageAppUpdateRequiredAndroid"),
    /**
     * The text "(passwordType)" is part of the key string itself. Nothing in this enum substitutes
     * it, so callers receive it verbatim.
     */
    INVALID_LOGIN_CREDENTIALS("errorMessageInvalidUsernameOr(passwordType)"),
    SERVER_ERROR("serverErrorMessage"),
    NO_CONNECTION("noConnectionMessage"),
    NO_CONNECTION_TITLE("noConnectionTitle"),
    REFRESH_BUTTON("noConnectionRefreshButtonTitle"),
    APP_DISABLED_MESSAGE("errorMessageAppDisabled"),
    APP_DISABLED_TITLE("errorTitleAppDisabled"),
    UNKNOWN_ERROR("unknownError"),
    UNKNOWN_LOAD_ERROR("unknownLoadError"),
    UNAUTHORIZED_ERROR("unauthorizedError"),
    CONFLICT_ERROR("conflictError"),
    USER_NOT_FOUND_PASSWORD_RESET("errorMessageUserNotFound(passwordType)Reset"),
    ERROR("error"),
    NO_NETWORK_AVAILABLE("barcodeScanErrorNetworkNotAvailable"),
    EMPTY_ERROR("emptyString"),
    LOGIN_ERROR("loginError"),
    FORGOT_PIN_ERROR("forgotPinError"),
    GENERIC_ERROR("eventFilterGenericError"),
    UNDER_MAINTENANCE_ERROR("maintenanceError");

    /**
     * Set in a static block after all the constants exist, from values() in declaration order.
     */
    private static final EnumEntries<ErrorMessage> entries;

    static {
        entries = StringCaseUtils.enumEntries(ErrorMessage.values());
    }

    private final String key;

    ErrorMessage(String key) {
        this.key = key;
    }

    /**
     * Final getter; for example, NO_NETWORK_AVAILABLE returns
     * "barcodeScanErrorNetworkNotAvailable".
     */
    public final String getKey() {
        return this.key;
    }
}
