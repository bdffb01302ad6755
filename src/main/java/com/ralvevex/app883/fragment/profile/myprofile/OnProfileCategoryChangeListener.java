/*
 * Callback that reports the position of a newly selected profile category.
 */
package com.ralvevex.app883.fragment.profile.myprofile;

public interface OnProfileCategoryChangeListener {
    void onCategoryChanged(int position);
}
