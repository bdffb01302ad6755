package com.ralvevex.app883.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

// Lets Gson read a JSON array into a List of the given class
public class ListParameterizedType implements ParameterizedType {

    private final Type mType;

    public ListParameterizedType(Type type) {
        mType = type;
    }

    @Override
    public Type[] getActualTypeArguments() {
        // Example: new ListParameterizedType(User.class) describes List<User>.
        return new Type[]{mType};
    }

    @Override
    public Type getRawType() {
        return List.class;
    }

    @Override
    public Type getOwnerType() {
        // List is a top-level type, so it has no owner.
        return null;
    }
}
