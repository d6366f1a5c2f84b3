package app.systemmessage;

import app.analytics2.StoredLocaleProvider;
import app.localization.AuthMethod;

import com.selsanex.core.datamodels.LibraryInformation;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initializer run against target; kind 1 gives the sign-in credential kind of the stored
 * library: PIN when it requires a numeric password, PASSWORD otherwise (also when no library is
 * stored).
 */
public final class SystemMessageDispatcher implements Function0 {
    public final int kind;
    public final Object target;

    public SystemMessageDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        LibraryInformation information = ((StoredLocaleProvider) this.target).storage.getLibraryGatewayData2();
        if (information != null && Boolean.TRUE.equals(information.isNumericPasswordRequired())) {
            return AuthMethod.PIN;
        }
        return AuthMethod.PASSWORD;
    }
}
