// Stand-in for com.geekapps.geekmedia (the maker's audio player library, not served): called when a
// player has prepared its source.
package com.geekapps.geekmedia;

public interface OnPreparedListener {

    void onPrepared();
}
