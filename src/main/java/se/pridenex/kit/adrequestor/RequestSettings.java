package se.pridenex.kit.adrequestor;

import java.util.ArrayList;
import java.util.List;

/**
 * An instance of this class is used as an argument in the AdRequestor's requestAds() method. It has settings about the
 * player such as size and maximum bit-rate. It also contains information about the type and number of insertion
 * points that shall be part of the ad request.
 */
public class RequestSettings {

  /** Constant used for insertion point type Preroll. */
  public static final String INSERTION_POINT_TYPE_ON_BEFORE_CONTENT = "p";

  /** Constant used for insertion point type Pause. */
  public static final String INSERTION_POINT_TYPE_ON_PAUSE = "pa";

  /** Constant used for insertion point type Playback position. */
  public static final String INSERTION_POINT_TYPE_PLAYBACK_POSITION = "m";

  /** Constant used for insertion point type Player position. */
  public static final String INSERTION_POINT_TYPE_PLAYBACK_TIME = "o";

  /** Constant used for insertion point type Seek. */
  public static final String INSERTION_POINT_TYPE_ON_SEEK = "s";

  /** Constant used for insertion point type Postroll. */
  public static final String INSERTION_POINT_TYPE_ON_CONTENT_END = "po";

  private int width;
  private int height;
  private int maxBitRate;
  private List<String> insertionPointTypes;
  private List<Double> playbackPositions;

  /**
   * Creates a new instance.
   */
  public RequestSettings() {
    playbackPositions = new ArrayList<Double>();
    insertionPointTypes = new ArrayList<String>();
  }

  /**
   * Copies both lists into new lists; null lists become empty, which then fails ad request
   * validation for type count.
   */
  public RequestSettings(RequestSettings requestSettings) {
    height = requestSettings.height;
    maxBitRate = requestSettings.maxBitRate;

    playbackPositions = new ArrayList<Double>();
    if (requestSettings.playbackPositions != null) {
      for (Double item : requestSettings.playbackPositions) {
        playbackPositions.add(item);
      }
    }

    insertionPointTypes = new ArrayList<String>();
    if (requestSettings.insertionPointTypes != null) {
      for (String item : requestSettings.insertionPointTypes) {
        insertionPointTypes.add(item);
      }
    }

    width = requestSettings.width;
  }

  /**
   * Add an insertion point type to request. Only one insertion point type can be requested at a time. Therefore this
   * method should not be called more than once.
   */
  public void addInsertionPointType(String insertionPointType) {
    // Validation rejects a request when this list holds anything but exactly one non-null value.
    insertionPointTypes.add(insertionPointType);
  }

  /**
   * Add a playback position to request. When requesting ad candidates for a playback position only a single
   * playbackPosition value is allowed.
   */
  public void addPlaybackPosition(double playbackPosition) {
    // Only playback-position requests use this. For them exactly one non-negative value is
    // required; otherwise any values are ignored with an info event.
    playbackPositions.add(playbackPosition);
  }

  /**
   * Current pixel height of the video player.
   */
  public int getHeight() {
    return height;
  }

  /**
   * List of insertion point types. When used for an ad request this list shall only contain one value.
   */
  public List<String> getInsertionPointTypes() {
    // Returns the live list, so edits made through it change this instance.
    return insertionPointTypes;
  }

  /**
   * Maximum bit-rate for the video player.
   */
  public int getMaxBitRate() {
    return maxBitRate;
  }

  /**
   * List of desired playback positions. When requesting ad candidates for playback positions this list shall only
   * contain one value.
   */
  public List<Double> getPlaybackPositions() {
    return playbackPositions;
  }

  /**
   * Current pixel width of the video player.
   */
  public int getWidth() {
    return width;
  }

  /**
   * Current pixel height of the video player.
   */
  public void setHeight(int height) {
    this.height = height;
  }

  /**
   * Maximum bit-rate for the video player. Default value is 0. Set to 0 for this parameter not to be included in ad
   * requests.
   */
  public void setMaxBitRate(int maxBitRate) {
    // Zero or less is omitted from the request; negative values are rejected by validation.
    this.maxBitRate = maxBitRate;
  }

  /**
   * Sets the insertion point types. Valid argument values are:<br>
   * p - preroll<br>
   * o - player position.<br>
   * m - playback position.<br>
   * s - seek.<br>
   * pa - pause.<br>
   * po - postroll.<br>
   *
   * @param insertionPointTypes list of positions. Shall only contain one value when requesting ad candidates for
   * playback positions.
   */
  public void setInsertionPointTypes(List<String> insertionPointTypes) {
    // Stored by reference without copying; requestAds works on a copy, so changes after that call
    // do not affect that request.
    this.insertionPointTypes = insertionPointTypes;
  }

  /**
   * Playback positions of video player playhead in seconds, including the decimal part of the seconds. They are sent
   * as comma separated values. Example 3.23, 15.645 etc
   */
  public void setPlaybackPositions(List<Double> playbackPositions) {
    // Stored by reference; a null here reaches requestAds as an empty list through the copy
    // constructor.
    this.playbackPositions = playbackPositions;
  }

  /**
   * Current pixel width of the video player.
   */
  public void setWidth(int width) {
    this.width = width;
  }
}
