/*
 * Wires ProfileTabViewHolder to its tab view and its click handling. The constructor finds the tab
 * view once, casts it for the holder field, installs a debounced click listener that calls
 * onCategoryClicked, and loads the category title array. unbind removes the listener and clears
 * the view references.
 */
package com.ralvevex.app883.recycler.holder.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;
import com.ralvevex.app883.view.profiletab.BaseProfileTabView;

public class ProfileTabViewHolder_ViewBinding implements Unbinder {

    private ProfileTabViewHolder target;
    /**
     * This view is kept so unbind can detach the click listener from the same view it was set on.
     */
    private View tabItemView;

    @UiThread
    public ProfileTabViewHolder_ViewBinding(ProfileTabViewHolder holder, View source) {
        target = holder;

        View view = Utils.findRequiredView(source, R.id.tab_item,
                "field 'mBaseProfileTabView' and method 'onCategoryClicked'");
        holder.mBaseProfileTabView = Utils.castView(view, R.id.tab_item,
                "field 'mBaseProfileTabView'", BaseProfileTabView.class);
        tabItemView = view;
        // DebouncingOnClickListener ignores clicks that arrive before a pending one has been
        // handled, so rapid taps call onCategoryClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClicked) {
                holder.onCategoryClicked();
            }
        });

        holder.mDefaultTitles = source.getContext().getResources().getStringArray(R.array.profile_category_titles);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProfileTabViewHolder holder = target;
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        holder.mBaseProfileTabView = null;
        // Removing the listener drops the anonymous listener's reference to the holder before
        // tabItemView is cleared.
        tabItemView.setOnClickListener(null);
        tabItemView = null;
    }
}
