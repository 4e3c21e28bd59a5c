/*
 * Shows a single document in a WebView on a page opened through XPage's PageOption. start packs
 * the DocItem into the page arguments under the "doc_item" key, and initViews reads it back from
 * those arguments. initViews then configures the WebView, loads the item's file path as a URL and
 * wires the title bar's back button. A loading view is shown while a page loads and hidden when it
 * finishes, and the WebView is destroyed when the view is torn down.
 */
package com.meldedex.htmlediter.fragment.htmledit;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.meldedex.htmlediter.R;
import com.meldedex.htmlediter.core.BaseFragment;
import com.meldedex.htmlediter.databinding.FragmentHtmleditDocDetailBinding;
import com.meldedex.htmlediter.model.htmledit.DocItem;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xui.widget.actionbar.TitleBar;

@Page(name = "文档详情")
public class DocDetailFragment extends BaseFragment<FragmentHtmleditDocDetailBinding> {

    private DocItem docItem;

    /**
     * 启动文档详情页
     */
    public static void start(BaseFragment fragment, DocItem docItem) {
        PageOption option = PageOption.to(DocDetailFragment.class);
        // This key must match the one read in initViews; otherwise docItem stays null and nothing
        // is loaded.
        option.putSerializable("doc_item", docItem);
        option.open(fragment);
    }

    @NonNull
    @Override
    protected FragmentHtmleditDocDetailBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentHtmleditDocDetailBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar createTitleBar() {
        return null;
    }

    @Override
    protected void initViews() {
        Bundle args = getArguments();
        if (args != null) {
            docItem = (DocItem) args.getSerializable("doc_item");
        }

        // Without a document the WebView is left unconfigured and empty, but the back button below
        // is still wired so the user can leave.
        if (docItem != null) {
            setupWebView();
            loadContent();
        }

        // 设置顶部返回
        View root = getBinding().getRoot();
        Object titleBarObj = root.findViewById(R.id.titlebar);
        // The instanceof check also covers a layout with no titlebar view, where findViewById
        // returns null and the block is skipped.
        if (titleBarObj instanceof TitleBar) {
            if (docItem != null) {
                ((TitleBar) titleBarObj).setTitle(docItem.getTitle());
            }
            ((TitleBar) titleBarObj).setLeftClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popToBack();
                }
            });
        }
    }

    private void setupWebView() {
        WebSettings settings = getBinding().webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setSupportZoom(true);
        settings.setDefaultTextEncodingName("utf-8");

        // The two callbacks toggle loadingView, so it stays visible from each page start until
        // that page finishes, including after in-page navigation.
        getBinding().webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                getBinding().loadingView.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                getBinding().loadingView.setVisibility(View.VISIBLE);
            }
        });
    }

    private void loadContent() {
        // The file path is handed to loadUrl unchanged, so it must already be in a form loadUrl
        // accepts; a null path leaves the WebView blank.
        if (docItem != null && docItem.getFilePath() != null) {
            getBinding().webView.loadUrl(docItem.getFilePath());
        }
    }

    @Override
    public void onDestroyView() {
        // destroy releases the WebView's resources before the base class tears the view down.
        if (getBinding().webView != null) {
            getBinding().webView.destroy();
        }
        super.onDestroyView();
    }
}
