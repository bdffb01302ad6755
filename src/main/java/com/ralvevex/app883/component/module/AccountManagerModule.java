/*
 * Builds the app-wide AccountManager, which keeps the signed-in account as Gson JSON in
 * SharedPreferences under ACCOUNT_PREF and keeps the access and refresh tokens as plain strings
 * under two more keys. After the first read the account is cached in memory, so readers and the
 * field setters share one object, while tokens are read from preferences each time. Removing the
 * account also drops both tokens and clears the UnreadMessagesConfig.
 */
package com.ralvevex.app883.component.module;

import android.content.SharedPreferences;

import com.ralvevex.app883.component.AccountManager;
import com.ralvevex.app883.component.stat.UnreadMessagesConfig;
import com.ralvevex.app883.model.account.Account;
import com.ralvevex.app883.util.Utils;
import com.google.gson.Gson;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class AccountManagerModule {

    private static final String ACCOUNT_PREF = "ACCOUNT_PREF";
    private static final String ACCESS_TOKEN_PREF = "ACCESS_TOKEN_PREF";
    private static final String REFRESH_TOKEN_PREF = "REFRESH_TOKEN_PREF";

    @Provides
    @Singleton
    AccountManager provideAccountManager(final SharedPreferences sharedPreferences,
                                         final UnreadMessagesConfig unreadMessagesConfig) {
        return new AccountManager() {

            private final Gson mGson = new Gson();
            // In-memory copy of the stored account; null until it is first loaded, and null again
            // after removeAccount().
            private Account mAccount;

            @Override
            public Account restoreAccount() {
                if (mAccount == null) {
                    String json = sharedPreferences.getString(ACCOUNT_PREF, null);
                    // With no stored JSON, getString yields null and Gson returns null for null
                    // input, so the cache stays empty and the next call reads preferences again.
                    mAccount = mGson.fromJson(json, Account.class);
                }
                return mAccount;
            }

            @Override
            public void storeAccount(Account account) {
                mAccount = account;
                // The cache is set before the asynchronous apply(), so a restoreAccount() right
                // after this call sees the new account even if the disk write has not finished.
                sharedPreferences.edit().putString(ACCOUNT_PREF, mGson.toJson(account)).apply();
            }

            @Override
            public void removeAccount() {
                mAccount = null;
                sharedPreferences.edit()
                        .remove(ACCOUNT_PREF)
                        .remove(ACCESS_TOKEN_PREF)
                        .remove(REFRESH_TOKEN_PREF)
                        .apply();
                // the unread chats belong to the user who leaves
                unreadMessagesConfig.clear();
            }

            @Override
            public void setAccountEmail(String email) {
                // This is a read-modify-write on the cached account; when no account is stored the
                // call does nothing and the email is not kept.
                Account account = restoreAccount();
                if (account != null) {
                    account.setEmail(email);
                    storeAccount(account);
                }
            }

            @Override
            public void setAccountPhoneNumber(String phoneNumber) {
                Account account = restoreAccount();
                if (account != null) {
                    account.setPhoneNumber(phoneNumber);
                    storeAccount(account);
                }
            }

            @Override
            public void setAccountUserName(String firstName, String lastName) {
                Account account = restoreAccount();
                if (account != null) {
                    account.setFirstName(firstName);
                    account.setLastName(lastName);
                    storeAccount(account);
                }
            }

            @Override
            public void storeToken(String accessToken, String refreshToken) {
                // Both tokens are written in one edit, so they are saved together; unlike the
                // account, they are not cached.
                sharedPreferences.edit()
                        .putString(ACCESS_TOKEN_PREF, accessToken)
                        .putString(REFRESH_TOKEN_PREF, refreshToken)
                        .apply();
            }

            @Override
            public String restoreAccessToken() {
                return sharedPreferences.getString(ACCESS_TOKEN_PREF, null);
            }

            @Override
            public String restoreRefreshToken() {
                return sharedPreferences.getString(REFRESH_TOKEN_PREF, null);
            }

            @Override
            public boolean isTokenExist() {
                // Only the access token counts here; a stored refresh token on its own does not
                // make this true.
                return !Utils.isEmpty(restoreAccessToken());
            }

            @Override
            public boolean isAccountExist() {
                return restoreAccount() != null;
            }
        };
    }
}
