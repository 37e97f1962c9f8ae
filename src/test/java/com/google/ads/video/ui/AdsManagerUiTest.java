/*
 * Drives AdsManagerUi with a host that logs each register, unregister and dispatched event, and
 * with an SDK context whose ad container is a plain FrameLayout. Each test shows a linear ad under
 * one UI style and then checks what the container holds and what the host saw. A style the class
 * doesn't accept is refused by the constructor with an AdException.
 */
package com.google.ads.video.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.ads.video.sdk.api.AdException;
import com.google.ads.video.sdk.api.AdInfo;
import com.google.ads.video.sdk.api.SdkContext;
import com.google.ads.video.ui.overlay.NativeAdView;
import com.google.b.a.a.c.ads.Ad;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerUiTest {
	/**
	 * Sets Ad's private linear field by reflection, so the ad reports itself as linear without
	 * being parsed from a response. The field name must match Ad's declaration, or construction
	 * throws.
	 */
	static class LinearAd extends Ad implements AdInfo {
		LinearAd() throws Exception {
			Field linear = Ad.class.getDeclaredField("linear");
			linear.setAccessible(true);
			linear.setBoolean(this, true);
		}
	}

	final FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
	final WebView webView = new WebView(RuntimeEnvironment.getApplication());
	final List<String> hostCalls = new ArrayList<String>();

	final AdsHost host = new AdsHost() {
		@Override
		public void registerView(NativeAdView view, String adId) {
			hostCalls.add("register " + adId);
		}

		@Override
		public void unregisterView(String adId) {
			hostCalls.add("unregister " + adId);
		}

		@Override
		public void dispatch(AdEvent event) {
			// Logs source, action and id as one string; for example, a tap on the native bar's
			// action gives "videoDisplay click ad-9".
			hostCalls.add(event.source + " " + event.action + " " + event.adId);
		}

		@Override
		public WebView getWebView() {
			return webView;
		}
	};

	final SdkContext sdk = new SdkContext() {
		@Override
		public Object getPlayer() {
			return null;
		}

		@Override
		public ViewGroup getAdContainer() {
			return container;
		}
	};

	private AdsManagerUi manager(final UiStyle style) throws AdException {
		return new AdsManagerUi("ad-9", new UiConfig() {
			@Override
			public UiStyle getStyle() {
				return style;
			}
		}, host, sdk, RuntimeEnvironment.getApplication());
	}

	@Test
	public void nativeStyleShowsTheBarWhoseActionClicksThroughToTheHost() throws Exception {
		AdsManagerUi ui = manager(UiStyle.nativeUi);
		ui.show(new LinearAd());
		assertEquals(1, container.getChildCount());
		// The bar is the first child of the one view added to the container, and its action is the
		// bar's second child. The test depends on this layout order.
		ViewGroup bar = (ViewGroup) ((ViewGroup) container.getChildAt(0)).getChildAt(0);
		TextView action = (TextView) bar.getChildAt(1);
		action.performClick();
		ui.dispose();
		assertEquals(0, container.getChildCount());
		assertEquals("[register ad-9, videoDisplay click ad-9, unregister ad-9]", hostCalls.toString());
	}

	@Test
	public void webViewStyleAttachesTheHostsWebViewAndDetachesItOnDispose() throws Exception {
		AdsManagerUi ui = manager(UiStyle.webViewUi);
		ui.show(new LinearAd());
		// A second show still leaves one child, so the host's WebView is not attached twice.
		ui.show(new LinearAd());
		assertEquals(1, container.getChildCount());
		assertSame(webView, container.getChildAt(0));
		assertEquals(View.VISIBLE, webView.getVisibility());
		ui.dispose();
		assertEquals(0, container.getChildCount());
		assertEquals(View.INVISIBLE, webView.getVisibility());
	}

	@Test
	public void anUnsupportedStyleIsRefused() {
		try {
			manager(null);
			fail();
		} catch (AdException e) {
			// The message ends with the style's string form, which is "null" here.
			assertEquals("AdsManagerUi is used for an unsupported UI style: null", e.getMessage());
		}
	}
}
