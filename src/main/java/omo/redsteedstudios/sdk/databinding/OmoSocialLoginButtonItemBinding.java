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

import com.mikhaellopez.circularimageview.CircularImageView;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.internal.SocialLoginButtonItemViewModel;

/**
 * Abstract binding for omo_social_login_button_item. It exposes the circular image as a public
 * final field.
 */
public abstract class OmoSocialLoginButtonItemBinding extends ViewDataBinding {
    @NonNull
    public final CircularImageView image;

    /**
     * The image view is supplied by the subclass from its mapped bindings.
     */
    public OmoSocialLoginButtonItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, CircularImageView image) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }

    public abstract void setViewModel(@Nullable SocialLoginButtonItemViewModel viewModel);


    @Nullable
    public SocialLoginButtonItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Observable; the subclass setter reports a change under BR.viewModel.
     */
    @Bindable
    public SocialLoginButtonItemViewModel mViewModel;

    /**
     * This method receives a {@link View} that contains one or more bindings, unwraps the {@link
     * ViewDataBinding} for that {@link View}, and returns it.
     *
     * @param view The {@link View} containing the binding.
     * @return The {@link ViewDataBinding} bound to the {@code view}.
     */
    public static OmoSocialLoginButtonItemBinding bind(@NonNull final View view) {
        // Uses the default component set in DataBindingUtil, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
        /**
         * This method receives a {@link View} that contains one or more bindings, unwraps the {@link
         * ViewDataBinding} for that {@link View}, and returns it.
         *
         * @param view The {@link View} containing the binding.
         * @param component The {@link DataBindingComponent} used to construct the binding.
         * @return The {@link ViewDataBinding} bound to the {@code view}.
         */
        public static OmoSocialLoginButtonItemBinding bind(@NonNull final View view, @Nullable DataBindingComponent component) {
            // The cast only holds for a view inflated from omo_social_login_button_item.
            return (OmoSocialLoginButtonItemBinding)bind(component, view, R.layout.omo_social_login_button_item);
        }
        /**
         * Inflates the view and binds its children to the binding variables.
         *
         * @param inflater The {@link LayoutInflater} to inflate the View.
         * @return The {@link ViewDataBinding} for the inflated View.
         */
        @NonNull
        public static OmoSocialLoginButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        /**
         * Inflates the view and binds its children to the binding variables.
         *
         * @param inflater The {@link LayoutInflater} to inflate the View.
         * @param component The {@link DataBindingComponent} used to construct the binding.
         * @return The {@link ViewDataBinding} for the inflated View.
         */
        @NonNull
        public static OmoSocialLoginButtonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
            // Inflated without a parent, so the root is left detached.
            return (OmoSocialLoginButtonItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.omo_social_login_button_item, null, false, component);
        }
        /**
         * Inflates the view and binds its children to the binding variables.
         *
         * @param inflater The {@link LayoutInflater} to inflate the View.
         * @param parent The {@link ViewGroup} to which the created View may be attached.
         * @param attachToParent Whether the inflated View should be attached to the
         *                       {@code parent} {@link ViewGroup}.
         * @return The {@link ViewDataBinding} for the inflated View.
         */
        @NonNull
        public static OmoSocialLoginButtonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
            return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
        }
        /**
         * Inflates the view and binds its children to the binding variables.
         *
         * @param inflater The {@link LayoutInflater} to inflate the View.
         * @param parent The {@link ViewGroup} to which the created View may be attached.
         * @param attachToParent Whether the inflated View should be attached to the
         *                       {@code parent} {@link ViewGroup}.
         * @param component The {@link DataBindingComponent} used to construct the binding.
         * @return The {@link ViewDataBinding} for the inflated View.
         */
        @NonNull
        public static OmoSocialLoginButtonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent component) {
            // With attachToParent true, the view is added to parent during inflation.
            return (OmoSocialLoginButtonItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.omo_social_login_button_item, parent, attachToParent, component);
        }
    }
