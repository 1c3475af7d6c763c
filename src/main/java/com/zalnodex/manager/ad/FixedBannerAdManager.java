/*
 * Keeps a two-level cache of banner ad views, keyed first by side-menu id and then by position,
 * plus one Correlator per menu id. Views are built, given their unit id, sizes and the menu's
 * correlator, and loaded, either directly or after a Prebid demand fetch. Callers insert views
 * with insertAdLogic or insertObservableAdLogic, read them back with getFixedBanner, and tear them
 * down per position, per menu or all at once. Clearing a menu also resets its correlator, so the
 * next set of views in that menu gets a new correlator value.
 */
package com.zalnodex.manager.ad;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.Correlator;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.zalnodex.R;
import com.zalnodex.manager.CustomParamManager;
import com.zalnodex.manager.DfpServiceManager;
import com.zalnodex.manager.SettingManager;
import com.zalnodex.manager.StartUpManager;
import com.zalnodex.network.model.motherlode.adtag.AdTagModels;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.utils.LogUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.util.HashMap;

import org.prebid.mobile.BannerAdUnit;
import org.prebid.mobile.OnCompleteListener;
import org.prebid.mobile.ResultCode;

public class FixedBannerAdManager extends BaseAdManager {

	public static final String TAG = "FixedBannerAdManager";
	public static FixedBannerAdManager instance = null;
	/**
	 * Outer key is the side-menu id and inner key is the position string; clearing a menu swaps in
	 * an empty inner map rather than removing the key.
	 */
	public HashMap<String, HashMap<String, PublisherAdView>> fixedBanners = new HashMap<String, HashMap<String, PublisherAdView>>();
	/**
	 * One correlator per menu id, created lazily by getCorrelator and shared by every view built
	 * for that menu.
	 */
	public HashMap<String, Correlator> correlators = new HashMap<String, Correlator>();

	/**
	 * Detaches listeners and removes the view from its parent but does not call destroy; failures
	 * are only logged, so callers never see an exception.
	 */
	public static void cleanUpPublisherAdView(PublisherAdView publisherAdView, boolean isForceGCImmediately) {
		if (publisherAdView != null) {
			try {
				if (publisherAdView.getAdListener() != null)
					publisherAdView.setAdListener(null);

				if (publisherAdView.getAppEventListener() != null)
					publisherAdView.setAppEventListener(null);

				if (publisherAdView.getParent() != null && publisherAdView.getParent() instanceof ViewGroup) {
					((ViewGroup) publisherAdView.getParent()).removeView(publisherAdView);
				}

				if (isForceGCImmediately)
					System.gc();
			} catch (Exception e) {
				LogUtil.DEBUG(TAG, "cleanUpPublisherAdView.exception: " + e);
			}
		}
	}

	/**
	 * Double-checked creation: the second null test inside the lock stops two threads that both
	 * passed the first test from building two instances.
	 */
	public static FixedBannerAdManager getInstance() {
		if (instance == null)
			synchronized (FixedBannerAdManager.class) {
				if (instance == null)
					instance = new FixedBannerAdManager();
			}
		return instance;
	}

	/**
	 * Uses Prebid only when the startup flag is on and the tag carries a non-empty server id;
	 * every other path, including any exception while building the unit, loads the plain request
	 * so the slot is still filled.
	 */
	public final void requestAdWithPrebid(AdTagModels.AdTag adTag, PublisherAdView adView, PublisherAdRequest dfpRequest) {
		if (StartUpManager.getInstance().isPrebidEnable() &&
				adTag.prebidRelated != null && !TextUtils.isEmpty(adTag.prebidRelated.serverId)) {
			try {
				// 300x250 is the unit's primary size; the tag's own Prebid sizes are added as
				// extra sizes.
				BannerAdUnit adUnit = new BannerAdUnit(adTag.prebidRelated.serverId, 300, 250);
				for (AdSize adSize : adTag.prebidRelated.getPrebidAdSize()) {
					adUnit.addAdditionalSize(adSize.getWidth(), adSize.getHeight());
				}

				adUnit.addContextData("ARC_Lang", SettingManager.getInstance().isEngVersion() ? "Eng" : "Chi");
				adUnit.addContextData("ARC_Template", "list");

				String section = adTag.prebidRelated.keyValue.section;
				String subSection = adTag.prebidRelated.keyValue.subSection;

				if (section != null)
					adUnit.addContextData("ARC_Section", section);
				if (subSection != null)
					adUnit.addContextData("ARC_SubSection", subSection);


				// The ad loads after the demand fetch finishes, whatever the result code, so a
				// failed or empty bid still produces a normal request.
				adUnit.fetchDemand(dfpRequest, new OnCompleteListener() {
					@Override
					public void onComplete(ResultCode resultCode) {
						LogUtil.DEBUG("Rubicon", "Rubicon resultCode:" + resultCode
								+ "\nserverId: " + adTag.prebidRelated.serverId
								+ "\nprebid size: " + adTag.prebidRelated.size);
						if (adView != null && dfpRequest != null) {
							LogUtil.DEBUG("Rubicon", "Rubicon loadAd...");
							adView.loadAd(dfpRequest);
						}
					}
				});
			} catch (Exception e) {
				e.printStackTrace();
				LogUtil.DEBUG("Rubicon", "Rubicon load ad Exception: " + e.getMessage() + " e:" + e);
				adView.loadAd(dfpRequest);
			}
		} else {
			LogUtil.DEBUG("Rubicon", "Rubicon no PrebidRelated, load normal ad");
			adView.loadAd(dfpRequest);
		}
	}

	public void clearAllSideMenuAd() {
		if (fixedBanners != null) {
			// clearSideMenuAd calls put with an existing key, which replaces a value without
			// changing the map's structure, so this key iteration is not disturbed.
			for (String key : fixedBanners.keySet()) {
				clearSideMenuAd(key);
			}
			fixedBanners = new HashMap<String, HashMap<String, PublisherAdView>>();
		}
	}

	/**
	 * Blanks the loaded marker, tells the view's listener the load failed with code -1, detaches
	 * and destroys the view; the destroyed view stays in the map until insertPositionSideMenuAd
	 * overwrites that position.
	 */
	public void clearPositionSideMenuAd(final String menuId, final String position) {
		HashMap<String, PublisherAdView> map = fixedBanners.get(menuId);
		PublisherAdView adView;
		if (map != null &&
				(adView = map.get(position)) != null) {

			adView.setTag(R.id.DfpBannerId, "");
			if (adView.getAdListener() != null) {
				adView.getAdListener().onAdFailedToLoad(-1);
			}

			if (adView.getParent() != null) {
				((ViewGroup)adView.getParent()).removeView(adView);
			}
			adView.destroy();
		}
	}
	public void clearSideMenuAd(final String menuId) {
		HashMap<String, PublisherAdView> map = fixedBanners.get(menuId);
		if (map != null) {
			for (String key : map.keySet()) {
				clearPositionSideMenuAd(menuId, key);
			}
			// Drops every position of the menu in one step after each view has been destroyed.
			map = new HashMap<String, PublisherAdView>();
			fixedBanners.put(menuId, map);
		}

		// Runs even when the menu has no cached views, which creates its correlator if none exists
		// yet.
		resetCorrelatorForSideMenuId(menuId);
	}

	/**
	 * Builds and starts loading a view; the returned view may not have loaded yet, and the
	 * DfpBannerId tag turns to "AdLoaded" once it does.
	 */
	public PublisherAdView createPublisherAdView(final Context context, final AdTagModels.AdTag adTag, final SideMenuModel sideMenuModel, final ArticleListModel articleListModel, final AdListener adListener) {
		final PublisherAdView adView = createAdView(context);
		adView.setAdListener(new AdListener() {

			@Override
			public void onAdClosed() {
				super.onAdClosed();
				if (adListener != null) {
					adListener.onAdClosed();
				}
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);
				if (adListener != null) {
					adListener.onAdFailedToLoad(errorCode);
				}
			}

			@Override
			public void onAdLeftApplication() {
				super.onAdLeftApplication();
				if (adListener != null) {
					adListener.onAdLeftApplication();
				}
			}

			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				// Marks the view as loaded before the caller's listener runs, so the caller can
				// already read the marker inside its own onAdLoaded.
				adView.setTag(R.id.DfpBannerId, "AdLoaded");

				if (adListener != null) {
					adListener.onAdLoaded();
				}
			}

			@Override
			public void onAdOpened() {
				super.onAdOpened();
				if (adListener != null) {
					adListener.onAdOpened();
				}
			}

		});

		// Unit id, sizes and correlator are all set before requestAdWithPrebid, which may call
		// loadAd at once on the plain path.
		adView.setAdUnitId(adTag.getTag());
		adView.setAdSizes(adTag.getAdSize());

		adView.setCorrelator(getCorrelator(sideMenuModel.getMenuId()));


		PublisherAdRequest publisherAdRequest = DfpServiceManager.getInstance().getGeoTargetingDFPRequest(CustomParamManager.getInstance().getDFPExtraParams(sideMenuModel, articleListModel));

		requestAdWithPrebid(adTag, adView, publisherAdRequest);

		adView.getVideoController().setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
			@Override
			public void onVideoEnd() {
				super.onVideoEnd();

			}
		});

		return adView;
	}

	/**
	 * The view is removed from its old parent so the caller can add it to a new container; the
	 * entry stays cached for later calls.
	 */
	public PublisherAdView getFixedBanner(String menuId, String position) {
		HashMap<String, PublisherAdView> map;
		PublisherAdView adView;
		if (this.fixedBanners != null &&
				(map = this.fixedBanners.get(menuId)) != null &&
				(adView = map.get(position)) != null) {
			if (adView.getParent() != null) {
				((ViewGroup)adView.getParent()).removeView(adView);
			}
			return adView;
		}
		return null;
	}

	public boolean hasFixedBanner(String menuId, String position) {
		HashMap<String, PublisherAdView> map;
		PublisherAdView adView;
		if (this.fixedBanners != null &&
				(map = this.fixedBanners.get(menuId)) != null &&
				(adView = map.get(position)) != null) {
			return true;
		}
		return false;
	}

	/**
	 * A new correlator is reset once before storing, so it starts with a value of its own.
	 */
	public final Correlator getCorrelator(@NonNull String menuId) {
		if (correlators.containsKey(menuId) == false) {
			Correlator correlator = new Correlator();
			correlator.reset();
			correlators.put(menuId, correlator);
		}
		return correlators.get(menuId);
	}

	/**
	 * A null context returns before anything is cleared. The order clear, create, register ensures
	 * the old view at this position is destroyed before the new one replaces it in the map.
	 */
	public void insertAdLogic(final Context context, final SideMenuModel sideMenuModel, final ArticleListModel articleListModel, final String position, final AdTagModels.AdTag adTag, final AdListener adListener) {
		if (context == null)
			return;
		clearPositionSideMenuAd(sideMenuModel.getMenuId(), position);
		PublisherAdView adView = createPublisherAdView(context, adTag, sideMenuModel, articleListModel, adListener);
		insertPositionSideMenuAd(sideMenuModel.getMenuId(), position, adView);

		LogUtil.DEBUG(TAG, adTag.toString());
	}

	/**
	 * The old view at this position is cleared when this method is called, not when the returned
	 * Flowable is subscribed.
	 */
	public Flowable<ArticleListModel> insertObservableAdLogic(@NonNull final Context context,
			final SideMenuModel sideMenuModel, final ArticleListModel articleListModel,
			final String position,
			final AdTagModels.AdTag adTag) {
		clearPositionSideMenuAd(sideMenuModel.getMenuId(), position);

		return createAdFlowable(context, adTag)
				.flatMap(
						new AdViewInsertFunction(this, sideMenuModel, position, adTag,
								articleListModel));
	}

	/**
	 * Each subscription builds one new view with unit id and sizes set, emits it and completes; no
	 * listener or request is attached here.
	 */
	private Flowable<PublisherAdView> createAdFlowable(@NonNull final Context context,
			@NonNull final AdTagModels.AdTag adTag) {
		return Flowable.create(new FlowableOnSubscribe<PublisherAdView>() {
			@Override
			public void subscribe(FlowableEmitter<PublisherAdView> emitter)
					throws Exception {
				PublisherAdView adView = createAdView(context);
				adView.setAdUnitId(adTag.getTag());
				adView.setAdSizes(adTag.getAdSize());
				emitter.onNext(adView);
				emitter.onComplete();
			}
		}, BackpressureStrategy.ERROR);
	}

	/**
	 * Creates the inner map for a new menu id on first use and overwrites any view already at the
	 * position.
	 */
	public void insertPositionSideMenuAd(String menuId, String position, PublisherAdView adView) {
		HashMap<String, PublisherAdView> map = fixedBanners.get(menuId);
		if (map == null) {
			map = new HashMap<String, PublisherAdView>();
			fixedBanners.put(menuId, map);
		}
		map.put(position, adView);
	}

	public void resetCorrelatorForSideMenuId(@NonNull String menuId) {
		getCorrelator(menuId).reset();
	}
}
