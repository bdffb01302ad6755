/*
 * Binds a list given at construction to rows inflated from item_phone_number, and every holder
 * shares one OnPhoneClickedListener. The callback takes a plain String instead of the PhoneNumber
 * model, so listeners never see the model object.
 */
package com.ralvevex.app883.recycler.adapter.about;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvevex.app883.R;
import com.ralvevex.app883.model.about.PhoneNumber;
import com.ralvevex.app883.recycler.holder.about.PhoneNumberViewHolder;

import java.util.List;

public class PhoneNumberAdapter extends RecyclerView.Adapter<PhoneNumberViewHolder> {

    /**
     * This is the caller's list itself, not a copy. Changes made to it later reach the rows only
     * after a notify call from outside.
     */
    private final List<PhoneNumber> mPhoneNumbers;
    private final OnPhoneClickedListener mOnPhoneClickedListener;

    public PhoneNumberAdapter(List<PhoneNumber> phoneNumbers, OnPhoneClickedListener onPhoneClickedListener) {
        mPhoneNumbers = phoneNumbers;
        mOnPhoneClickedListener = onPhoneClickedListener;
    }

    @Override
    public PhoneNumberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_phone_number, parent, false);
        return new PhoneNumberViewHolder(itemView, mOnPhoneClickedListener);
    }

    @Override
    public void onBindViewHolder(PhoneNumberViewHolder holder, int position) {
        holder.bind(mPhoneNumbers.get(position));
    }

    @Override
    public int getItemCount() {
        return mPhoneNumbers.size();
    }

    public interface OnPhoneClickedListener {
        void onPhoneClicked(String phoneNumber);
    }
}
