// Stand-in for com.dewarder:holdingbutton, which no registry serves:
// asked when a finger goes down on the HoldingButtonLayout whether holding may start.
package com.dewarder.holdinglibrary;

public interface HoldingButtonTouchListener {

    boolean onHoldingViewTouched();
}
