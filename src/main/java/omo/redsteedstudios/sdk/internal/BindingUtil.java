/*
 * Data-binding adapters: each static method marked with @BindingAdapter runs when a layout sets
 * the attribute of that name, and applies the bound value to the view at bind time. Image
 * attributes build a per-call DisplayImageOptions and hand the URL to the Universal Image Loader
 * singleton, so that loader must be initialised before any layout using them is bound. Colour
 * attributes inflate a shape resource as a GradientDrawable, recolour it and may add a border
 * through applyBorderStroke. Email-check attributes choose strings by the EmailCheck constant's
 * ordinal, and the RecyclerView attributes pair an adapter with a layout manager. Style, language
 * and account values are read from their singletons on every bind, so a rebind picks up their
 * current state.
 */
package omo.redsteedstudios.sdk.internal;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.core.view.ViewCompat;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import app.util.helpers.UtilityHelpers;

import java.io.File;

import app.activity.network.AccountManager;
import app.activity.network.OmoLanguageManager;
import app.activity.network.ModelConverter;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.internal.reply_adapter_system.ReplyAdapter;
import omo.redsteedstudios.sdk.publish_model.OmoLanguage;
import omo.redsteedstudios.sdk.request_model.OmoGender;

public final class BindingUtil {
    /**
     * Corner radius in raw pixels for the roundedIcon displayer; it is not scaled by screen
     * density, so corners look smaller on dense screens.
     */
    public static final int ROUNDED_PROFILE_IMAGE_RADIUS = 15;

    @BindingAdapter("circleIcon")
    public static void setCircleIcon(ImageView imageView, int drawableRes) {
        // The resource is first decoded to a Bitmap, which RoundedBitmapDrawable needs, so this
        // attribute is meant for bitmap resources rather than XML drawables.
        final Bitmap src = BitmapFactory.decodeResource(imageView.getResources(), drawableRes);
        RoundedBitmapDrawable circularBitmapDrawable =
                RoundedBitmapDrawableFactory.create(imageView.getContext().getResources(), src);
        // setCircular clips to a circle whose radius is half the bitmap's shorter side, so a
        // non-square image is cropped to the centre circle.
        circularBitmapDrawable.setCircular(true);
        imageView.setImageDrawable(circularBitmapDrawable);
    }

    @BindingAdapter("roundedIcon")
    public static void setRoundedIcon(ImageView imageView, String url) {
        // Transparent while loading, the profile placeholder for an empty URI or a failed load;
        // EXACTLY scales the decoded image to the view's target size, and considerExifParams
        // applies the photo's EXIF rotation before the 15 px corners are drawn.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .displayer(new RoundedBitmapDisplayer(ROUNDED_PROFILE_IMAGE_RADIUS))
                .showImageOnLoading(android.R.color.transparent)
                .showImageForEmptyUri(R.drawable.icon_profile_placeholder)
                .showImageOnFail(R.drawable.icon_profile_placeholder)
                .imageScaleType(ImageScaleType.EXACTLY)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .build();

        ImageLoader.getInstance().displayImage(url, imageView, options);
    }

    /**
     * Overload for CircularImageView: data binding chooses the overload whose view type best
     * matches the view, so this one wins there, and the widget draws its own circle, so the
     * drawable is set unchanged.
     */
    @BindingAdapter("circleIcon")
    public static void setCircleIcon(CircularImageView imageView, int drawableRes) {
        imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), drawableRes));
    }

    /**
     * Use method to show comment image on cards
     */
    @BindingAdapter("showCommentImage")
    public static void showCommentImage(ImageView view, String imageUrl) {
        final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        // Only the disk cache is on here; memory caching is off by default in the loader, so each
        // rebind decodes again from the disk copy.
        builder.cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .considerExifParams(true);
        // The loading placeholder follows the language selected at bind time: ENGLISH gets
        // placeholder_eng, and every other value, null included, gets placeholder_chi.
        if (OmoLanguageManager.getInstance().getSelectedLanguage() == OmoLanguage.ENGLISH) {
            builder.showImageOnLoading(R.drawable.placeholder_eng);
        } else {
            builder.showImageOnLoading(R.drawable.placeholder_chi);
        }
        ImageLoader.getInstance().displayImage(imageUrl, view, builder.build());
    }

    /**
     * Use to show images from repo
     */
    @BindingAdapter("showImage")
    public static void showImage(ImageView view, String imageUrl) {
        // No loading, empty or failure image is set here, so until the load completes the view
        // shows whatever it held before.
        final DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
                .imageScaleType(ImageScaleType.EXACTLY)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .build();
        ImageLoader.getInstance().displayImage(imageUrl, view, imageOptions);
    }

    @BindingAdapter("showImageFromFile")
    public static void showImageFromFile(ImageView view, File imageFile) {
        // Decoding happens synchronously on the calling thread; imageFile must be non-null because
        // getPath is called on it.
        BitmapFactory.Options btmapOptions = new BitmapFactory.Options();
        // decode the image at half size
        btmapOptions.inSampleSize = 2;

        // With inSampleSize 2 both sides are halved, so a 4000x3000 photo decodes to 2000x1500, a
        // quarter of the pixels; decodeFile returns null for a file it cannot read, which leaves
        // the view empty.
        Bitmap bm = BitmapFactory.decodeFile(imageFile.getPath(),
                btmapOptions);

        view.setImageBitmap(bm);
    }

    /**
     * Both attributes must be set for data binding to call this method; a null or empty URL takes
     * the else branch.
     */
    @BindingAdapter({"showProfileImage", "showProfileImagePlaceHolder"})
    public static void showProfileImage(ImageView view, String profileUrl, Drawable drawable) {
        if (!TextUtils.isEmpty(profileUrl)) {
            // The rounded displayer gets the toolbar_image_size dimension in pixels as its radius,
            // which rounds the image into a circle when the view is about that size.
            final DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .displayer(new OldRoundedBitmapDisplayer(view.getContext().getResources().getDimensionPixelSize(R.dimen.toolbar_image_size)))
                    .showImageOnLoading(android.R.color.transparent)
                    .showImageForEmptyUri(R.drawable.ic_defaultprofile)
                    .imageScaleType(ImageScaleType.EXACTLY)
                    .showImageOnFail(R.drawable.ic_defaultprofile)
                    .cacheOnDisk(true)
                    .considerExifParams(true)
                    .build();
            ImageLoader.getInstance().displayImage(profileUrl, view, options);
            // The framed background and padding are added only when a remote image is loaded; the
            // else branch removes both again, so a view rebound from a URL to no URL does not keep
            // the frame.
            view.setBackgroundDrawable(ContextCompat.getDrawable(view.getContext() ,R.drawable.toolbar_icon_background));
            // Padding is in raw pixels, not dp, so the frame's thickness depends on screen
            // density.
            view.setPadding(10,10,10,10);
        } else {
            view.setImageDrawable(drawable);
            view.setBackgroundDrawable(null);
            view.setPadding(0,0,0,0);
        }
    }

    @BindingAdapter("showToolBarImage")
    public static void showToolBarImage(ImageView view, String logoUrl) {
        // The branch is decided by the logo URL in the account settings held by AccountManager; in
        // both branches ic_system is shown if the load fails.
        if (!TextUtils.isEmpty(AccountManager.getInstance().settings.logoUrl)) {
            final DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .imageScaleType(ImageScaleType.EXACTLY)
                    .showImageOnLoading(android.R.color.transparent)
                    .cacheOnDisk(true)
                    .considerExifParams(true)
                    .showImageOnFail(ContextCompat.getDrawable(view.getContext(), R.drawable.ic_system))
                    .build();
            ImageLoader.getInstance().displayImage(logoUrl, view, options);
        } else {
            final DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .imageScaleType(ImageScaleType.EXACTLY)
                    .showImageOnLoading(android.R.color.transparent)
                    .cacheOnDisk(true)
                    .considerExifParams(true)
                    .showImageOnFail(ContextCompat.getDrawable(view.getContext(), R.drawable.ic_system))
                    .build();
            ImageLoader.getInstance().displayImage(UtilityHelpers.newBuilderFromString("drawable://")
                            .append(R.drawable.next_login_logo)
                            .toString(),
                    view, options);
        }
    }

    @BindingAdapter("setLinkTextColor")
    public static void setLinkTextColor(TextView textView, int colorRes) {
        // LinkMovementMethod makes links in the text clickable; the int is passed straight on as
        // the link colour value, not looked up as a resource.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setLinkTextColor(colorRes);
    }

    @BindingAdapter("setButtonBackgroundColor")
    public static void setButtonBackgroundColor(Button view, int colorRes) {
        // rounded_button must inflate to a GradientDrawable, otherwise the cast throws
        // ClassCastException; setColor replaces the shape's fill with the given colour value.
        final GradientDrawable bg = (GradientDrawable) ContextCompat.getDrawable(view.getContext(), R.drawable.rounded_button);
        bg.setColor(colorRes);
        ViewCompat.setBackground(view, bg);
    }

    @BindingAdapter("setBackgroundColor")
    public static void setBackgroundColor(View view, int color) {
        view.setBackgroundColor(color);
    }

    @BindingAdapter("setDrawableBackgroundColor")
    public static void setDrawableBackgroundColor(View view, int colorRes) {
        // Only a background that is already a GradientDrawable is recoloured; any other
        // background, or none, leaves the view untouched.
        if (view.getBackground() instanceof GradientDrawable) {
            final GradientDrawable bg = (GradientDrawable) view.getBackground();
            bg.setColor(colorRes);
            ViewCompat.setBackground(view, bg);
        }
    }

    @BindingAdapter("setLoginImageColor")
    public static void setLoginImageColor(ImageView view, int resourceColor) {
        final Drawable bg = ContextCompat.getDrawable(view.getContext(), R.drawable.ic_new);
        // SRC_ATOP paints the colour only where ic_new is opaque, so the icon keeps its shape and
        // alpha; the result is set as the view's background, not its image.
        bg.setColorFilter(resourceColor, PorterDuff.Mode.SRC_ATOP);
        ViewCompat.setBackground(view, bg);
    }

    @BindingAdapter("setTextColor")
    public static void setTextColor(TextView view, int resourceColor) {
        view.setTextColor(resourceColor);
    }

    @BindingAdapter("setCommentReactionText")
    public static void setCommentReactionText(TextView view, String commentReactionType) {
        // A null or empty reaction means the user has not reacted: the text shows the LIKE label
        // in the placeholder colour, while a real reaction shows its own label in the screen tint
        // colour.
        if (TextUtils.isEmpty(commentReactionType)) {
            view.setText(ModelConverter.getReactionLabel("LIKE"));
            view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.placeholderTextColor));
        } else {
            view.setText(ModelConverter.getReactionLabel(commentReactionType));
            view.setTextColor(MotherlodeStyleImpl.getInstance().getScreenTintColor());
        }
    }

    @BindingAdapter("setDisplayedCommentReactionIcon")
    public static void setDisplayedCommentReactionIcon(ImageView view, String commentReactionType) {
        // GONE frees the icon's space when there is no reaction; VISIBLE is set again in the other
        // branch so a recycled row that was hidden shows the icon.
        if (TextUtils.isEmpty(commentReactionType)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setImageResource(ModelConverter.getReactionDrawableRes(commentReactionType));
        }
    }

    @BindingAdapter("setCommentReactionIcon")
    public static void setCommentReactionIcon(ImageView view, String commentReactionType) {
        // Unlike the displayed-reaction icon, this one never hides: no reaction falls back to
        // ic_reaction_not_liked.
        if (TextUtils.isEmpty(commentReactionType)) {
            view.setImageResource(R.drawable.ic_reaction_not_liked);
        } else {
            view.setImageResource(ModelConverter.getReactionDrawableRes(commentReactionType));
        }
    }

    @BindingAdapter("editable")
    public static void setEditTextEditable(EditText editView, boolean isEditable) {
        // A disabled EditText also refuses focus and typing, so false makes the field read-only.
        editView.setEnabled(isEditable);
    }

    @BindingAdapter("changeVisible")
    public static void changeViewVisibility(View view, boolean isDisplayable){
        // GONE rather than INVISIBLE, so a hidden view takes no space in the layout.
        if(!isDisplayable){
            view.setVisibility(View.GONE);
        }else{
            view.setVisibility(View.VISIBLE);
        }
    }

    @BindingAdapter("setCheckChangeListener")
    public static void setCheckChangeListener(AppCompatCheckBox view, CompoundButton.OnCheckedChangeListener listener){
        // Passing null removes the current listener.
        view.setOnCheckedChangeListener(listener);
    }

    @BindingAdapter("setImageResource")
    public static void setImageResource(ImageView view, @DrawableRes int resourceId) {
        view.setImageResource(resourceId);
    }

    @BindingAdapter("setToolbarBackgroundColor")
    public static void setToolbarBackgroundColor(View view, int drawableRes) {
        // The colour comes from the style singleton's header colour at bind time.
        int headerColor = MotherlodeStyleImpl.getInstance().getHeaderColor();
        view.setBackgroundColor(headerColor);
    }

    @BindingAdapter("firstNameGoneMargin")
    public static void setFirstNameGoneMargin(ViewGroup group, boolean isFirstGone){
        // The margin is set only when the flag is false; when true the existing left margin is
        // left as it was, not reset. The group's layout params must be MarginLayoutParams or the
        // cast throws.
        if(!isFirstGone){
            final ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) group.getLayoutParams();
            marginLayoutParams.leftMargin = group.getContext().getResources().getDimensionPixelOffset(R.dimen.profile_update_last_name_left_side_margin);
            // The params are changed in place, which does not trigger a new layout by itself;
            // requestLayout makes the new margin take effect.
            group.requestLayout();
        }
    }
    @BindingAdapter("lastNameGoneMargin")
    public static void setLastNameGoneMargin(ViewGroup group, boolean isFirstGone){
        if(!isFirstGone){
            final ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) group.getLayoutParams();
            // Same dimension as the first-name case, but applied to the right margin.
            marginLayoutParams.rightMargin = group.getContext().getResources().getDimensionPixelOffset(R.dimen.profile_update_last_name_left_side_margin);
            group.requestLayout();
        }
    }

    @BindingAdapter("subservice")
    public static void setServiceName(TextView view, boolean isVisible) {
        // Falls back to an empty string when the host named no product, so the text then starts
        // with a space.
        String serviceName = !TextUtils.isEmpty(AppConfigHelper.getInstance().getProductName()) ?
                AppConfigHelper.getInstance().getProductName() : "";
        // The text is product name, a space, then the localized profile_subscription string; with
        // a product named News the result is News followed by a space and that string.
        view.setText(UtilityHelpers.newBuilderTwoStrings(serviceName, " ")
                .append(LocationManager.getInstance().getStringByResource(R.string.profile_subscription))
                .toString());
    }

    @BindingAdapter("setGenderText")
    public static void setGenderAsText(TextView view, OmoGender gender) {
        // Any gender other than MALE or FEMALE keeps empty_profile_line; gender must be non-null,
        // because a switch on a null enum throws NullPointerException.
        int resourceId = R.string.empty_profile_line;
        switch (gender) {
            case MALE:
                resourceId = R.string.male;
                break;
            case FEMALE:
                resourceId = R.string.female;
                break;
            default:
                break;
        }
        view.setText(LocationManager.getInstance().getStringByResource(resourceId));
    }

    @BindingAdapter("setDialogHeaderBorder")
    public static void setDialogHeaderBackground(RelativeLayout view, int color) {
        final GradientDrawable bg = (GradientDrawable) ContextCompat.getDrawable(view.getContext(),
                R.drawable.dialog_rounded_header);
        // SRC_ATOP tints the whole header shape with the colour, and the stroke added next uses
        // the same colour, so fill and border match.
        bg.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        applyBorderStroke(view, color, bg);
        ViewCompat.setBackground(view, bg);
    }

    @BindingAdapter("setDialogBodyBorder")
    public static void setDialogBodyBorder(RelativeLayout view, int color) {
        final GradientDrawable bg = (GradientDrawable) ContextCompat.getDrawable(view.getContext(),
                R.drawable.dialog_rounded_body);
        // Unlike the header, the body gets only the border stroke, so its fill stays as the
        // resource defines it.
        applyBorderStroke(view, color, bg);
        ViewCompat.setBackground(view, bg);
    }

    @BindingAdapter(value = {"buttonColor", "stateEnabled"})
    public static void setButtonBackgroundColor(Button view, int colorRes, boolean enabled) {
        // This overload needs both attributes; when disabled the fill is greyish whatever colour
        // was bound. Only the background changes, the button's enabled state is not set here.
        if (enabled) {
            final GradientDrawable bg = (GradientDrawable) ContextCompat.getDrawable(view.getContext(),
                    R.drawable.rounded_button);
            bg.setColor(colorRes);
            ViewCompat.setBackground(view, bg);
        } else {
            final GradientDrawable bg = (GradientDrawable) ContextCompat.getDrawable(view.getContext(),
                    R.drawable.rounded_button);
            bg.setColor(ContextCompat.getColor(view.getContext(), R.color.greyish));
            ViewCompat.setBackground(view, bg);
        }
    }

    @BindingAdapter("setTextBorderColor")
    public static void setTextBorderColor(View view, int color) {
        final GradientDrawable bg = (GradientDrawable) ContextCompat.getDrawable(view.getContext(),
                R.drawable.rounded_edittext);
        // The border colour is applied to a fresh rounded_edittext shape, which then replaces the
        // view's background.
        applyBorderStroke(view, color, bg);
        ViewCompat.setBackground(view, bg);
    }

    @BindingAdapter("setTextHintColor")
    public static void setTextHintColor(TextView view, int color) {
        view.setHintTextColor(color);
    }

    @BindingAdapter("customizeCheckBoxButton")
    public static void customizeCheckBoxButton(AppCompatCheckBox checkBox, int color) {
        final Drawable checked = ContextCompat.getDrawable(checkBox.getContext(), R.drawable.ic_tick_on);
        checked.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);

        final Drawable unChecked = ContextCompat.getDrawable(checkBox.getContext(), R.drawable.ic_tick_off);
        unChecked.setColorFilter(MotherlodeStyleImpl.getInstance().getBorderLineColor(),
                PorterDuff.Mode.SRC_ATOP);

        final StateListDrawable listDrawable = new StateListDrawable();
        listDrawable.addState(new int[]{-android.R.attr.state_checked}, unChecked);
        listDrawable.addState(new int[]{android.R.attr.state_checked}, checked);
        // The tint list is matched in order and the first matching state wins: an unchecked box
        // matches the first entry and takes the border line colour, a checked one takes the bound
        // colour.
        checkBox.setSupportButtonTintList(new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked},
                        new int[]{android.R.attr.state_checked}
                },
                new int[]{
                        MotherlodeStyleImpl.getInstance().getBorderLineColor(),
                        color
                }));
    }

    @BindingAdapter("customizeRadioButton")
    public static void customizeRadioButton(AppCompatRadioButton radioButton, int color) {
        final Drawable checked = ContextCompat.getDrawable(radioButton.getContext(), R.drawable.ic_radio_on);
        checked.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);

        final Drawable unChecked = ContextCompat.getDrawable(radioButton.getContext(), R.drawable.ic_radio_off);
        unChecked.setColorFilter(MotherlodeStyleImpl.getInstance().getBorderLineColor(),
                PorterDuff.Mode.SRC_ATOP);

        final StateListDrawable listDrawable = new StateListDrawable();
        listDrawable.addState(new int[]{-android.R.attr.state_checked}, unChecked);
        listDrawable.addState(new int[]{android.R.attr.state_checked}, checked);
        // Same state order as the checkbox: the border line colour when unchecked, the bound
        // colour when checked.
        radioButton.setSupportButtonTintList(new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked},
                        new int[]{android.R.attr.state_checked}
                },
                new int[]{
                        MotherlodeStyleImpl.getInstance().getBorderLineColor(),
                        color
                }));
    }

    @BindingAdapter("setSurNameMargins")
    public static void setSurNameMargins(EditText editText, RegistrationUIModel uiModel) {
        // The cast requires the EditText to sit in a LinearLayout; the params are changed in place
        // and take effect on the next layout pass.
        final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) editText.getLayoutParams();
        // A last-name field gets the registration_first_name_margin_right dimension as its right
        // margin; any other field has all four margins cleared.
        if (uiModel.isLastName()) {
            layoutParams.setMargins(0, 0, editText.getContext().getResources()
                    .getDimensionPixelSize(R.dimen.registration_first_name_margin_right), 0);
        } else {
            layoutParams.setMargins(0, 0, 0, 0);
        }
    }

    @BindingAdapter("setSideMargins")
    public static void setSideMargins(View view, int margin) {
        // Views whose params carry no margins are left unchanged.
        if(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            // Calling requestLayout before setMargins still works, because the layout pass runs
            // later, after the new margins are in place.
            view.requestLayout();
            // Left and right get the bound margin, while top and bottom are set to zero, replacing
            // any earlier values.
            layoutParams.setMargins(margin, 0, margin, 0);
        }
    }

    @BindingAdapter("emailCheckResendVisibility")
    public static void setEmailCheckResendVisibility(View view, OmoEmailCheckActivity.EmailCheck emailCheck) {
        // the resend view is shown for every email check type
        switch (emailCheck.ordinal()) {
            default:
                view.setVisibility(View.VISIBLE);
                break;
        }
    }

    @BindingAdapter("setEmailCheckFooterDescription")
    public static void setEmailCheckFooterDescription(TextView view, OmoEmailCheckActivity.EmailCheck emailCheck) {
        // cases are EmailCheck ordinals
        switch (emailCheck.ordinal()) {
            // Ordinals depend on the order in which EmailCheck declares its constants, so
            // reordering them changes which text each check shows. Ordinals 1 to 3 share the
            // verification description, 0 and 4 have their own, and any other ordinal leaves the
            // text unchanged.
            case 0:
                view.setText(LocationManager.getInstance()
                        .getStringByResource(R.string.resend_forgot_pasword_description));
                break;
            case 1:
                view.setText(LocationManager.getInstance()
                        .getStringByResource(R.string.email_verification_resend_description));
                break;
            case 2:
                view.setText(LocationManager.getInstance()
                        .getStringByResource(R.string.email_verification_resend_description));
                break;
            case 3:
                view.setText(LocationManager.getInstance()
                        .getStringByResource(R.string.email_verification_resend_description));
                break;
            case 4:
                view.setText(LocationManager.getInstance()
                        .getStringByResource(R.string.resend_change_password_description));
                break;
            default:
                break;
        }
    }

    @BindingAdapter("setEmailCheckResendButtonText")
    public static void setEmailCheckResendButton(Button view, OmoEmailCheckActivity.EmailCheck emailCheck) {
        // cases are EmailCheck ordinals
        switch (emailCheck.ordinal()) {
            // Ordinal 0 gets the reset-password text and 4 the change-password text; every other
            // ordinal falls to the verification-email text.
            case 0:
                view.setText(LocationManager.getInstance()
                        .getStringByResource(R.string.resend_reset_password_email));
                break;
            case 4:
                view.setText(LocationManager.getInstance()
                        .getStringByResource(R.string.resend_change_password_email));
                break;
            default:
                view.setText(LocationManager.getInstance()
                        .getStringByResource(R.string.resend_verification_email));
                break;
        }
    }

    @BindingAdapter("setEmailCheckContinueButtonText")
    public static void setEmailCheckContinueButtonText(Button view, OmoEmailCheckActivity.EmailCheck emailCheck) {
        // cases are EmailCheck ordinals
        switch (emailCheck.ordinal()) {
            // Only ordinal 1 gets the verification continue text; all others, 0 and 4 included,
            // use the forgot-password continue text.
            case 1:
                view.setText(LocationManager.getInstance()
                        .getStringByResource(R.string.email_verification_button_continue));
                break;
            default:
                view.setText(LocationManager.getInstance()
                        .getStringByResource(R.string.forgot_password_button_continue));
                break;
        }
    }

    @BindingAdapter("setUpAdapter")
    public static void setUpAdapter(RecyclerView view, RecyclerView.Adapter adapter) {
        view.setAdapter(adapter);
        // A LinearLayoutManager built this way lays items out vertically; it is given the
        // application context rather than the view's own context.
        view.setLayoutManager(new LinearLayoutManager(view.getContext().getApplicationContext()));
    }

    @BindingAdapter("setUpAdapterForTwoColumns")
    public static void setUpAdapterForTwoColumns(RecyclerView view, RecyclerView.Adapter adapter) {
        // A horizontal, non-reversed LinearLayoutManager puts all items in one row that scrolls
        // sideways.
        view.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
        view.setAdapter(adapter);
    }

    @BindingAdapter("setUpCategoriesAdapter")
    public static void setUpCategoriesAdapter(RecyclerView view, RecyclerView.Adapter adapter) {
        view.setAdapter(adapter);
        view.clearFocus();
        // The flexbox manager lays items left to right, wraps them onto new lines when a row is
        // full, and spreads each line's spare space between the items.
        final FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(view.getContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.SPACE_BETWEEN);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        view.setLayoutManager(flexboxLayoutManager);
    }

    @BindingAdapter("setUpImageAdapter")
    public static void setUpImageAdapter(RecyclerView view, RecyclerView.Adapter adapter) {
        view.setAdapter(adapter);
        view.clearFocus();
        view.setLayoutManager(new LinearLayoutManager(view.getContext().getApplicationContext()));
    }

    @BindingAdapter("setUpReplyAdapter")
    public static void setReplyAdapter(RecyclerView view, ReplyAdapter adapter){
        // With nested scrolling off, a reply list placed inside a scrolling parent does not scroll
        // on its own and the parent handles the scroll.
        view.setNestedScrollingEnabled(false);
        view.clearFocus();
        view.setLayoutManager(new LinearLayoutManager(view.getContext().getApplicationContext()));
        view.setAdapter(adapter);
    }

    @BindingAdapter("setSnsRegistAdapter")
    public static void setSnsRegistAdapter(RecyclerView view, RecyclerView.Adapter adapter) {
        // Default vertical list built from the view's own context; the manager is set before the
        // adapter.
        view.setLayoutManager(new LinearLayoutManager(view.getContext()));
        view.setAdapter(adapter);
    }

    public static void applyBorderStroke(View view, int color, GradientDrawable bg) {
        // getDimension already returns pixels, and COMPLEX_UNIT_PX returns its value unchanged, so
        // this is the dimension truncated to an int: 1.5 px becomes 1 and 0.75 px becomes 0.
        final int edittextBorderWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                view.getContext().getResources().getDimension(R.dimen.edittext_border_width),
                view.getContext().getResources().getDisplayMetrics());
        // A width of 0 skips setStroke, so the shape keeps whatever border its resource defined.
        if (edittextBorderWidth > 0) {
            bg.setStroke(edittextBorderWidth, color);
        }
    }
}
