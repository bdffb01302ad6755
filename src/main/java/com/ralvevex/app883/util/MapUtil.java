/*
 * Returns the map's entries in ascending natural String order of value. They are held in a
 * LinkedHashMap, so iteration follows that order even though the declared type is HashMap, and
 * entries with equal values keep the input's iteration order.
 */
package com.ralvevex.app883.util;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

public class MapUtil {
    public static HashMap<String, String> sortByValues(HashMap<String, String> map) {
        List<HashMap.Entry<String, String>> list = new LinkedList<>(map.entrySet());
        Collections.sort(list, (o1, o2) -> (o1.getValue()).compareTo(o2.getValue()));

        HashMap<String, String> sortedHashMap = new LinkedHashMap<>();
        for (Iterator<HashMap.Entry<String, String>> it = list.iterator(); it.hasNext(); ) {
            HashMap.Entry<String, String> entry = it.next();
            sortedHashMap.put(entry.getKey(), entry.getValue());
        }
        return sortedHashMap;
    }
}
