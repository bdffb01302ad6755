/*
 * Contract for persisting the signed-in account and its access and refresh tokens. It also covers
 * updating single profile fields and checking whether an account or token is present.
 */
package com.ralvevex.app883.component;

import com.ralvevex.app883.model.account.Account;

public interface AccountManager {

    Account restoreAccount();

    void storeAccount(Account account);

    void removeAccount();

    void setAccountEmail(String email);

    void setAccountPhoneNumber(String phoneNumber);

    void setAccountUserName(String firstName, String lastName);

    void storeToken(String accessToken, String refreshToken);

    String restoreAccessToken();

    String restoreRefreshToken();

    boolean isTokenExist();

    boolean isAccountExist();
}
