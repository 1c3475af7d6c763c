/*
 * Manages one full-screen flip banner and places flip-ad marker items into an article list.
 * requestFlipAdBanner destroys any previous banner that still has a listener, builds a new one and
 * loads it; a failed load releases it again. getResizedFlipAdBanner scales the loaded view to the
 * screen width, and pause, resume and release forward lifecycle events to the current banner.
 * insertAdLogic adds marker models at listed positions and then at a repeating interval, and
 * returns the read-article count moved past any markers added before it.
 */
package com.zalnodex.manager.ad;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.zalnodex.R;
import com.zalnodex.activity.SplashScreenActivity;
import com.zalnodex.manager.CustomParamManager;
import com.zalnodex.manager.DfpServiceManager;
import com.zalnodex.manager.FlipADDfpCustomParamManager;
import com.zalnodex.network.model.motherlode.adtag.AdTagModels;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;

import java.util.ArrayList;

public class FlipAdManager extends BaseAdManager {
	public static FlipAdManager instance = null;

	/**
	 * Null until requestFlipAdBanner runs, and set back to null by releasePublisherAdView, so
	 * every reader checks for null.
	 */
	public PublisherAdView flipAdBanner;

	public static FlipAdManager getInstance() {
		if (instance == null) {
			instance = new FlipAdManager();
		}
		return instance;
	}

	public PublisherAdView getFlipAdBanner() {
		return flipAdBanner;
	}

	public PublisherAdView getResizedFlipAdBanner() {
		if (flipAdBanner == null) {
			return flipAdBanner;
		}
		if (flipAdBanner.getParent() instanceof ViewGroup) {
			((ViewGroup) flipAdBanner.getParent()).removeView(flipAdBanner);
		}

		// Measuring with 0, 0 uses unspecified specs, giving the view's natural size before
		// scaling.
		flipAdBanner.measure(0, 0);
		int width = flipAdBanner.getMeasuredWidth();
		if (flipAdBanner.getTag(R.id.DisplayMetrics) instanceof DisplayMetrics) {
			width = ((DisplayMetrics)flipAdBanner.getTag(R.id.DisplayMetrics)).widthPixels;
		}
		// For example, a 320x360 banner with a stored widthPixels of 1080 gets a ratio of 3.375
		// and layout params of 1080x1215; without the DisplayMetrics tag the ratio is 1.
		float aspecRatio = width / (float) flipAdBanner.getMeasuredWidth();
		flipAdBanner.setScaleX(aspecRatio);
		flipAdBanner.setScaleY(aspecRatio);
		int scaleHeight = (int) (flipAdBanner.getMeasuredHeight() * aspecRatio);
		ViewGroup.LayoutParams layoutParams =
				new ViewGroup.LayoutParams(width, scaleHeight);
		flipAdBanner.setLayoutParams(layoutParams);

		return flipAdBanner;
	}

	/**
	 * Positions in the tag are 1-based; a marker is added only at an index smaller than the
	 * current list size and only where no flip-ad marker already sits.
	 */
	public int insertAdLogic(ArrayList<ArticleListModel> datas, final AdTagModels.AdTag adTag, int readArticleCount) {
		if (!TextUtils.isEmpty(adTag.position) &&
				!TextUtils.isEmpty(adTag.tag) &&
				!TextUtils.isEmpty(adTag.size)) {

			// The explicit position list is only used when startPos is also set.
			if (!TextUtils.isEmpty(adTag.startPos)) {
				String strPos = adTag.position.replace(" ", "");
				String positions[] = TextUtils.split(strPos, ",");
				if (positions.length > 0) {
					ArticleListModel model;
					int articlePosition;
					for (int index = 0; index < positions.length; index++) {
						// Entries that are not all digits, such as "a" in "2,a,7", are skipped;
						// spaces were removed first so "2, 7" still parses.
						if (TextUtils.isDigitsOnly(positions[index]) == false)
							continue;
						articlePosition = Integer.parseInt(positions[index]) - 1;

						if (articlePosition >= 0 && datas.size() > articlePosition) {
							model = new ArticleListModel();
							model.setAdAbsolutePosition(String.valueOf(articlePosition));
							// type 5 marks an ad item
							model.setType(ArticleListModel.TYPE_AD_FLIP);
							if (datas.get(articlePosition).getType() != ArticleListModel.TYPE_AD_FLIP) { // If position already is ad so this add would ignore
								datas.add(articlePosition, model);
								// Adding a marker at or before the read count shifts that article
								// down by one, so the count is bumped to keep pointing at it; for
								// example, a count of 3 with a marker at index 2 becomes 4.
								if (articlePosition <= readArticleCount) {
									readArticleCount++;
								}
							}
						}
					}
				}
			}

			if (TextUtils.isEmpty(adTag.startPos) == false && TextUtils.isDigitsOnly(adTag.startPos)) {
				int defaultRepeat = 6;
				int articlePosition = Integer.parseInt(adTag.startPos) - 1;
				int delta = defaultRepeat;
				if (TextUtils.isEmpty(adTag.repeat) == false && TextUtils.isDigitsOnly(adTag.repeat)) {
					delta = Integer.parseInt(adTag.repeat);
				}
				articlePosition = Integer.parseInt(adTag.startPos) - 1;
				if (articlePosition >= 0 && datas.size() >= articlePosition) {
					int currentStartPosition = articlePosition;
					// The list grows as markers are added, so the loop bound grows too. With
					// startPos 3, repeat 6 and 20 articles, markers go in at indexes 2, 8, 14 and
					// 20, leaving five items between markers. A repeat of 0 stops the start
					// position from moving, so only one marker is added.
					for (int index = articlePosition; datas.size() > index; index++) {
						if (index == currentStartPosition) {
							ArticleListModel model = new ArticleListModel();
							model.setAdAbsolutePosition(String.valueOf(currentStartPosition));
							model.setType(ArticleListModel.TYPE_AD_FLIP);
							if (datas.get(currentStartPosition).getType() != ArticleListModel.TYPE_AD_FLIP) { // If position already is ad so this add would ignore
								datas.add(currentStartPosition, model);
								if (currentStartPosition <= readArticleCount) {
									readArticleCount++;
								}
							}

							currentStartPosition += delta;
						}
					}
				}
			}
		}
		return readArticleCount;
	}

	public void pausePublisherAdView() {
		if (flipAdBanner != null) {
			flipAdBanner.pause();
		}
	}

	/**
	 * Clears listeners, detaches and destroys the banner, then drops the reference; exceptions are
	 * only printed.
	 */
	public void releasePublisherAdView() {
		if (flipAdBanner != null) {
			try {
				if (flipAdBanner.getAdListener() != null) {
					flipAdBanner.setAdListener(null);
				}

				if (flipAdBanner.getAppEventListener() != null) {
					flipAdBanner.setAppEventListener(null);
				}

				if (flipAdBanner.getParent() != null && flipAdBanner.getParent() instanceof ViewGroup) {
					((ViewGroup) flipAdBanner.getParent()).removeView(flipAdBanner);
				}
				flipAdBanner.destroy();
				flipAdBanner = null;
				System.gc();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * The listener must be non-null, since each callback below calls it without a check.
	 */
	public void requestFlipAdBanner(final Context context, final AdTagModels.AdTag adTag, final AdListener listener) {
		if (context != null &&
				TextUtils.isEmpty(adTag.tag) == false &&
				TextUtils.isEmpty(adTag.size) == false) {

			// An earlier banner is destroyed only when it still has a listener; a released banner
			// is already null.
			if (flipAdBanner != null && flipAdBanner.getAdListener() != null) {
				try {
					flipAdBanner.setAdListener(null);
					flipAdBanner.destroy();
					flipAdBanner = null;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			flipAdBanner = createAdView(context);
			flipAdBanner.setAdListener(new AdListener() {

				@Override
				public void onAdClosed() {
					super.onAdClosed();
					listener.onAdClosed();
				}

				@Override
				public void onAdFailedToLoad(int errorCode) {
					super.onAdFailedToLoad(errorCode);
					listener.onAdFailedToLoad(errorCode);
					// Forwards the failure first, then destroys the banner, so the listener sees
					// the failure while the banner still exists.
					releasePublisherAdView();
				}

				@Override
				public void onAdLeftApplication() {
					super.onAdLeftApplication();
					listener.onAdLeftApplication();
				}

				@Override
				public void onAdLoaded() {
					super.onAdLoaded();
					listener.onAdLoaded();
				}

				@Override
				public void onAdOpened() {
					super.onAdOpened();
					listener.onAdOpened();
				}

			});

			// The fake-ad path ignores the tag and loads a 320x360 test unit for a test device.
			if (SplashScreenActivity.FAKE_AD) {
				flipAdBanner.setAdUnitId("YOUR_TEST_AD_UNIT_ID");
				flipAdBanner.setAdSizes(new AdSize(320, 360));
				flipAdBanner.loadAd(new PublisherAdRequest.Builder()
						.addTestDevice("YOUR_TEST_DEVICE_ID").build());
			} else {
				flipAdBanner.setAdUnitId(adTag.getTag());
				flipAdBanner.setAdSizes(adTag.getAdSize());
				// Targeting comes from the side menu and article models currently held by
				// FlipADDfpCustomParamManager, not from the caller.
				PublisherAdRequest publisherAdRequest = DfpServiceManager.getInstance()
						.getGeoTargetingDFPRequest(CustomParamManager.getInstance().getDFPExtraParams(FlipADDfpCustomParamManager.getInstance().getSideMenuModel(), FlipADDfpCustomParamManager
								.getInstance().getArticleListModel()));
				flipAdBanner.loadAd(publisherAdRequest);
			}
		}
	}

	public void resumePublisherAdView() {
		if (flipAdBanner != null) {
			flipAdBanner.resume();
		}
	}
}
