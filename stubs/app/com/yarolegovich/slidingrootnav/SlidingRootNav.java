// Stand-in for com.yarolegovich:sliding-root-nav, which no registry serves:
// the menu that SlidingRootNavBuilder puts under the
// activity's content (see SlidingRootNavLayout).
package com.yarolegovich.slidingrootnav;

public interface SlidingRootNav {

    boolean isMenuOpened();

    boolean isMenuClosed();

    void openMenu();

    void closeMenu();

    /** A locked menu does not follow drags; openMenu/closeMenu still work. */
    void setMenuLocked(boolean locked);

    SlidingRootNavLayout getLayout();
}
