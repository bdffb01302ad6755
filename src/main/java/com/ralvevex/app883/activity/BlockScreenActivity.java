package com.ralvevex.app883.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.base.BaseActivity;

import timber.log.Timber;

/**
 * Shown when the server answers that the trial period or the monthly fee of the application
 * has expired or that the application is stopped. It leads nowhere: the task ends with it.
 */
public class BlockScreenActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, BlockScreenActivity.class);
        // NEW_TASK with CLEAR_TASK empties the task before this screen opens, so back leaves the
        // app instead of returning to a blocked screen. NEW_TASK also lets a non-activity context
        // start it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.d("onCreate");
        setContentView(R.layout.activity_block_screen);
    }
}
