/*
 * Shared base for login screens: it holds brand and suffix color fields plus a paint flag for
 * subclasses, and supplies no presenter.
 */
package com.ralvevex.app883.fragment.account;

import android.graphics.Color;

import com.ralvevex.app883.base.fragment.BaseFragment;
import com.ralvevex.app883.base.fragment.BasePresenter;

public abstract class BaseLoginFragment extends BaseFragment {

    protected int brandColor;
    protected int suffixColor = Color.WHITE;
    protected int suffixPaintFlag;

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }
}
