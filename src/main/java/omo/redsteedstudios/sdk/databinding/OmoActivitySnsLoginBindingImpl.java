/*
 * Binds a login screen's email and password fields, login button, forgot-password text, header
 * text, root layout and included toolbar to an OmoSnsLoginViewModel and a toolbar view model.
 * Setters and observed changes set bits in mDirtyFlags and request a rebind. executeBindings takes
 * those bits, reads only the view model values they call for, and pushes them into the views. Text
 * typed into the two fields flows back to the view model through inverse listeners, and both
 * clicks route through _internalCallbackOnClick by source id. The included toolbar binding is
 * invalidated, polled, given the lifecycle owner and executed together with this one.
 */
package omo.redsteedstudios.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import omo.redsteedstudios.sdk.BR;
import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.generated.callback.OnClickListener;
import omo.redsteedstudios.sdk.internal.BindingUtil;
import omo.redsteedstudios.sdk.internal.LocationManager;
import omo.redsteedstudios.sdk.internal.MotherlodeStyleImpl;
import omo.redsteedstudios.sdk.internal.OmoCenterViewToolbarViewModel;
import omo.redsteedstudios.sdk.internal.OmoSnsLoginViewModel;

public class OmoActivitySnsLoginBindingImpl extends OmoActivitySnsLoginBinding
  implements OnClickListener.Listener {

  /**
   * Layout index 0, the root, includes omo_toolbar_with_center_view, and that binding is stored in
   * slot 6 of the 8-slot bindings array.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
      sIncludes.setIncludes(
          0,
          new String[]{"omo_toolbar_with_center_view"},
          new int[]{6},
          new int[]{R.layout.omo_toolbar_with_center_view});
      // snsLoginViewContainer has an id but no expressions, so it is mapped by id into slot 7 and
      // handed to the base class as a plain view.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.snsLoginViewContainer, 7);
  }

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Created in the constructor with source id 2, which _internalCallbackOnClick treats as a login
   * click; id 1 below is forgot password.
   */
  @Nullable
  public final View.OnClickListener loginClickListener;
  @Nullable
  public final View.OnClickListener forgotPasswordClickListener;
  /**
   * Reads the current text of edtEmail and stores it through setEmail; with no view model set, the
   * typed text is not stored anywhere.
   */
  public InverseBindingListener emailAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // pushes the edited text back into viewModel.setEmail
      String viewModelEmailGetValue = TextViewBindingAdapter.getTextString(edtEmail);
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        OmoSnsLoginViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel != null);
        if (viewModelJavaLangObjectNull) {
            viewModel.setEmail(viewModelEmailGetValue);
        }
    }
  };
  /**
   * Same as the email listener, but for edtPassword and setPassword.
   */
  public InverseBindingListener passwordAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // pushes the edited text back into viewModel.setPassword
      String viewModelPasswordGetValue = TextViewBindingAdapter.getTextString(edtPassword);
        OmoSnsLoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel != null);
        if (viewModelJavaLangObjectNull) {
            viewModel.setPassword(viewModelPasswordGetValue);
        }
    }
  };

  /**
   * mapBindings walks the root view and fills the 8 slots that the private constructor then casts
   * to concrete view types.
   */
  public OmoActivitySnsLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private OmoActivitySnsLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 3 is the number of observed local fields: 0 toolbarViewModel, 1 toolbarLayout, 2
      // viewModel, matching the cases in onFieldChange.
      super(bindingComponent, root, 3
      , (Button) bindings[5]
      , (EditText) bindings[2]
      , (EditText) bindings[3]
      , (RelativeLayout) bindings[7]
      , (OmoToolbarWithCenterViewBinding) bindings[6]
      , (TextView) bindings[4]
      , (TextView) bindings[1]
      );
      // Clears each mapped view's tag once the view has been located.
      this.btnLogin.setTag(null);
      this.edtEmail.setTag(null);
      this.edtPassword.setTag(null);
      this.rootLayout = (RelativeLayout) bindings[0];
      this.rootLayout.setTag(null);
      this.tvForgotPassword.setTag(null);
      this.tvTop.setTag(null);
      setRootTag(root);
      // listeners
      loginClickListener = new OnClickListener(this, 2);
      forgotPasswordClickListener = new OnClickListener(this, 1);
      // Marks everything dirty, so the first executeBindings wires listeners and fills every view.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // 0x20 is flag 5, and it falls inside every mask in executeBindings (0x3c, 0x2c, 0x34,
          // 0x24, 0x21), so a full invalidate reruns every block.
          mDirtyFlags = 0x20L;
      }
      toolbarLayout.invalidateAll();
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      // Work is pending if this binding has dirty bits or the included toolbar still has work.
      if (toolbarLayout.hasPendingBindings()) {
          return true;
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      // Returns false for ids this layout does not declare; a value of the wrong type for a known
      // id fails at the cast.
      if (BR.toolbarViewModel == variableId) {
          setToolbarViewModel((OmoCenterViewToolbarViewModel) variable);
      }
      else if (BR.viewModel == variableId) {
          setViewModel((OmoSnsLoginViewModel) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setToolbarViewModel(@Nullable OmoCenterViewToolbarViewModel ToolbarViewModel) {
      // Observes the new toolbar model as local field 0, so its change notifications come back
      // through onFieldChange with id 0.
      updateRegistration(0, ToolbarViewModel);
      this.mToolbarViewModel = ToolbarViewModel;
      synchronized(this) {
          // Bit 0x1 only matches mask 0x21, so only the toolbar's view model is reassigned.
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BR.toolbarViewModel);
      super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable OmoSnsLoginViewModel ViewModel) {
      // Registering as local field 2 means later email and password notifications arrive in
      // onChangeViewModel.
      updateRegistration(2, ViewModel);
      this.mViewModel = ViewModel;
      synchronized(this) {
          // 0x4 matches masks 0x2c, 0x34 and 0x24, so a new view model refreshes both texts, every
          // color and every localized string.
          mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(BR.viewModel);
      super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Returns false for any other id, which marks nothing dirty.
      switch (localFieldId) {
          case 0 :
              return onChangeToolbarViewModel(fieldId);
          case 1 :
              return onChangeToolbarLayout(fieldId);
          case 2 :
              return onChangeViewModel(fieldId);
      }
      return false;
  }
  public final boolean onChangeToolbarViewModel(int fieldId) {
      // Only a whole-object change (BR._all) marks the toolbar dirty; notifications for a single
      // property return false.
      if (fieldId == BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }
  public final boolean onChangeToolbarLayout(int fieldId) {
      if (fieldId == BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
      }
      return false;
  }
  /**
   * BR._all sets 0x4 and redoes everything tied to the view model; BR.email sets 0x8 and
   * BR.password sets 0x10, each rebinding only its own field. Any other property id is ignored, so
   * a style change reported under its own id will not restyle the views.
   */
  public final boolean onChangeViewModel(int fieldId) {
      if (fieldId == BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
          return true;
      }
      else if (fieldId == BR.email) {
          synchronized(this) {
              mDirtyFlags |= 0x8L;
          }
          return true;
      }
      else if (fieldId == BR.password) {
          synchronized(this) {
              mDirtyFlags |= 0x10L;
          }
          return true;
      }
      return false;
  }

  @Override
  public void executeBindings() {
      long dirtyFlags = 0;
      // The flags are copied and cleared under the lock, so a change arriving during binding sets
      // fresh bits for the next pass instead of being wiped out.
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      java.lang.String loginLogin = null;
      java.lang.String loginEmail = null;
      java.lang.String loginForgotPassword = null;
      java.lang.String loginLoginWithEmail = null;
      java.lang.String loginPassword = null;
      int viewModelStyleScreenBackgroundColorInt = 0;
      int viewModelStyleTextColorInt = 0;
      int viewModelStyleBorderLineColorInt = 0;
      int viewModelStyleScreenTintColorInt = 0;
      int viewModelStylePlaceHolderTextColorInt = 0;
      OmoCenterViewToolbarViewModel toolbarViewModel = mToolbarViewModel;
      OmoSnsLoginViewModel viewModel = mViewModel;
      MotherlodeStyleImpl viewModelStyle = null;
      LocationManager loginLocationManager = null;
      java.lang.String viewModelEmail = null;
      java.lang.String viewModelPassword = null;

      // 0x3c covers flags 2 to 5; when only toolbar bits (0x1, 0x2) are set, the view model is not
      // read.
      if ((dirtyFlags & 0x3cL) != 0) {

              // 0x2c is viewModel, email and the full-invalidate bit. Example: an email
              // notification sets 0x8; 0x8 & 0x2c is nonzero but 0x8 & 0x24 is zero, so only the
              // email text is read and rebound.
              if (((dirtyFlags & 0x2cL) != 0)) {
                  if (viewModel != null) {
                      // read viewModel.getEmail()
                      viewModelEmail = viewModel.getEmail();
                  }
              }
              if (((dirtyFlags & 0x34L) != 0)) {
                  if (viewModel != null) {
                      // read viewModel.getPassword()
                      viewModelPassword = viewModel.getPassword();
                  }
              }
              // Style colors and localized strings are reread only when the whole view model
              // changes or everything is invalidated.
              if ((dirtyFlags & 0x24L) != 0) {
                  if (viewModel != null) {
                      // read viewModel.style
                      viewModelStyle = viewModel.getStyle();
                      // read viewModel.getLocationManager()
                      loginLocationManager = viewModel.getLocationManager();
                  }

                  // With no style the colors stay 0 and are still applied in the 0x24 block below.
                  if (viewModelStyle != null) {
                      viewModelStyleScreenBackgroundColorInt = viewModelStyle.getScreenBackgroundColor();
                      viewModelStyleTextColorInt = viewModelStyle.getTextColor();
                      viewModelStyleBorderLineColorInt = viewModelStyle.getBorderLineColor();
                      viewModelStyleScreenTintColorInt = viewModelStyle.getScreenTintColor();
                      viewModelStylePlaceHolderTextColorInt = viewModelStyle.getPlaceHolderTextColor();
                  }

                  // With no location manager the strings stay null and are still set on the views.
                  if (loginLocationManager != null) {
                      loginLogin = loginLocationManager.getStringByResource(R.string.login);
                      loginEmail = loginLocationManager.getStringByResource(R.string.email);
                      loginForgotPassword = loginLocationManager.getStringByResource(R.string.login_forgot_password);
                      loginLoginWithEmail = loginLocationManager.getStringByResource(R.string.login_with_email);
                      loginPassword = loginLocationManager.getStringByResource(R.string.password);
                  }
              }
      }

      // The listener objects are fixed fields, so they are attached only on a full invalidate.
      if ((dirtyFlags & 0x20L) != 0) {
        this.btnLogin.setOnClickListener(loginClickListener);
        TextViewBindingAdapter.setTextWatcher(this.edtEmail, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.edtPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordAttrChanged);
            this.tvForgotPassword.setOnClickListener(forgotPasswordClickListener);
      }

      if ((dirtyFlags & 0x24L) != 0) {
        TextViewBindingAdapter.setText(this.btnLogin, loginLogin);
        // The login button's background uses the screen tint color, and its text uses the screen
        // background color.
        BindingUtil.setButtonBackgroundColor(this.btnLogin, viewModelStyleScreenTintColorInt);
        BindingUtil.setTextColor(this.btnLogin, viewModelStyleScreenBackgroundColorInt);
        this.edtEmail.setHint(loginEmail);
        BindingUtil.setTextBorderColor(this.edtEmail, viewModelStyleBorderLineColorInt);
        BindingUtil.setTextColor(this.edtEmail, viewModelStyleTextColorInt);
        BindingUtil.setTextHintColor(this.edtEmail, viewModelStylePlaceHolderTextColorInt);
        this.edtPassword.setHint(loginPassword);
        BindingUtil.setTextBorderColor(this.edtPassword, viewModelStyleBorderLineColorInt);
        BindingUtil.setTextColor(this.edtPassword, viewModelStyleTextColorInt);
        BindingUtil.setTextHintColor(this.edtPassword, viewModelStylePlaceHolderTextColorInt);
        BindingUtil.setBackgroundColor(this.rootLayout, viewModelStyleScreenBackgroundColorInt);
        TextViewBindingAdapter.setText(this.tvForgotPassword, loginForgotPassword);
        BindingUtil.setTextColor(this.tvForgotPassword, viewModelStylePlaceHolderTextColorInt);
        TextViewBindingAdapter.setText(this.tvTop, loginLoginWithEmail);
        BindingUtil.setTextColor(this.tvTop, viewModelStyleScreenTintColorInt);
      }
      if (((dirtyFlags & 0x2cL) != 0)) {
        // TextViewBindingAdapter.setText returns early when the content is unchanged, so the value
        // that the inverse listener just stored does not reset the field.
        TextViewBindingAdapter.setText(this.edtEmail, viewModelEmail);
      }
      if (((dirtyFlags & 0x34L) != 0)) {
        TextViewBindingAdapter.setText(this.edtPassword, viewModelPassword);
      }
      // 0x21 is the toolbarViewModel bit plus the full-invalidate bit.
      if ((dirtyFlags & 0x21L) != 0) {
        this.toolbarLayout.setViewModel(toolbarViewModel);
      }
    // Runs after this binding's own updates so the toolbar gets any view model just passed to it.
    executeBindingsOn(toolbarLayout);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        OmoSnsLoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        OmoSnsLoginViewModel viewModel1 = mViewModel;

        // Source ids match those given to the listeners in the constructor; a click with no view
        // model set does nothing.
        switch(sourceId) {
            case 1:
                viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onForgotPasswordClick();
                }
            break;
            case 2:
                viewModelJavaLangObjectNull1 = (viewModel1 != null);
                if (viewModelJavaLangObjectNull1) {
                    viewModel1.onLoginClick();
                }
            break;
        }
  }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar binding gets the same lifecycle owner as this binding.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbarViewModel
      flag 1 (0x2L): toolbarLayout
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): viewModel.email
      flag 4 (0x10L): viewModel.password
      flag 5 (0x20L): null
  flag mapping end*/
}
