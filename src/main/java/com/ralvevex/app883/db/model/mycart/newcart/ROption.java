/*
 * Maps an Option to a managed ROption and back, copying the id, name, value, option type and
 * picker value state field by field, with no nested objects.
 */
package com.ralvevex.app883.db.model.mycart.newcart;

import com.ralvevex.app883.db.model.RealmConvertAdapter;
import com.ralvevex.app883.model.shop.productdetails.Option;

import io.realm.Realm;
import io.realm.RealmObject;

public class ROption extends RealmObject implements RealmConvertAdapter<Option> {

    /**
     * Boxed Long, so this Realm column is nullable, unlike the int fields below.
     */
    private Long mId;

    private String mName;

    private String mValue;

    private int mOptionType;

    private int mPickerValueState;

    @Override
    public RealmObject toRealmObject(Realm realm, Option object) {
        if (object == null) {
            return null;
        }
        // Must run inside a write transaction, since createObject adds a managed row to the realm
        // that is passed in.
        ROption rOption = realm.createObject(ROption.class);
        rOption.mId = object.getId();
        rOption.mName = object.getName();
        rOption.mValue = object.getValue();
        rOption.mOptionType = object.getOptionType();
        rOption.mPickerValueState = object.getPickerValueState();
        return rOption;
    }

    @Override
    public Option fromRealm(RealmObject realmObject) {
        if (realmObject == null) {
            return null;
        }
        // The cast assumes the caller passes an ROption; any other RealmObject throws
        // ClassCastException here.
        ROption rOption = (ROption) realmObject;
        Option option = new Option();
        option.setId(rOption.mId);
        option.setName(rOption.mName);
        option.setValue(rOption.mValue);
        option.setOptionType(rOption.mOptionType);
        option.setPickerValueState(rOption.mPickerValueState);
        return option;
    }

}
