/*
 * Extends MaterialCalendarView so that a tapped date is always reported as selected. Its helpers
 * load a font from assets and apply it either to the month title or to every day label.
 */
package com.ralvevex.app883.view;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.util.AttributeSet;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.format.DateFormatTitleFormatter;
import com.prolificinteractive.materialcalendarview.format.TitleFormatter;

import uk.co.chrisjenx.calligraphy.CalligraphyUtils;
import uk.co.chrisjenx.calligraphy.TypefaceUtils;

public class EventCalendarView extends MaterialCalendarView {

    public EventCalendarView(Context context) {
        super(context);
    }

    public EventCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    @Override
    protected void onDateClicked(@NonNull CalendarDay date, boolean nowSelected) {
        // Always passes true, so tapping a date that is already selected still reports a selection
        // instead of a deselection.
        dispatchOnDateSelected(date, true);
    }

    public void setHeaderTextTypeFace(String fontPath) {
        final Typeface typeface = TypefaceUtils.load(getContext().getAssets(), fontPath);
        final TitleFormatter titleFormatter = new DateFormatTitleFormatter();
        // Each title is formatted with the library's default date formatter, and the result is
        // wrapped in a span using the loaded typeface.
        setTitleFormatter(day -> CalligraphyUtils.applyTypefaceSpan(titleFormatter.format(day), typeface));
    }

    public void setTextTypeFace(String fontPath) {
        final Typeface typeface = TypefaceUtils.load(getContext().getAssets(), fontPath);
        // This adds a decorator instead of replacing one, so each call stacks another typeface
        // span on the days.
        addDecorator(new DayViewDecorator() {
            @Override
            public boolean shouldDecorate(CalendarDay day) {
                // Decorates every day in the calendar.
                return true;
            }

            @Override
            public void decorate(DayViewFacade view) {
                view.addSpan(TypefaceUtils.getSpan(typeface));
            }
        });
    }
    
}
