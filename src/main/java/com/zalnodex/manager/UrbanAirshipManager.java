package com.zalnodex.manager;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.zalnodex.MainApplication;
import com.zalnodex.R;
import com.zalnodex.logging.provider.PixelTrackerManager;
import com.zalnodex.pixel.tracker.AdvertisingIdClient;
import com.zalnodex.receiver.IntentReceiver;
import com.zalnodex.utils.LogUtil;
import com.zalnodex.utils.NotificationUtils;
import com.zalnodex.utils.PrefsManager;
import com.urbanairship.UAirship;
import com.urbanairship.aaid.AdvertisingIdTracker;
import com.urbanairship.messagecenter.Message;
import com.urbanairship.messagecenter.MessageCenter;
import com.urbanairship.push.PushManager;

import app.util.helpers.UtilityHelpers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public class UrbanAirshipManager {

	private static final String TAG = "UrbanAirshipManager";
	
	public static UrbanAirshipManager instance;

	/**
	 * Creates the shared manager on the first call and returns that same object afterwards.
	 */
	public static UrbanAirshipManager getInstance() {
		if(instance == null) {
			instance = new UrbanAirshipManager();
		}
		return instance;
	}
	
	/**
	 * takeOff for UrbanAirshipService
	 */
	public void init(final Application application){

        LogUtil.DEBUG(TAG, "takeOff() - call UAirship.takeOff()");
        
        // The callback runs only after the SDK has finished taking off, so all work that needs a
        // live UAirship sits inside it; the advertising ID tracker below is enabled as soon as
        // takeOff returns.
        UAirship.takeOff(application, new UAirship.OnReadyCallback() {

			@Override
			public void onAirshipReady(UAirship airship) {
				
				LogUtil.DEBUG(TAG, "takeOff() - onAirshipReady");

		        IntentReceiver intentReceiver = new IntentReceiver();
				airship.getChannel().addChannelListener(intentReceiver);
				airship.getPushManager().setNotificationListener(intentReceiver);

		        // Remove the push listeners first so they are not registered twice
		        airship.getPushManager().removePushListener(intentReceiver);
		        airship.getPushManager().removePushTokenListener(intentReceiver);
		        airship.getPushManager().addPushListener(intentReceiver);
		        airship.getPushManager().addPushTokenListener(intentReceiver);
		        airship.getAnalytics().setEnabled(true);

		        PushManager pushManager = airship.getPushManager();
	            pushManager.setNotificationProvider(NotificationUtils.getNotificationProvider());
		        pushManager.setPushEnabled(true);
		        pushManager.setPushTokenRegistrationEnabled(true);
		        // Called here because updateGeoTags returns early while the SDK is not flying, so
		        // a call made before takeoff only takes effect at this point.
		        updateGeoTags();
		        // On the first run the choice comes from the older "gcm" preference through
		        // loadNotificationPreference, which also copies it into SettingManager; on later
		        // runs SettingManager alone decides.
		        if (PrefsManager.getBoolean("preference_ua_first_time_key", true)) {		        	
		        	PrefsManager.putBoolean("preference_ua_first_time_key", false);
		        	pushManager.setUserNotificationsEnabled(loadNotificationPreference(application));
		        } else {
		        	pushManager.setUserNotificationsEnabled(SettingManager.getInstance().isNotificationOnOff());
		        }

		        LogUtil.DEBUG(TAG, "takeOff() - getChannelId=" + airship.getChannel().getId()
		        		+ ", getGcmId=" + pushManager.getPushToken());

		        // Update user inbox messages
		        MessageCenter.shared().getInbox().fetchMessages();
			}
		});
        
        AdvertisingIdTracker.shared().setEnabled(true);
	}
	
	/**
	 * Returns true when the "APPLE_DAILY" preferences hold no "gcm" entry. When the entry exists,
	 * its value is returned and also written to SettingManager, so later launches, which read
	 * SettingManager, see the same value.
	 */
	public final boolean loadNotificationPreference(Application application) {
		
		SharedPreferences settings = application.getSharedPreferences("APPLE_DAILY", Context.MODE_PRIVATE);
		
		boolean onOff = true;
		if (settings.contains("gcm")) {
			onOff = settings.getBoolean("gcm", true);
			SettingManager.getInstance().setNotificationOnOFF(onOff);
		}

		return onOff;
	}

	/**
	 * Returns true unless PermissionManager.isAndroidVersion511 reports true and either the fine
	 * or the coarse location permission is missing; on those versions both must be granted.
	 */
	public boolean havePermissionForTakeOff(Context context) {
		if (PermissionManager.isAndroidVersion511()) {
			if(
					PermissionManager.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
							&& PermissionManager.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
							) {
				return true;
			} else {
				return false;
			}
		} else {
			return true;
		}
	}

	/**
	 * The started activity that a push arriving in the foreground is shown on (ForegroundPushFragment).
	 */
	public WeakReference<Activity> foregroundActivity = new WeakReference<>(null);

	/**
	 * Holds the activity weakly so a stopped activity can still be collected, and reports its
	 * simple class name as a screen only when the SDK is already flying.
	 */
	public void onStart(Activity paramActivity) {
		foregroundActivity = new WeakReference<>(paramActivity);
		if (UAirship.isFlying()) {
			UAirship.shared().getAnalytics().trackScreen(paramActivity.getClass().getSimpleName());
		}
	}

	/**
	 * Clears the reference only if the stopping activity is the stored one, so when a new activity
	 * starts before the old one stops, the newer reference survives.
	 */
	public void onStop(Activity paramActivity) {
		if (foregroundActivity.get() == paramActivity) {
			foregroundActivity = new WeakReference<>(null);
		}
	}
	
	/**
	 * true selects LANG=ENG and false selects LANG=CHI; the opposite language tag is removed in
	 * the same call.
	 */
	public void updateLangTag(boolean paramBoolean) {
		if (paramBoolean) {
			removeTag("LANG=CHI");
			addTag("LANG=ENG");
		} else {
			removeTag("LANG=ENG");
			addTag("LANG=CHI");
		}
	}

	/**
	 * A null or empty id changes nothing; otherwise the login tag switches to OMO_LOGIN=1 and the
	 * id becomes the channel's named user.
	 */
	public void updateOmoLoggedIn(String paramString) {
		if (!TextUtils.isEmpty(paramString)) {
			addTag("OMO_LOGIN=1");
			removeTag("OMO_LOGIN=0");
			setNamedUserId(paramString);
		}
	}

	/**
	 * Mirrors updateOmoLoggedIn, and passes null to setNamedUserId to drop the named user.
	 */
	public void updateOmoLoggedOut() {
		addTag("OMO_LOGIN=0");
		removeTag("OMO_LOGIN=1");
		setNamedUserId(null);
	}

	public void updateGeoTags() {
		if (!UAirship.isFlying()) {
			LogUtil.DEBUG(TAG, "Urban has not ready, but called updateGeoTags. Pending action when takeOff.");
			return ;
		}

		// Segment entries from UserSegmentManager are merged into the geo mapping, so a segment
		// key replaces a geo key with the same name.
		Map<String, String> map = GeoManager.getInstance().getUrbanAirshipTargetMapping();

		map.putAll(UserSegmentManager.getInstance().getSegmentParamsForDfp());

		ArrayList oldTags = new ArrayList<>();
		ArrayList newTags = new ArrayList<>();

		Set<String> tags = UAirship.shared().getChannel().getTags();
		LogUtil.DEBUG(TAG, "UrbanAirship Origin Tag: " + tags);
		// Each key owns every channel tag of the form key=...; those tags are collected for
		// removal and replaced by one tag per comma-separated value. Example: for key SEG with
		// value "x,y" and an existing tag SEG=z, SEG=z is dropped and SEG=x and SEG=y are added. A
		// key with an empty value only removes its old tags.
		for (String key : map.keySet()) {

			String prefix = UtilityHelpers.newBuilderFromString(key).append("=").toString();
			for (String item : tags) {
				if (!TextUtils.isEmpty(item) && item.startsWith(prefix)) {
					oldTags.add(item);
				}
			}

			String value = map.get(key);
			if (!TextUtils.isEmpty(value)) {
				for (String item : value.split(",")) {
					newTags.add(prefix + item);
				}
			}
		}
		// Removal runs before addition, so a value that appears in both lists, such as SEG=x kept
		// across refreshes, stays on the channel.
		tags.removeAll(oldTags);
		tags.addAll(newTags);
		UAirship.shared().getChannel().setTags(tags);
	}
	
	/**
	 * Deferred to the ready callback, so it can be called before takeoff finishes;
	 * updateOmoLoggedOut passes null here.
	 */
	public void setNamedUserId(final String userId) {
		
		UAirship.shared(new UAirship.OnReadyCallback() {
			
			@Override
			public void onAirshipReady(UAirship airship) {
				LogUtil.DEBUG(TAG, "userNamedId:" + userId);
				airship.getNamedUser().setId(userId);
			}
		});			
	}
	
	/**
	 * Copies the advertising ID held by PixelTrackerManager into the SDK's associated identifiers
	 * under ADID. It does nothing when any link of that chain is null or the ID is empty, and it
	 * calls UAirship.shared() directly, so init must have run first.
	 */
	public void updateAdid() {
		
		if (PixelTrackerManager.getInstance().getPixelTrackerAnalytics() != null
				&& PixelTrackerManager.getInstance().getPixelTrackerAnalytics().getAdvertisingIdClient() != null
				&& PixelTrackerManager.getInstance().getPixelTrackerAnalytics().getAdvertisingIdClient().getAdInfo() != null) {
			
			AdvertisingIdClient.AdInfo adInfo = PixelTrackerManager.getInstance().getPixelTrackerAnalytics().getAdvertisingIdClient().getAdInfo();
			if (!TextUtils.isEmpty(adInfo.getId())) {
	            UAirship.shared().getAnalytics()
	            	.editAssociatedIdentifiers()
	                .addIdentifier("ADID", adInfo.getId())
	                .apply();
			}
		}

	}
	
	/**
	 * Both the existence check and the edit run inside the ready callback, so the tag is written
	 * only when the channel does not already have it at that moment.
	 */
	public final synchronized void addTag(final String tag) {
		
		UAirship.shared(new UAirship.OnReadyCallback() {
			
			@Override
			public void onAirshipReady(final UAirship airship) {
				if (!hasTag(airship, tag)) {
					LogUtil.DEBUG(TAG, "add tag:" + tag);
					airship.getChannel().editTags().addTag(tag).apply();
				}
			}
		});
	}

	/**
	 * Uses the same deferred pattern as addTag and issues a remove only when the channel currently
	 * holds the tag.
	 */
	public final synchronized void removeTag(final String tag) {
		
		UAirship.shared(new UAirship.OnReadyCallback() {
			
			@Override
			public void onAirshipReady(final UAirship airship) {
		
				if (hasTag(airship, tag)) {
					LogUtil.DEBUG(TAG, "remove tag:" + tag);
					airship.getChannel().editTags().removeTag(tag).apply();
				}
			}
		});
	}

	/**
	 * False for a null airship or an empty tag, so addTag still adds an empty tag and removeTag
	 * never removes one.
	 */
	public final boolean hasTag(UAirship airship, String tag) {
		
		if (airship != null && !TextUtils.isEmpty(tag)) {
			
			Set<String> tags = airship.getChannel().getTags();
			return tags.contains(tag);
		}
		return false;
	}

	/**
	 * Accepts only VIEW intents whose data Uri has the scheme com.zalnodex.apple.hk.push and an
	 * authority containing appledailyhk; each failed check falls through to a null result.
	 */
	@SuppressWarnings("unused")
	public String parseSimplePushDeepLink(Intent intent) {
		
		String urlScheme = null;
		if (TextUtils.equals(intent.getAction(), "android.intent.action.VIEW")) {
			
			Uri uri = intent.getData();
			if (uri != null) {
				
				LogUtil.DEBUG(TAG, uri.toString());
				if (TextUtils.isEmpty(uri.getScheme())) {
					
				}
				else if (TextUtils.isEmpty(uri.getAuthority())) {
					
				}
				else if (!TextUtils.equals(uri.getScheme(), "com.zalnodex.apple.hk.push")) {
					
				}
				else if (!uri.getAuthority().contains("appledailyhk")) {
					
				}
				else {
					// Slashes are stripped from the whole path, so a path of "/webview/" becomes
					// "webview" before the route checks below.
					String
						pathTrim = uri.getPath().replace("/", "");
					if (TextUtils.equals(pathTrim, "article")
							|| TextUtils.equals(pathTrim, "menu")
							|| TextUtils.equals(pathTrim, "webview")
							|| TextUtils.equals(pathTrim, "fullscreenWebview")
							|| TextUtils.equals(pathTrim, "redirect")
							|| TextUtils.equals(pathTrim, "omoLogin")
							|| TextUtils.equals(pathTrim, "oswebview")
							) {
						// Only these two accepted paths are renamed, to deepLinkWebView and
						// deepLinkRedirect; the other accepted paths are used unchanged as the
						// link's host.
						if (TextUtils.equals(pathTrim, "webview"))
							pathTrim = "deepLinkWebView";
						if (TextUtils.equals(pathTrim, "redirect"))
							pathTrim = "deepLinkRedirect";
						StringBuilder builder = new StringBuilder();
						builder.append("motherlode://");
						builder.append(pathTrim);
						builder.append("?");

						boolean
							isFirst = true;
						for (String name : uri.getQueryParameterNames()) {
							
							if (TextUtils.equals(name, "article") || TextUtils.equals(name, "m") || TextUtils.equals(name, "a") ||
									TextUtils.equals(name, "arc_id") ||
									TextUtils.equals(name, "v") || TextUtils.equals(name, "l") ||
									TextUtils.equals(name, "b") || TextUtils.equals(name, "c") ||
									TextUtils.equals(name, "e") || TextUtils.equals(name, "bn") ||
									TextUtils.equals(name, "link") || TextUtils.equals(name, "title")||
									TextUtils.equals(name, "omoLogin")) {
								if (isFirst)
									isFirst = false;
								else
									builder.append("&");
								
								builder.append(name);
								builder.append("=");
								String value = uri.getQueryParameter(name);
								if (TextUtils.equals(name, "link"))
									value = Uri.encode(value);
								builder.append(value);
							}
						}
						// Only webview links get the fallback title, taken from the
						// notification_back_to_landing_page_title string resource.
						if (TextUtils.equals(pathTrim, "deepLinkWebView")) {
							String deepLink = builder.toString();
							// Add a default title if none was passed
							if (!deepLink.contains("title=")) {
								builder.append("&");
								builder.append("title");
								builder.append("=");
								builder.append(MainApplication.getInstance().getResources().getString(R.string.notification_back_to_landing_page_title));
							}
						}

						urlScheme = builder.toString();
						
						LogUtil.DEBUG(TAG, urlScheme);
					}
					else if (TextUtils.equals(pathTrim, "detail")) {
						String articleId = uri.getQueryParameter("art");
						String issueId = uri.getQueryParameter("issue");
						@SuppressWarnings("unused")
						String menuId = uri.getQueryParameter("menu");
						@SuppressWarnings("unused")
						String categoryId = uri.getQueryParameter("cat");

						StringBuilder builder = UtilityHelpers.newBuilderFiveStrings(
								"motherlode://article?",
								"art", "=", articleId,
								"&");
						builder.append("issue");
						builder.append("=");
						builder.append(issueId);
						
						urlScheme = builder.toString();
						LogUtil.DEBUG(TAG, urlScheme);
					}
				}
			}
		}
		return urlScheme;
	}
	
	@Deprecated
	public String getUrlSchemeFromSimpleDeepLink(Intent intent) {
		
		String urlScheme = null;
		if (intent != null && !TextUtils.isEmpty(intent.getAction())) {
			
			try {
				Uri uri = intent.getData();
				// Any failure here, such as a missing data Uri, is caught and leaves urlScheme null.
				urlScheme = uri.getAuthority() + ":/" + uri.getPath() + "?" + uri.getQuery();
				if (!TextUtils.isEmpty(urlScheme)) {
					
				}
				else {
					
					LogUtil.DEBUG(TAG, "onCreate(): data = " + intent.getDataString());
				}
				
			} catch (Exception e) {
				
				LogUtil.DEBUG(TAG, "Error in uri");
			}
		}
		return urlScheme;
	}
	
	/**
	 * Returns the deep link of the rich push message opened by the intent, or null.
	 */
	public String parseRichPushDeepLink(Intent intent) {

		String urlScheme = null;
		if (intent != null) {

			String action = intent.getAction();
			// Only the SDK's rich push view action is handled, and the data Uri's scheme-specific
			// part is used as the inbox message ID.
			if (action != null && TextUtils.equals(action, "com.urbanairship.VIEW_RICH_PUSH_MESSAGE")) {

				Uri uri = intent.getData();
				if (uri != null) {

					LogUtil.DEBUG(TAG, uri.toString());

					// The inbox lookup below needs a running SDK, so null is returned before
					// takeoff.
					if (!UAirship.isFlying()) {
						return null;
					}

					String messageId = uri.getSchemeSpecificPart();
					Message msg = MessageCenter.shared().getInbox().getMessage(messageId);
					if (msg != null) {
						// Opening the link marks the message as read in the inbox before the link
						// is built.
						msg.markRead();
						return getUrlSchemeFromMessage(msg);
					}
				}
			}
		}
		return urlScheme;
	}

	/**
	 * A null or empty scheme yields a bare ACTION_VIEW intent with no data.
	 */
	public static Intent createDeeplinkIntent(String scheme) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		if (!TextUtils.isEmpty(scheme)) {
			intent.setData(Uri.parse(scheme));
		}
		return intent;
	}

	public static String getUrlSchemeFromMessage(Message msg) {

		StringBuilder builder = UtilityHelpers.newBuilderFromString("motherlode://");
		Bundle bundle = msg.getExtras();
		if (bundle != null) {
			String sa = bundle.getString("sa");
			if (TextUtils.isEmpty(sa)) sa = "article";

			if (TextUtils.equals(sa, "webview")) sa = "deepLinkWebView";

			builder.append(sa);
			builder.append("?");
			boolean first = true;
			for (String key : bundle.keySet()) {
				String value;
				if (TextUtils.equals(key, "article")
						|| TextUtils.equals(key, "m")
						|| TextUtils.equals(key, "a")
						|| TextUtils.equals(key, "v")
						|| TextUtils.equals(key, "l")
						|| TextUtils.equals(key, "b")
						|| TextUtils.equals(key, "c")
						|| TextUtils.equals(key, "e")
						|| TextUtils.equals(key, "bn")
						|| TextUtils.equals(key, "link")
						|| TextUtils.equals(key, "title")
						) {
					if (first) {
						first = false;
					} else {
						builder.append("&");
					}
					builder.append(key);
					builder.append("=");
					value = bundle.getString(key);
					if (TextUtils.equals(key, "link")) {
						value = Uri.encode(value);
					}
					builder.append(value);
				}
			}

			if(TextUtils.equals(sa, "deepLinkWebView")){
				String deepLink = builder.toString();

				// Add a default title if none was passed
				if (!deepLink.contains("title=")) {
					builder.append("&");
					builder.append("title");
					builder.append("=");
					builder.append(MainApplication.getInstance().getResources().getString(R.string.notification_back_to_landing_page_title));
				}
			}
		}
		
		LogUtil.DEBUG(TAG, builder.toString());
		return builder.toString();
	}
    
}
