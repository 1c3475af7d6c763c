/*
 * Drives the create-comment and create-reply screen: it holds the typed text, an adapter of
 * attached images, and the Twitter and Facebook share flags and tokens, and turns them into a
 * CreateCommentRequestModel on submit. Each constructor subscribes a CreateCommentEventConsumer to
 * the shared RxEventBus and keeps that subscription through addReference. Turning a share flag on
 * first runs the SnsLinkManager preparation and stores the returned tokens, and turning it off
 * clears them. onSubmitClick reads the token fields as they stand at that moment.
 */
package omo.redsteedstudios.sdk.internal;

import android.content.Intent;
import android.text.format.DateUtils;

import androidx.databinding.Bindable;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.List;

import app.activity.network.AccountManager;
import app.activity.network.BasePresenter;
import app.activity.network.CommentService;
import app.activity.network.CreateCommentEventConsumer;
import app.activity.network.CreateCommentObserver;
import app.activity.network.FacebookShareManager;
import app.activity.network.LoadingHideAction;
import app.activity.network.LoadingShowConsumer;

import omo.redsteedstudios.sdk.BR;
import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.request_model.CreateCommentRequestModel;
import omo.redsteedstudios.sdk.response_model.CommentModel;

public class OmoCreateCommentViewModel
        extends BasePresenter<CreateCommentContract.View>
        implements CreateCommentContract.ViewModel {
    @Bindable
    public boolean replyMode;
    @Bindable
    public boolean shareOnTwitter;
    @Bindable
    public boolean shareOnFacebook;
    @Bindable
    public String text;
    @Bindable
    public String imageUrl;
    /**
     * Starts true so the add-more button shows before any image is attached; updateImageState
     * recomputes it.
     */
    @Bindable
    public boolean addMoreImageVisible = true;
    /**
     * Filled by the share toggles; applyShareOnTwitter(false) and applyShareOnFacebook(false)
     * reset the Twitter pair and the Facebook token to empty strings.
     */
    public String twitterAccessToken;
    public String twitterSecretToken;
    public String facebookAccessToken;
    /**
     * Page tokens read from FacebookShareManager after a successful Facebook preparation and sent
     * with every request.
     */
    public List<String> facebookPages;
    @Bindable
    public boolean photoVisible;
    @Bindable
    public CommentModel commentModel;
    @Bindable
    public String commentDate;
    @Bindable
    public CreateCommentImageAdapter imageAdapter;
    public CommentGuiModel guiModel;
    /**
     * Passed to each image view model, so every attached image offers the same category choices.
     */
    public List<String> categories;

    /**
     * New top-level comment: reply mode is off and there is no comment model, so onSubmitClick
     * takes the branch without a comment id.
     */
    public OmoCreateCommentViewModel(CommentGuiModel guiModel, List<String> categories) {
        this.imageAdapter = new CreateCommentImageAdapter();
        this.guiModel = guiModel;
        this.categories = categories;
        addReference(RxEventBus.getInstance().subscribe(new CreateCommentEventConsumer(this)));
        setReplyMode(false);
        loadImageUrl();
    }

    /**
     * Reply to an existing comment: the model's id goes into the request, and its createdAt string
     * is shown as a relative date.
     */
    public OmoCreateCommentViewModel(CommentModel model, CommentGuiModel guiModel, List<String> categories) {
        this.imageAdapter = new CreateCommentImageAdapter();
        this.guiModel = guiModel;
        this.categories = categories;
        addReference(RxEventBus.getInstance().subscribe(new CreateCommentEventConsumer(this)));
        this.setReplyMode(true);
        setCommentModel(model);
        loadImageUrl();
        setCommentDate(model.getCreatedAt());
    }

    @Override
    public void addImageToAdapter(OmoMediaModel model) {
        // Each image gets its own view model with the shared category list; updateImageState then
        // recomputes photo and add-more visibility, so the tenth image hides the add-more button.
        imageAdapter.addItem(new OmoCreateCommentImageViewModel(model, categories));
        updateImageState();
    }

    @Override
    public void addMoreImage() {
        view.showImageSelectorDialog();
    }

    public String getCommentDate() {
        return commentDate;
    }

    public CommentModel getCommentModel() {
        return commentModel;
    }

    public CreateCommentImageAdapter getImageAdapter() {
        return imageAdapter;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getText() {
        return text;
    }

    public boolean isAddMoreImageVisible() {
        return addMoreImageVisible;
    }

    public boolean isPhotoVisible() {
        return photoVisible;
    }

    public boolean isReplyMode() {
        return replyMode;
    }

    public boolean isShareOnFacebook() {
        return shareOnFacebook;
    }

    public boolean isShareOnTwitter() {
        return shareOnTwitter;
    }

    /**
     * Forwards activity results to SnsLinkManager, the same manager the share preparations below
     * go through.
     */
    public void onLoginResult(int requestCode, int resultCode, Intent data) {
        SnsLinkManager.getInstance().handleActivityResult(requestCode, resultCode, data);
    }

    public void onSubmitClick() {
        if (AccountManager.getInstance().isLoggedIn()) {
            // Both branches set the same text, poi, media and share tokens; only replies add the
            // parent's comment id. Null text becomes an empty string and other text is trimmed, so
            // " hi " is sent as "hi".
            CreateCommentRequestModel requestModel = replyMode ?
                    new CreateCommentRequestModel.Builder()
                            .commentId(getCommentModel().getCommentId())
                            .mediaModels(getImageAdapter().getModels())
                            .poi(guiModel.getPoi())
                            .text(getText() != null ? getText().trim() : "")
                            .twitterAccessToken(twitterAccessToken)
                            .twitterSecretToken(twitterSecretToken)
                            .facebookAccessToken(facebookAccessToken)
                            .facebookPagesAccessTokens(facebookPages)
                            .build() :
                    new CreateCommentRequestModel.Builder()
                            .text(getText() != null ? getText().trim() : "")
                            .poi(guiModel.getPoi())
                            .mediaModels(getImageAdapter().getModels())
                            .twitterAccessToken(twitterAccessToken)
                            .twitterSecretToken(twitterSecretToken)
                            .facebookAccessToken(facebookAccessToken)
                            .facebookPagesAccessTokens(facebookPages)
                            .build();

            // A request is sendable when its text still has content after trimming or it carries
            // at least one image; text of three spaces with no images fails both tests, and the
            // error below is shown.
            boolean valid = false;
            if (requestModel.getText() != null && requestModel.getText().trim().length() > 0) {
                valid = true;
            } else if (requestModel.getImages().size() > 0) {
                valid = true;
            }

            if (valid) {
                // The call subscribes on the io scheduler and delivers on the main thread;
                // LoadingShowConsumer runs on subscribe, LoadingHideAction after success or error,
                // and CreateCommentObserver receives the result together with the request.
                CommentService.createComment(requestModel)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(new LoadingShowConsumer(this))
                        .doAfterTerminate(new LoadingHideAction(this))
                        .subscribe(new CreateCommentObserver(this, requestModel));
            } else {
                view.showError("Please write something or select/take a picture!");
            }
        } else {
            // When no account is logged in, no request is built or sent.
            view.showError(LocationManager.getInstance().getStringByResource(R.string.no_logged_in_account));
        }
    }

    public void setAddMoreImageVisible(boolean addMoreImageVisible) {
        this.addMoreImageVisible = addMoreImageVisible;
        notifyPropertyChanged(BR.addMoreImageVisible);
    }

    public void setCommentDate(String commentDate) {
        Calendar calendar = OmoUtil.parseCalendar(commentDate);
        // The parsed calendar's millis go to DateUtils, which gives a span relative to now, such
        // as "5 minutes ago".
        this.commentDate = String.valueOf(DateUtils.getRelativeTimeSpanString(calendar.getTimeInMillis()));
    }

    public void setCommentModel(CommentModel commentModel) {
        this.commentModel = commentModel;
    }

    public void setFaceBookPages(List<String> pageTokens) {
        facebookPages = pageTokens;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        notifyPropertyChanged(BR.imageUrl);
    }

    public void setPhotoVisible() {
        // The photo area shows only while the adapter has at least one item; a null adapter counts
        // as empty.
        if (imageAdapter != null && imageAdapter.getItemCount() > 0) {
            photoVisible = true;
        } else {
            photoVisible = false;
        }
        notifyPropertyChanged(BR.photoVisible);
    }

    public void setReplyMode(boolean replyMode) {
        this.replyMode = replyMode;
    }

    public void setShareOnFacebook(boolean shareOnFacebook) {
        // Turning Facebook on shows loading and runs the preparation against the view's activity;
        // the flag becomes true only in onSuccess, so a failure leaves it off.
        if (shareOnFacebook) {
            this.view.showLoading(true);
            SnsLinkManager.getInstance()
                    .prepareFacebookShare(this.view.getSupportActivity())
                    .doAfterTerminate(new Action() {
                        @Override
                        public void run() throws Exception {
                            // Runs after success or error, so loading is hidden either way.
                            OmoCreateCommentViewModel.this.view.showLoading(false);
                        }
                    })
                    .subscribe(new SingleObserver<OmoAccountShareToken>() {
                        @Override
                        public void onError(Throwable t) {
                            OmoCreateCommentViewModel.this.view.showError(t.getMessage());
                            applyShareOnFacebook(false);
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            // Kept through addReference, like the bus subscription.
                            addReference(d);
                        }

                        @Override
                        public void onSuccess(OmoAccountShareToken shareToken) {
                            // The token is stored only when the saved Facebook share settings have
                            // timeline sharing on; the flag is set and the page tokens are read
                            // either way.
                            if (AccountShareTokenUtility.getAccountShareTokenForSns(OmoAccountShareToken.SNSProviders.FACEBOOK)
                                    .isShareOnTimeline()) {
                                setFacebookToken(shareToken.getShareToken());
                            }
                            applyFacebookShare(OmoCreateCommentViewModel.this, true);
                            setFaceBookPages(FacebookShareManager.getInstance().getSelectedPageTokens());
                        }
                    });
        } else {
            applyShareOnFacebook(false);
        }
    }

    public void setShareOnTwitter(boolean shareOnTwitter) {
        // Same flow as Facebook, except that the preparation subscribes on io and its callbacks
        // run on the main thread.
        if (shareOnTwitter) {
            this.view.showLoading(true);

            SnsLinkManager.getInstance().prepareTwitterShare(this.view.getSupportActivity())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .doAfterTerminate(new Action() {
                        @Override
                        public void run() throws Exception {
                            OmoCreateCommentViewModel.this.view.showLoading(false);
                        }
                    })
                    .subscribe(new SingleObserver<OmoAccountShareToken>() {

                        @Override
                        public void onError(Throwable t) {
                            OmoCreateCommentViewModel.this.view.showError(t.getMessage());
                            applyShareOnTwitter(false);
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            addReference(d);
                        }

                        @Override
                        public void onSuccess(OmoAccountShareToken shareToken) {
                            // Both the access token and the secret are stored, since onSubmitClick
                            // sends the pair.
                            setTwitterToken(shareToken.getShareToken());
                            setTwitterSecret(shareToken.getTwitterSecret());

                            applyTwitterShare(OmoCreateCommentViewModel.this, true);
                        }
                    });
        } else {
            applyShareOnTwitter(false);
        }
    }

    public void setText(String text) {
        this.text = text;
    }

    public String setUpToolbarTitle() {
        // The title follows replyMode, so it reflects which constructor was used.
        return isReplyMode() ? "Create reply" : "Create comment";
    }

    public final void setFacebookToken(String shareToken) {
        this.facebookAccessToken = shareToken;
    }

    public final void setTwitterSecret(String secret) {
        this.twitterSecretToken = secret;
    }

    public final void setTwitterToken(String shareToken) {
        this.twitterAccessToken = shareToken;
    }

    public final void updateImageState() {
        setPhotoVisible();
        // Add-more stays visible while the adapter holds fewer than 10 items: 9 gives true, 10
        // gives false.
        setAddMoreImageVisible(imageAdapter.getDataSize() < 10);
    }

    public final void loadImageUrl() {
        if (AccountManager.getInstance().isLoggedIn()) {
            setImageUrl(AccountManager.getInstance().getActiveProfile().getImageUrl());
        }
    }

    public final void applyShareOnFacebook(boolean share) {
        if (share) {
            shareOnFacebook = true;
        } else {
            shareOnFacebook = false;
            // Clearing the token means a later submit sends an empty string instead of the earlier
            // token.
            facebookAccessToken = "";
        }

        notifyPropertyChanged(BR.shareOnFacebook);
    }

    public final void applyShareOnTwitter(boolean share) {
        if (share) {
            shareOnTwitter = true;
        } else {
            shareOnTwitter = false;
            twitterAccessToken = "";
            twitterSecretToken = "";
        }

        notifyPropertyChanged(BR.shareOnTwitter);
    }

    /**
     * Static wrappers that the anonymous observers above call with the outer instance.
     */
    public static void applyFacebookShare(OmoCreateCommentViewModel model, boolean share) {
        model.applyShareOnFacebook(share);
    }

    public static void applyTwitterShare(OmoCreateCommentViewModel model, boolean share) {
        model.applyShareOnTwitter(share);
    }
}
