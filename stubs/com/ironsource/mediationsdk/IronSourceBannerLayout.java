// Stand-in for the IronSource ad SDK's banner view (an ad service, not rebuilt here): a plain grey
// strip of the banner's height, whose click is the banner's click.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.sdk.BannerListener;

public class IronSourceBannerLayout extends FrameLayout {
    BannerListener bannerListener;

    IronSourceBannerLayout(Activity activity, ISBannerSize size) {
        super(activity);
        setMinimumHeight(Math.round(size.heightDp * getResources().getDisplayMetrics().density));
        setBackgroundColor(Color.GRAY);
        setOnClickListener(view -> bannerListener.onBannerAdClicked());
    }

    public void setBannerListener(BannerListener listener) {
        bannerListener = listener;
    }
}
