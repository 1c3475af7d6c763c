/*
 * A dialog-fragment form of the same status popup: createDialog stores a title string resource, an
 * optional icon resource and an auto-dismiss flag. Once the view exists, onViewCreated makes the
 * window transparent and undimmed, blocks cancel and passes those values to titleWithIcon.
 * titleWithIcon resolves the resources through ResourceManager and hands the text and drawable to
 * OmoDialogViewModel, which drives the bound layout.
 */
package omo.redsteedstudios.sdk.internal;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import app.activity.network.BaseBindingDialogFragment;
import app.activity.network.ResourceManager;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.databinding.OmoUpdateDialogBinding;

public class OmoDialogFragment extends BaseBindingDialogFragment<OmoDialogViewModel, OmoUpdateDialogBinding> implements OmoDialogContract.View {
    @StringRes
    public int titleRes;
    @DrawableRes
    public int iconRes;
    public boolean autoDismiss;

    /**
     * An iconRes of 0 means no icon; see titleWithIcon.
     */
    public static OmoDialogFragment createDialog(@StringRes int titleRes, @DrawableRes int iconRes, boolean autoDismiss) {
        OmoDialogFragment fragment = new OmoDialogFragment();
        fragment.titleRes = titleRes;
        fragment.iconRes = iconRes;
        fragment.autoDismiss = autoDismiss;
        return fragment;
    }

    @Override
    public void titleWithIcon(@StringRes int titleRes, @DrawableRes int iconRes) {
        String title = ResourceManager.getInstance().getString(titleRes);
        Drawable drawable;
        // A resource id of 0 is treated as no icon, so the view model gets null and hides the
        // icon; createDialog(title, 0, true) shows text only and closes after two seconds.
        if (iconRes != 0) {
            drawable = ContextCompat.getDrawable(ResourceManager.getInstance().context, iconRes);
        } else {
            drawable = null;
        }
        viewModel.show(title, drawable, autoDismiss);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.omo_update_dialog;
    }

    @Override
    public OmoDialogViewModel onCreateViewModel() {
        return new OmoDialogViewModel();
    }

    /**
     * No title bar: requested as the dialog is made, because from androidx fragment 1.3 the
     * dialog's content is already set when onViewCreated runs, and requestFeature must come first.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setDimAmount(0);
        setCancelable(false);
        // Called after super.onViewCreated and the window setup, using the values stored by
        // createDialog.
        titleWithIcon(titleRes, iconRes);
    }
}
