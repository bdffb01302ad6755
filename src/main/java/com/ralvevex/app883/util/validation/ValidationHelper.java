/*
 * Combines validators into one and runs them in the order they were added, stopping at the first
 * failure. Only the first failing check shows its message and takes focus. A helper with no
 * validators is valid.
 */
package com.ralvevex.app883.util.validation;

import java.util.ArrayList;
import java.util.List;

public class ValidationHelper implements BaseValidator {

    private List<BaseValidator> mValidators = new ArrayList<>();

    public ValidationHelper add(BaseValidator validator) {
        mValidators.add(validator);
        return this;
    }

    @Override
    public boolean isValid() {
        for (BaseValidator validator : mValidators) {
            if (!validator.isValid()) {
                return false;
            }
        }
        return true;
    }
}
