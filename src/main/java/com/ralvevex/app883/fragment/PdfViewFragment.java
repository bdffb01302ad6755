/*
 * Shows a PDF downloaded from the server inside a PDFView, with a spinner until the download ends.
 * newInstance puts the file name and screen title in the arguments. onAttach takes the
 * RequestManager and brand colour source from the hosting MenuController. onViewCreated starts the
 * download, saves the body to a file and loads it into the viewer, and onDestroyView ends the
 * download.
 */
package com.ralvevex.app883.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.component.network.RequestManager;
import com.ralvevex.app883.component.network.ResponseSubscriber;
import com.ralvevex.app883.component.network.RetrofitException;
import com.ralvevex.app883.util.CastHelper;
import com.ralvevex.app883.util.ExternalFilePathUtils;
import com.ralvevex.app883.util.Utils;
import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.joanzapata.pdfview.PDFView;

import java.io.File;

import okhttp3.ResponseBody;

import rx.Subscription;

import timber.log.Timber;

public class PdfViewFragment extends Fragment {

    public static final String TAG = "PdfViewFragment";

    public static final String BUSINESS_TERMS_OF_USE_PDF = "businessTermsOfUse.pdf";

    /**
     * Argument keys: newInstance writes them, and onViewCreated and onResume read them back, so
     * both sides must use these constants.
     */
    private static final String PDF_FILE_NAME_EXTRA = "PDF_FILE_NAME_EXTRA";
    private static final String TITLE_EXTRA = "TITLE_EXTRA";

    /**
     * Kept so onDestroyView can end a download that is still running when the view goes away.
     */
    private Subscription mDownloadFileSubscription;

    private RequestManager mRequestManager;
    private MenuController mMenuController;

    public static PdfViewFragment newInstance(String pdfFileName, String title) {
        PdfViewFragment fragment = new PdfViewFragment();
        Bundle args = new Bundle();
        args.putString(PDF_FILE_NAME_EXTRA, pdfFileName);
        args.putString(TITLE_EXTRA, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Timber.d("onAttach");
        // The host activity has to be a MenuController, because both the request manager and the
        // brand colour come from it. onAttach runs before onViewCreated, so both fields are set by
        // the time the download starts.
        mMenuController = CastHelper.castActivity(activity, MenuController.class);
        mRequestManager = mMenuController.getRequestManager();
    }

    @Override
    public @Nullable View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pdf_view, container, false);
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final CircularProgressView progressView = view.findViewById(R.id.progress_bar);
        progressView.setColor(mMenuController.getBrandColor());
        final PDFView pdfView = view.findViewById(R.id.pdfView);

        String pdfFileName = getArguments().getString(PDF_FILE_NAME_EXTRA);

        // The name taken from the arguments picks what is downloaded. The callbacks below use the
        // spinner and viewer found above.
        mDownloadFileSubscription = mRequestManager.downloadFile(pdfFileName, new ResponseSubscriber<ResponseBody>() {

            @Override
            public void onSuccess(ResponseBody response) {
                // The body is stored under the BUSINESS_TERMS_OF_USE_PDF name. When the save
                // returns a null path, the viewer stays empty, but the spinner is still hidden.
                String path = ExternalFilePathUtils.saveResponseToFile(getContext(), PdfViewFragment.BUSINESS_TERMS_OF_USE_PDF, response);
                if (path != null) {
                    pdfView.fromFile(new File(path))
                            .swipeVertical(true)
                            .load();
                }
                progressView.setVisibility(View.GONE);
            }

            @Override
            public void onError(RetrofitException retrofitException, @StringRes Integer error, String errorMessage) {
                // On failure only the spinner is hidden; nothing is shown to the user.
                progressView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set on every resume, so it comes back after another screen has changed the
        // activity title.
        getActivity().setTitle(getArguments().getString(TITLE_EXTRA));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the download tied to this view along with the view itself.
        Utils.tryRxUnsubscribe(mDownloadFileSubscription);
    }
}
