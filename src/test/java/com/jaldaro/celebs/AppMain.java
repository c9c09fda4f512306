package com.jaldaro.celebs;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/** main() of the start command (mvn -q test-compile exec:exec@run-app): runs LaunchApp under Robolectric. */
public class AppMain {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(LaunchApp.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
