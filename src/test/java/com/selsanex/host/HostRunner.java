package com.selsanex.host;

import java.lang.reflect.Method;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * The device's part that Robolectric leaves out by default: the manifest's content providers are
 * created before Application.onCreate (Firebase starts from its FirebaseInitProvider), and the
 * AndroidKeyStore provider is there for the encrypted preferences.
 */
public class HostRunner extends RobolectricTestRunner {

    public HostRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        sandbox.getRobolectricClassLoader().loadClass(AndroidKeyStoreHost.class.getName())
                .getMethod("install").invoke(null);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
