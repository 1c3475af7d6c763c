package omo.redsteedstudios.sdk.internal;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.databinding.OmoActivityCreateCommentBinding;
import omo.redsteedstudios.sdk.response_model.CommentModel;

/**
 * Screen that writes a new comment on a page, or a reply when a comment comes with the intent;
 * the posted comment goes back to the comment stream under "backComment".
 */
public class OmoCreateCommentActivity extends AppCompatActivity implements CreateCommentContract.View {

    public static final int RESULT_COMMENT = 333;

    public OmoActivityCreateCommentBinding binding;
    public OmoCreateCommentViewModel viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.omo_activity_create_comment);
        CommentGuiModel guiModel = getIntent().getParcelableExtra(Navigator.COMMENT_GUI_MODEL);
        CommentModel comment = getIntent().getParcelableExtra(Navigator.COMMENT);
        viewModel = comment == null
                ? new OmoCreateCommentViewModel(guiModel, new ArrayList<>())
                : new OmoCreateCommentViewModel(comment, guiModel, new ArrayList<>());
        viewModel.onAttach(this);
        binding.setViewModel(viewModel);
        if (comment != null) {
            binding.setCommentViewModel(new OmoSimpleCommentViewModel(comment, this));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        viewModel.onLoginResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        viewModel.onDetach();
        super.onDestroy();
    }

    @Override
    public void setResultAndFinish(CommentModel model) {
        Intent intent = new Intent();
        intent.putExtra(Navigator.BACK_COMMENT, model);
        setResult(RESULT_COMMENT, intent);
        finish();
    }

    @Override
    public void showImageSelectorDialog() {
        Navigator.startGallery(this);
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public void showLoading(boolean show) {
    }

    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public AppCompatActivity getSupportActivity() {
        return this;
    }
}
