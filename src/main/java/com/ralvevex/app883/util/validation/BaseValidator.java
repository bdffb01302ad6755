/*
 * Contract for form checks that report pass or fail through isValid, so that they can be chained.
 */
package com.ralvevex.app883.util.validation;

public interface BaseValidator {

    boolean isValid();
}
