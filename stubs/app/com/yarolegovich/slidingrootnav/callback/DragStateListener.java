// Stand-in for com.yarolegovich:sliding-root-nav, which no registry serves:
// told when the menu starts moving (a drag, or
// openMenu/closeMenu) and when it has come to rest, opened or closed.
package com.yarolegovich.slidingrootnav.callback;

public interface DragStateListener {

    void onDragStart();

    void onDragEnd(boolean isMenuOpened);
}
