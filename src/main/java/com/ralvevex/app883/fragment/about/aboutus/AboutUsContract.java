/*
 * Defines how the About Us screen and its presenter talk. The view receives the result of the
 * app-details request and also acts as map, list-item, refresh, app-bar offset and drawer
 * listener. The presenter loads details, records that the app was shared, and builds the
 * social-link entries.
 */
package com.ralvevex.app883.fragment.about.aboutus;

import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;

import com.ralvevex.app883.base.fragment.BasePresenter;
import com.ralvevex.app883.fragment.interfaces.OnDrawerOptionEnabled;
import com.ralvevex.app883.model.about.AppDetailsModel;
import com.ralvevex.app883.model.about.SocialLink;
import com.ralvevex.app883.model.about.SocialModel;
import com.ralvevex.app883.recycler.adapter.about.AboutDataAdapter;
import com.google.android.gms.maps.OnMapReadyCallback;

import java.util.List;

interface AboutUsContract {

	interface View extends OnMapReadyCallback, AboutDataAdapter.OnSectionItemClickedListener, SwipeRefreshLayout.OnRefreshListener, AppBarLayout.OnOffsetChangedListener, OnDrawerOptionEnabled {
		/**
		 * The shown presenter reports each request through one of these two methods, passing the
		 * error values on unchanged.
		 */
		void onRequestAppDetailsSuccess(AppDetailsModel appDetailsModel);
		void onRequestAppDetailsError(Integer error, String errorMessage);
	}

	abstract class Presenter extends BasePresenter {

		abstract void requestAppDetails(int appId);
		abstract void setAppSharedTrue();
		abstract List<SocialModel> getSocialLinks(SocialLink link);
	}
}
