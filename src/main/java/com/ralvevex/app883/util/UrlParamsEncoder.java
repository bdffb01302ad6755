package com.ralvevex.app883.util;

public class UrlParamsEncoder {

    /**
    * Contract:
    * - If params are empty, should return null
    * - If key is null or can't be found, should return null
    * - If value for key is missing, should also return null
    */
    public static String findParameterByKey(String params, String key) {
        if (!Utils.isEmpty(params)) {
            String[] parameters = params.split("&");
            for (String item : parameters) {
                // Only the first part after "=" is used: "a=b=c" gives "b", while "a=" and "a"
                // give null.
                String[] itemPair = item.split("=");
                String itemKey = itemPair[0];
                String itemValue = itemPair.length > 1 ? itemPair[1] : null;
                // With duplicate keys the first one wins, and values are returned as they appear,
                // without URL decoding.
                if (itemKey != null && itemKey.equals(key)) {
                    return itemValue;
                }
            }
        }

        return null;
    }

}
