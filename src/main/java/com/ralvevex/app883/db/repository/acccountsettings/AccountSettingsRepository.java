/*
 * Keeps account settings in the default Realm and converts them through RAccountSettings. The
 * Realm instance opens on construction and stays held until close, so each repository must be
 * closed and used on the thread that created it.
 */
package com.ralvevex.app883.db.repository.acccountsettings;

import com.ralvevex.app883.db.RealmUtils;
import com.ralvevex.app883.db.model.accountsettings.RAccountSettings;
import com.ralvevex.app883.db.repository.Repository;
import com.ralvevex.app883.model.account.AccountSettings;

import io.realm.Realm;

public class AccountSettingsRepository extends Repository<AccountSettings> {

    private final Realm mRealm;

    public AccountSettingsRepository() {
        mRealm = Realm.getDefaultInstance();
    }

    @Override
    public void add(AccountSettings object) {
        RealmUtils.removeAll(mRealm, RAccountSettings.class);
        RealmUtils.add(mRealm, object, new RAccountSettings());
    }

    @Override
    public void remove(AccountSettings object) {

    }

    @Override
    public void close() {
        mRealm.close();
    }

    @Override
    public AccountSettings first() {
        return RealmUtils.first(mRealm, RAccountSettings.class, new RAccountSettings());
    }
}
