/*
 * Extends Robolectric's runner by changing only the class-loader configuration used for each test
 * method. The packages and classes listed are loaded by the normal JVM loader instead of
 * Robolectric's instrumenting one. They are therefore shared by all tests rather than reloaded
 * inside each sandbox.
 */
package com.elbetra.taxi_driver;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * RobolectricTestRunner for every test of the app:
 *  - org.apache.http.* comes from httpclient/httpmime 4.5 on the class path, not from android-all's
 *    old copies in the sandbox (UploadFileAPIController's multipart requests need the new ones);
 *  - the stand-in backend (stubs/backend) is loaded once for the JVM, outside any sandbox, like a
 *    separate server, so that it keeps its port and runs on the real clock.
 */
public class AppTestRunner extends RobolectricTestRunner {
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // The stub., io.netty. and com.corundumstudio. entries keep StubBackend and its server
        // libraries in one loader, so their classes exist once and a single server instance
        // survives between tests.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("org.apache.http.")
                .doNotAcquirePackage("stub.")
                .doNotAcquirePackage("io.netty.")
                .doNotAcquirePackage("com.corundumstudio.")
                .doNotAcquireClass("org.apache.http.conn.ssl.SSLSocketFactory")
                .doNotAcquireClass("stub.StubBackend")
                .build();
    }
}
