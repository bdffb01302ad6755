/*
 * Shows one phone number and, on a tap, passes that same number string to the adapter's listener.
 * bind stores the PhoneNumber the click handler reads, so it must run before any tap.
 */
package com.ralvevex.app883.recycler.holder.about;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvevex.app883.R;
import com.ralvevex.app883.model.about.PhoneNumber;
import com.ralvevex.app883.recycler.adapter.about.PhoneNumberAdapter;

public class PhoneNumberViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.phone_text)
    TextView mPhoneText;

    /**
     * Kept so the click handler reports the number bound to this reused holder right now.
     */
    private PhoneNumber mPhoneNumber;
    private final PhoneNumberAdapter.OnPhoneClickedListener mOnPhoneClickedListener;

    public PhoneNumberViewHolder(View view, PhoneNumberAdapter.OnPhoneClickedListener onPhoneClickedListener) {
        super(view);
        ButterKnife.bind(this, view);
        mOnPhoneClickedListener = onPhoneClickedListener;
    }

    public void bind(PhoneNumber phoneNumber) {
        mPhoneNumber = phoneNumber;
        mPhoneText.setText(mPhoneNumber.phoneNumber());
    }

    @OnClick(R.id.phone)
    void onPhoneClicked() {
        // Reads the number from the stored model again, so the listener gets exactly the text that
        // bind displayed.
        mOnPhoneClickedListener.onPhoneClicked(mPhoneNumber.phoneNumber());
    }
}
