/*
 * Stores account settings in Realm and converts them in both directions. toRealmObject creates a
 * managed row and copies the notification flag, the language code and the currency ID into it.
 * fromRealm rebuilds an AccountSettings from such a row, with the language looked up by its code.
 * A null input yields null either way.
 */
package com.ralvevex.app883.db.model.accountsettings;

import com.ralvevex.app883.db.model.RealmConvertAdapter;
import com.ralvevex.app883.model.account.AccountSettings;
import com.ralvevex.app883.util.LanguageUtils;

import io.realm.Realm;
import io.realm.RealmObject;

public class RAccountSettings extends RealmObject implements RealmConvertAdapter<AccountSettings> {

    private boolean mShowNotifications;
    private int mLanguageCode;
    private int mCurrencyId;

    @Override
    public RealmObject toRealmObject(Realm realm, AccountSettings realObject) {
        if (realObject == null) {
            return null;
        }

        // createObject needs an open write transaction, so this runs inside the caller's
        // transaction.
        RAccountSettings rAccountSettings = realm.createObject(RAccountSettings.class);
        rAccountSettings.mShowNotifications = realObject.showNotifications();
        // Without a language the code stays 0, and reading the row back passes 0 to
        // LanguageUtils.getLanguageById.
        if (realObject.language() != null) {
            rAccountSettings.mLanguageCode = realObject.language().getLanguageCode();
        }
        rAccountSettings.mCurrencyId = realObject.currencyId();
        return rAccountSettings;
    }

    @Override
    public AccountSettings fromRealm(RealmObject realmObject) {
        if (realmObject == null) {
            return null;
        }

        // The cast assumes the row is an RAccountSettings; any other RealmObject throws
        // ClassCastException.
        RAccountSettings rAccountSettings = (RAccountSettings) realmObject;
        AccountSettings accountSettings = new AccountSettings();
        accountSettings.setShowNotifications(rAccountSettings.mShowNotifications);
        accountSettings.setLanguage(LanguageUtils.getLanguageById(rAccountSettings.mLanguageCode));
        accountSettings.setCurrencyId(rAccountSettings.mCurrencyId);
        return accountSettings;
    }
}
