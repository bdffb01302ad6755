/*
 * Runs back handling and fragment changes for a menu activity whose menu is a SlidingRootNav
 * rather than the DrawerLayout. Menu closing goes through mSlidingRoot, while the base still
 * receives the drawer. Before a change, each method checks whether a fragment under the same tag
 * is visible and skips if so. Add and replace close the sliding menu whether or not they skip.
 * Back-stacked menu picks are stored in pendingFragmentRunnable instead of running at once, and
 * the menu is closed.
 */
package com.ralvevex.app883.activity.menu.navigationcontroller

import android.support.v4.app.Fragment
import android.support.v4.widget.DrawerLayout
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.View
import com.ralvevex.app883.activity.menu.MenuActivity
import com.ralvevex.app883.activity.menu.actionbarcontroller.SlidingActionBarController
import com.ralvevex.app883.fragment.addon.BaseAddonFragment
import com.yarolegovich.slidingrootnav.SlidingRootNav
import timber.log.Timber

/**
 * mSlidingRoot is the menu that this class opens and closes; the action bar controller gets it as
 * well.
 */
class SlidingNavigationControllerImpl(activity: MenuActivity, drawer: DrawerLayout, private val mSlidingRoot: SlidingRootNav) :
        BaseNavigationController(activity, drawer) {

    /**
     * Any earlier action bar controller is discarded and a sliding-menu one is built with this
     * controller and the menu template.
     */
    override fun initActionBar(toolbar: Toolbar) {
        if (actionBarController != null) {
            actionBarController = null
        }
        actionBarController = SlidingActionBarController(activity as AppCompatActivity,
                drawer, mSlidingRoot, toolbar, menuController.menuTemplate, this)
    }

    /**
     * An open sliding menu takes the press first, then the base controller, then the fragment back
     * stack. False leaves the press to the caller.
     */
    override fun onBackPressed(): Boolean {
        if (mSlidingRoot.isMenuOpened) {
            mSlidingRoot.closeMenu()
            return true
        } else if (super.onBackPressed()) {
            return true
        } else if (fragmentManager.backStackEntryCount != 0) {
            fragmentManager.popBackStack()
            return true
        } else {
            return false
        }
    }

    /**
     * addToBackStack feeds both parameters. True defers a call that adds a back stack entry and
     * checks for a visible duplicate. False replaces now with neither.
     */
    override fun openDrawerFragment(fragment: Fragment, addToBackStack: Boolean, tag: String) {
        if (addToBackStack) {
            pendingFragmentRunnable = Runnable { replaceFragment(fragment, true, tag, addToBackStack) }
            mSlidingRoot.closeMenu()
        } else {
            replaceFragment(fragment, false, tag, addToBackStack)
        }
    }

    override fun replaceFragment(fragment: Fragment, addToBackStack: Boolean, tag: String, checkIfExist: Boolean) {
        val currentFragment = fragmentManager.findFragmentByTag(tag)
        // Example: a visible non-addon fragment with this tag and checkIfExist true means skip.
        // Addon fragments under the tag are always replaced.
        if (currentFragment != null && currentFragment !is BaseAddonFragment && currentFragment.isVisible && checkIfExist) {
            Timber.d("replaceFragment, skip $tag is currently on the screen")
            mSlidingRoot.closeMenu()
            return
        }
        executeReplaceFragment(fragment, addToBackStack, tag)
        mSlidingRoot.closeMenu()
    }

    override fun addFragment(fragment: Fragment, addToBackStack: Boolean, tag: String) {
        val currentFragment = fragmentManager.findFragmentByTag(tag)
        // Unlike replaceFragment, any visible fragment with the tag blocks the add, addon or not,
        // and nothing turns this check off.
        if (currentFragment != null && currentFragment.isVisible) {
            Timber.d("replaceFragment, skip $tag is currently on the screen")
            mSlidingRoot.closeMenu()
            return
        }
        executeAddFragment(fragment, addToBackStack, tag)
        mSlidingRoot.closeMenu()
    }

    override fun replaceFragmentWithTransition(fragment: Fragment, tag: String, sharedView: View, transitionName: String) {
        val currentFragment = fragmentManager.findFragmentByTag(tag)
        if (currentFragment != null && currentFragment.isVisible) {
            Timber.d("replaceFragment, skip $tag is currently on the screen")
            mSlidingRoot.closeMenu()
            return
        }
        // Here the sliding menu is not closed; only the skip branch above closes it.
        executeReplaceFragmentWithTransition(fragment, tag, sharedView, transitionName)
    }
}
