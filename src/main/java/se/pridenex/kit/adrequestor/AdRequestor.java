package se.pridenex.kit.adrequestor;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import se.pridenex.kit.model.Ad;

/**
 * This class is used for requesting ads from a VP server.
 */
public class AdRequestor {

  /**
   * Error type constant for a request that resulted in an invalid response.
   */
  public static final String REQUEST_INFO_INVALID_RESPONSE = "invalidResponse";

  /**
   * Error type constant for a faulty argument.
   */
  public static final String REQUEST_INFO_INVALID_ARGUMENT = "invalidArgument";

  /**
   * Error type constant for a failed request.
   */
  public static final String REQUEST_INFO_REQUEST_FAILED = "requestFailed";

  /**
   * AdKit version.
   */
  public static final String VERSION = "1.0.15.17.0";

  private AdRequestorSettings adRequestorSettings;
  private ArrayList<String> requestedPositions;
  private String currentSessionId;
  private OnInfoListener onInfoListener;
  private TicketHandler ticketHandler;
  private String vpHost;

  public interface AdRequestListener {
    /**
     * When the request is finished this method is called with a list of ad candidates. If no ads were returned, as is
     * the case for example if the request failed, the list will be empty.
     *
     * @param ads list.
     */
    void onComplete(List<Ad> ads);
  }

  public interface OnInfoListener {
    /**
     * This event is called by the AdRequestor if there are any events that the client might be interested in knowing
     * about. The possible string values of <em>type</em> are: REQUEST_INFO_INVALID_ARGUMENT, REQUEST_INFO_INVALID_RESPONSE and
     * REQUEST_INFO_REQUEST_FAILED.
     *
     * @param type the type of the message.
     * @param detailedMessage a message detailing the event. Use for debug purposes only.
     */
    void onInfo(String type, String detailedMessage);
  }

  /**
   * Creates a new AdRequestor.
   *
   * @param vpHost the host of your ad server, optionally with a path and an http:// or https:// prefix
   */
  public AdRequestor(String vpHost) throws IllegalArgumentException {
    this(vpHost, new AdRequestorSettings());
  }

  /**
   * Creates a new AdRequestor and applies a AdRequestorSettings.
   *
   * @param vpHost the host of your ad server, optionally with a path and an http:// or https:// prefix
   * @param adRequestorSettings an AdRequestorSettings will be applied to the AdRequestor
   */
  public AdRequestor(String vpHost, AdRequestorSettings adRequestorSettings) throws IllegalArgumentException {
    if (vpHost == null) {
      throw new IllegalArgumentException("vpHost cannot be null");
    }

    if (adRequestorSettings == null) {
      throw new IllegalArgumentException("adRequestorSettings cannot be null.");
    }

    // Stores a copy so later changes to the caller's settings object do not alter requests made by
    // this instance.
    AdRequestorSettings adRequestorSettingsClone = new AdRequestorSettings(adRequestorSettings);

    this.vpHost = vpHost;
    this.adRequestorSettings = adRequestorSettingsClone;

    ticketHandler = new TicketHandler();

    // Forwards ticket handler events through this requestor, so one listener set via
    // setOnInfoListener sees both.
    ticketHandler.setOnInfoListener(new OnInfoListener() {
      @Override
      public void onInfo(String type, String detailedMessage) {
        callOnInfo(type, detailedMessage);
      }
    });

    // No request has been made yet.
    currentSessionId = null;

    // Keys of every position already requested, across all sessions, used to reject duplicates
    // within a session.
    requestedPositions = new ArrayList<String>();
  }

  /**
   * Requests all available ads.
   *
   * @param contentMetadata an associated ContentMetadata instance with metadata about the content.
   * @param requestSettings a RequestSettings instance.
   * @param adRequestListener when the request is finished this method is called with a list of ad candidates.
   */
  public void requestAds(
    final ContentMetadata contentMetadata,
    final RequestSettings requestSettings,
    final AdRequestListener adRequestListener)
  throws IllegalArgumentException {
    requestAds(contentMetadata, requestSettings, adRequestListener, false);
  }

  /**
   * Requests all available ads.
   *
   * @param contentMetadata an associated ContentMetadata instance with metadata about the content.
   * @param requestSettings a RequestSettings instance.
   * @param adRequestListener when the request is finished this method is called with a list of ad candidates.
   * @param continueSession set <em>true</em> if this request is part of a series of several requests within the same
   * content. In that case, set <em>false</em> for the first request and <em>true</em> for the rest.
   */
  public void requestAds(
    final ContentMetadata contentMetadata,
    final RequestSettings requestSettings,
    final AdRequestListener adRequestListener,
    final Boolean continueSession)
  throws IllegalArgumentException {
    // Verify that parameters are not null.
    if (contentMetadata == null) {
      throw new IllegalArgumentException("contentMetadata cannot be null.");
    }

    if (requestSettings == null) {
      throw new IllegalArgumentException("requestSettings cannot be null.");
    }

    if (adRequestListener == null) {
      throw new IllegalArgumentException("adRequestListener cannot be null.");
    }

    // Work on copies of the parameters.
    final ContentMetadata contentMetadataClone = new ContentMetadata(contentMetadata);
    final RequestSettings requestSettingsClone = new RequestSettings(requestSettings);
    // Computed before validation because the duplicate-position key depends on the session id.
    final String sessionId = getNextSessionId(continueSession);

    String request;

    try {
      // Validate input data.
      validate(contentMetadataClone, requestSettingsClone, sessionId, requestedPositions);
    }
    catch (IllegalArgumentException ex) {
      // If there was something wrong with the input data, no request will be made.
      // Instead the user is informed through the onInfo and onComplete event.
      callOnInfo(REQUEST_INFO_INVALID_ARGUMENT, ex.getMessage());
      // The listener is still completed, with an empty list, so callers always get exactly one
      // onComplete per call.
      adRequestListener.onComplete(new ArrayList<Ad>());
      return;
    }

    // If validation was successful from this point forward the AdRequestor's state can be changed.
    currentSessionId = sessionId;
    // State changes only after validation passes, so a rejected request neither advances the
    // session nor reserves its position.
    requestedPositions.add(createRequestPositionKey(requestSettingsClone, sessionId));
    request = createDistributorUrl(contentMetadataClone, requestSettingsClone, sessionId);
    ticketHandler.requestTicket(request, new TicketHandler.TicketRequestListener() {
      @Override
      public void onComplete(List<Ad> ads) {
        adRequestListener.onComplete(ads);
      }
    });
  }

  /**
   * Sets an event handler for getting information about events and errors that occurred during requests.
   *
   * @param onInfoListener event handler that is called from within.
   */
  public void setOnInfoListener(OnInfoListener onInfoListener) {
    this.onInfoListener = onInfoListener;
  }

  private void callOnInfo(String type, String detailedMessage) {
    if (onInfoListener != null) {
      onInfoListener.onInfo(type, detailedMessage);
    }
  }

  /* === Private method =================================================== */

  private String createDistributorUrl(ContentMetadata contentMetadata, RequestSettings requestSettings, String sessionId) {
    Uri.Builder uriBuilder = new Uri.Builder();

    String host = vpHost;

    if (host.startsWith("https://")) {
      host = host.replace("https://", "");
      uriBuilder.scheme("https");
    } else {
      host = host.replace("http://", "");
      uriBuilder.scheme("http");
    }

    // Only one trailing slash is removed; "host//" keeps one.
    if (host.endsWith("/")) {
      host = host.substring(0, host.length() - 1);
    }

    // Any path in vpHost stays in the authority string, and the fixed path below is appended after
    // it.
    uriBuilder.encodedAuthority(host);
    uriBuilder.path("/proxy/distributor/v2");

    uriBuilder.appendQueryParameter("rt", "vast_2.0");
    uriBuilder.appendQueryParameter("st", "0:0,3,4,10,20:1,32,33,34,35,36,37,91");

    uriBuilder.appendQueryParameter("pf", "and_" + Build.VERSION.RELEASE);
    uriBuilder.appendQueryParameter("cv", VERSION);
    uriBuilder.appendQueryParameter("m", Build.MODEL);

    if (!contentMetadata.getTags().isEmpty()) {
      uriBuilder.appendQueryParameter("t", TextUtils.join(",", contentMetadata.getTags()));
    }

    if (!contentMetadata.getFlags().isEmpty()) {
      uriBuilder.appendQueryParameter("f", TextUtils.join(",", contentMetadata.getFlags()));
    }

    List<String> segments = new ArrayList<String>();

    // Category and content partner share the single "s" parameter, category first, each only if
    // non-null.
    if (contentMetadata.getCategory() != null) {
      segments.add(contentMetadata.getCategory());
    }

    if (contentMetadata.getContentPartner() != null) {
      segments.add(contentMetadata.getContentPartner());
    }

    if (!segments.isEmpty()) {
      uriBuilder.appendQueryParameter("s", TextUtils.join(",", segments));
    }

    if (contentMetadata.getContentForm() != null) {
      uriBuilder.appendQueryParameter("cf", contentMetadata.getContentForm());
    }

    if (contentMetadata.getContentId() != null) {
      uriBuilder.appendQueryParameter("ci", contentMetadata.getContentId());
    }

    // Zero means not set, so zero or negative values are omitted; negatives are already rejected
    // by validate.
    if (contentMetadata.getDuration() > 0) {
      uriBuilder.appendQueryParameter("cd", String.valueOf(contentMetadata.getDuration()));
    }

    if (requestSettings.getHeight() > 0) {
      uriBuilder.appendQueryParameter("vht", String.valueOf(requestSettings.getHeight()));
    }

    if (requestSettings.getWidth() > 0) {
      uriBuilder.appendQueryParameter("vwt", String.valueOf(requestSettings.getWidth()));
    }

    if (requestSettings.getMaxBitRate() > 0) {
      uriBuilder.appendQueryParameter("vbw", String.valueOf(requestSettings.getMaxBitRate()));
    }

    // Safe to index only because validate requires exactly one non-null insertion point type.
    uriBuilder.appendQueryParameter("tt", requestSettings.getInsertionPointTypes().get(0));

    if (!requestSettings.getPlaybackPositions().isEmpty()) {
      uriBuilder.appendQueryParameter("bp", TextUtils.join(",", requestSettings.getPlaybackPositions()));
    }

    if (adRequestorSettings.getDeviceContainer() != null) {
      uriBuilder.appendQueryParameter("dcid", adRequestorSettings.getDeviceContainer());
    }

    if (adRequestorSettings.getPersistentId() != null) {
      uriBuilder.appendQueryParameter("pid", adRequestorSettings.getPersistentId());
    }

    if (sessionId != null) {
      uriBuilder.appendQueryParameter("tid", sessionId);
    }

    if (contentMetadata.getCustomParameters() != null) {
        for (Map.Entry<String, String> entry : contentMetadata.getCustomParameters().entrySet()) {
          // Keys were filtered in validate to letters, digits, underscore, '.', '~' and '-', then
          // prefixed "cp.".
          uriBuilder.appendQueryParameter("cp." + entry.getKey(), entry.getValue());
        }
    }

    // A fresh random value per request, so identical requests still produce distinct URLs.
    uriBuilder.appendQueryParameter("rnd", String.valueOf(UUID.randomUUID()));
    return uriBuilder.build().toString();
  }

  private void validate(ContentMetadata contentMetadata, RequestSettings requestSettings, String sessionId, ArrayList<String> requestedPositions)
  throws IllegalArgumentException {
    if (contentMetadata.getDuration() < 0) {
      throw new IllegalArgumentException("contentMetadata's duration cannot be set to negative value.");
    }

    if (contentMetadata.getCustomParameters() != null)
    {
      // Matches any character outside word characters, '.', '~' and '-'; one hit drops the whole
      // entry.
      Pattern forbiddenCharacters = Pattern.compile("[^\\w\\.~\\-]");
      HashMap<String, String> validatedCustomParameters = new HashMap<String, String>();
      Matcher matcher;

      for (Map.Entry<String, String> entry : contentMetadata.getCustomParameters().entrySet()) {
        matcher = forbiddenCharacters.matcher(entry.getKey());

        if (!matcher.find()) {
          validatedCustomParameters.put(entry.getKey(), entry.getValue());
          Log.e("Validation", "Passed: " + entry.getKey());
        }
        else {
          Log.e("Validation", "Failed: " + entry.getKey());
          callOnInfo(REQUEST_INFO_INVALID_ARGUMENT, "Custom macro parameter key did not pass validation.");
        }
      }

      // Replaces the map with only keys that passed, so rejected keys are dropped rather than
      // failing the request; this mutates the clone, not the caller's object.
      contentMetadata.setCustomParameters(validatedCustomParameters);
    }

    if (requestSettings.getHeight() < 0) {
      throw new IllegalArgumentException("requestSettings's height cannot be set to negative value.");
    }

    if (requestSettings.getWidth() < 0) {
      throw new IllegalArgumentException("requestSettings's width cannot be set to negative value.");
    }

    if (requestSettings.getMaxBitRate() < 0) {
      throw new IllegalArgumentException("requestSettings's max bit-rate cannot be set to negative value.");
    }

    // Exactly one type is required, and createDistributorUrl and createRequestPositionKey rely on
    // it.
    if (requestSettings.getInsertionPointTypes().size() != 1) {
      throw new IllegalArgumentException("When requestSettings is used as an argument for requestAds() it can have one and only one insertion point type.");
    }

    if (requestSettings.getInsertionPointTypes().get(0) == null) {
      throw new IllegalArgumentException("When requestSettings is used as an argument for requestAds() the insertion point type cannot be null.");
    }

    if (requestSettings.getInsertionPointTypes().get(0).equals(RequestSettings.INSERTION_POINT_TYPE_PLAYBACK_POSITION)) {
      if (requestSettings.getPlaybackPositions().size() != 1) {
        throw new IllegalArgumentException("When requestSettings is used as an argument for requestAds() it can have one and only one playback position.");
      }

      double playbackPosition = requestSettings.getPlaybackPositions().get(0);

      if (playbackPosition < 0) {
        throw new IllegalArgumentException("When requestSettings is used as an argument for requestAds() the playback position cannot be a negative number.");
      }

      // Only reported, not rejected; with duration 0 every positive position triggers this.
      if (playbackPosition > contentMetadata.getDuration()) {
        callOnInfo(REQUEST_INFO_INVALID_ARGUMENT, "It seems strange that requestSetting's playback position has a higher value than the contentMetadata's duration, but this is ignored");
      }
    } else if (requestSettings.getPlaybackPositions().size() > 0) {
      callOnInfo(REQUEST_INFO_INVALID_ARGUMENT, "It seems strange that requestSettings has a playback position when the insertionPointTypes property is not set to INSERTION_POINT_TYPE_PLAYBACK_POSITION, but this is ignored.");
    }

    // A repeated key within the same session is rejected, e.g. two "m" requests at 15.0 in one
    // session.
    if (requestedPositions.contains(createRequestPositionKey(requestSettings, sessionId))) {
      throw new IllegalArgumentException("When requesting ads within a single content session, each insertion point has to be unique. In the case of INSERTION_POINT_TYPE_PLAYBACK_POSITION, each playback position needs to be unique.");
    }
  }

  private String getNextSessionId(Boolean continueSession) {
    String sessionId = null;

    // A null continueSession throws when unboxed. If there is no previous session, a new id is
    // created even when continuing.
    if (continueSession) {
      sessionId = currentSessionId;
    }

    if (sessionId == null) {
      sessionId = UUID.randomUUID().toString();
    }

    return sessionId;
  }

  /**
   * Builds "session-type-position" for playback positions, e.g. "abc-m-15.0", and
   * "session-type-xx" otherwise, so other types allow one request per session.
   */
  private String createRequestPositionKey(RequestSettings requestSettings, String sessionId) {
    String requestPositionKey;
    String insertionPointType = requestSettings.getInsertionPointTypes().get(0);

    if (insertionPointType.equals(RequestSettings.INSERTION_POINT_TYPE_PLAYBACK_POSITION)) {
      double playbackPosition = requestSettings.getPlaybackPositions().get(0);
      requestPositionKey = sessionId + "-" + RequestSettings.INSERTION_POINT_TYPE_PLAYBACK_POSITION + "-" + String.valueOf(playbackPosition);
    } else {
      requestPositionKey = sessionId + "-" + insertionPointType + "-xx";
    }

    return requestPositionKey;
  }
}
