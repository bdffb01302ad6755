/*
 * Builds a Google Static Maps image URL for a location.
 */
package com.ralvevex.app883.util;

import com.ralvevex.app883.model.Location;

public class GoogleMapUtils {

    /**
     * Centres the map on the coordinates at zoom 10 and asks for a 600x300 image. It adds a
     * mid-size red marker at the address with all spaces removed. %7C is the URL-encoded |
     * separator.
     */
    public static String getMapLink(Location location) {
        StringBuilder url = new StringBuilder();
        url.append("https://maps.googleapis.com/maps/api/staticmap?center=")
                .append(location.coordinates().latitude())
                .append(",")
                .append(location.coordinates().longitude())
                .append("&zoom=10&size=600x300&markers=size:mid%7Ccolor:red%7C")
                .append(location.address().replace(" ", ""));
        return String.valueOf(url);
    }
}
