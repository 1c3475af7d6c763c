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
import omo.redsteedstudios.sdk.internal.SocialRegisterButtonItemViewModel;

/**
 * Abstract binding for the omo_sns_social_register_item layout, holding a single view model
 * variable.
 */
public abstract class OmoSnsSocialRegisterItemBinding extends ViewDataBinding {

    public OmoSnsSocialRegisterItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable SocialRegisterButtonItemViewModel viewModel);


    @Nullable
    public SocialRegisterButtonItemViewModel getViewModel() {
        return mViewModel;
    }

    @Bindable
    public SocialRegisterButtonItemViewModel mViewModel;

    /**
     * This method receives a {@link View} that contains one or more bindings, unwraps the {@link
     * ViewDataBinding} for that {@link View}, and returns it.
     *
     * @param view The {@link View} containing the binding.
     * @return The {@link ViewDataBinding} bound to the {@code view}.
     */
    public static OmoSnsSocialRegisterItemBinding bind(@NonNull final View view) {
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
        public static OmoSnsSocialRegisterItemBinding bind(@NonNull final View view, @Nullable DataBindingComponent component) {
            // Casts the result of binding the view against this layout. That cast only holds if
            // the view was inflated from omo_sns_social_register_item.
            return (OmoSnsSocialRegisterItemBinding)bind(component, view, R.layout.omo_sns_social_register_item);
        }
        /**
         * Inflates the view and binds its children to the binding variables.
         *
         * @param inflater The {@link LayoutInflater} to inflate the View.
         * @return The {@link ViewDataBinding} for the inflated View.
         */
        @NonNull
        public static OmoSnsSocialRegisterItemBinding inflate(@NonNull LayoutInflater inflater) {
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
        public static OmoSnsSocialRegisterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
            // No parent is given, so the inflated root is never attached and gets no layout params
            // from a parent.
            return (OmoSnsSocialRegisterItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.omo_sns_social_register_item, null, false, component);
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
        public static OmoSnsSocialRegisterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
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
        public static OmoSnsSocialRegisterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent component) {
            // With attachToParent true, the view is added to parent during inflation.
            return (OmoSnsSocialRegisterItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.omo_sns_social_register_item, parent, attachToParent, component);
        }
    }
