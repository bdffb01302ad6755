/*
 * Lets an address input container act as a validator by passing the check to that container's
 * areInputsValid method.
 */
package com.ralvevex.app883.util.validation;

import com.ralvevex.app883.view.address.BaseAddressContainer;

public class AddressContainerValidator implements BaseValidator {

    private final BaseAddressContainer mAddressContainer;

    public AddressContainerValidator(BaseAddressContainer inputsContainer) {
        mAddressContainer = inputsContainer;
    }

    @Override
    public boolean isValid() {
        return mAddressContainer.areInputsValid();
    }
}
