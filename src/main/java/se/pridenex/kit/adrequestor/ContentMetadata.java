package se.pridenex.kit.adrequestor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class contains all metadata properties necessary for identifying the content in which the ads is played. The
 * metadata is passed to the distributor with the ad request.
 */
public class ContentMetadata {

  /** Use this value if you want to set contentForm to short-form video. */
  public static final String CONTENT_FORM_SHORT_FORM = "short_form";

  /** Use this value if you want to set contentForm to long-form video. */
  public static final String CONTENT_FORM_LONG_FORM = "long_form";

  private double duration;
  private String category;
  private String contentForm;
  private String contentId;
  private String contentPartner;
  private List<String> flags;
  private List<String> tags;
  private HashMap<String, String> customParameters;

  /**
   * Creates a new instance.
   */
  public ContentMetadata() {
    flags = new ArrayList<String>();
    tags = new ArrayList<String>();
    customParameters = new HashMap<String, String>();
  }

  /**
   * Copies lists and map into new containers so later changes to the source do not leak; a null
   * list or map becomes empty. Items are shared, not copied.
   */
  public ContentMetadata(ContentMetadata contentMetadata) {
    category = contentMetadata.getCategory();
    contentForm = contentMetadata.getContentForm();
    contentId = contentMetadata.getContentId();
    contentPartner = contentMetadata.getContentPartner();
    duration = contentMetadata.getDuration();

    flags = new ArrayList<String>();
    if (contentMetadata.flags != null) {
      for (String item : contentMetadata.flags) {
        flags.add(item);
      }
    }

    tags = new ArrayList<String>();
    if (contentMetadata.tags != null) {
      for (String item : contentMetadata.tags) {
        tags.add(item);
      }
    }

    customParameters = new HashMap<String, String>();
    if (contentMetadata.customParameters != null) {
      for (Map.Entry<String, String> entry : contentMetadata.customParameters.entrySet()) {
        customParameters.put(entry.getKey(), entry.getValue());
      }
    }
  }

  /**
   * Adds a flag to the metadata.
   */
  public void addFlag(String flag) {
    flags.add(flag);
  }

  /**
   * Adds flags to the metadata.
   */
  public void addFlags(List<String> flags) {
    // Throws if a setter stored a null list. The argument's items are added, not the list itself.
    this.flags.addAll(flags);
  }

  /**
   * Adds a tag to the metadata.
   */
  public void addTag(String tag) {
    tags.add(tag);
  }

  /**
   * Adds tags to the metadata.
   */
  public void addTags(List<String> tags) {
    this.tags.addAll(tags);
  }

  /**
   * Content category.
   */
  public String getCategory() {
    return category;
  }

  /**
   * Content form.
   */
  public String getContentForm() {
    return contentForm;
  }

  /**
   * An ID for the content.
   */
  public String getContentId() {
    return contentId;
  }

  /**
   * Content partner.
   */
  public String getContentPartner() {
    return contentPartner;
  }

  /**
   * The duration of the content.
   */
  public double getDuration() {
    return duration;
  }

  /**
   * Content flags.
   */
  public List<String> getFlags() {
    // Returns the live list; createDistributorUrl calls isEmpty on it, so a null set via setFlags
    // would throw there.
    return flags;
  }

  /**
   * Content tags.
   */
  public List<String> getTags() {
    return tags;
  }

  /**
   * Custom parameters.
   */
  public HashMap<String, String> getCustomParameters() {
    return customParameters;
  }

  /**
   * Content category.
   */
  public void setCategory(String category) {
    this.category = category;
  }

  /**
   * Content form. Canonical values are: short_form, long_form.
   */
  public void setContentForm(String contentForm) {
    this.contentForm = contentForm;
  }

  /**
   * An ID for the content.
   */
  public void setContentId(String contentId) {
    this.contentId = contentId;
  }

  /**
   * Content partner.
   */
  public void setContentPartner(String contentPartner) {
    this.contentPartner = contentPartner;
  }

  /**
   * The duration of the content.
   */
  public void setDuration(double duration) {
    this.duration = duration;
  }

  /**
   * Content flags.
   */
  public void setFlags(List<String> flags) {
    // Stores the caller's list by reference, with no copy, and allows null.
    this.flags = flags;
  }

  /**
   * Content tags.
   */
  public void setTags(List<String> tags) {
    this.tags = tags;
  }

  /**
   * Custom parameters. Allows you to send your custom key-value pairs with ad requests. Keys may only contain letters,
   * digits, underscores, '.', '~' and '-', and are sent as cp.{key}={value} e.g. cp.coolness=100
   */
  public void setCustomParameters(HashMap<String, String> customParameters) {
    // Keys with other characters are dropped during validation and reported through onInfo, not
    // rejected.
    this.customParameters = customParameters;
  }
}
