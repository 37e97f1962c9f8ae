/*
 * Shows a linear ad either as a native overlay view or by attaching the host's web view to the
 * SDK's ad container, and removes that display again. The constructor accepts only the native and
 * web view styles. show disposes any ad already shown before displaying the next, and dispose
 * removes whichever of the two views exists. Click and skip callbacks from the native view reach
 * the host through one VideoDisplayListener per manager, and forwarded events go only to the
 * native view.
 */
package com.google.ads.video.ui;

import android.content.Context;

import com.google.ads.video.sdk.api.AdException;
import com.google.ads.video.sdk.api.AdInfo;
import com.google.ads.video.sdk.api.ErrorCode;
import com.google.ads.video.sdk.api.ErrorType;
import com.google.ads.video.sdk.api.SdkContext;
import com.google.ads.video.sdk.api.events.EventDetails;
import com.google.b.a.a.c.ads.Ad;
import com.google.ads.video.ui.overlay.ControlsStyle;
import com.google.ads.video.ui.overlay.NativeAdView;
import com.google.ads.video.ui.overlay.WebViewContainer;

public class AdsManagerUi implements AdsManager {

  private Context mC;
  private UiConfig mUiConfig;
  private VideoDisplayListener mId;
  private SdkContext mSdkContext;
  final String mAdId;
  AdsHost mAdsHost;
  private Ad mAd;
  private NativeAdView mNav;
  private WebViewContainer mCn;

  public AdsManagerUi(String adId, UiConfig config, AdsHost host,
      SdkContext sdkContext, Context c) throws AdException {
    // Any other style is rejected here, so displayCreative can treat every non-native style as the
    // web view style.
    if (!(config.getStyle() == UiStyle.nativeUi ||
        config.getStyle() == UiStyle.webViewUi)) {
      throw new AdException(
          ErrorType.PLAY, ErrorCode.INTERNAL_ERROR,
          "AdsManagerUi is used for an unsupported UI style: " + config.getStyle());
    }
    this.mUiConfig = config;
    this.mAdsHost = host;
    this.mC = c;
    this.mAdId = adId;
    this.mSdkContext = sdkContext;
    this.mId = new VideoDisplayListener(this);
  }

  private void displayCreative(AdInfo mad) {
    if (mUiConfig.getStyle() == UiStyle.nativeUi) {
      ControlsStyle sty = ControlsStyle.fromAdConfig(mad);
      mNav = new NativeAdView(mC, mSdkContext.getPlayer(), sty, mAdsHost, mAdId);
      // Registers the native view with the host under this ad id, which dispose undoes with
      // unregisterView after removing the view from the container.
      mAdsHost.registerView(mNav, mAdId);
      mNav.addListener(mId);
      mSdkContext.getAdContainer().addView(mNav.getView());
      mNav.bind(mad);
      return;
    }
    mCn = new WebViewContainer(mAdsHost, mSdkContext.getAdContainer());
    mCn.attach();
  }

  public void dispose() {
    if (mNav != null) {

      mNav.release();
      mSdkContext.getAdContainer().removeView(mNav.getView());
      mNav = null;
      mAdsHost.unregisterView(mAdId);

    } else if (mCn != null) {

      mCn.detach();
      mCn = null;
    }
    mAd = null;
  }

  @Override
  public void forwardEvent(EventDetails eventDetails) {
    if (mNav != null) {
      mNav.forwardEvent(eventDetails);
    }
  }

  public void show(Ad ad) {
    // Disposal depends only on a previous ad being set, so a non-linear ad still clears the
    // earlier display but then shows nothing itself.
    if (mAd != null) {
      dispose();
    }
    if (ad.isLinear()) {
      mAd = ad;
      displayCreative((AdInfo)ad);
    }
  }
}
