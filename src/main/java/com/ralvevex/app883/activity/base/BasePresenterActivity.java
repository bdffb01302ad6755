/*
 * Destroys the subclass's presenter right after BaseActivity's destroy cleanup, so getPresenter
 * must not return null then.
 */
package com.ralvevex.app883.activity.base;

import com.ralvevex.app883.base.fragment.BasePresenter;

public abstract class BasePresenterActivity extends BaseActivity {

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getPresenter().onDestroy();
    }

    protected abstract BasePresenter getPresenter();
}
