/*
 * Binding base for the SMS login screen. It holds the pager and the nested toolbar binding, along
 * with three separately settable view models: the screen's view model, the toolbar's, and the
 * social login buttons'. Each view model has an abstract setter for the concrete subclass and a
 * getter that returns the stored field. The inflate and bind overloads fall back to
 * DataBindingUtil's default component and always load the omo_sms_login_activity layout.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.internal.NonSwipePager;
import omo.redsteedstudios.sdk.internal.OmoCenterViewToolbarViewModel;
import omo.redsteedstudios.sdk.internal.OmoSmsLoginScreenViewModel;
import omo.redsteedstudios.sdk.internal.SocialLoginButtonsViewModel;

/**
 * Abstract because all three setters are implemented by a concrete subclass.
 */
public abstract class OmoSmsLoginActivityBinding extends ViewDataBinding {

    /**
     * A NonSwipePager rather than a plain view. How its pages change depends on that class.
     */
    @NonNull
    public final NonSwipePager loginPager;

    /**
     * A nested binding, whose views are reached through its own fields.
     */
    @NonNull
    public final OmoToolbarWithCenterViewBinding toolbarLayout;

    @Bindable
    public SocialLoginButtonsViewModel mSocialLoginButtonsViewModel;

    @Bindable
    public OmoCenterViewToolbarViewModel mToolbarViewModel;

    @Bindable
    public OmoSmsLoginScreenViewModel mViewModel;

    /**
     * Stores the pager and the toolbar binding that the subclass located.
     */
    public OmoSmsLoginActivityBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, NonSwipePager loginPager, OmoToolbarWithCenterViewBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginPager = loginPager;
        this.toolbarLayout = toolbarLayout;
        // Links the toolbar binding so that executing this binding also executes the toolbar's
        // pending work.
        setContainedBinding(this.toolbarLayout);
    }

    /**
     * Null is allowed and clears that view model.
     */
    public abstract void setSocialLoginButtonsViewModel(@Nullable SocialLoginButtonsViewModel socialLoginButtonsViewModel);

    @Nullable
    public SocialLoginButtonsViewModel getSocialLoginButtonsViewModel() {
        // Null until the matching setter has been called.
        return mSocialLoginButtonsViewModel;
    }

    /**
     * The toolbar's view model is set apart from the screen's own view model.
     */
    public abstract void setToolbarViewModel(@Nullable OmoCenterViewToolbarViewModel toolbarViewModel);

    @Nullable
    public OmoCenterViewToolbarViewModel getToolbarViewModel() {
        return mToolbarViewModel;
    }

    /**
     * Holds the screen's own view model, separate from the toolbar and social-button models.
     */
    public abstract void setViewModel(@Nullable OmoSmsLoginScreenViewModel viewModel);

    @Nullable
    public OmoSmsLoginScreenViewModel getViewModel() {
        // Null until setViewModel is called.
        return mViewModel;
    }

    @NonNull
    public static OmoSmsLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoSmsLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoSmsLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent _bindingComponent) {
        // Inflates with no parent, so the caller must attach the returned root itself.
        return (OmoSmsLoginActivityBinding)DataBindingUtil.inflate(inflater, R.layout.omo_sms_login_activity, null, false, _bindingComponent);
    }

    @NonNull
    public static OmoSmsLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent _bindingComponent) {
        // Each inflate overload ends here or in the call above.
        return (OmoSmsLoginActivityBinding)DataBindingUtil.inflate(inflater, R.layout.omo_sms_login_activity, root, attachToRoot, _bindingComponent);
    }

    public static OmoSmsLoginActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OmoSmsLoginActivityBinding bind(@NonNull View view,
        @Nullable DataBindingComponent _bindingComponent) {
        // The view must belong to the omo_sms_login_activity layout.
        return (OmoSmsLoginActivityBinding)bind(_bindingComponent, view, R.layout.omo_sms_login_activity);
    }
}
