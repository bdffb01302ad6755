/*
 * Before the view is torn down, posts a CancelPopupsEvent on the default EventBus. It then lets
 * the fragment finish teardown and calls onDestroy on the subclass's presenter.
 */
package com.ralvevex.app883.base.fragment;

import android.support.v4.app.Fragment;

import com.ralvevex.app883.model.eventbus.event.CancelPopupsEvent;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends Fragment {

    @Override
    public void onDestroyView() {
        EventBus.getDefault().post(new CancelPopupsEvent());

        super.onDestroyView();
        BasePresenter presenter = getPresenter();
        presenter.onDestroy();
    }

    abstract protected BasePresenter getPresenter();
}
