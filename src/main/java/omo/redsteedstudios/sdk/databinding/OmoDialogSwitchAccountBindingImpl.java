/*
 * Connects the switch-account dialog's view model to one root layout, four text views, a button
 * and two click handlers. The constructor maps the six views from the root, creates click
 * callbacks with ids 1 and 2, and marks the whole binding dirty. setViewModel and property-change
 * callbacks set bits in mDirtyFlags. executeBindings reads and clears those bits under a lock,
 * then re-reads style colours, localised strings and the device name only for the groups that
 * changed. Clicks arrive in _internalCallbackOnClick, which sends them by id to the view model.
 */
package omo.redsteedstudios.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import omo.redsteedstudios.sdk.BR;
import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.generated.callback.OnClickListener;
import omo.redsteedstudios.sdk.internal.BindingUtil;
import omo.redsteedstudios.sdk.internal.LocationManager;
import omo.redsteedstudios.sdk.internal.MotherlodeStyleImpl;
import omo.redsteedstudios.sdk.internal.OmoSwitchAccountDialogViewModel;

public class OmoDialogSwitchAccountBindingImpl extends OmoDialogSwitchAccountBinding implements OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  /**
   * Bit 0x1 means the model reference changed or all of its properties did, 0x2 means only
   * deviceName changed, and 0x4 requests a full rebind that includes the listeners.
   */
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final LinearLayout mboundView0;
  @NonNull
  public final TextView textView3;
  @NonNull
  public final TextView textView4;
  @NonNull
  public final TextView textView5;
  @NonNull
  public final TextView textView6;
  @NonNull
  public final Button button2;
  // listeners
  @Nullable
  public final View.OnClickListener mCallback1;
  @Nullable
  public final View.OnClickListener mCallback2;

  public OmoDialogSwitchAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One local field: slot 0 is the observed view model, matching updateRegistration(0, ...) and
    // case 0 in onFieldChange.
    super(bindingComponent, root, 1
    );
    // mapBindings walks the view tree into a six-slot array; index 0 is the root LinearLayout and
    // indexes 1 to 5 are the child views assigned below in that order.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to find this view, so the tag slot is free for other
    // uses.
    this.mboundView0.setTag(null);
    this.textView3 = (TextView) bindings[1];
    this.textView3.setTag(null);
    this.textView4 = (TextView) bindings[2];
    this.textView4.setTag(null);
    this.textView5 = (TextView) bindings[3];
    this.textView5.setTag(null);
    this.textView6 = (TextView) bindings[4];
    this.textView6.setTag(null);
    this.button2 = (Button) bindings[5];
    this.button2.setTag(null);
    setRootTag(root);
    // The ids 1 and 2 are the sourceId values switched on in _internalCallbackOnClick.
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any pending bits with 0x4 alone; this bit passes the 0x5, 0x7 and 0x4 tests in
      // executeBindings, so every view is refreshed and both listeners are attached.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any id other than BR.viewModel returns false, so the caller knows this layout has no such
    // variable.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((OmoSwitchAccountDialogViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable OmoSwitchAccountDialogViewModel ViewModel) {
    // Moves the slot-0 change registration to the new model before storing it, so later
    // notifications from the model reach onFieldChange.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 refreshes styles, strings and the device name on the next pass but does not
      // reattach the listeners.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel(fieldId);
    }
    return false;
  }

  public final boolean onChangeViewModel(int fieldId) {
    // BR._all maps to 0x1, which refreshes everything read from the model, while BR.deviceName
    // maps to 0x2, which refreshes only textView4; any other property id is reported as not
    // handled.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.deviceName) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing inside the lock means a bit set by another thread during this pass
      // schedules a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    int viewModelStyleScreenTintColor = 0;
    int viewModelStyleScreenBackgroundColor = 0;
    String textViewJavaLangStringCloseRedsteedstudiosSdkRStringClose = null;
    LocationManager viewModelLocationManager = null;
    OmoSwitchAccountDialogViewModel viewModel = mViewModel;
    MotherlodeStyleImpl viewModelStyle = null;
    String textView6JavaLangStringUseOnThisDeviceRedsteedstudiosSdkRStringUseOnThisDevice = null;
    String viewModelDeviceName = null;
    String textView5JavaLangStringLastTextRedsteedstudiosSdkRStringSwitchOverAccessDialogLastText = null;
    String textView3JavaLangStringFirstTextRedsteedstudiosSdkRStringSwitchOverAccessDialogFirstText = null;
    int switchOverAccessDialogLastText = 0;
    int switchOverAccessDialogFirstText = 0;
    int useOnThisDevice = 0;
    int close = 0;

    // Mask 0x5 covers a model change or a full rebind, and 0x7 adds deviceName-only changes; for
    // example, dirtyFlags 0x2 fails this test but passes the next, so only the device name is read
    // and set.
    if ((dirtyFlags & 0x5L) != 0) {
        switchOverAccessDialogLastText = R.string.switch_over_access_dialog_last_text;
        switchOverAccessDialogFirstText = R.string.switch_over_access_dialog_first_text;
        useOnThisDevice = R.string.use_on_this_device;
        close = R.string.close;
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // With no model the device name is null, which clears textView4's text.
        viewModelDeviceName = ((viewModel != null) ? viewModel.getDeviceName() : null);

        if ((dirtyFlags & 0x5L) != 0) {
            if (viewModel != null) {
                viewModelStyle = viewModel.getStyle();
                viewModelLocationManager = viewModel.getLocationManager();
            }

            // Without a style both colours stay 0 and are passed to BindingUtil unchanged.
            if (viewModelStyle != null) {
                viewModelStyleScreenBackgroundColor = viewModelStyle.getScreenBackgroundColor();
                viewModelStyleScreenTintColor = viewModelStyle.getScreenTintColor();
            }

            // Without a location manager all four strings stay null, so their views are given null
            // text.
            if (viewModelLocationManager != null) {
                textView3JavaLangStringFirstTextRedsteedstudiosSdkRStringSwitchOverAccessDialogFirstText = viewModelLocationManager.getStringByResource(switchOverAccessDialogFirstText);
                textView6JavaLangStringUseOnThisDeviceRedsteedstudiosSdkRStringUseOnThisDevice = viewModelLocationManager.getStringByResource(useOnThisDevice);
                textView5JavaLangStringLastTextRedsteedstudiosSdkRStringSwitchOverAccessDialogLastText = viewModelLocationManager.getStringByResource(switchOverAccessDialogLastText);
                textViewJavaLangStringCloseRedsteedstudiosSdkRStringClose = viewModelLocationManager.getStringByResource(close);
            }
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.textView3, textView3JavaLangStringFirstTextRedsteedstudiosSdkRStringSwitchOverAccessDialogFirstText);
        BindingUtil.setTextColor(this.textView4, viewModelStyleScreenTintColor);
        TextViewBindingAdapter.setText(this.textView5, textView5JavaLangStringLastTextRedsteedstudiosSdkRStringSwitchOverAccessDialogLastText);
        // textView6 shows the close string, while button2 below shows the use-on-this-device
        // string.
        TextViewBindingAdapter.setText(this.textView6, textViewJavaLangStringCloseRedsteedstudiosSdkRStringClose);
        // The button swaps the screen colours: its background takes the tint colour and its text
        // takes the screen background colour.
        BindingUtil.setButtonBackgroundColor(this.button2, viewModelStyleScreenTintColor);
        BindingUtil.setTextColor(this.button2, viewModelStyleScreenBackgroundColor);
        TextViewBindingAdapter.setText(this.button2, textView6JavaLangStringUseOnThisDeviceRedsteedstudiosSdkRStringUseOnThisDevice);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        TextViewBindingAdapter.setText(this.textView4, viewModelDeviceName);
    }
    // Listeners are attached only on a full rebind, that is, after construction or invalidateAll;
    // this is enough because the callbacks read mViewModel only when a click happens.
    if ((dirtyFlags & 0x4L) != 0) {
        this.textView6.setOnClickListener(mCallback1);
        this.button2.setOnClickListener(mCallback2);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    OmoSwitchAccountDialogViewModel viewModel = mViewModel;
    // A click that arrives while no model is bound is ignored.
    boolean viewModelJavaLangObjectNull = (viewModel) != (null);

    switch(sourceId) {
      // Id 1 is textView6's callback and calls onShutdown; id 2 is button2's callback and calls
      // onSwitchSession.
      case 1: {
        if (viewModelJavaLangObjectNull) {
            viewModel.onShutdown();
        }
        break;
      }
      case 2: {
        if (viewModelJavaLangObjectNull) {
            viewModel.onSwitchSession();
        }
        break;
      }
    }
  }
}
