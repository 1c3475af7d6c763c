/*
 * Resolves Android data binding lookups for the SDK's layouts. It turns a layout resource id and
 * an inflated root view into the matching ViewDataBinding subclass, and it answers the reverse
 * lookups: from a layout tag to a resource id, and from a binding variable id to its name.
 * getDataBinder first maps the resource id through layoutIds to a small index. It then checks the
 * root view's tag against the one string expected for that index before it builds the binding. The
 * three lookup tables are static, are filled once in static initializers, and are only read
 * afterwards. collectDependencies exposes one more mapper, from the data binding base adapters
 * library, alongside this one.
 */
package omo.redsteedstudios.sdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util.helpers.UtilityHelpers;
import omo.redsteedstudios.sdk.databinding.ItemOmoAgeGroupBindingImpl;
import omo.redsteedstudios.sdk.databinding.ItemRecaptchaBindingImpl;
import omo.redsteedstudios.sdk.databinding.OmoActivityCreateCommentBindingImpl;
import omo.redsteedstudios.sdk.databinding.OmoActivityEmailCheckBindingImpl;
import omo.redsteedstudios.sdk.databinding.OmoActivityForgotPasswordBindingImpl;
import omo.redsteedstudios.sdk.databinding.OmoActivityLoginBindingImpl;
import omo.redsteedstudios.sdk.databinding.OmoActivityPreRegistrationBindingImpl;
import omo.redsteedstudios.sdk.databinding.OmoActivityProfileBindingImpl;
import omo.redsteedstudios.sdk.databinding.OmoActivityProfileLinkageBindingImpl;
import omo.redsteedstudios.sdk.databinding.OmoActivityProfileUpdateBindingImpl;
import omo.redsteedstudios.sdk.databinding.OmoActivityRegisterByEmailBindingImpl;
import omo.redsteedstudios.sdk.databinding.OmoActivityRegistrationBindingImpl;
import omo.redsteedstudios.sdk.databinding.OmoActivityRegistrationPrivacyPolicyBindingImpl;
import omo.redsteedstudios.sdk.databinding.OmoActivityRegistrationTncBindingImpl;
import omo.redsteedstudios.sdk.databinding.OmoActivitySnsLoginBindingImpl;
import omo.redsteedstudios.sdk.databinding.OmoActivitySnsRegistrationChooseBindingImpl;
import omo.redsteedstudios.sdk.databinding.OmoActivitySnsRegistrationCompletedBindingImpl;
import omo.redsteedstudios.sdk.databinding.OmoActivityTncBindingImpl;
import omo.redsteedstudios.sdk.databinding.OmoAddEmailActivityBindingImpl;
import omo.redsteedstudios.sdk.databinding.OmoCommentAlertDialogBindingImpl;
import omo.redsteedstudios.sdk.databinding.OmoCommentCountItemBindingImpl;
import omo.redsteedstudios.sdk.databinding.OmoCommentCreateInnerCommentBindingImpl;
import omo.redsteedstudios.sdk.databinding.OmoCommentImageBindingImpl;
import omo.redsteedstudios.sdk.databinding.OmoCommentImageWatcherBindingImpl;
import omo.redsteedstudios.sdk.databinding.OmoCommentItemBindingImpl;
import omo.redsteedstudios.sdk.databinding.OmoCommentReactionLayoutBindingImpl;
import omo.redsteedstudios.sdk.databinding.OmoCreateCommentImageViewBindingImpl;
import omo.redsteedstudios.sdk.databinding.OmoCreateCommentItemBindingImpl;
import omo.redsteedstudios.sdk.databinding.OmoDialogAgeGroupSelectorBindingImpl;
import omo.redsteedstudios.sdk.databinding.OmoDialogSwitchAccountBindingImpl;
import omo.redsteedstudios.sdk.databinding.OmoFragmentCommentBindingImpl;
import omo.redsteedstudios.sdk.databinding.OmoFragmentErrorDialogBindingImpl;
import omo.redsteedstudios.sdk.databinding.OmoFragmentImageChooserDialogBindingImpl;
import omo.redsteedstudios.sdk.databinding.OmoFragmentLoadingDialogBindingImpl;
import omo.redsteedstudios.sdk.databinding.OmoFullTextDialogBindingImpl;
import omo.redsteedstudios.sdk.databinding.OmoHashTagItemBindingImpl;
import omo.redsteedstudios.sdk.databinding.OmoLinkageItemBindingImpl;
import omo.redsteedstudios.sdk.databinding.OmoRatingItemKeyBindingImpl;
import omo.redsteedstudios.sdk.databinding.OmoRatingItemValueBindingImpl;
import omo.redsteedstudios.sdk.databinding.OmoRegionChooserActivityBindingImpl;
import omo.redsteedstudios.sdk.databinding.OmoRegionItemBindingImpl;
import omo.redsteedstudios.sdk.databinding.OmoRegionUpdaterBindingImpl;
import omo.redsteedstudios.sdk.databinding.OmoReplyItemBindingImpl;
import omo.redsteedstudios.sdk.databinding.OmoShowMoreCommentsItemBindingImpl;
import omo.redsteedstudios.sdk.databinding.OmoShowMoreReplyBindingImpl;
import omo.redsteedstudios.sdk.databinding.OmoSmsLoginActivityBindingImpl;
import omo.redsteedstudios.sdk.databinding.OmoSmsLoginFragmentBindingImpl;
import omo.redsteedstudios.sdk.databinding.OmoSmsProfileUpdateBindingImpl;
import omo.redsteedstudios.sdk.databinding.OmoSmsRegFragmentBindingImpl;
import omo.redsteedstudios.sdk.databinding.OmoSmsVerifyActivityBindingImpl;
import omo.redsteedstudios.sdk.databinding.OmoSnsRegistrationEmailBindingImpl;
import omo.redsteedstudios.sdk.databinding.OmoSnsSocialRegisterItemBindingImpl;
import omo.redsteedstudios.sdk.databinding.OmoSocialLoginButtonItemBindingImpl;
import omo.redsteedstudios.sdk.databinding.OmoSocialLoginButtonsBindingImpl;
import omo.redsteedstudios.sdk.databinding.OmoToolbarDefaultBindingImpl;
import omo.redsteedstudios.sdk.databinding.OmoToolbarWithCenterViewBindingImpl;
import omo.redsteedstudios.sdk.databinding.OmoToolbarWithIconBindingImpl;
import omo.redsteedstudios.sdk.databinding.OmoUpdateDialogBindingImpl;
import omo.redsteedstudios.sdk.databinding.OmoViewCategoryItemBindingImpl;
import omo.redsteedstudios.sdk.databinding.SmsLoginEmailInputBindingImpl;
import omo.redsteedstudios.sdk.databinding.SmsLoginPhoneNumberInputBindingImpl;

/**
 * Extends the data binding library's DataBinderMapper and has no instance fields. Because all
 * tables are static and filled when the class is initialized, every instance gives the same
 * answers, and nothing has to be set up between construction and the first lookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the local binding index used in getDataBinder.
  public static final SparseIntArray layoutIds = new SparseIntArray(61);

  static {
    // Indices run from 1 to 61 in the same order as the switch cases in getDataBinder. 0 is never
    // used as a value because SparseIntArray.get reports a missing key as 0. Each value here must
    // match exactly one case label. Each R.layout key should appear only once, because a second
    // put for the same key replaces the earlier index.
    layoutIds.put(R.layout.item_omo_age_group, 1);
    layoutIds.put(R.layout.item_recaptcha, 2);
    layoutIds.put(R.layout.omo_activity_create_comment, 3);
    layoutIds.put(R.layout.omo_activity_email_check, 4);
    layoutIds.put(R.layout.omo_activity_forgot_password, 5);
    layoutIds.put(R.layout.omo_activity_login, 6);
    layoutIds.put(R.layout.omo_activity_pre_registration, 7);
    layoutIds.put(R.layout.omo_activity_profile, 8);
    layoutIds.put(R.layout.omo_activity_profile_linkage, 9);
    layoutIds.put(R.layout.omo_activity_profile_update, 10);
    layoutIds.put(R.layout.omo_activity_register_by_email, 11);
    layoutIds.put(R.layout.omo_activity_registration, 12);
    layoutIds.put(R.layout.omo_activity_registration_privacy_policy, 13);
    layoutIds.put(R.layout.omo_activity_registration_tnc, 14);
    layoutIds.put(R.layout.omo_activity_sns_login, 15);
    layoutIds.put(R.layout.omo_activity_sns_registration_choose, 16);
    layoutIds.put(R.layout.omo_activity_sns_registration_completed, 17);
    layoutIds.put(R.layout.omo_activity_tnc, 18);
    layoutIds.put(R.layout.omo_add_email_activity, 19);
    layoutIds.put(R.layout.omo_comment_alert_dialog, 20);
    layoutIds.put(R.layout.omo_comment_count_item, 21);
    layoutIds.put(R.layout.omo_comment_create_inner_comment, 22);
    layoutIds.put(R.layout.omo_comment_image, 23);
    layoutIds.put(R.layout.omo_comment_image_watcher, 24);
    layoutIds.put(R.layout.omo_comment_item, 25);
    layoutIds.put(R.layout.omo_comment_reaction_layout, 26);
    layoutIds.put(R.layout.omo_create_comment_image_view, 27);
    layoutIds.put(R.layout.omo_create_comment_item, 28);
    layoutIds.put(R.layout.omo_dialog_age_group_selector, 29);
    layoutIds.put(R.layout.omo_dialog_switch_account, 30);
    layoutIds.put(R.layout.omo_fragment_comment, 31);
    layoutIds.put(R.layout.omo_fragment_error_dialog, 32);
    layoutIds.put(R.layout.omo_fragment_image_chooser_dialog, 33);
    layoutIds.put(R.layout.omo_fragment_loading_dialog, 34);
    layoutIds.put(R.layout.omo_full_text_dialog, 35);
    layoutIds.put(R.layout.omo_hash_tag_item, 36);
    layoutIds.put(R.layout.omo_linkage_item, 37);
    layoutIds.put(R.layout.omo_rating_item_key, 38);
    layoutIds.put(R.layout.omo_rating_item_value, 39);
    layoutIds.put(R.layout.omo_region_chooser_activity, 40);
    layoutIds.put(R.layout.omo_region_item, 41);
    layoutIds.put(R.layout.omo_region_updater, 42);
    layoutIds.put(R.layout.omo_reply_item, 43);
    layoutIds.put(R.layout.omo_show_more_comments_item, 44);
    layoutIds.put(R.layout.omo_show_more_reply, 45);
    layoutIds.put(R.layout.omo_sms_login_activity, 46);
    layoutIds.put(R.layout.omo_sms_login_fragment, 47);
    layoutIds.put(R.layout.omo_sms_profile_update, 48);
    layoutIds.put(R.layout.omo_sms_reg_fragment, 49);
    layoutIds.put(R.layout.omo_sms_verify_activity, 50);
    layoutIds.put(R.layout.omo_sns_registration_email, 51);
    layoutIds.put(R.layout.omo_sns_social_register_item, 52);
    layoutIds.put(R.layout.omo_social_login_button_item, 53);
    layoutIds.put(R.layout.omo_social_login_buttons, 54);
    layoutIds.put(R.layout.omo_toolbar_default, 55);
    layoutIds.put(R.layout.omo_toolbar_with_center_view, 56);
    layoutIds.put(R.layout.omo_toolbar_with_icon, 57);
    layoutIds.put(R.layout.omo_update_dialog, 58);
    layoutIds.put(R.layout.omo_view_category_item, 59);
    layoutIds.put(R.layout.sms_login_email_input, 60);
    // The final index, 61, equals the initial capacity given to layoutIds, so the table holds all
    // entries without having to grow.
    layoutIds.put(R.layout.sms_login_phone_number_input, 61);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for one element, because exactly one dependency is added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new base adapters mapper is created on every call, and this class keeps no reference to
    // it. The returned list is the caller's to keep or change.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, which is why indices start at 1.
    // A layout id from outside this list reads as 0 and goes straight to the final return of null.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only positive indices go on to the tag check. Views of unknown layouts can therefore lack a
    // tag without causing an exception here.
    if(localizedLayoutId > 0) {
      // The tag is read from the one root view passed in. Each case compares it with a String
      // built from the layout's name.
      final Object tag = view.getTag();
      // A missing tag fails before the switch, the same way for every known layout. It raises a
      // plain RuntimeException, not the IllegalArgumentException used when a tag is present but
      // wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch uses the local index, not the R.layout value, so the case labels stay fixed at
      // 1 to 61 whatever numbers the resource ids take.
      switch(localizedLayoutId) {
        // Worked case: for item_omo_age_group, layoutIds.get(R.layout.item_omo_age_group) is 1, so
        // control lands here. The root tag must then be exactly "layout/item_omo_age_group_0" for
        // an ItemOmoAgeGroupBindingImpl to be built from the component and the view.
        case  1: {
          // The string literal is the receiver of equals. A tag of another type, such as an
          // Integer, therefore compares false and reaches the throw instead of failing with a cast
          // error.
          if ("layout/item_omo_age_group_0".equals(tag)) {
            return new ItemOmoAgeGroupBindingImpl(component, view);
          }
          // A wrong tag is reported as an IllegalArgumentException. Its message comes from
          // UtilityHelpers.concatStringObject, which is given text naming the expected layout and
          // the tag that was actually found.
          throw new IllegalArgumentException(UtilityHelpers.concatStringObject("The tag for item_omo_age_group is invalid. Received: ", tag));
        }
        // Every case has the same shape: one tag literal, one binding class, one throw. A layout
        // added here needs an index in layoutIds, a case with that index, and a tag entry in
        // InnerLayoutIdLookup. Without all three, getDataBinder returns null or getLayoutId
        // returns 0 for it.
        case  2: {
          if ("layout/item_recaptcha_0".equals(tag)) {
            return new ItemRecaptchaBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UtilityHelpers.concatStringObject("The tag for item_recaptcha is invalid. Received: ", tag));
        }
        // Each case builds the binding from the caller's component and view unchanged. Any binding
        // adapters supplied through the component reach the new binding only through that
        // constructor argument.
        case  3: {
          if ("layout/omo_activity_create_comment_0".equals(tag)) {
            return new OmoActivityCreateCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UtilityHelpers.concatStringObject("The tag for omo_activity_create_comment is invalid. Received: ", tag));
        }
        case  4: {
          if ("layout/omo_activity_email_check_0".equals(tag)) {
            return new OmoActivityEmailCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UtilityHelpers.concatStringObject("The tag for omo_activity_email_check is invalid. Received: ", tag));
        }
        case  5: {
          if ("layout/omo_activity_forgot_password_0".equals(tag)) {
            return new OmoActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UtilityHelpers.concatStringObject("The tag for omo_activity_forgot_password is invalid. Received: ", tag));
        }
        case  6: {
          if ("layout/omo_activity_login_0".equals(tag)) {
            return new OmoActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UtilityHelpers.concatStringObject("The tag for omo_activity_login is invalid. Received: ", tag));
        }
        case  7: {
          if ("layout/omo_activity_pre_registration_0".equals(tag)) {
            return new OmoActivityPreRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UtilityHelpers.concatStringObject("The tag for omo_activity_pre_registration is invalid. Received: ", tag));
        }
        // omo_activity_profile, omo_activity_profile_linkage and omo_activity_profile_update have
        // separate indices: 8, 9 and 10. A tag from one never satisfies another case, because
        // equals compares the whole string.
        case  8: {
          if ("layout/omo_activity_profile_0".equals(tag)) {
            return new OmoActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UtilityHelpers.concatStringObject("The tag for omo_activity_profile is invalid. Received: ", tag));
        }
        case  9: {
          if ("layout/omo_activity_profile_linkage_0".equals(tag)) {
            return new OmoActivityProfileLinkageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UtilityHelpers.concatStringObject("The tag for omo_activity_profile_linkage is invalid. Received: ", tag));
        }
        case  10: {
          if ("layout/omo_activity_profile_update_0".equals(tag)) {
            return new OmoActivityProfileUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UtilityHelpers.concatStringObject("The tag for omo_activity_profile_update is invalid. Received: ", tag));
        }
        case  11: {
          if ("layout/omo_activity_register_by_email_0".equals(tag)) {
            return new OmoActivityRegisterByEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UtilityHelpers.concatStringObject("The tag for omo_activity_register_by_email is invalid. Received: ", tag));
        }
        // The tags of omo_activity_registration and omo_activity_registration_tnc share a prefix,
        // but equals needs the full string. A view tagged "layout/omo_activity_registration_tnc_0"
        // but passed with index 12's layout id is rejected with the IllegalArgumentException
        // below.
        case  12: {
          if ("layout/omo_activity_registration_0".equals(tag)) {
            return new OmoActivityRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UtilityHelpers.concatStringObject("The tag for omo_activity_registration is invalid. Received: ", tag));
        }
        case  13: {
          if ("layout/omo_activity_registration_privacy_policy_0".equals(tag)) {
            return new OmoActivityRegistrationPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UtilityHelpers.concatStringObject("The tag for omo_activity_registration_privacy_policy is invalid. Received: ", tag));
        }
        case  14: {
          if ("layout/omo_activity_registration_tnc_0".equals(tag)) {
            return new OmoActivityRegistrationTncBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UtilityHelpers.concatStringObject("The tag for omo_activity_registration_tnc is invalid. Received: ", tag));
        }
        case  15: {
          if ("layout/omo_activity_sns_login_0".equals(tag)) {
            return new OmoActivitySnsLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UtilityHelpers.concatStringObject("The tag for omo_activity_sns_login is invalid. Received: ", tag));
        }
        case  16: {
          if ("layout/omo_activity_sns_registration_choose_0".equals(tag)) {
            return new OmoActivitySnsRegistrationChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UtilityHelpers.concatStringObject("The tag for omo_activity_sns_registration_choose is invalid. Received: ", tag));
        }
        case  17: {
          if ("layout/omo_activity_sns_registration_completed_0".equals(tag)) {
            return new OmoActivitySnsRegistrationCompletedBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UtilityHelpers.concatStringObject("The tag for omo_activity_sns_registration_completed is invalid. Received: ", tag));
        }
        // omo_activity_tnc (index 18) and omo_activity_registration_tnc (index 14) are different
        // layouts. Each binding class here is tied to its own tag only.
        case  18: {
          if ("layout/omo_activity_tnc_0".equals(tag)) {
            return new OmoActivityTncBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UtilityHelpers.concatStringObject("The tag for omo_activity_tnc is invalid. Received: ", tag));
        }
        // The index order follows the layout names alphabetically, so omo_add_email_activity sorts
        // after every omo_activity_ name. A new layout would have to fit that order only if the
        // numbering is kept alphabetical; the lookup itself does not depend on the order.
        case  19: {
          if ("layout/omo_add_email_activity_0".equals(tag)) {
            return new OmoAddEmailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UtilityHelpers.concatStringObject("The tag for omo_add_email_activity is invalid. Received: ", tag));
        }
        case  20: {
          if ("layout/omo_comment_alert_dialog_0".equals(tag)) {
            return new OmoCommentAlertDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UtilityHelpers.concatStringObject("The tag for omo_comment_alert_dialog is invalid. Received: ", tag));
        }
        case  21: {
          if ("layout/omo_comment_count_item_0".equals(tag)) {
            return new OmoCommentCountItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UtilityHelpers.concatStringObject("The tag for omo_comment_count_item is invalid. Received: ", tag));
        }
        case  22: {
          if ("layout/omo_comment_create_inner_comment_0".equals(tag)) {
            return new OmoCommentCreateInnerCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UtilityHelpers.concatStringObject("The tag for omo_comment_create_inner_comment is invalid. Received: ", tag));
        }
        case  23: {
          if ("layout/omo_comment_image_0".equals(tag)) {
            return new OmoCommentImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UtilityHelpers.concatStringObject("The tag for omo_comment_image is invalid. Received: ", tag));
        }
        case  24: {
          if ("layout/omo_comment_image_watcher_0".equals(tag)) {
            return new OmoCommentImageWatcherBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UtilityHelpers.concatStringObject("The tag for omo_comment_image_watcher is invalid. Received: ", tag));
        }
        // Comment rows and reply rows use separate layouts, at indices 25 and 43, and get separate
        // binding classes. A reply row's view passed with the comment layout id fails the tag
        // check here.
        case  25: {
          if ("layout/omo_comment_item_0".equals(tag)) {
            return new OmoCommentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UtilityHelpers.concatStringObject("The tag for omo_comment_item is invalid. Received: ", tag));
        }
        case  26: {
          if ("layout/omo_comment_reaction_layout_0".equals(tag)) {
            return new OmoCommentReactionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UtilityHelpers.concatStringObject("The tag for omo_comment_reaction_layout is invalid. Received: ", tag));
        }
        case  27: {
          if ("layout/omo_create_comment_image_view_0".equals(tag)) {
            return new OmoCreateCommentImageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UtilityHelpers.concatStringObject("The tag for omo_create_comment_image_view is invalid. Received: ", tag));
        }
        case  28: {
          if ("layout/omo_create_comment_item_0".equals(tag)) {
            return new OmoCreateCommentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UtilityHelpers.concatStringObject("The tag for omo_create_comment_item is invalid. Received: ", tag));
        }
        case  29: {
          if ("layout/omo_dialog_age_group_selector_0".equals(tag)) {
            return new OmoDialogAgeGroupSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UtilityHelpers.concatStringObject("The tag for omo_dialog_age_group_selector is invalid. Received: ", tag));
        }
        case  30: {
          if ("layout/omo_dialog_switch_account_0".equals(tag)) {
            return new OmoDialogSwitchAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UtilityHelpers.concatStringObject("The tag for omo_dialog_switch_account is invalid. Received: ", tag));
        }
        // Fragment and dialog content roots go through the same path as activity layouts. Only the
        // resource id and the root tag decide which binding is built.
        case  31: {
          if ("layout/omo_fragment_comment_0".equals(tag)) {
            return new OmoFragmentCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UtilityHelpers.concatStringObject("The tag for omo_fragment_comment is invalid. Received: ", tag));
        }
        case  32: {
          if ("layout/omo_fragment_error_dialog_0".equals(tag)) {
            return new OmoFragmentErrorDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UtilityHelpers.concatStringObject("The tag for omo_fragment_error_dialog is invalid. Received: ", tag));
        }
        case  33: {
          if ("layout/omo_fragment_image_chooser_dialog_0".equals(tag)) {
            return new OmoFragmentImageChooserDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UtilityHelpers.concatStringObject("The tag for omo_fragment_image_chooser_dialog is invalid. Received: ", tag));
        }
        case  34: {
          if ("layout/omo_fragment_loading_dialog_0".equals(tag)) {
            return new OmoFragmentLoadingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UtilityHelpers.concatStringObject("The tag for omo_fragment_loading_dialog is invalid. Received: ", tag));
        }
        case  35: {
          if ("layout/omo_full_text_dialog_0".equals(tag)) {
            return new OmoFullTextDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UtilityHelpers.concatStringObject("The tag for omo_full_text_dialog is invalid. Received: ", tag));
        }
        case  36: {
          if ("layout/omo_hash_tag_item_0".equals(tag)) {
            return new OmoHashTagItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UtilityHelpers.concatStringObject("The tag for omo_hash_tag_item is invalid. Received: ", tag));
        }
        case  37: {
          if ("layout/omo_linkage_item_0".equals(tag)) {
            return new OmoLinkageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UtilityHelpers.concatStringObject("The tag for omo_linkage_item is invalid. Received: ", tag));
        }
        // Indices 38 and 39 are next to each other but unrelated as far as this method goes. The
        // switch jumps straight to the matching label, so case order does not change the result.
        case  38: {
          if ("layout/omo_rating_item_key_0".equals(tag)) {
            return new OmoRatingItemKeyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UtilityHelpers.concatStringObject("The tag for omo_rating_item_key is invalid. Received: ", tag));
        }
        case  39: {
          if ("layout/omo_rating_item_value_0".equals(tag)) {
            return new OmoRatingItemValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UtilityHelpers.concatStringObject("The tag for omo_rating_item_value is invalid. Received: ", tag));
        }
        case  40: {
          if ("layout/omo_region_chooser_activity_0".equals(tag)) {
            return new OmoRegionChooserActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UtilityHelpers.concatStringObject("The tag for omo_region_chooser_activity is invalid. Received: ", tag));
        }
        case  41: {
          if ("layout/omo_region_item_0".equals(tag)) {
            return new OmoRegionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UtilityHelpers.concatStringObject("The tag for omo_region_item is invalid. Received: ", tag));
        }
        case  42: {
          if ("layout/omo_region_updater_0".equals(tag)) {
            return new OmoRegionUpdaterBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UtilityHelpers.concatStringObject("The tag for omo_region_updater is invalid. Received: ", tag));
        }
        case  43: {
          if ("layout/omo_reply_item_0".equals(tag)) {
            return new OmoReplyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UtilityHelpers.concatStringObject("The tag for omo_reply_item is invalid. Received: ", tag));
        }
        case  44: {
          if ("layout/omo_show_more_comments_item_0".equals(tag)) {
            return new OmoShowMoreCommentsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UtilityHelpers.concatStringObject("The tag for omo_show_more_comments_item is invalid. Received: ", tag));
        }
        case  45: {
          if ("layout/omo_show_more_reply_0".equals(tag)) {
            return new OmoShowMoreReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UtilityHelpers.concatStringObject("The tag for omo_show_more_reply is invalid. Received: ", tag));
        }
        // The five sms layouts at indices 46 to 50 each have their own binding class. No case
        // shares a tag or a constructor with another.
        case  46: {
          if ("layout/omo_sms_login_activity_0".equals(tag)) {
            return new OmoSmsLoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UtilityHelpers.concatStringObject("The tag for omo_sms_login_activity is invalid. Received: ", tag));
        }
        case  47: {
          if ("layout/omo_sms_login_fragment_0".equals(tag)) {
            return new OmoSmsLoginFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UtilityHelpers.concatStringObject("The tag for omo_sms_login_fragment is invalid. Received: ", tag));
        }
        // omo_sms_profile_update (index 48) is a different layout from omo_activity_profile_update
        // (index 10). A view from one passed with the other's layout id reaches a throw, not the
        // other binding.
        case  48: {
          if ("layout/omo_sms_profile_update_0".equals(tag)) {
            return new OmoSmsProfileUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UtilityHelpers.concatStringObject("The tag for omo_sms_profile_update is invalid. Received: ", tag));
        }
        case  49: {
          if ("layout/omo_sms_reg_fragment_0".equals(tag)) {
            return new OmoSmsRegFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UtilityHelpers.concatStringObject("The tag for omo_sms_reg_fragment is invalid. Received: ", tag));
        }
        case  50: {
          if ("layout/omo_sms_verify_activity_0".equals(tag)) {
            return new OmoSmsVerifyActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UtilityHelpers.concatStringObject("The tag for omo_sms_verify_activity is invalid. Received: ", tag));
        }
        case  51: {
          if ("layout/omo_sns_registration_email_0".equals(tag)) {
            return new OmoSnsRegistrationEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UtilityHelpers.concatStringObject("The tag for omo_sns_registration_email is invalid. Received: ", tag));
        }
        case  52: {
          if ("layout/omo_sns_social_register_item_0".equals(tag)) {
            return new OmoSnsSocialRegisterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UtilityHelpers.concatStringObject("The tag for omo_sns_social_register_item is invalid. Received: ", tag));
        }
        // omo_social_login_button_item (53) and omo_social_login_buttons (54) differ only in their
        // suffix, so the full-string comparison is what keeps their bindings apart.
        case  53: {
          if ("layout/omo_social_login_button_item_0".equals(tag)) {
            return new OmoSocialLoginButtonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UtilityHelpers.concatStringObject("The tag for omo_social_login_button_item is invalid. Received: ", tag));
        }
        case  54: {
          if ("layout/omo_social_login_buttons_0".equals(tag)) {
            return new OmoSocialLoginButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UtilityHelpers.concatStringObject("The tag for omo_social_login_buttons is invalid. Received: ", tag));
        }
        // The three toolbar layouts at indices 55 to 57 are looked up the same way as full
        // screens. Each one is a separate key in layoutIds.
        case  55: {
          if ("layout/omo_toolbar_default_0".equals(tag)) {
            return new OmoToolbarDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UtilityHelpers.concatStringObject("The tag for omo_toolbar_default is invalid. Received: ", tag));
        }
        case  56: {
          if ("layout/omo_toolbar_with_center_view_0".equals(tag)) {
            return new OmoToolbarWithCenterViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UtilityHelpers.concatStringObject("The tag for omo_toolbar_with_center_view is invalid. Received: ", tag));
        }
        case  57: {
          if ("layout/omo_toolbar_with_icon_0".equals(tag)) {
            return new OmoToolbarWithIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UtilityHelpers.concatStringObject("The tag for omo_toolbar_with_icon is invalid. Received: ", tag));
        }
        case  58: {
          if ("layout/omo_update_dialog_0".equals(tag)) {
            return new OmoUpdateDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UtilityHelpers.concatStringObject("The tag for omo_update_dialog is invalid. Received: ", tag));
        }
        case  59: {
          if ("layout/omo_view_category_item_0".equals(tag)) {
            return new OmoViewCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UtilityHelpers.concatStringObject("The tag for omo_view_category_item is invalid. Received: ", tag));
        }
        // Not every layout name starts with omo_. In every case, the tag is "layout/", then the
        // layout file name, then "_0".
        case  60: {
          if ("layout/sms_login_email_input_0".equals(tag)) {
            return new SmsLoginEmailInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UtilityHelpers.concatStringObject("The tag for sms_login_email_input is invalid. Received: ", tag));
        }
        // 61 is the highest index. It must stay equal to the last value put into layoutIds, or
        // this layout will fall through the switch and return null.
        case  61: {
          if ("layout/sms_login_phone_number_input_0".equals(tag)) {
            return new SmsLoginPhoneNumberInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UtilityHelpers.concatStringObject("The tag for sms_login_phone_number_input is invalid. Received: ", tag));
        }
      }
    }
    // Reached when layoutIds has no entry, so get gives 0, or when an index has no matching case.
    // A null result tells the caller that this mapper builds no binding for that layout id.
    return null;
  }

  /**
   * Form of getDataBinder that takes several root views as an array instead of a single view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same index lookup as the single-view form. Unknown layouts skip the tag check entirely.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A null tag there raises the same RuntimeException as
      // in the single-view form.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No binding is built in this method. Once the tag check passes, the result is null for any
    // layout id.
    return null;
  }

  /**
   * Reverse of the tag checks in getDataBinder. It turns a tag string into its R.layout id through
   * InnerLayoutIdLookup, with 0 meaning that no such layout exists.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map. The map has no null key, so the result would
    // be 0 anyway; the early return only skips the lookup.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/omo_reply_item_0" yields R.layout.omo_reply_item. A tag with any other
    // suffix, such as "layout/omo_reply_item_1", is not a key, so get returns null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before the Integer is unboxed to int. Returning tmpVal directly for a
    // missing key would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks a binding variable id up in InnerBrLookup. Id 0 gives "_all" and ids 1 to 111 give the
   * names below. Any other id, such as 112 or -1, gives null, because SparseArray.get returns null
   * for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  // Binding variable ids to their names.
  public static class InnerBrLookup {
    /**
     * The 113 passed to the constructor is only an initial capacity. The table holds 112 ids, 0 to
     * 111, and SparseArray would grow if more were added.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(113);

    static {
      // Id 0 maps to "_all", the name the data binding library uses for the id that signals a
      // change to every property.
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
      // model (10), viewModel (84) and vm (80) are separate names with separate ids. Lookups never
      // merge them, so each id returns its own name.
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
      // Ids are not in name order: url5 has 59, while url1 has 64. Code must look names up by id
      // and never work out an id from where a name appears.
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
      // birthday (85) and birthDay (99) are different keys, because names are case-sensitive. Each
      // id returns its own spelling.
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
      // 111 is the highest id, so convertBrIdToString returns null for every larger id.
      sKeys.put(111, "displayedReactionsCount");
    }
  }

  // Layout tags to layout resource ids.
  public static class InnerLayoutIdLookup {
    /**
     * Each key is the exact tag string that getDataBinder compares against, so the two must be
     * edited together. A tag that getDataBinder accepts but that is missing here makes getLayoutId
     * return 0 for it.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(61);

    static {
      // Worked entry: getLayoutId("layout/item_omo_age_group_0") returns
      // R.layout.item_omo_age_group. layoutIds turns that id into index 1, which leads back to
      // case 1 of getDataBinder.
      sKeys.put("layout/item_omo_age_group_0", R.layout.item_omo_age_group);
      sKeys.put("layout/item_recaptcha_0", R.layout.item_recaptcha);
      sKeys.put("layout/omo_activity_create_comment_0", R.layout.omo_activity_create_comment);
      sKeys.put("layout/omo_activity_email_check_0", R.layout.omo_activity_email_check);
      sKeys.put("layout/omo_activity_forgot_password_0", R.layout.omo_activity_forgot_password);
      sKeys.put("layout/omo_activity_login_0", R.layout.omo_activity_login);
      sKeys.put("layout/omo_activity_pre_registration_0", R.layout.omo_activity_pre_registration);
      sKeys.put("layout/omo_activity_profile_0", R.layout.omo_activity_profile);
      sKeys.put("layout/omo_activity_profile_linkage_0", R.layout.omo_activity_profile_linkage);
      sKeys.put("layout/omo_activity_profile_update_0", R.layout.omo_activity_profile_update);
      sKeys.put("layout/omo_activity_register_by_email_0", R.layout.omo_activity_register_by_email);
      sKeys.put("layout/omo_activity_registration_0", R.layout.omo_activity_registration);
      sKeys.put("layout/omo_activity_registration_privacy_policy_0", R.layout.omo_activity_registration_privacy_policy);
      sKeys.put("layout/omo_activity_registration_tnc_0", R.layout.omo_activity_registration_tnc);
      sKeys.put("layout/omo_activity_sns_login_0", R.layout.omo_activity_sns_login);
      sKeys.put("layout/omo_activity_sns_registration_choose_0", R.layout.omo_activity_sns_registration_choose);
      sKeys.put("layout/omo_activity_sns_registration_completed_0", R.layout.omo_activity_sns_registration_completed);
      sKeys.put("layout/omo_activity_tnc_0", R.layout.omo_activity_tnc);
      sKeys.put("layout/omo_add_email_activity_0", R.layout.omo_add_email_activity);
      sKeys.put("layout/omo_comment_alert_dialog_0", R.layout.omo_comment_alert_dialog);
      sKeys.put("layout/omo_comment_count_item_0", R.layout.omo_comment_count_item);
      sKeys.put("layout/omo_comment_create_inner_comment_0", R.layout.omo_comment_create_inner_comment);
      sKeys.put("layout/omo_comment_image_0", R.layout.omo_comment_image);
      sKeys.put("layout/omo_comment_image_watcher_0", R.layout.omo_comment_image_watcher);
      sKeys.put("layout/omo_comment_item_0", R.layout.omo_comment_item);
      sKeys.put("layout/omo_comment_reaction_layout_0", R.layout.omo_comment_reaction_layout);
      sKeys.put("layout/omo_create_comment_image_view_0", R.layout.omo_create_comment_image_view);
      sKeys.put("layout/omo_create_comment_item_0", R.layout.omo_create_comment_item);
      sKeys.put("layout/omo_dialog_age_group_selector_0", R.layout.omo_dialog_age_group_selector);
      sKeys.put("layout/omo_dialog_switch_account_0", R.layout.omo_dialog_switch_account);
      sKeys.put("layout/omo_fragment_comment_0", R.layout.omo_fragment_comment);
      sKeys.put("layout/omo_fragment_error_dialog_0", R.layout.omo_fragment_error_dialog);
      sKeys.put("layout/omo_fragment_image_chooser_dialog_0", R.layout.omo_fragment_image_chooser_dialog);
      sKeys.put("layout/omo_fragment_loading_dialog_0", R.layout.omo_fragment_loading_dialog);
      sKeys.put("layout/omo_full_text_dialog_0", R.layout.omo_full_text_dialog);
      sKeys.put("layout/omo_hash_tag_item_0", R.layout.omo_hash_tag_item);
      sKeys.put("layout/omo_linkage_item_0", R.layout.omo_linkage_item);
      sKeys.put("layout/omo_rating_item_key_0", R.layout.omo_rating_item_key);
      sKeys.put("layout/omo_rating_item_value_0", R.layout.omo_rating_item_value);
      sKeys.put("layout/omo_region_chooser_activity_0", R.layout.omo_region_chooser_activity);
      sKeys.put("layout/omo_region_item_0", R.layout.omo_region_item);
      sKeys.put("layout/omo_region_updater_0", R.layout.omo_region_updater);
      sKeys.put("layout/omo_reply_item_0", R.layout.omo_reply_item);
      sKeys.put("layout/omo_show_more_comments_item_0", R.layout.omo_show_more_comments_item);
      sKeys.put("layout/omo_show_more_reply_0", R.layout.omo_show_more_reply);
      sKeys.put("layout/omo_sms_login_activity_0", R.layout.omo_sms_login_activity);
      sKeys.put("layout/omo_sms_login_fragment_0", R.layout.omo_sms_login_fragment);
      sKeys.put("layout/omo_sms_profile_update_0", R.layout.omo_sms_profile_update);
      sKeys.put("layout/omo_sms_reg_fragment_0", R.layout.omo_sms_reg_fragment);
      sKeys.put("layout/omo_sms_verify_activity_0", R.layout.omo_sms_verify_activity);
      sKeys.put("layout/omo_sns_registration_email_0", R.layout.omo_sns_registration_email);
      sKeys.put("layout/omo_sns_social_register_item_0", R.layout.omo_sns_social_register_item);
      sKeys.put("layout/omo_social_login_button_item_0", R.layout.omo_social_login_button_item);
      sKeys.put("layout/omo_social_login_buttons_0", R.layout.omo_social_login_buttons);
      sKeys.put("layout/omo_toolbar_default_0", R.layout.omo_toolbar_default);
      sKeys.put("layout/omo_toolbar_with_center_view_0", R.layout.omo_toolbar_with_center_view);
      sKeys.put("layout/omo_toolbar_with_icon_0", R.layout.omo_toolbar_with_icon);
      sKeys.put("layout/omo_update_dialog_0", R.layout.omo_update_dialog);
      sKeys.put("layout/omo_view_category_item_0", R.layout.omo_view_category_item);
      sKeys.put("layout/sms_login_email_input_0", R.layout.sms_login_email_input);
      // Last of 61 entries, one for each layout in layoutIds. HashMap.put replaces the value for a
      // repeated key, so a duplicated tag line would keep only the later id, with no error.
      sKeys.put("layout/sms_login_phone_number_input_0", R.layout.sms_login_phone_number_input);
    }
  }
}
