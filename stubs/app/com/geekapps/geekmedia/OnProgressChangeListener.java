// Stand-in for com.geekapps.geekmedia (the maker's audio player library, not served): the progress
// callback of a player, in milliseconds.
package com.geekapps.geekmedia;

public interface OnProgressChangeListener {

    void onProgressChanged(int progress);
}
