/*
 * Shows a PDF inside a WebView by loading the bundled pdf.js viewer page and pointing it at a
 * document URL taken from the fragment arguments. onViewCreated reads the URL from the "pdfUrl"
 * argument first, then configures the WebView and loads the viewer, because the load address
 * embeds that URL.
 */
package com.lansabex.hms.iotdoorlock.ui.manual;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.BaseWebViewBinding;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;

import javax.inject.Inject;

import app.document.PdfViewModel;

/**
 * Fragment for displaying PDF manuals in a WebView.
 */
public class PdfViewFragment extends BaseFragment {
    public View rootView;
    public BaseWebViewBinding binding;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public PdfViewModel viewModel;

    /**
     * Taken from the "pdfUrl" argument; stays null when the fragment has no arguments.
     */
    public String pdfUrl;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(PdfViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater localInflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(localInflater, R.layout.pdf_view_fragment, container, false);
        binding.setViewModel(viewModel);
        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before setupWebView, which builds the viewer address from pdfUrl.
        loadPdfUrl();

        setupWebView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public final void loadPdfUrl() {
        if (getArguments() != null) {
            pdfUrl = getArguments().getString("pdfUrl");
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void setupWebView() {
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setAllowFileAccessFromFileURLs(true);
        binding.webView.getSettings().setAllowUniversalAccessFromFileURLs(true);
        binding.webView.getSettings().setBuiltInZoomControls(true);
        binding.webView.setWebChromeClient(new WebChromeClient());
        binding.webView.getSettings().setAllowFileAccess(true);
        // Uri.encode escapes the URL so characters such as ?, & and # stay inside the file
        // parameter, and #zoom=page-width asks the viewer to fit pages to the view's width.
        binding.webView.loadUrl("file:///android_asset/pdfjs/web/viewer.html?file=" + Uri.encode(pdfUrl) + "#zoom=page-width");
    }
}
