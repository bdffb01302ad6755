/*
 * Sets up a screen's Toolbar in one of three styles, each colored from the MenuController's brand
 * values. Every style goes through initActionBar, which installs the toolbar as the activity's
 * support action bar and then lets the controller configure it.
 */
package com.ralvevex.app883.util;

import android.graphics.Color;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.view.substance.SubstanceToolbarLayout;

public class ToolbarInitializer {
	
	public static void initBlueberryToolbarAndStatusBar(MenuController menuController, Toolbar toolbar, View statusBar) {
		int brandColor = menuController.getBrandColor();

		toolbar.setBackgroundColor(brandColor);
		toolbar.setTitleTextColor(Color.WHITE);
		toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white);
		
		// The separate status-bar view gets the same brand color as the toolbar background.
		statusBar.setBackgroundColor(brandColor);
		
		initActionBar(menuController, toolbar);
	}
	
	public static void initCollapsingToolbar(MenuController menuController, CollapsingToolbarLayout collapsingToolbar, Toolbar toolbar) {
		int brandColor = menuController.getBrandColor();
		initActionBar(menuController, toolbar);
        collapsingToolbar.setTitleEnabled(false);
		collapsingToolbar.setContentScrimColor(brandColor);
		collapsingToolbar.setStatusBarScrimColor(menuController.getBrandColor());
		
	    // Colorizing runs after initActionBar, so it acts on the child views the toolbar holds at
	    // that point. Menu item drawables are tinted later, through posted runnables.
	    ToolbarColorizeHelper.colorizeToolbar(toolbar, Color.WHITE);
	}
	
	public static void initSubstanceToolbar(MenuController menuController, SubstanceToolbarLayout substanceToolbar, Toolbar toolbar) {
		initActionBar(menuController, toolbar);
		substanceToolbar.setBackgroundGradient(menuController.getBrandGradient());
	}

	public static void initActionBar(MenuController menuController, Toolbar toolbar) {
		// setSupportActionBar runs before the controller's initActionBar, so the controller
		// receives a toolbar that is already attached to the activity.
		menuController.getActivity().setSupportActionBar(toolbar);
		menuController.initActionBar(toolbar);
	}
}
