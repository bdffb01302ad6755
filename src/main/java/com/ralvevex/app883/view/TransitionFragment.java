/*
 * Fragment base that remembers the container passed to onCreateView and, when its view is
 * destroyed, strips every child from that container before the base class tears down.
 */
package com.ralvevex.app883.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvevex.app883.base.fragment.BaseFragment;

public abstract class TransitionFragment extends BaseFragment {
    
    private ViewGroup mContainer;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContainer = container;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        mContainer.removeAllViews();
        // Dropping the reference keeps the fragment from holding the old parent view after
        // destruction.
        mContainer = null;
        super.onDestroyView();
    }
}
