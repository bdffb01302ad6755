/*
 * Shows one section of the about screen: an optional logo, a title and the section's data lines. A
 * tap on the section becomes a call on the adapter's listener, chosen by the section's type. bind
 * must run before any tap, because onSectionClicked reads the model stored there.
 */
package com.ralvevex.app883.recycler.holder.about;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvevex.app883.R;
import com.ralvevex.app883.model.about.appdata.AppDataModel;
import com.ralvevex.app883.model.about.appdata.SectionType;
import com.ralvevex.app883.recycler.adapter.about.AboutDataAdapter;

public class AboutDataViewHolder extends RecyclerView.ViewHolder {

    /**
     * Nullable because the optional lookup leaves it null when the item layout has no logo view;
     * bind skips the logo in that case.
     */
    @Nullable
    @BindView(R.id.section_logo_iv)
    ImageView mSectionIv;

    @BindView(R.id.section_name_tv)
    TextView mSectionNameTv;

    @BindView(R.id.data_list_tv)
    TextView mDataListTv;

    private AppDataModel mAppDataModel;
    private final AboutDataAdapter.OnSectionItemClickedListener mOnSectionItemClickedListener;

    public AboutDataViewHolder(View view, AboutDataAdapter.OnSectionItemClickedListener onSectionItemClickedListener) {
        super(view);
        ButterKnife.bind(this, view);
        mOnSectionItemClickedListener = onSectionItemClickedListener;
    }

    public void bind(AppDataModel appDataModel) {
        // Kept for the click handler, which runs later and needs the section type of the item
        // currently shown.
        mAppDataModel = appDataModel;
        if (mSectionIv != null) {
            mSectionIv.setImageDrawable(appDataModel.getSectionLogo());
        }
        mSectionNameTv.setText(appDataModel.getSectionTitle());
        // Each entry of the data list goes on its own line, so ["Main St 1", "Springfield"] shows
        // as two lines.
        mDataListTv.setText(TextUtils.join("\n", appDataModel.getDataList()));
    }

    @OnClick(R.id.about_section)
    void onSectionClicked() {
        SectionType sectionType = mAppDataModel.getSectionType();
        // Only LOCATION, PHONE and EMAIL lead to a listener call; any other type reaches default
        // and the tap does nothing.
        switch (sectionType) {
            case LOCATION:
                mOnSectionItemClickedListener.onLocationClicked();
                break;
            case PHONE:
                mOnSectionItemClickedListener.onPhoneClicked();
                break;
            case EMAIL:
                mOnSectionItemClickedListener.onEmailClicked();
                break;
            default:
                break;
        }
    }
}
