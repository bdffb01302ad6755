/*
 * Connects the all-businesses map screen with its loader. The presenter is asked to fetch business
 * locations, and the view gets back either the list or an error. The view also acts as the
 * map-ready callback, the info-window adapter and the info-window click listener.
 */
package com.ralvevex.app883.fragment.about.allbusinessesmap;

import com.ralvevex.app883.base.fragment.BasePresenter;
import com.ralvevex.app883.fragment.interfaces.OnDrawerOptionEnabled;
import com.ralvevex.app883.model.about.AppDetailsOnMapModel;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import java.util.List;

interface AllBusinessesMapContract {

    abstract class Presenter extends BasePresenter {

        abstract void requestGetAllBusinessesLocation();
    }

    interface View extends OnMapReadyCallback, GoogleMap.InfoWindowAdapter, GoogleMap.OnInfoWindowClickListener,
            OnDrawerOptionEnabled {

        void onRequestAllBusinessesLocationSuccess(List<AppDetailsOnMapModel> appDetailsOnMapModel);

        void onRequestAllBusinessesLocationError(Integer resId, String message);
    }
}
