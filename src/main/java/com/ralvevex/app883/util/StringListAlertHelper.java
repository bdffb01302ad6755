/*
 * Shows a plain list dialog of strings and passes the tapped string to the listener given at
 * construction.
 */
package com.ralvevex.app883.util;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.widget.ArrayAdapter;

import java.util.List;

public class StringListAlertHelper {

    private OnStringItemClickListener mOnStringItemClickListener;

    public StringListAlertHelper(OnStringItemClickListener onStringItemClickListener) {
        mOnStringItemClickListener = onStringItemClickListener;
    }

    public void showAlertDialog(Context context, List<String> inputStringList) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        adapter.addAll(inputStringList);
        // which is the tapped row, and the adapter holds the strings in input order, so the
        // listener receives the string shown; AlertDialog closes after an item click.
        builder.setAdapter(adapter, (dialog, which) -> {
            String item = adapter.getItem(which);
            mOnStringItemClickListener.onItemClicked(item);
        });
        builder.show();
    }

    public interface OnStringItemClickListener {
        void onItemClicked(String item);
    }
}
