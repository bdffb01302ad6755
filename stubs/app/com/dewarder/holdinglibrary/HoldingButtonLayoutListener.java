// Stand-in for com.dewarder:holdingbutton, which no registry serves:
// the stages of holding a HoldingButtonLayout. The offset is how far the finger has slid towards the
// start, as a fraction of the layout's width; isCancel says whether releasing there would cancel.
package com.dewarder.holdinglibrary;

public interface HoldingButtonLayoutListener {

    void onBeforeExpand();

    void onExpand();

    void onBeforeCollapse();

    void onCollapse(boolean isAborted);

    void onOffsetChanged(float offset, boolean isCancel);
}
