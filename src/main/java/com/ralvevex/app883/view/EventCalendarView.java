package com.ralvevex.app883.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class EventCalendarView extends MaterialCalendarView {

    public EventCalendarView(Context context) {
        super(context);
    }

    public EventCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    @Override
    protected void onDateClicked(@NonNull CalendarDay date, boolean nowSelected) {
        dispatchOnDateSelected(date, true);
    }
    
}
