/*
 * Builds the view for one pager position; the adapter adds it to the container itself.
 */
package com.ralvevex.app883.adapter;

import android.view.View;

public interface InfiniteViewFactory {
    View makeView(int position);
}
