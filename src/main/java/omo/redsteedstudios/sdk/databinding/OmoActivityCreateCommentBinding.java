/*
 * Binds the omo_activity_create_comment screen to typed view fields and two view-model variables,
 * one OmoSimpleCommentViewModel and one OmoCreateCommentViewModel. The constructor stores each
 * view passed by the concrete subclass. It also registers the two nested bindings, the inner
 * comment and the toolbar, as contained bindings of this one. The getters read both variables from
 * their m fields, but the variables are written only through the abstract setters, where the
 * subclass marks bindings dirty. The static inflate and bind overloads route to DataBindingUtil
 * with this layout's id and fill in the default component where none is given.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.internal.OmoCreateCommentViewModel;
import omo.redsteedstudios.sdk.internal.OmoSimpleCommentViewModel;

public abstract class OmoActivityCreateCommentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnAddPhotoContainer;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final AppCompatCheckBox checkBoxFacebook;

  @NonNull
  public final AppCompatCheckBox checkBoxTwitter;

  @NonNull
  public final View edtCommentSeparator;

  @NonNull
  public final EditText edtCommentText;

  @NonNull
  public final RelativeLayout imageBottomLayout;

  @NonNull
  public final ImageView imageFacebook;

  @NonNull
  public final RecyclerView imageRecyclerView;

  @NonNull
  public final View imageSeparator;

  @NonNull
  public final ImageView imageTwitter;

  @NonNull
  public final ImageView imgProfile;

  /**
   * This holds the binding of the included inner-comment layout rather than a plain view, and the
   * views inside that include are reached through its own fields.
   */
  @NonNull
  public final OmoCommentCreateInnerCommentBinding includedInnerComment;

  @NonNull
  public final LinearLayout innerCommentLayout;

  /**
   * The included toolbar is likewise held as its own binding, so the toolbar's views are reached
   * through it.
   */
  @NonNull
  public final OmoToolbarDefaultBinding toolbarLayout;

  @NonNull
  public final TextView tvAddPhotoTitle;

  @NonNull
  public final TextView tvShareTitle;

  /**
   * Assign this through setCommentViewModel so that the concrete binding can schedule a rebind. A
   * direct write to the field is not seen by the views.
   */
  @Bindable
  public OmoSimpleCommentViewModel mCommentViewModel;

  /**
   * Same rule as mCommentViewModel: assign it through setViewModel so the change reaches the
   * views.
   */
  @Bindable
  public OmoCreateCommentViewModel mViewModel;

  public OmoActivityCreateCommentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout btnAddPhotoContainer, Button btnLogin,
      AppCompatCheckBox checkBoxFacebook, AppCompatCheckBox checkBoxTwitter, View edtCommentSeparator,
      EditText edtCommentText, RelativeLayout imageBottomLayout, ImageView imageFacebook,
      RecyclerView imageRecyclerView, View imageSeparator, ImageView imageTwitter, ImageView imgProfile,
      OmoCommentCreateInnerCommentBinding includedInnerComment, LinearLayout innerCommentLayout,
      OmoToolbarDefaultBinding toolbarLayout, TextView tvAddPhotoTitle, TextView tvShareTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddPhotoContainer = btnAddPhotoContainer;
    this.btnLogin = btnLogin;
    this.checkBoxFacebook = checkBoxFacebook;
    this.checkBoxTwitter = checkBoxTwitter;
    this.edtCommentSeparator = edtCommentSeparator;
    this.edtCommentText = edtCommentText;
    this.imageBottomLayout = imageBottomLayout;
    this.imageFacebook = imageFacebook;
    this.imageRecyclerView = imageRecyclerView;
    this.imageSeparator = imageSeparator;
    this.imageTwitter = imageTwitter;
    this.imgProfile = imgProfile;
    this.includedInnerComment = includedInnerComment;
    // Registering the include makes this binding its container, and the same is done for the
    // toolbar include just below.
    setContainedBinding(this.includedInnerComment);
    this.innerCommentLayout = innerCommentLayout;
    this.toolbarLayout = toolbarLayout;
    setContainedBinding(this.toolbarLayout);
    this.tvAddPhotoTitle = tvAddPhotoTitle;
    this.tvShareTitle = tvShareTitle;
  }

  /**
   * The concrete subclass stores the value in mCommentViewModel, which the getter below returns
   * unchanged.
   */
  public abstract void setCommentViewModel(@Nullable OmoSimpleCommentViewModel commentViewModel);

  @Nullable
  public OmoSimpleCommentViewModel getCommentViewModel() {
    return mCommentViewModel;
  }

  /**
   * Implemented by the concrete subclass, which stores the value in mViewModel and schedules the
   * bindings to run again.
   */
  public abstract void setViewModel(@Nullable OmoCreateCommentViewModel viewModel);

  @Nullable
  public OmoCreateCommentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OmoActivityCreateCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoActivityCreateCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast is to the abstract type, since DataBindingUtil builds the concrete subclass for
    // this layout id.
    return (OmoActivityCreateCommentBinding) DataBindingUtil.inflate(inflater, R.layout.omo_activity_create_comment, root, attachToRoot, component);
  }

  @NonNull
  public static OmoActivityCreateCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoActivityCreateCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and attachToRoot false return a detached root for the caller to place, for
    // example as an activity's content view.
    return (OmoActivityCreateCommentBinding) DataBindingUtil.inflate(inflater, R.layout.omo_activity_create_comment, null, false, component);
  }

  public static OmoActivityCreateCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OmoActivityCreateCommentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view passed in must have been inflated from omo_activity_create_comment, because that id
    // decides which binding type is built.
    return (OmoActivityCreateCommentBinding)bind(component, view, R.layout.omo_activity_create_comment);
  }
}
