/*
 * Declares the base binding for a registration screen that holds a recycler view of register
 * buttons, a login tip text, a terms text and an included toolbar binding. It also holds three
 * bindable variables, and a subclass supplies their setters. The static inflate and bind methods
 * all target the layout omo_activity_sns_registration_choose through DataBindingUtil and cast the
 * result. The overloads without a component pass the default component.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.internal.OmoCenterViewToolbarViewModel;
import omo.redsteedstudios.sdk.internal.OmoSnsRegistrationChooseViewModel;
import omo.redsteedstudios.sdk.internal.SocialRegisterButtonViewModel;

public abstract class OmoActivitySnsRegistrationChooseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView snsRegisterButtonListRv;
  @NonNull
  public final TextView snsRegisterLoginTipTv;
  @NonNull
  public final OmoToolbarWithCenterViewBinding toolbarLayout;
  @NonNull
  public final TextView tvTnc;
  // variables
  @Bindable
  public OmoSnsRegistrationChooseViewModel mViewModel;
  @Bindable
  public SocialRegisterButtonViewModel mSocialRegisterViewModel;
  @Bindable
  public OmoCenterViewToolbarViewModel mToolbarViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sets how many observable slots the
   * subclass may register.
   */
  public OmoActivitySnsRegistrationChooseBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView snsRegisterButtonListRv, TextView snsRegisterLoginTipTv,
      OmoToolbarWithCenterViewBinding toolbarLayout, TextView tvTnc) {
      super(_bindingComponent, _root, _localFieldCount);
      this.snsRegisterButtonListRv = snsRegisterButtonListRv;
      this.snsRegisterLoginTipTv = snsRegisterLoginTipTv;
      this.toolbarLayout = toolbarLayout;
      // Links the included toolbar binding to this one as its containing binding.
      setContainedBinding(this.toolbarLayout);
      this.tvTnc = tvTnc;
  }

  public abstract void setViewModel(@Nullable OmoSnsRegistrationChooseViewModel ViewModel);

  @Nullable
  public SocialRegisterButtonViewModel getSocialRegisterViewModel() {
      return mSocialRegisterViewModel;
  }

  public abstract void setSocialRegisterViewModel(@Nullable SocialRegisterButtonViewModel SocialRegisterViewModel);

  public abstract void setToolbarViewModel(@Nullable OmoCenterViewToolbarViewModel ToolbarViewModel);

  @Nullable
  public OmoCenterViewToolbarViewModel getToolbarViewModel() {
      return mToolbarViewModel;
  }

  @Nullable
  public OmoSnsRegistrationChooseViewModel getViewModel() {
      return mViewModel;
  }

  /**
   * Inflates under root and attaches to it only when attachToRoot is true.
   */
  @NonNull
  public static OmoActivitySnsRegistrationChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static OmoActivitySnsRegistrationChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
      return (OmoActivitySnsRegistrationChooseBinding) DataBindingUtil.inflate(inflater, R.layout.omo_activity_sns_registration_choose, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent and never attaches, so any layout params must be supplied by the
   * caller when adding the view.
   */
  @NonNull
  public static OmoActivitySnsRegistrationChooseBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static OmoActivitySnsRegistrationChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
      return (OmoActivitySnsRegistrationChooseBinding) DataBindingUtil.inflate(inflater, R.layout.omo_activity_sns_registration_choose, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout, returns its binding and uses the
   * default component.
   */
  public static OmoActivitySnsRegistrationChooseBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static OmoActivitySnsRegistrationChooseBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
      return (OmoActivitySnsRegistrationChooseBinding)bind(component, view, R.layout.omo_activity_sns_registration_choose);
  }
}
