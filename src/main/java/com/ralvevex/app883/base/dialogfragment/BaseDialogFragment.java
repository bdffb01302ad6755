/*
 * After the dialog's view is torn down, calls onDestroy on the presenter the subclass supplies,
 * which must be non-null by then.
 */
package com.ralvevex.app883.base.dialogfragment;

import android.support.v4.app.DialogFragment;

import com.ralvevex.app883.base.fragment.BasePresenter;

public abstract class BaseDialogFragment extends DialogFragment {

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BasePresenter presenter = getPresenter();
        presenter.onDestroy();
    }

    abstract protected BasePresenter getPresenter();
}
