/*
 * Blueberry variant of the appointment list; it only supplies its own layout, and all behaviour
 * comes from the base fragment.
 */
package com.ralvevex.app883.fragment.history.myappointmentlist;

import com.ralvevex.app883.R;

public class BlueberryMyAppointmentListFragment extends BaseMyAppointmentListFragment {

    public static BlueberryMyAppointmentListFragment newInstance() {
        return new BlueberryMyAppointmentListFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_history_recycler_layout_blueberry;
    }
}
