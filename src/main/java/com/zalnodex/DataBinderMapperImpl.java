/*
 * Maps layouts and binding ids for the data-binding library, but registers no layouts of its own.
 * tagIds and LayoutIds are empty, so both getDataBinder overloads return null and getLayoutId
 * returns 0 for every tag. convertBrIdToString reads BrIds, which mirrors the constants in BR.
 * collectDependencies returns the mappers of the base adapters library and of the
 * omo.redsteedstudios.sdk package, so bindings defined there are found through them instead.
 */
package com.zalnodex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Empty, so get(layoutId) returns the default 0 for any id and the tag checks below never throw.
   */
  public static final SparseIntArray tagIds = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Only a layout registered in tagIds with a positive value requires a tagged root view; with
    // none registered, every call falls through to null.
    if (tagIds.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    // Checks only the first view of a multi-root layout; a null or empty array skips the check
    // entirely.
    if (views != null && views.length != 0 && tagIds.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gets 0, the same answer as a tag missing from LayoutIds, since get on the empty
    // map yields null.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Returns null for any id not registered in BrIds, such as a negative number or one above 111.
    String tmpVal = BrIds.sKeys.get(id);
    return tmpVal;
  }

  public static class BrIds {
    /**
     * Initial capacity 113 covers the 112 ids, 0 through 111, put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(113);

    static {
        // Each entry must equal the name of the BR constant with the same number, or
        // convertBrIdToString reports the wrong property.
        sKeys.put(0, "_all");
        sKeys.put(1, "shareOnTwitter");
        sKeys.put(2, "year");
        sKeys.put(3, "dividerVisible");
        sKeys.put(4, "showCenterIcon");
        sKeys.put(5, "password");
        sKeys.put(6, "selectionType");
        sKeys.put(7, "iconVisible");
        sKeys.put(8, "voteModel");
        sKeys.put(9, "dialogItem");
        sKeys.put(10, "model");
        sKeys.put(11, "allowNotification");
        sKeys.put(12, "text");
        sKeys.put(13, "ratingViewModel");
        sKeys.put(14, "profileImageUrl");
        sKeys.put(15, "socialRegisterViewModel");
        sKeys.put(16, "adapter");
        sKeys.put(17, "tnc");
        sKeys.put(18, "extraPhotos");
        sKeys.put(19, "downVoted");
        sKeys.put(20, "shareOnFacebook");
        sKeys.put(21, "style");
        sKeys.put(22, "upVoteCount");
        sKeys.put(23, "facebookName");
        sKeys.put(24, "displayedReactions");
        sKeys.put(25, "gender");
        sKeys.put(26, "displayName");
        sKeys.put(27, "icon");
        sKeys.put(28, "ageGroupVisible");
        sKeys.put(29, "forname");
        sKeys.put(30, "commentText");
        sKeys.put(31, "finalizeRegistration");
        sKeys.put(32, "surname");
        sKeys.put(33, "reported");
        sKeys.put(34, "isSelected");
        sKeys.put(35, "reLoginVisible");
        sKeys.put(36, "titleIcon");
        sKeys.put(37, "dateGenderVisible");
        sKeys.put(38, "facebookPages");
        sKeys.put(39, "email");
        sKeys.put(40, "key");
        sKeys.put(41, "shouldBeVisible");
        sKeys.put(42, "imageAdapter");
        sKeys.put(43, "commentModel");
        sKeys.put(44, "twitterName");
        sKeys.put(45, "errorMessage");
        sKeys.put(46, "ratingAdapterValue");
        sKeys.put(47, "replyAdapter");
        sKeys.put(48, "hasExtra");
        sKeys.put(49, "url");
        sKeys.put(50, "isSingle");
        sKeys.put(51, "linkTextColor");
        sKeys.put(52, "myComment");
        sKeys.put(53, "tncAccepted");
        sKeys.put(54, "date");
        sKeys.put(55, "downVoteCount");
        sKeys.put(56, "headerText");
        sKeys.put(57, "deviceName");
        sKeys.put(58, "replyMode");
        sKeys.put(59, "url5");
        sKeys.put(60, "userHasSubscription");
        sKeys.put(61, "userReaction");
        sKeys.put(62, "url3");
        sKeys.put(63, "url4");
        sKeys.put(64, "url1");
        sKeys.put(65, "url2");
        sKeys.put(66, "passwordConfirm");
        sKeys.put(67, "upVoted");
        sKeys.put(68, "iconUrl");
        sKeys.put(69, "day");
        sKeys.put(70, "selected");
        sKeys.put(71, "toolbarIcon");
        sKeys.put(72, "count");
        sKeys.put(73, "opened");
        sKeys.put(74, "myReply");
        sKeys.put(75, "ageGroup");
        sKeys.put(76, "firstName");
        sKeys.put(77, "phoneNumber");
        sKeys.put(78, "month");
        sKeys.put(79, "advAccepted");
        sKeys.put(80, "vm");
        sKeys.put(81, "shouldShowArrow");
        sKeys.put(82, "name");
        sKeys.put(83, "isListOpen");
        sKeys.put(84, "viewModel");
        sKeys.put(85, "birthday");
        sKeys.put(86, "nonFromEu");
        sKeys.put(87, "socialLoginButtonsViewModel");
        sKeys.put(88, "emailCheck");
        sKeys.put(89, "show");
        sKeys.put(90, "photoVisible");
        sKeys.put(91, "birthDayVisible");
        sKeys.put(92, "title");
        sKeys.put(93, "acceptTermsAndConditions");
        sKeys.put(94, "resendEmail");
        sKeys.put(95, "imageUrl");
        sKeys.put(96, "ratingAdapterKey");
        sKeys.put(97, "locationManager");
        sKeys.put(98, "value");
        sKeys.put(99, "birthDay");
        sKeys.put(100, "loginTip");
        sKeys.put(101, "isCategoryEmpty");
        sKeys.put(102, "reactionViewModel");
        sKeys.put(103, "addMoreImageVisible");
        sKeys.put(104, "isMultiple");
        sKeys.put(105, "dismissText");
        sKeys.put(106, "subscriptionAvailable");
        sKeys.put(107, "toolbarViewModel");
        sKeys.put(108, "commentViewModel");
        sKeys.put(109, "commentDate");
        sKeys.put(110, "categoriesAdapter");
        sKeys.put(111, "displayedReactionsCount");
    }
  }

  public static class LayoutIds {
    /**
     * Capacity 0 and no entries, so getLayoutId never finds a tag here.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Both mappers are created anew on every call; the list holds exactly these two.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new omo.redsteedstudios.sdk.DataBinderMapperImpl());
    return result;
  }
}
