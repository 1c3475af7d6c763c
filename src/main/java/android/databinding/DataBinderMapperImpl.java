/*
 * Translates between Android layout resource ids, the string tags that data-bound layouts carry on
 * their root view, and the binding classes that wrap those layouts. getDataBinder takes an
 * inflated root view plus its layout id, checks that the view's tag equals the expected
 * "layout/<name>_0" string, and returns a new binding object. getLayoutId runs the other way, from
 * that same tag string back to the resource id. Both methods cover the same 71 layouts, so a tag
 * that getLayoutId resolves will pass getDataBinder's check for that id. convertBrIdToString turns
 * an integer property id into its name through a static array, and the View[] overload returns
 * null.
 */
package android.databinding;

import android.view.View;

import com.zalnodex.R;

import omo.redsteedstudios.sdk.databinding.ItemOmoAgeGroupBinding;
import omo.redsteedstudios.sdk.databinding.ItemRecaptchaBinding;
import omo.redsteedstudios.sdk.databinding.OmoActivityCreateCommentBinding;
import omo.redsteedstudios.sdk.databinding.OmoActivityEmailCheckBinding;
import omo.redsteedstudios.sdk.databinding.OmoActivityForgotPasswordBinding;
import omo.redsteedstudios.sdk.databinding.OmoActivityLoginBinding;
import omo.redsteedstudios.sdk.databinding.OmoActivityPaymentHistoryBinding;
import omo.redsteedstudios.sdk.databinding.OmoActivityPreRegistrationBinding;
import omo.redsteedstudios.sdk.databinding.OmoActivityProfileBinding;
import omo.redsteedstudios.sdk.databinding.OmoActivityProfileLinkageBinding;
import omo.redsteedstudios.sdk.databinding.OmoActivityProfileUpdateBinding;
import omo.redsteedstudios.sdk.databinding.OmoActivityRegisterByEmailBinding;
import omo.redsteedstudios.sdk.databinding.OmoActivityRegistrationBinding;
import omo.redsteedstudios.sdk.databinding.OmoActivityRegistrationPrivacyPolicyBinding;
import omo.redsteedstudios.sdk.databinding.OmoActivityRegistrationTncBinding;
import omo.redsteedstudios.sdk.databinding.OmoActivitySnsLoginBinding;
import omo.redsteedstudios.sdk.databinding.OmoActivitySnsRegistrationChooseBinding;
import omo.redsteedstudios.sdk.databinding.OmoActivitySnsRegistrationCompletedBinding;
import omo.redsteedstudios.sdk.databinding.OmoActivitySubscriptionDetailsBinding;
import omo.redsteedstudios.sdk.databinding.OmoActivitySubscriptionFaqBinding;
import omo.redsteedstudios.sdk.databinding.OmoActivitySubscriptionTncBinding;
import omo.redsteedstudios.sdk.databinding.OmoActivityTncBinding;
import omo.redsteedstudios.sdk.databinding.OmoActivityUnsubscribeFromItunesBinding;
import omo.redsteedstudios.sdk.databinding.OmoActivityUnsubscribeFromWebBinding;
import omo.redsteedstudios.sdk.databinding.OmoActivityUnsubscribeReasonsBinding;
import omo.redsteedstudios.sdk.databinding.OmoAddEmailActivityBinding;
import omo.redsteedstudios.sdk.databinding.OmoCommentAlertDialogBinding;
import omo.redsteedstudios.sdk.databinding.OmoCommentCountItemBinding;
import omo.redsteedstudios.sdk.databinding.OmoCommentCreateInnerCommentBinding;
import omo.redsteedstudios.sdk.databinding.OmoCommentImageBinding;
import omo.redsteedstudios.sdk.databinding.OmoCommentImageWatcherBinding;
import omo.redsteedstudios.sdk.databinding.OmoCommentItemBinding;
import omo.redsteedstudios.sdk.databinding.OmoCommentReactionLayoutBinding;
import omo.redsteedstudios.sdk.databinding.OmoCreateCommentImageViewBinding;
import omo.redsteedstudios.sdk.databinding.OmoCreateCommentItemBinding;
import omo.redsteedstudios.sdk.databinding.OmoDialogAgeGroupSelectorBinding;
import omo.redsteedstudios.sdk.databinding.OmoFragmentCommentBinding;
import omo.redsteedstudios.sdk.databinding.OmoFragmentErrorDialogBinding;
import omo.redsteedstudios.sdk.databinding.OmoFragmentImageChooserDialogBinding;
import omo.redsteedstudios.sdk.databinding.OmoFragmentLoadingDialogBinding;
import omo.redsteedstudios.sdk.databinding.OmoFullTextDialogBinding;
import omo.redsteedstudios.sdk.databinding.OmoHashTagItemBinding;
import omo.redsteedstudios.sdk.databinding.OmoLinkageItemBinding;
import omo.redsteedstudios.sdk.databinding.OmoPaymentHistoryItemBinding;
import omo.redsteedstudios.sdk.databinding.OmoPaymentHistoryTerminatedItemBinding;
import omo.redsteedstudios.sdk.databinding.OmoPaymentHistoryTitleItemBinding;
import omo.redsteedstudios.sdk.databinding.OmoRatingItemKeyBinding;
import omo.redsteedstudios.sdk.databinding.OmoRatingItemValueBinding;
import omo.redsteedstudios.sdk.databinding.OmoRegionChooserActivityBinding;
import omo.redsteedstudios.sdk.databinding.OmoRegionItemBinding;
import omo.redsteedstudios.sdk.databinding.OmoRegionUpdaterBinding;
import omo.redsteedstudios.sdk.databinding.OmoReplyItemBinding;
import omo.redsteedstudios.sdk.databinding.OmoShowMoreCommentsItemBinding;
import omo.redsteedstudios.sdk.databinding.OmoShowMoreReplyBinding;
import omo.redsteedstudios.sdk.databinding.OmoSmsLoginActivityBinding;
import omo.redsteedstudios.sdk.databinding.OmoSmsLoginFragmentBinding;
import omo.redsteedstudios.sdk.databinding.OmoSmsProfileUpdateBinding;
import omo.redsteedstudios.sdk.databinding.OmoSmsRegFragmentBinding;
import omo.redsteedstudios.sdk.databinding.OmoSmsVerifyActivityBinding;
import omo.redsteedstudios.sdk.databinding.OmoSnsRegistrationEmailBinding;
import omo.redsteedstudios.sdk.databinding.OmoSnsSocialRegisterItemBinding;
import omo.redsteedstudios.sdk.databinding.OmoSocialLoginButtonItemBinding;
import omo.redsteedstudios.sdk.databinding.OmoSocialLoginButtonsBinding;
import omo.redsteedstudios.sdk.databinding.OmoToolbarDefaultBinding;
import omo.redsteedstudios.sdk.databinding.OmoToolbarWithCenterViewBinding;
import omo.redsteedstudios.sdk.databinding.OmoToolbarWithIconBinding;
import omo.redsteedstudios.sdk.databinding.OmoUnsubReasonItemBinding;
import omo.redsteedstudios.sdk.databinding.OmoUpdateDialogBinding;
import omo.redsteedstudios.sdk.databinding.OmoViewCategoryItemBinding;
import omo.redsteedstudios.sdk.databinding.SmsLoginEmailInputBinding;
import omo.redsteedstudios.sdk.databinding.SmsLoginPhoneNumberInputBinding;

/**
 * Holds no instance fields, so one instance behaves the same as any other; the only state is the
 * static name array in InnerBrLookup. Adding a layout here means changing three places that must
 * agree: the import of its binding class, a case in the resource-id switch, and a case in the tag
 * switch.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Takes no arguments and does no work, so nothing needs setting up before getDataBinder or
   * getLayoutId is called; the name array is built later, on first use of InnerBrLookup.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Picks the binding class from layoutId, then checks the view's tag before building anything.
   * Example: layoutId R.layout.omo_activity_login with a root view tagged
   * "layout/omo_activity_login_0" returns a new OmoActivityLoginBinding. The same id with tag
   * "layout/omo_activity_login_1" throws IllegalArgumentException, and with no tag it throws
   * RuntimeException. An id not listed below returns null without reading the tag.
   * bindingComponent is only handed to the binding constructor and is never inspected here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Case labels in a Java switch must be constant expressions, so each R.layout field used here
    // has to be a compile-time int constant, and two layouts sharing one value would fail to
    // compile as duplicate labels. The cases are sorted alphabetically by layout name, which only
    // helps reading; their order has no effect on the result.
    switch(layoutId) {
      // Each case opens its own brace block so that every block can declare a local named tag.
      // Without the braces, all cases would share the switch body's scope, and the second
      // declaration of tag would not compile.
      case  R.layout.item_omo_age_group:{
        // getTag() returns Object, and the test below calls equals on that object with a String
        // argument. A tag holding a non-String value, such as an Integer, therefore never matches
        // and ends in IllegalArgumentException rather than a cast error.
        final Object tag = view.getTag();
        // A missing tag is reported with a plain RuntimeException, while a tag that is present but
        // wrong gets IllegalArgumentException. A caller that catches only IllegalArgumentException
        // will therefore still see the missing-tag case propagate.
        if(tag == null) {
          // The message is the same fixed text in every case and does not name the layout, so
          // telling which layout failed needs the layoutId the caller passed.
          throw new RuntimeException("view must have a tag");
        }
        // Only the exact string is accepted, with no trimming, no case folding and no prefix
        // match. "layout/item_omo_age_group_0 " with a trailing space and
        // "Layout/item_omo_age_group_0" both fail.
        if(tag.equals("layout/item_omo_age_group_0")) {
          // A new binding object is built on every call and nothing is cached here, so calling
          // getDataBinder twice on the same view produces two separate binding instances.
          return new ItemOmoAgeGroupBinding(bindingComponent, view);
        }
        // String concatenation calls toString() on the tag, so the message shows whatever that
        // object prints; for a String tag that is the tag text itself.
        throw new IllegalArgumentException("The tag for item_omo_age_group is invalid. Received: " + tag);
      }
      // Same three steps as the block above: fail on a null tag, build the binding on an exact tag
      // match, otherwise fail with the received tag in the message. Every later case repeats this
      // with only the layout name and binding class changed, so a change to the checking rule has
      // to be made in each block.
      case  R.layout.item_recaptcha:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/item_recaptcha_0")) {
          return new ItemRecaptchaBinding(bindingComponent, view);
        }
        // Only this block's own layout name appears in the text, so the message alone shows which
        // case rejected the view, and the received tag after it shows what was found instead.
        throw new IllegalArgumentException("The tag for item_recaptcha is invalid. Received: " + tag);
      }
      // No case needs a break, because each block ends in either a return or a throw, so control
      // never runs on into the next case. If a block's final throw were taken out, a mismatched
      // tag would fall through into the following layout's checks.
      case  R.layout.omo_activity_create_comment:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/omo_activity_create_comment_0")) {
          return new OmoActivityCreateCommentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_activity_create_comment is invalid. Received: " + tag);
      }
      // The binding class is named after the layout: the snake_case resource name becomes
      // CamelCase with "Binding" appended, so omo_activity_email_check pairs with
      // OmoActivityEmailCheckBinding. The error message uses the bare layout name, without the
      // "layout/" prefix or the "_0" suffix.
      case  R.layout.omo_activity_email_check:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/omo_activity_email_check_0")) {
          return new OmoActivityEmailCheckBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_activity_email_check is invalid. Received: " + tag);
      }
      case  R.layout.omo_activity_forgot_password:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/omo_activity_forgot_password_0")) {
          return new OmoActivityForgotPasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_activity_forgot_password is invalid. Received: " + tag);
      }
      // The layout name appears three times in each block: in the tag literal, in the binding
      // class and in the error message. When a layout is renamed, all three and the matching label
      // in getLayoutId must change together, or the two methods will disagree about which tags are
      // valid.
      case  R.layout.omo_activity_login:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/omo_activity_login_0")) {
          return new OmoActivityLoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_activity_login is invalid. Received: " + tag);
      }
      case  R.layout.omo_activity_payment_history:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/omo_activity_payment_history_0")) {
          return new OmoActivityPaymentHistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_activity_payment_history is invalid. Received: " + tag);
      }
      case  R.layout.omo_activity_pre_registration:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/omo_activity_pre_registration_0")) {
          return new OmoActivityPreRegistrationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_activity_pre_registration is invalid. Received: " + tag);
      }
      case  R.layout.omo_activity_profile:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/omo_activity_profile_0")) {
          return new OmoActivityProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_activity_profile is invalid. Received: " + tag);
      }
      // omo_activity_profile, omo_activity_profile_linkage and omo_activity_profile_update are
      // three separate layouts. Because the tag comparison is exact, a view tagged for one of them
      // is rejected by the other two cases rather than matched on a shared prefix.
      case  R.layout.omo_activity_profile_linkage:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/omo_activity_profile_linkage_0")) {
          return new OmoActivityProfileLinkageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_activity_profile_linkage is invalid. Received: " + tag);
      }
      case  R.layout.omo_activity_profile_update:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/omo_activity_profile_update_0")) {
          return new OmoActivityProfileUpdateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_activity_profile_update is invalid. Received: " + tag);
      }
      case  R.layout.omo_activity_register_by_email:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/omo_activity_register_by_email_0")) {
          return new OmoActivityRegisterByEmailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_activity_register_by_email is invalid. Received: " + tag);
      }
      case  R.layout.omo_activity_registration:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/omo_activity_registration_0")) {
          return new OmoActivityRegistrationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_activity_registration is invalid. Received: " + tag);
      }
      case  R.layout.omo_activity_registration_privacy_policy:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/omo_activity_registration_privacy_policy_0")) {
          return new OmoActivityRegistrationPrivacyPolicyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_activity_registration_privacy_policy is invalid. Received: " + tag);
      }
      case  R.layout.omo_activity_registration_tnc:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/omo_activity_registration_tnc_0")) {
          return new OmoActivityRegistrationTncBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_activity_registration_tnc is invalid. Received: " + tag);
      }
      case  R.layout.omo_activity_sns_login:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/omo_activity_sns_login_0")) {
          return new OmoActivitySnsLoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_activity_sns_login is invalid. Received: " + tag);
      }
      case  R.layout.omo_activity_sns_registration_choose:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/omo_activity_sns_registration_choose_0")) {
          return new OmoActivitySnsRegistrationChooseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_activity_sns_registration_choose is invalid. Received: " + tag);
      }
      case  R.layout.omo_activity_sns_registration_completed:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/omo_activity_sns_registration_completed_0")) {
          return new OmoActivitySnsRegistrationCompletedBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_activity_sns_registration_completed is invalid. Received: " + tag);
      }
      case  R.layout.omo_activity_subscription_details:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/omo_activity_subscription_details_0")) {
          return new OmoActivitySubscriptionDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_activity_subscription_details is invalid. Received: " + tag);
      }
      case  R.layout.omo_activity_subscription_faq:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/omo_activity_subscription_faq_0")) {
          return new OmoActivitySubscriptionFaqBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_activity_subscription_faq is invalid. Received: " + tag);
      }
      case  R.layout.omo_activity_subscription_tnc:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/omo_activity_subscription_tnc_0")) {
          return new OmoActivitySubscriptionTncBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_activity_subscription_tnc is invalid. Received: " + tag);
      }
      case  R.layout.omo_activity_tnc:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/omo_activity_tnc_0")) {
          return new OmoActivityTncBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_activity_tnc is invalid. Received: " + tag);
      }
      case  R.layout.omo_activity_unsubscribe_from_itunes:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/omo_activity_unsubscribe_from_itunes_0")) {
          return new OmoActivityUnsubscribeFromItunesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_activity_unsubscribe_from_itunes is invalid. Received: " + tag);
      }
      case  R.layout.omo_activity_unsubscribe_from_web:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/omo_activity_unsubscribe_from_web_0")) {
          return new OmoActivityUnsubscribeFromWebBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_activity_unsubscribe_from_web is invalid. Received: " + tag);
      }
      case  R.layout.omo_activity_unsubscribe_reasons:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/omo_activity_unsubscribe_reasons_0")) {
          return new OmoActivityUnsubscribeReasonsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_activity_unsubscribe_reasons is invalid. Received: " + tag);
      }
      // Here the layout name puts "activity" last, and the binding class keeps that word order as
      // OmoAddEmailActivityBinding, following the layout name as it stands.
      case  R.layout.omo_add_email_activity:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/omo_add_email_activity_0")) {
          return new OmoAddEmailActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_add_email_activity is invalid. Received: " + tag);
      }
      case  R.layout.omo_comment_alert_dialog:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/omo_comment_alert_dialog_0")) {
          return new OmoCommentAlertDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_comment_alert_dialog is invalid. Received: " + tag);
      }
      case  R.layout.omo_comment_count_item:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/omo_comment_count_item_0")) {
          return new OmoCommentCountItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_comment_count_item is invalid. Received: " + tag);
      }
      case  R.layout.omo_comment_create_inner_comment:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/omo_comment_create_inner_comment_0")) {
          return new OmoCommentCreateInnerCommentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_comment_create_inner_comment is invalid. Received: " + tag);
      }
      case  R.layout.omo_comment_image:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/omo_comment_image_0")) {
          return new OmoCommentImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_comment_image is invalid. Received: " + tag);
      }
      case  R.layout.omo_comment_image_watcher:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/omo_comment_image_watcher_0")) {
          return new OmoCommentImageWatcherBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_comment_image_watcher is invalid. Received: " + tag);
      }
      case  R.layout.omo_comment_item:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/omo_comment_item_0")) {
          return new OmoCommentItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_comment_item is invalid. Received: " + tag);
      }
      case  R.layout.omo_comment_reaction_layout:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/omo_comment_reaction_layout_0")) {
          return new OmoCommentReactionLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_comment_reaction_layout is invalid. Received: " + tag);
      }
      case  R.layout.omo_create_comment_image_view:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/omo_create_comment_image_view_0")) {
          return new OmoCreateCommentImageViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_create_comment_image_view is invalid. Received: " + tag);
      }
      case  R.layout.omo_create_comment_item:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/omo_create_comment_item_0")) {
          return new OmoCreateCommentItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_create_comment_item is invalid. Received: " + tag);
      }
      case  R.layout.omo_dialog_age_group_selector:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/omo_dialog_age_group_selector_0")) {
          return new OmoDialogAgeGroupSelectorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_dialog_age_group_selector is invalid. Received: " + tag);
      }
      case  R.layout.omo_fragment_comment:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/omo_fragment_comment_0")) {
          return new OmoFragmentCommentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_fragment_comment is invalid. Received: " + tag);
      }
      // A mismatch between layoutId and tag is caught as well. Passing
      // R.layout.omo_fragment_error_dialog with a view tagged
      // "layout/omo_fragment_loading_dialog_0" throws IllegalArgumentException that names
      // omo_fragment_error_dialog and shows the loading-dialog tag as received.
      case  R.layout.omo_fragment_error_dialog:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/omo_fragment_error_dialog_0")) {
          return new OmoFragmentErrorDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_fragment_error_dialog is invalid. Received: " + tag);
      }
      case  R.layout.omo_fragment_image_chooser_dialog:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/omo_fragment_image_chooser_dialog_0")) {
          return new OmoFragmentImageChooserDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_fragment_image_chooser_dialog is invalid. Received: " + tag);
      }
      case  R.layout.omo_fragment_loading_dialog:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/omo_fragment_loading_dialog_0")) {
          return new OmoFragmentLoadingDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_fragment_loading_dialog is invalid. Received: " + tag);
      }
      case  R.layout.omo_full_text_dialog:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/omo_full_text_dialog_0")) {
          return new OmoFullTextDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_full_text_dialog is invalid. Received: " + tag);
      }
      case  R.layout.omo_hash_tag_item:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/omo_hash_tag_item_0")) {
          return new OmoHashTagItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_hash_tag_item is invalid. Received: " + tag);
      }
      case  R.layout.omo_linkage_item:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/omo_linkage_item_0")) {
          return new OmoLinkageItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_linkage_item is invalid. Received: " + tag);
      }
      case  R.layout.omo_payment_history_item:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/omo_payment_history_item_0")) {
          return new OmoPaymentHistoryItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_payment_history_item is invalid. Received: " + tag);
      }
      case  R.layout.omo_payment_history_terminated_item:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/omo_payment_history_terminated_item_0")) {
          return new OmoPaymentHistoryTerminatedItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_payment_history_terminated_item is invalid. Received: " + tag);
      }
      case  R.layout.omo_payment_history_title_item:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/omo_payment_history_title_item_0")) {
          return new OmoPaymentHistoryTitleItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_payment_history_title_item is invalid. Received: " + tag);
      }
      // This case and the next build two different classes, OmoRatingItemKeyBinding and
      // OmoRatingItemValueBinding. Each accepts only its own tag, so passing the other layout's id
      // for a view ends in an exception instead of the wrong binding.
      case  R.layout.omo_rating_item_key:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/omo_rating_item_key_0")) {
          return new OmoRatingItemKeyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_rating_item_key is invalid. Received: " + tag);
      }
      case  R.layout.omo_rating_item_value:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/omo_rating_item_value_0")) {
          return new OmoRatingItemValueBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_rating_item_value is invalid. Received: " + tag);
      }
      case  R.layout.omo_region_chooser_activity:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/omo_region_chooser_activity_0")) {
          return new OmoRegionChooserActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_region_chooser_activity is invalid. Received: " + tag);
      }
      case  R.layout.omo_region_item:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/omo_region_item_0")) {
          return new OmoRegionItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_region_item is invalid. Received: " + tag);
      }
      case  R.layout.omo_region_updater:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/omo_region_updater_0")) {
          return new OmoRegionUpdaterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_region_updater is invalid. Received: " + tag);
      }
      case  R.layout.omo_reply_item:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/omo_reply_item_0")) {
          return new OmoReplyItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_reply_item is invalid. Received: " + tag);
      }
      case  R.layout.omo_show_more_comments_item:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/omo_show_more_comments_item_0")) {
          return new OmoShowMoreCommentsItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_show_more_comments_item is invalid. Received: " + tag);
      }
      case  R.layout.omo_show_more_reply:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/omo_show_more_reply_0")) {
          return new OmoShowMoreReplyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_show_more_reply is invalid. Received: " + tag);
      }
      case  R.layout.omo_sms_login_activity:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/omo_sms_login_activity_0")) {
          return new OmoSmsLoginActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_sms_login_activity is invalid. Received: " + tag);
      }
      case  R.layout.omo_sms_login_fragment:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/omo_sms_login_fragment_0")) {
          return new OmoSmsLoginFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_sms_login_fragment is invalid. Received: " + tag);
      }
      case  R.layout.omo_sms_profile_update:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/omo_sms_profile_update_0")) {
          return new OmoSmsProfileUpdateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_sms_profile_update is invalid. Received: " + tag);
      }
      case  R.layout.omo_sms_reg_fragment:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/omo_sms_reg_fragment_0")) {
          return new OmoSmsRegFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_sms_reg_fragment is invalid. Received: " + tag);
      }
      case  R.layout.omo_sms_verify_activity:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/omo_sms_verify_activity_0")) {
          return new OmoSmsVerifyActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_sms_verify_activity is invalid. Received: " + tag);
      }
      case  R.layout.omo_sns_registration_email:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/omo_sns_registration_email_0")) {
          return new OmoSnsRegistrationEmailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_sns_registration_email is invalid. Received: " + tag);
      }
      case  R.layout.omo_sns_social_register_item:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/omo_sns_social_register_item_0")) {
          return new OmoSnsSocialRegisterItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_sns_social_register_item is invalid. Received: " + tag);
      }
      case  R.layout.omo_social_login_button_item:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/omo_social_login_button_item_0")) {
          return new OmoSocialLoginButtonItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_social_login_button_item is invalid. Received: " + tag);
      }
      case  R.layout.omo_social_login_buttons:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/omo_social_login_buttons_0")) {
          return new OmoSocialLoginButtonsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_social_login_buttons is invalid. Received: " + tag);
      }
      case  R.layout.omo_toolbar_default:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/omo_toolbar_default_0")) {
          return new OmoToolbarDefaultBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_toolbar_default is invalid. Received: " + tag);
      }
      case  R.layout.omo_toolbar_with_center_view:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/omo_toolbar_with_center_view_0")) {
          return new OmoToolbarWithCenterViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_toolbar_with_center_view is invalid. Received: " + tag);
      }
      case  R.layout.omo_toolbar_with_icon:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/omo_toolbar_with_icon_0")) {
          return new OmoToolbarWithIconBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_toolbar_with_icon is invalid. Received: " + tag);
      }
      case  R.layout.omo_unsub_reason_item:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/omo_unsub_reason_item_0")) {
          return new OmoUnsubReasonItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_unsub_reason_item is invalid. Received: " + tag);
      }
      case  R.layout.omo_update_dialog:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/omo_update_dialog_0")) {
          return new OmoUpdateDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_update_dialog is invalid. Received: " + tag);
      }
      case  R.layout.omo_view_category_item:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/omo_view_category_item_0")) {
          return new OmoViewCategoryItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_view_category_item is invalid. Received: " + tag);
      }
      // Layouts whose names lack the omo_ prefix go through exactly the same check. Nothing in
      // this method relies on a naming prefix, only on the exact tag string.
      case  R.layout.sms_login_email_input:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/sms_login_email_input_0")) {
          return new SmsLoginEmailInputBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sms_login_email_input is invalid. Received: " + tag);
      }
      // This is the last case in the switch. A layoutId matching none of the 71 cases leaves the
      // switch without reading the view's tag at all.
      case  R.layout.sms_login_phone_number_input:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/sms_login_phone_number_input_0")) {
          return new SmsLoginPhoneNumberInputBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sms_login_phone_number_input is invalid. Received: " + tag);
      }
    }
    // Reached only for a layoutId not listed above, including 0. No tag check runs and no
    // exception is thrown, so the caller must handle null itself. getLayoutId returns 0 for an
    // unknown tag, and passing that 0 here lands on this line.
    return null;
  }

  /**
   * Maps a root-view tag to its layout resource id, using 0 to mean the tag is not one of these
   * layouts. Example: "layout/omo_reply_item_0" returns R.layout.omo_reply_item, while
   * "layout/omo_reply_item_1", "omo_reply_item" and null all return 0. The 71 tags here are the
   * same strings checked in getDataBinder. For any tag that gives a non-zero id here, calling
   * getDataBinder with that id and a view carrying that tag returns a binding instead of throwing.
   */
  @Override
  public int getLayoutId(String tag) {
    // This check must come first, because a switch on a String calls hashCode() on it. A null tag
    // would otherwise throw NullPointerException instead of returning 0.
    if (tag == null) {
      return 0;
    }
    // A String switch matches by hash and then by equals, so the order of the labels has no effect
    // on the result. Unlike the cases in getDataBinder, these labels are not sorted, and a new tag
    // can go anywhere in the list. Two identical labels would not compile.
    switch(tag) {
      // Each label returns straight away, so no break is needed between labels, and no two labels
      // share a body; each tag maps to exactly one layout id.
      case "layout/omo_activity_registration_tnc_0":
        return R.layout.omo_activity_registration_tnc;
      case "layout/omo_sms_verify_activity_0":
        return R.layout.omo_sms_verify_activity;
      case "layout/omo_activity_sns_registration_completed_0":
        return R.layout.omo_activity_sns_registration_completed;
      case "layout/omo_fragment_image_chooser_dialog_0":
        return R.layout.omo_fragment_image_chooser_dialog;
      case "layout/omo_activity_profile_linkage_0":
        return R.layout.omo_activity_profile_linkage;
      // The label is the layout name written as "layout/" + name + "_0", the same literal compared
      // in the matching getDataBinder case, here "layout/item_recaptcha_0" for item_recaptcha. If
      // the two literals drift apart, a tag accepted here is rejected there, or the reverse.
      case "layout/item_recaptcha_0":
        return R.layout.item_recaptcha;
      case "layout/omo_activity_registration_privacy_policy_0":
        return R.layout.omo_activity_registration_privacy_policy;
      case "layout/omo_toolbar_default_0":
        return R.layout.omo_toolbar_default;
      case "layout/omo_payment_history_item_0":
        return R.layout.omo_payment_history_item;
      case "layout/omo_add_email_activity_0":
        return R.layout.omo_add_email_activity;
      case "layout/omo_toolbar_with_center_view_0":
        return R.layout.omo_toolbar_with_center_view;
      case "layout/omo_show_more_comments_item_0":
        return R.layout.omo_show_more_comments_item;
      case "layout/omo_activity_create_comment_0":
        return R.layout.omo_activity_create_comment;
      case "layout/omo_comment_count_item_0":
        return R.layout.omo_comment_count_item;
      case "layout/sms_login_email_input_0":
        return R.layout.sms_login_email_input;
      case "layout/omo_comment_item_0":
        return R.layout.omo_comment_item;
      case "layout/omo_fragment_loading_dialog_0":
        return R.layout.omo_fragment_loading_dialog;
      case "layout/omo_view_category_item_0":
        return R.layout.omo_view_category_item;
      case "layout/omo_comment_image_0":
        return R.layout.omo_comment_image;
      case "layout/omo_activity_profile_update_0":
        return R.layout.omo_activity_profile_update;
      case "layout/item_omo_age_group_0":
        return R.layout.item_omo_age_group;
      case "layout/omo_full_text_dialog_0":
        return R.layout.omo_full_text_dialog;
      case "layout/omo_activity_email_check_0":
        return R.layout.omo_activity_email_check;
      case "layout/omo_activity_subscription_faq_0":
        return R.layout.omo_activity_subscription_faq;
      case "layout/omo_activity_subscription_tnc_0":
        return R.layout.omo_activity_subscription_tnc;
      case "layout/omo_sms_login_activity_0":
        return R.layout.omo_sms_login_activity;
      case "layout/omo_social_login_buttons_0":
        return R.layout.omo_social_login_buttons;
      case "layout/omo_comment_create_inner_comment_0":
        return R.layout.omo_comment_create_inner_comment;
      case "layout/omo_comment_alert_dialog_0":
        return R.layout.omo_comment_alert_dialog;
      case "layout/omo_comment_reaction_layout_0":
        return R.layout.omo_comment_reaction_layout;
      case "layout/omo_social_login_button_item_0":
        return R.layout.omo_social_login_button_item;
      case "layout/omo_activity_register_by_email_0":
        return R.layout.omo_activity_register_by_email;
      case "layout/omo_region_item_0":
        return R.layout.omo_region_item;
      case "layout/omo_hash_tag_item_0":
        return R.layout.omo_hash_tag_item;
      case "layout/omo_linkage_item_0":
        return R.layout.omo_linkage_item;
      case "layout/omo_activity_unsubscribe_from_web_0":
        return R.layout.omo_activity_unsubscribe_from_web;
      case "layout/omo_create_comment_image_view_0":
        return R.layout.omo_create_comment_image_view;
      case "layout/omo_region_updater_0":
        return R.layout.omo_region_updater;
      case "layout/omo_reply_item_0":
        return R.layout.omo_reply_item;
      case "layout/omo_dialog_age_group_selector_0":
        return R.layout.omo_dialog_age_group_selector;
      case "layout/omo_activity_forgot_password_0":
        return R.layout.omo_activity_forgot_password;
      case "layout/sms_login_phone_number_input_0":
        return R.layout.sms_login_phone_number_input;
      case "layout/omo_activity_payment_history_0":
        return R.layout.omo_activity_payment_history;
      case "layout/omo_activity_unsubscribe_reasons_0":
        return R.layout.omo_activity_unsubscribe_reasons;
      case "layout/omo_create_comment_item_0":
        return R.layout.omo_create_comment_item;
      case "layout/omo_unsub_reason_item_0":
        return R.layout.omo_unsub_reason_item;
      case "layout/omo_sms_login_fragment_0":
        return R.layout.omo_sms_login_fragment;
      case "layout/omo_region_chooser_activity_0":
        return R.layout.omo_region_chooser_activity;
      case "layout/omo_update_dialog_0":
        return R.layout.omo_update_dialog;
      case "layout/omo_activity_profile_0":
        return R.layout.omo_activity_profile;
      case "layout/omo_sns_registration_email_0":
        return R.layout.omo_sns_registration_email;
      case "layout/omo_activity_sns_registration_choose_0":
        return R.layout.omo_activity_sns_registration_choose;
      case "layout/omo_toolbar_with_icon_0":
        return R.layout.omo_toolbar_with_icon;
      case "layout/omo_activity_registration_0":
        return R.layout.omo_activity_registration;
      case "layout/omo_activity_subscription_details_0":
        return R.layout.omo_activity_subscription_details;
      case "layout/omo_activity_unsubscribe_from_itunes_0":
        return R.layout.omo_activity_unsubscribe_from_itunes;
      case "layout/omo_comment_image_watcher_0":
        return R.layout.omo_comment_image_watcher;
      case "layout/omo_rating_item_key_0":
        return R.layout.omo_rating_item_key;
      case "layout/omo_activity_pre_registration_0":
        return R.layout.omo_activity_pre_registration;
      case "layout/omo_sms_reg_fragment_0":
        return R.layout.omo_sms_reg_fragment;
      case "layout/omo_rating_item_value_0":
        return R.layout.omo_rating_item_value;
      case "layout/omo_activity_tnc_0":
        return R.layout.omo_activity_tnc;
      // Trace: the tag "layout/omo_activity_login_0" matches this label by hash and equals and
      // returns R.layout.omo_activity_login. Passing that id and the same view to getDataBinder
      // then passes the tag check and builds an OmoActivityLoginBinding.
      case "layout/omo_activity_login_0":
        return R.layout.omo_activity_login;
      case "layout/omo_sms_profile_update_0":
        return R.layout.omo_sms_profile_update;
      case "layout/omo_payment_history_terminated_item_0":
        return R.layout.omo_payment_history_terminated_item;
      case "layout/omo_sns_social_register_item_0":
        return R.layout.omo_sns_social_register_item;
      case "layout/omo_payment_history_title_item_0":
        return R.layout.omo_payment_history_title_item;
      case "layout/omo_fragment_error_dialog_0":
        return R.layout.omo_fragment_error_dialog;
      case "layout/omo_fragment_comment_0":
        return R.layout.omo_fragment_comment;
      case "layout/omo_show_more_reply_0":
        return R.layout.omo_show_more_reply;
      case "layout/omo_activity_sns_login_0":
        return R.layout.omo_activity_sns_login;
      // Any non-null tag that is not listed ends here and yields the same 0 as a null tag, so a
      // caller cannot tell the two apart from the return value.
      default:
        break;
    }
    return 0;
  }

  /**
   * Turns an integer property id into its name by using the id as a position in
   * InnerBrLookup.sKeys. Example: 0 returns "_all", 2 returns "adapter", and -1 or sKeys.length
   * returns null. Because lookup is purely by position, inserting or removing a name anywhere but
   * the end of the array shifts every later entry and changes the name returned for those ids.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Both bounds are checked, so a negative id or one past the end returns null instead of
    // throwing ArrayIndexOutOfBoundsException. The upper limit is read from the array's length, so
    // it stays correct if entries are added. The first time this line runs, it touches
    // InnerBrLookup, which initializes that class and builds the array.
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
      return InnerBrLookup.sKeys[localId];
    }
    // An out-of-range id is signalled by null rather than an empty or placeholder name, so a
    // caller that prints or compares the result must expect null.
    return null;
  }

  /**
   * Returns null whatever views and layoutId are passed, so no layout in this mapper is bound
   * through the multi-view path, and a caller reaching it must handle null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  /**
   * Sits in a nested static class, so under the JVM's class-initialization rules the array is
   * created the first time sKeys is read, not when DataBinderMapperImpl is loaded or constructed.
   * The outer class reads it only from convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Names are stored in String.compareTo order, where "_" sorts before lower-case letters and
     * upper-case letters sort before lower-case ones. So "_all" comes first, "birthDay" sits
     * before "birthday", and "reLoginVisible" comes before "reactionViewModel". "birthDay" and
     * "birthday" are distinct entries at different positions, so an id for one never returns the
     * other.
     */
    static String[] sKeys = new String[]{
      "_all"
      ,"acceptTermsAndConditions"
      ,"adapter"
      ,"addMoreImageVisible"
      ,"advAccepted"
      ,"ageGroup"
      ,"ageGroupVisible"
      ,"allowNotification"
      ,"birthDay"
      ,"birthDayVisible"
      ,"birthday"
      ,"buttonEnabled"
      ,"cancelButtonVisible"
      ,"categoriesAdapter"
      ,"commentDate"
      ,"commentModel"
      ,"commentText"
      ,"commentViewModel"
      ,"count"
      ,"customerService"
      ,"date"
      ,"dateGenderVisible"
      ,"day"
      ,"dialogItem"
      ,"dismissText"
      ,"displayDate"
      ,"displayExpirationDate"
      ,"displayExpiring"
      ,"displayName"
      ,"displayedReactions"
      ,"displayedReactionsCount"
      ,"dividerVisible"
      ,"downVoteCount"
      ,"downVoted"
      ,"email"
      ,"emailCheck"
      ,"errorMessage"
      ,"expiredDateText"
      ,"expiring"
      ,"expiringText"
      ,"extraPhotos"
      ,"facebookName"
      ,"facebookPages"
      ,"finalizeRegistration"
      ,"firstName"
      ,"formattedDate"
      ,"forname"
      ,"gender"
      ,"hasExtra"
      ,"headerText"
      ,"icon"
      ,"iconUrl"
      ,"iconVisible"
      ,"imageAdapter"
      ,"imageUrl"
      ,"isCategoryEmpty"
      ,"isListOpen"
      ,"isMultiple"
      ,"isSelected"
      ,"isSingle"
      ,"key"
      ,"linkTextColor"
      ,"locationManager"
      ,"loginTip"
      ,"model"
      ,"month"
      ,"myComment"
      ,"myReply"
      ,"name"
      ,"opened"
      ,"parentViewModel"
      ,"password"
      ,"passwordConfirm"
      ,"phoneNumber"
      ,"photoVisible"
      ,"planOption"
      ,"planTitle"
      ,"profileImageUrl"
      ,"ratingAdapterKey"
      ,"ratingAdapterValue"
      ,"ratingViewModel"
      ,"reLoginVisible"
      ,"reactionViewModel"
      ,"replyAdapter"
      ,"replyMode"
      ,"reported"
      ,"resendEmail"
      ,"selected"
      ,"selectionType"
      ,"shareOnFacebook"
      ,"shareOnTwitter"
      ,"shouldBeVisible"
      ,"shouldShowArrow"
      ,"show"
      ,"showCenterIcon"
      ,"socialLoginButtonsViewModel"
      ,"socialRegisterViewModel"
      ,"style"
      ,"subscriptionAvailable"
      ,"subscriptionCycle"
      ,"surname"
      ,"text"
      ,"title"
      ,"titleIcon"
      ,"tnc"
      ,"toolbarIcon"
      ,"toolbarViewModel"
      ,"trial"
      ,"twitterName"
      ,"upVoteCount"
      ,"upVoted"
      ,"url"
      ,"url1"
      ,"url2"
      ,"url3"
      ,"url4"
      ,"url5"
      ,"userReaction"
      ,"value"
      ,"viewModel"
      ,"vm"
      ,"voteModel"
      ,"year"
    };
  }
}
