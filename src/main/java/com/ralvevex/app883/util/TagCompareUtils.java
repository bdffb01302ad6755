/*
 * Reports whether a tag equals any of the candidates; an empty candidate list or null candidates
 * never match.
 */
package com.ralvevex.app883.util;

import android.support.annotation.NonNull;

public class TagCompareUtils {

    public static boolean compareTag(@NonNull String tagToCompare, String... checkTags) {
        for (String checkTag: checkTags) {
            if (tagToCompare.equals(checkTag)) {
                return true;
            }
        }
        return false;
    }

}
