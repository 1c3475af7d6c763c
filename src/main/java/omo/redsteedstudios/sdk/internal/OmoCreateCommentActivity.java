/*
 * Lets the user write a comment, or a reply when a CommentModel comes with the intent, and attach
 * a photo from the gallery or the camera. onCreate builds the view model, starts loading the
 * server's image categories into a list it shares with that view model, and binds the layout.
 * onActivityResult first passes every result to the view model's login handling, then turns a
 * returned picture into a file for the view model. The view model calls back through the View
 * methods, and setResultAndFinish returns the posted comment to the caller.
 */
package omo.redsteedstudios.sdk.internal;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;

import app.activity.network.RetrofitProvider;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import omo.redsteedstudios.sdk.request_model.ImageCategoryRequestModel;
import timber.log.Timber;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.databinding.OmoActivityCreateCommentBinding;
import omo.redsteedstudios.sdk.response_model.CommentModel;

/**
 * Screen that writes a new comment on a page, or a reply when a comment comes with the intent;
 * the posted comment goes back to the comment stream under "backComment". A photo picked from the
 * gallery or taken with the camera is attached with the image categories of the server to file it under.
 */
public class OmoCreateCommentActivity extends AppCompatActivity implements CreateCommentContract.View {

    /**
     * Custom result code, so the caller has to check for this value rather than RESULT_OK.
     */
    public static final int RESULT_COMMENT = 333;

    public OmoActivityCreateCommentBinding binding;
    public OmoCreateCommentViewModel viewModel;
    /** Filled when the server's image categories arrive; each photo attached after that offers them. */
    public final ArrayList<String> categories = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.omo_activity_create_comment);
        // The gui model is passed to both view model constructors; only the comment decides
        // between a new comment and a reply.
        CommentGuiModel guiModel = getIntent().getParcelableExtra(Navigator.COMMENT_GUI_MODEL);
        CommentModel comment = getIntent().getParcelableExtra(Navigator.COMMENT);
        viewModel = comment == null
                ? new OmoCreateCommentViewModel(guiModel, categories)
                : new OmoCreateCommentViewModel(comment, guiModel, categories);
        // The view model is attached before loadCategories, which hands its subscription to the
        // view model through addReference.
        viewModel.onAttach(this);
        loadCategories();
        binding.setViewModel(viewModel);
        // Only a reply binds the answered comment at the top of the screen.
        if (comment != null) {
            binding.setCommentViewModel(new OmoSimpleCommentViewModel(comment, this));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        viewModel.onLoginResult(requestCode, resultCode, data);
        // A gallery pick gives the URI from the intent data, and a camera shot gives the temp file
        // URI the camera wrote to; any other request code, or a gallery result with no data, gives
        // null.
        android.net.Uri picture = requestCode == Navigator.PICK_IMAGE_REQUEST && data != null ? data.getData()
                : requestCode == Navigator.REQUEST_IMAGE_CAPTURE ? OmoUtil.getTempImageFileUri(this) : null;
        // A cancelled pick or capture, or a null URI, adds nothing.
        if (resultCode == RESULT_OK && picture != null) {
            try {
                // The content URI is copied to a file before it is attached; if the copy fails,
                // the exception message is shown in the error dialog.
                viewModel.addImageToAdapter(OmoMediaModel.newBuilder().imageFile(com.zalnodex.utils.S3TransferUtilityUtils.copyContentUriToFile(this, picture)).build());
            } catch (Exception e) {
                showError(e.getMessage());
            }
        }
    }

    private void loadCategories() {
        final ActivityRestInterface request = RetrofitProvider.getAuthRetrofit().create(ActivityRestInterface.class);
        // execute() blocks, so the call is wrapped in fromCallable and runs on the io thread. A
        // null body makes RxJava signal an error, which is only logged, and the list stays empty.
        // At most 50 categories are asked for.
        viewModel.addReference(Single.fromCallable(() -> request.imageCategoryList(ActivityUrlConstants.getImageCategoryList(),
                        CommentRequestConverter.ImageCategoryRequestQuery(new ImageCategoryRequestModel.Builder().limit(50).build())).execute().body())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Category names are appended on the main thread to the same list given to the
                    // view model.
                    for (ImageCategoryProtos.ImageCategoryProto category : response.getResultList()) {
                        categories.add(category.getName());
                    }
                }, Timber::e));
    }

    @Override
    protected void onDestroy() {
        // The view model is detached before super.onDestroy.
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
        // The chosen image comes back through onActivityResult.
        new OmoImageChooserDialogFragment().show(getSupportFragmentManager(), "imageChooserDialog");
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public void showLoading(boolean show) {
        OmoLoadingDialogFragment.show(this, show);
    }

    @Override
    public void showError(String message) {
        OmoErrorDialogFragment.show(this, message);
    }

    @Override
    public AppCompatActivity getSupportActivity() {
        return this;
    }
}
