package com.project.yuyang.server;

import java.io.IOException;
import java.io.UncheckedIOException;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric with the backend stand-in: one server for the test JVM, started before any app class
 * loads (so every host the app names points at it), and shared by all tests since its package is
 * left out of Robolectric's sandbox.
 */
public class AppTestRunner extends RobolectricTestRunner {
    public static final StandInServer SERVER = start();

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    private static StandInServer start() {
        try {
            return new StandInServer().start();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("com.project.yuyang.server")
                .build();
    }
}
