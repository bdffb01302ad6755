/*
 * Runs one of two callbacks depending on a boolean; the one-callback form does nothing when the
 * condition is false.
 */
package com.ralvevex.app883.util;

public class ConfigurationHelper {

    public static void checkConfiguration(boolean condition, OnCheckConfigurationPerformer onTrue) {
        if (condition) {
            onTrue.perform();
        }
    }

    public static void checkConfiguration(boolean condition, OnCheckConfigurationPerformer onTrue, OnCheckConfigurationPerformer onFalse) {
        if (condition) {
            onTrue.perform();
        } else {
            onFalse.perform();
        }
    }

    /**
     * Callback with no arguments and no result, run by checkConfiguration.
     */
    public interface OnCheckConfigurationPerformer {
        void perform();
    }
}
