/*
 * Substance variant of the appointment list; it only supplies its own layout, and all behaviour
 * comes from the base fragment.
 */
package com.ralvevex.app883.fragment.history.myappointmentlist;

import com.ralvevex.app883.R;

public class SubstanceMyAppointmentListFragment extends BaseMyAppointmentListFragment {

    public static SubstanceMyAppointmentListFragment newInstance() {
        return new SubstanceMyAppointmentListFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_history_recycler_layout_substance;
    }
}
