/*
 * Wraps a WebView in a vertical layout with a thin horizontal progress bar above it, and builds it
 * lazily on the first getView call. A URL passed to loadUrl before that call is stored and loaded
 * once the WebView exists; after that, loadUrl goes straight to the WebView. Once the WebView is
 * built and its first load is started, the optional handle's init receives it. Link clicks stay
 * inside the same WebView, and the lifecycle and input callbacks only print a trace.
 */
package com.example.game2048;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.example.game2048.game.WebGameHandle;
import com.welvatra.comp.game.adapter.view.GameView;

public abstract class WebGameView extends BaseView implements GameView {

	/**
	 * Callback for a back action, stored through setBusinessViewBC for subclasses to call.
	 */
	public abstract static class BusinessViewBC {
		public abstract void onBack();
	}

	protected BusinessViewBC mBusinessViewBC;

	public void setBusinessViewBC(BusinessViewBC mBusinessViewBC) {
		this.mBusinessViewBC = mBusinessViewBC;
	}

	public WebGameView(Context mcontext) {
		super(mcontext);
	}

	public abstract void loadUrl(String Url);

	public static class WebGameViewImpl extends WebGameView {
		public WebGameViewImpl(Context mcontext, WebGameHandle mWebGameHandle) {
			super(mcontext);
			this.mWebGameHandle = mWebGameHandle;
		}

		private WebView mWebView;
		private View mView;
		private WebGameHandle mWebGameHandle = null;
		private String loadUrl = "";
		ProgressBar mProgressBar;
		private String Viewlock = "";

		@SuppressLint("SetJavaScriptEnabled")
		@Override
		public View getView() {
			// Double-checked creation: the outer test skips locking once the view exists, and the
			// inner test stops a second caller that waited on the lock from building another
			// layout.
			if (mView == null)
				synchronized (Viewlock) {
					if (mView == null) {
						LinearLayout mLinearLayout = new LinearLayout(
								getContext());
						mLinearLayout.setOrientation(LinearLayout.VERTICAL);
						mLinearLayout.setLayoutParams(new ViewGroup.LayoutParams(
								ViewGroup.LayoutParams.MATCH_PARENT,
								ViewGroup.LayoutParams.MATCH_PARENT));
						mView = mLinearLayout;
						mProgressBar = new ProgressBar(getContext(),
								null, android.R.attr.progressBarStyleHorizontal);
						mProgressBar.setLayoutParams(new ViewGroup.LayoutParams(
								ViewGroup.LayoutParams.MATCH_PARENT, 10));
						mProgressBar.setVisibility(View.GONE);
						mWebView = new WebView(getContext());
						mWebView.setLayoutParams(new ViewGroup.LayoutParams(
								ViewGroup.LayoutParams.MATCH_PARENT,
								ViewGroup.LayoutParams.MATCH_PARENT));
						mLinearLayout.addView(mProgressBar);
						mLinearLayout.addView(mWebView);
						mWebView.setWebChromeClient(mWebChromeClient);
						mWebView.setWebViewClient(mWebViewClient);
						WebSettings ws = mWebView.getSettings();
						ws.setSupportZoom(true); // 支持缩放
						ws.setBuiltInZoomControls(true);
						ws.setJavaScriptEnabled(true);
						ws.setUseWideViewPort(true); // 将图片调整到适合webview的大小
						ws.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
						// A blank stored URL means none was requested yet, so the WebView starts
						// without a page; trim makes an all-space value count as blank.
						if (!loadUrl.trim().equals(""))
							mWebView.loadUrl(loadUrl);
						// The handle is optional; when present, it gets the finished WebView so it
						// can configure it.
						if (mWebGameHandle != null)
							mWebGameHandle.init(mWebView);
					}
				}
			return mView;
		}

		@Override
		public void loadUrl(String Url) {
			// Before getView runs there is no WebView, so the URL is only remembered here and
			// getView loads it later.
			if (mWebView != null) {
				mWebView.loadUrl(Url);
			}
			loadUrl = Url;
		}

		WebViewClient mWebViewClient = new WebViewClient() {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// 链接在当前视图内加载
				loadUrl(url);
				// Routing through loadUrl keeps navigation inside this WebView and records the
				// URL, and returning true cancels the default handling.
				return true;
			}
		};

		WebChromeClient mWebChromeClient = new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				// At 100 the page is done and the bar hides. Any lower value shows the bar if it
				// is hidden and sets its position; for example, 40 puts it at 40 of the default
				// maximum of 100.
				if (newProgress == 100) {
					// 网页加载完成
					mProgressBar.setVisibility(View.GONE);
				} else {
					// 网页正在加载,打开progressbar进度条
					if (mProgressBar.getVisibility() == View.GONE)
						mProgressBar.setVisibility(View.VISIBLE);
					mProgressBar.setProgress(newProgress);
				}
				super.onProgressChanged(view, newProgress);
			}
		};

		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			show("onKeyDown");
			return false;
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			show("onTouchEvent");
			return false;
		}

		@Override
		public void onActivityCreate() {
			show("onActivityCreate");
		}

		@Override
		public void onStart() {
			show("onStart");
		}

		@Override
		public void onRestart() {
			show("onRestart");
		}

		@Override
		public void onResume() {
			show("onResume");
		}

		@Override
		public void onPause() {
			show("onPause");
		}

		@Override
		public void onstop() {
			show("onstop");
		}

		@Override
		public void onDestroyView() {
			show("onDestroyView");
		}

		/**
		 * Prefixes the message with this object's hash code so traces from different instances can
		 * be told apart.
		 */
		void show(String s) {
			System.out.println(this.hashCode() + s);
		}
	}
}
