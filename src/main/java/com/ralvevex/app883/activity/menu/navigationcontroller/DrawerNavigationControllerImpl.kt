/*
 * Handles back presses and fragment changes for a menu activity whose menu sits in a DrawerLayout,
 * building on BaseNavigationController. Each fragment operation first looks up the fragment under
 * the target tag and skips the transaction if that fragment is visible. The add and replace
 * methods close the drawers whether or not they skip. Drawer picks that go on the back stack are
 * not run at once: the replacement is left in pendingFragmentRunnable and the drawers are closed.
 */
package com.ralvevex.app883.activity.menu.navigationcontroller

import android.support.v4.app.Fragment
import android.support.v4.view.GravityCompat
import android.support.v4.widget.DrawerLayout
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.View
import com.ralvevex.app883.activity.menu.MenuActivity
import com.ralvevex.app883.activity.menu.actionbarcontroller.DrawerActionBarController
import com.ralvevex.app883.fragment.addon.BaseAddonFragment
import timber.log.Timber

class DrawerNavigationControllerImpl(activity: MenuActivity, drawer: DrawerLayout) : BaseNavigationController(activity, drawer) {

    /**
     * Drops any previous action bar controller and builds a drawer-based one around this
     * controller and the menu template.
     */
    override fun initActionBar(toolbar: Toolbar) {
        if (actionBarController != null) {
            actionBarController = null
        }
        actionBarController = DrawerActionBarController(activity as AppCompatActivity,
                drawer, toolbar, menuController.menuTemplate, this)
    }

    /**
     * Order matters: an open start drawer takes the press first, then the base controller, then
     * the fragment back stack. False means nothing handled the press.
     */
    override fun onBackPressed(): Boolean {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
            return true
        }
        if (super.onBackPressed()) {
            return true
        } else if (fragmentManager.backStackEntryCount != 0) {
            fragmentManager.popBackStack()
            return true
        } else {
            return false
        }
    }

    /**
     * The flag is passed twice. With true, the deferred call both adds to the back stack and
     * checks for a visible duplicate. With false, the fragment is replaced now with neither.
     */
    override fun openDrawerFragment(fragment: Fragment, addToBackStack: Boolean, tag: String) {
        if (addToBackStack) {
            pendingFragmentRunnable = Runnable { replaceFragment(fragment, true, tag, addToBackStack) }
            drawer.closeDrawers()
        } else {
            replaceFragment(fragment, false, tag, addToBackStack)
        }
    }

    override fun replaceFragment(fragment: Fragment, addToBackStack: Boolean, tag: String, checkIfExist: Boolean) {
        val currentFragment = fragmentManager.findFragmentByTag(tag)
        // Example: if a visible non-addon fragment already holds the tag and checkIfExist is true,
        // the call is skipped. A BaseAddonFragment under the same tag is always replaced.
        if (currentFragment != null && currentFragment !is BaseAddonFragment && currentFragment.isVisible && checkIfExist) {
            Timber.d("replaceFragment, skip $tag is currently on the screen")
            drawer.closeDrawers()
            return
        }
        executeReplaceFragment(fragment, addToBackStack, tag)
        drawer.closeDrawers()
    }

    override fun addFragment(fragment: Fragment, addToBackStack: Boolean, tag: String) {
        val currentFragment = fragmentManager.findFragmentByTag(tag)
        // Unlike replaceFragment, any visible fragment under the tag blocks the add, addon or not,
        // and no flag turns the check off.
        if (currentFragment != null && currentFragment.isVisible) {
            Timber.d("replaceFragment, skip $tag is currently on the screen")
            drawer.closeDrawers()
            return
        }
        executeAddFragment(fragment, addToBackStack, tag)
        drawer.closeDrawers()
    }

    override fun replaceFragmentWithTransition(fragment: Fragment, tag: String, sharedView: View, transitionName: String) {
        val currentFragment = fragmentManager.findFragmentByTag(tag)
        if (currentFragment != null && currentFragment.isVisible) {
            Timber.d("executeReplaceFragment, skip $tag is currently on the screen")
            drawer.closeDrawers()
            return
        }
        // On this path the drawers stay as they are; only the skip branch closes them.
        executeReplaceFragmentWithTransition(fragment, tag, sharedView, transitionName)
    }
}
