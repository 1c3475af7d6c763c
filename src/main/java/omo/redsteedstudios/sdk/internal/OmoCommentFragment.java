/*
 * Hosts the comment list screen on top of a generic fragment base that takes a view model and a
 * binding. The GUI model is read back from the fragment arguments when the view model is created,
 * and it is handed to the view model and to item view models through getGuiModel. A comment
 * returned by the create-comment activity is added to the list. Any dialog kept under the shared
 * tag is dismissed on pause and replaced whenever an authentication error is shown. The list
 * adapter is cleared before the view is torn down.
 */
package omo.redsteedstudios.sdk.internal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import app.activity.network.common.BaseFragment;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.callback.OmoCommentCallback;
import omo.redsteedstudios.sdk.databinding.OmoFragmentCommentBinding;
import omo.redsteedstudios.sdk.internal.comment_adapter_system.CommentAdapter;

public class OmoCommentFragment extends BaseFragment<OmoCommentViewModel, OmoFragmentCommentBinding> implements CommentContract.View {

    public CommentGuiModel guiModel;

    /**
     * The GUI model also goes in the arguments, so a fragment that the system recreates from saved
     * state has it again.
     */
    public static OmoCommentFragment createFragment(CommentGuiModel guiModel) {
        OmoCommentFragment fragment = new OmoCommentFragment();
        fragment.guiModel = guiModel;
        Bundle arguments = new Bundle();
        arguments.putParcelable(Navigator.COMMENT_GUI_MODEL, guiModel);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public CommentGuiModel getGuiModel() {
        return guiModel;
    }

    @Override
    public OmoCommentViewModel onCreateViewModel() {
        // Overwrites the field with the copy from the arguments, so this needs a fragment made
        // through createFragment, since the arguments are read unchecked.
        guiModel = getArguments().getParcelable(Navigator.COMMENT_GUI_MODEL);
        return new OmoCommentViewModel(guiModel);
    }


    @Override
    public int getLayoutId() {
        return R.layout.omo_fragment_comment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The two ifs nest without braces: a comment is added only when the result code matches
        // and the returned intent carries the backComment extra.
        if (resultCode == OmoCreateCommentActivity.RESULT_COMMENT)
        if (data != null && data.hasExtra("backComment")){
            viewModel.addData(data.getParcelableExtra("backComment"));
            // Divider visibility is checked again once the list has grown by one item.
            viewModel.getAdapter().checkAndSetDividerVisibility();
        }
    }

    /**
     * The adapter is cleared before the superclass tears down the view, while the binding still
     * holds the recycler view.
     */
    @Override
    public void onDestroyView() {
        ((CommentAdapter) binding.recyclerView.getAdapter()).clear();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // A dialog found under the shared tag is dismissed when the fragment pauses.
        if (getSupportActivity().getSupportFragmentManager().findFragmentByTag("omoDialogFragment") != null) {
            (((OmoDialogFragment) getSupportActivity().getSupportFragmentManager().findFragmentByTag("omoDialogFragment"))).dismiss();
        }
        super.onPause();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keeps up to 30 off-screen item views that can be shown again without rebinding.
        binding.recyclerView.setItemViewCacheSize(30);
        binding.recyclerView.setDrawingCacheEnabled(true);
        binding.recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_AUTO);
    }

    @Override
    public void presentAuthError(@StringRes int actionResourceId) {
        // A dialog already under the tag is dismissed first, so this method leaves at most one
        // such dialog showing.
        if (getSupportActivity().getSupportFragmentManager().findFragmentByTag("omoDialogFragment") != null) {
            (((OmoDialogFragment) getSupportActivity().getSupportFragmentManager().findFragmentByTag("omoDialogFragment"))).dismiss();
        }
        OmoDialogFragment dialogFragment = OmoDialogFragment.createDialog(actionResourceId, 0, true);
        dialogFragment.show(getSupportActivity().getSupportFragmentManager(), "omoDialogFragment");
    }

    @Override
    public void setCommentCallback(OmoCommentCallback callback) {
        // The callback is kept by the process-wide manager singleton, and ActionObserver and the
        // item view model report their results to that same manager.
        OMOCommentCallbackManager.getInstance().setCommentCallback(callback);
    }

}
