/*
 * Shows a loading dialog over an activity and takes it away again through the static show method.
 * The tag finds an instance that is already added, so repeated show calls add at most one dialog,
 * and hiding when none is shown does nothing. The dialog attaches a loading view model when its
 * view is created and detaches it when the view is destroyed.
 */
package omo.redsteedstudios.sdk.internal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.databinding.OmoFragmentLoadingDialogBinding;

/**
 * Dialog shown while a screen's request is in flight.
 */
public class OmoLoadingDialogFragment extends DialogFragment implements LoadingDialogContract.View {

    /**
     * One tag is used both to add the dialog and to look it up, which keeps show and hide paired.
     */
    private static final String TAG = "omoLoadingDialog";

    public OmoFragmentLoadingDialogBinding binding;
    public OmoLoadingDialogViewModel viewModel;

    /** Shows the dialog over the given screen, or takes it away. */
    public static void show(AppCompatActivity activity, boolean show) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Fragment shown = fragmentManager.findFragmentByTag(TAG);
        if (show && shown == null) {
            // The commit runs at once, so a show followed by a hide in the same frame finds the
            // dialog. State loss is allowed, so a call made after the activity has saved its state
            // does not throw.
            fragmentManager.beginTransaction().add(new OmoLoadingDialogFragment(), TAG).commitNowAllowingStateLoss();
        } else if (!show && shown != null) {
            fragmentManager.beginTransaction().remove(shown).commitNowAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.omo_fragment_loading_dialog, container, false);
        viewModel = new OmoLoadingDialogViewModel();
        // The view model is attached before the binding receives it. onDestroyView detaches it, so
        // a new view of the same fragment gets a fresh view model.
        viewModel.onAttach(this);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        viewModel.onDetach();
        super.onDestroyView();
    }

    @Override
    public void onDismiss() {
        dismiss();
    }

    @Override
    public void showLoading(boolean show) {
    }

    @Override
    public void showError(String message) {
    }

    @Override
    public AppCompatActivity getSupportActivity() {
        // The cast holds because show only adds this dialog through an AppCompatActivity's
        // fragment manager.
        return (AppCompatActivity) getActivity();
    }
}
