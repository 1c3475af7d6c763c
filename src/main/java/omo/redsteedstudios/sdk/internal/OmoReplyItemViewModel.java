/*
 * Backs one reply row in a comment thread through data binding. setupItem copies a CommentModel's
 * author, relative time, linkified text, report state and up to five medium image URLs into
 * bindable fields, and each setter fires a property change for the layout. User actions (delete,
 * report or revoke report, share, reply, image taps) call the comment service or open dialogs
 * through the CommentContract.View. Their results go to OMOCommentCallbackManager and, for delete,
 * to RxEventBus. Two bus subscriptions are held in a CompositeDisposable until detach clears them
 * and drops the view, after which handleError and the delete loading hide skip the view.
 */
package omo.redsteedstudios.sdk.internal;

import android.text.SpannableString;
import android.text.TextUtils;

import androidx.databinding.Bindable;

import app.util.helpers.UtilityHelpers;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import app.activity.network.AccountManager;
import app.activity.network.BaseLocationViewModel;
import app.activity.network.CommentService;
import app.activity.network.ModelConverter;
import app.activity.network.ReplyDeleteConsumer;
import app.activity.network.ReplyReportConsumer;

import omo.redsteedstudios.sdk.BR;
import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.callback.OMOErrorType;
import omo.redsteedstudios.sdk.exception.OmoBusinessException;
import omo.redsteedstudios.sdk.request_model.CommentInteractionRequestModel;
import omo.redsteedstudios.sdk.response_model.CommentModel;

public class OmoReplyItemViewModel extends BaseLocationViewModel {

    /**
     * Returned by getAllowedLinesOnEllipsize; nothing in this class applies the limit itself.
     */
    public static final int ALLOWED_LINES_ON_ELLIPSIZE = 5;

    /**
     * Set before setupItem runs and nulled by detach; handleError and the delete loading hide
     * check it for null, while the other action methods read it directly.
     */
    public CommentContract.View view;

    /**
     * Replaced by the server's returned model when a revoke-report succeeds, so later requests and
     * dialogs use the newest copy.
     */
    public CommentModel commentModel;

    /**
     * Created anew on every setupItem call; holds the report and delete bus subscriptions.
     */
    public CompositeDisposable disposables;

    @Bindable public OmoCommentVoteModel voteModel;

    @Bindable public boolean shouldBeVisible;

    @Bindable public String imageUrl;

    /**
     * Medium-size URLs of the first five media items, filled by list position; a slot is written
     * only when the media count reaches it.
     */
    @Bindable public String imageUrl1;

    @Bindable public String imageUrl2;

    @Bindable public String imageUrl3;

    @Bindable public String imageUrl4;

    @Bindable public String imageUrl5;

    /**
     * Text such as "+2" for the media beyond the fifth; written only when there are more than
     * five.
     */
    @Bindable public String extraPhotos;

    @Bindable public boolean singleMedia;

    @Bindable public boolean multipleMedia;

    @Bindable public boolean hasExtra;

    @Bindable public String name;

    @Bindable public String date;

    @Bindable public SpannableString commentText;

    /**
     * True only for a logged-in user whose active profile id equals the reply owner's id; assigned
     * directly, so no change notification is raised for it.
     */
    @Bindable public boolean myReply;

    @Bindable public boolean reported;

    /**
     * Flipped by onShowMoreClick and reset to false by setupItem.
     */
    @Bindable public boolean opened;

    @Bindable public OmoCommentReactionViewModel reactionViewModel;

    /**
     * Stays null unless the reply carries a rating model.
     */
    @Bindable public OmoRatingViewModel ratingViewModel;

    /**
     * Plain flag with no change notification, read and written through isEllipsizeSetup and
     * setEllipsizeSetup.
     */
    public boolean ellipsizeSetup;

    public OmoReplyItemViewModel(CommentModel commentModel, CommentContract.View view) {

        // Built from the constructor arguments before this.view is assigned, so it does not read
        // the field.
        reactionViewModel = new OmoCommentReactionViewModel(view, commentModel);
        // Must come before setupItem: buildInteractionRequest, called inside it for the vote
        // model, reads view.getGuiModel().
        this.view = view;
        setupItem(commentModel);
    }

    // region Getters & setters



    public CommentModel getCommentModel() {
        return commentModel;
    }

    public OmoCommentVoteModel getVoteModel() {
        return voteModel;
    }

    public void setVoteModel(OmoCommentVoteModel voteModel) {
        this.voteModel = voteModel;
        notifyPropertyChanged(BR.voteModel);
    }

    public boolean isShouldBeVisible() {
        return shouldBeVisible;
    }

    public void setShouldBeVisible(boolean shouldBeVisible) {
        this.shouldBeVisible = shouldBeVisible;
        notifyPropertyChanged(BR.shouldBeVisible);
    }

    public String getUrl() {
        return imageUrl;
    }

    public void setUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        notifyPropertyChanged(BR.url);
    }

    public String getUrl1() {
        return imageUrl1;
    }

    public void setUrl1(String imageUrl1) {
        this.imageUrl1 = imageUrl1;
        notifyPropertyChanged(BR.url1);
    }

    public String getUrl2() {
        return imageUrl2;
    }

    public void setUrl2(String imageUrl2) {
        this.imageUrl2 = imageUrl2;
        notifyPropertyChanged(BR.url2);
    }

    public String getUrl3() {
        return imageUrl3;
    }

    public void setUrl3(String imageUrl3) {
        this.imageUrl3 = imageUrl3;
        notifyPropertyChanged(BR.url3);
    }

    public String getUrl4() {
        return imageUrl4;
    }

    public void setUrl4(String imageUrl4) {
        this.imageUrl4 = imageUrl4;
        notifyPropertyChanged(BR.url4);
    }

    public String getUrl5() {
        return imageUrl5;
    }

    public void setUrl5(String imageUrl5) {
        this.imageUrl5 = imageUrl5;
        notifyPropertyChanged(BR.url5);
    }

    public String getExtraPhotos() {
        return extraPhotos;
    }

    public void setExtraPhotos(int extraPhotos) {
        // Prefixes the count with a plus sign; for example, 3 becomes "+3".
        this.extraPhotos = UtilityHelpers.newBuilderFromString("+").append(String.valueOf(extraPhotos)).toString();
        notifyPropertyChanged(BR.extraPhotos);
    }

    public boolean getIsSingle() {
        return singleMedia;
    }

    public void setIsSingle(boolean singleMedia) {
        this.singleMedia = singleMedia;
        notifyPropertyChanged(BR.isSingle);
    }

    public void setIsMultiple(boolean multipleMedia) {
        this.multipleMedia = multipleMedia;
        notifyPropertyChanged(BR.isMultiple);
    }

    public boolean getIsMultiple() {
        return multipleMedia;
    }

    public void setHasExtra(boolean hasExtra) {
        this.hasExtra = hasExtra;
        notifyPropertyChanged(BR.hasExtra);
    }

    public boolean getHasExtra() {
        return hasExtra;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
        notifyPropertyChanged(BR.date);
    }

    public SpannableString getCommentText() {
        return commentText;
    }

    public void setCommentText(SpannableString commentText) {
        this.commentText = commentText;
        notifyPropertyChanged(BR.commentText);
    }

    public boolean isMyReply() {
        return myReply;
    }

    public boolean isReported() {
        return reported;
    }

    public void setReported(boolean reported) {
        this.reported = reported;
        notifyPropertyChanged(BR.reported);
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
        notifyPropertyChanged(BR.opened);
    }

    public OmoCommentReactionViewModel getReactionViewModel() {
        return reactionViewModel;
    }

    public OmoRatingViewModel getRatingViewModel() {
        return ratingViewModel;
    }

    // endregion

    // region Set up

    public void setupItem(final CommentModel replyModel) {
        // Stored first because buildInteractionRequest reads the comment id through
        // getCommentModel.
        this.commentModel = replyModel;

        disposables = new CompositeDisposable();

        // Short-circuit order means the active profile and the owner profile are only dereferenced
        // when the user is logged in and the owner exists.
        myReply = AccountManager.getInstance().isLoggedIn() && replyModel.getOwnerProfile() != null
                && (AccountManager.getInstance().getActiveProfile().getProfileId().equals(replyModel.getOwnerProfile().getProfileId()));

        // The vote model takes the interaction request (comment id plus poi), so it is created
        // after commentModel is stored; updateFromComment further down then loads the reply's vote
        // state into it.
        setVoteModel(new OmoCommentVoteModel(buildInteractionRequest(), true, view));

        // A reply without an owner profile shows an empty name and an empty avatar URL.
        setName(replyModel.getOwnerProfile() != null ? replyModel.getOwnerProfile().getDisplayName() : "");
        view.getSupportActivity();
        // The date text is relative to the reply's creation time, formatted by OmoUtil.
        setDate(OmoUtil.formatTimeAgo(replyModel.getCreatedAt()));
        // linkifyTags receives the whole reply model, not just its text.
        setCommentText(OmoUtil.linkifyTags(replyModel));
        setUrl(replyModel.getOwnerProfile() != null ? replyModel.getOwnerProfile().getImageUrl() : "");

        voteModel.updateFromComment(replyModel);

        // Seeds the flag that reportReply branches on.
        setReported(replyModel.isReported());

        // The consumer receives this view model; the subscription stays in disposables until
        // detach clears it.
        disposables.add(
                RxEventBus.getInstance().subscribe(
                        new ReplyReportConsumer(
                                OmoReplyItemViewModel.this)
                )
        );

        // hide

        setOpened(false);

        // Each setup starts the row collapsed and hidden.
        setShouldBeVisible(false);

        disposables.add(
                RxEventBus.getInstance().subscribe(
                        new ReplyDeleteConsumer(
                                OmoReplyItemViewModel.this)
                )
        );

        // Nothing below runs for a reply without media, so the media flags and URLs keep their
        // previous values (false and null on a fresh instance).
        if (!replyModel.getMediaList().isEmpty()) {

            {
                // For a 7-item list the three checks give single false, multiple true and hasExtra
                // true; for 1 item, single true and the others false.
                if (commentModel.getMediaList().size() == 1) {
                    setIsSingle(true);
                } else {
                    setIsSingle(false);
                }
            }

            {
                if (commentModel.getMediaList().size() > 1) {
                    setIsMultiple(true);
                } else {
                    setIsMultiple(false);
                }
            }

            {
                if (commentModel.getMediaList().size() <= 5) {
                    setHasExtra(false);
                } else {
                    setHasExtra(true);
                }
            }

            // Each case fills slots up to min(size, 5); the default case covers more than five, so
            // 7 items set url1 to url5 and extraPhotos to 7 - 5 = 2, shown as "+2".
            switch (commentModel.getMediaList().size()) {

                case 1:
                    setUrl1(commentModel.getMediaList().get(0).getOmoCommentMediaUrlModel().getMedium());
                    break;

                case 2:
                    setUrl1(commentModel.getMediaList().get(0).getOmoCommentMediaUrlModel().getMedium());
                    setUrl2(commentModel.getMediaList().get(1).getOmoCommentMediaUrlModel().getMedium());
                    break;

                case 3:
                    setUrl1(commentModel.getMediaList().get(0).getOmoCommentMediaUrlModel().getMedium());
                    setUrl2(commentModel.getMediaList().get(1).getOmoCommentMediaUrlModel().getMedium());
                    setUrl3(commentModel.getMediaList().get(2).getOmoCommentMediaUrlModel().getMedium());
                    break;

                case 4:
                    setUrl1(commentModel.getMediaList().get(0).getOmoCommentMediaUrlModel().getMedium());
                    setUrl2(commentModel.getMediaList().get(1).getOmoCommentMediaUrlModel().getMedium());
                    setUrl3(commentModel.getMediaList().get(2).getOmoCommentMediaUrlModel().getMedium());
                    setUrl4(commentModel.getMediaList().get(3).getOmoCommentMediaUrlModel().getMedium());
                    break;

                case 5:
                    setUrl1(commentModel.getMediaList().get(0).getOmoCommentMediaUrlModel().getMedium());
                    setUrl2(commentModel.getMediaList().get(1).getOmoCommentMediaUrlModel().getMedium());
                    setUrl3(commentModel.getMediaList().get(2).getOmoCommentMediaUrlModel().getMedium());
                    setUrl4(commentModel.getMediaList().get(3).getOmoCommentMediaUrlModel().getMedium());
                    setUrl5(commentModel.getMediaList().get(4).getOmoCommentMediaUrlModel().getMedium());
                    break;

                default:
                    setUrl1(commentModel.getMediaList().get(0).getOmoCommentMediaUrlModel().getMedium());
                    setUrl2(commentModel.getMediaList().get(1).getOmoCommentMediaUrlModel().getMedium());
                    setUrl3(commentModel.getMediaList().get(2).getOmoCommentMediaUrlModel().getMedium());
                    setUrl4(commentModel.getMediaList().get(3).getOmoCommentMediaUrlModel().getMedium());
                    setUrl5(commentModel.getMediaList().get(4).getOmoCommentMediaUrlModel().getMedium());
                    setExtraPhotos(commentModel.getMediaList().size() - 5);
                    break;

            }

        }

        // Left null otherwise, so the binding has to cope with a missing rating view model.
        if (replyModel.getRatingModel() != null) {

            ratingViewModel = new OmoRatingViewModel(replyModel.getRatingModel());

        }

    }

    /**
     * This disposes the bus subscriptions and drops the view. A delete or report result that
     * arrives later skips the view.
     */
    public void detach() {
        // clear, unlike dispose, leaves the container able to accept new subscriptions.
        disposables.clear();
        this.view = null;
    }

    // endregion

    // region Action Methods

    public void onShowMoreClick() {

        // Each tap flips the expanded state and raises the opened change for the layout.
        setOpened(!isOpened());

    }

    public void updateReaction() {

        // Delegates to the reaction view model built in the constructor.
        reactionViewModel.updateReaction();

    }

    public void setReactionTypeModel(ReactionTypeModel reactionTypeModel) {

        reactionViewModel.setReactionTypeModel(reactionTypeModel);

    }

    public void deleteReply() {

        // The request runs on the io scheduler and delivers on the main thread; its Disposable is
        // not added to disposables, so detach does not cancel it.
        CommentService.deleteComment(buildInteractionRequest())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Disposable disposable) throws Exception {
                        view.showLoading(true);
                    }
                })
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        // The view may have been detached while the request was in flight.
                        if (view != null) {
                            view.showLoading(false);
                        }
                    }
                })
                .subscribe(new SingleObserver<CommentProtos.CommentDeleteResponse>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@io.reactivex.annotations.NonNull CommentProtos.CommentDeleteResponse commentDeleteResponse) {

                        // The editor callback gets the deleted model first, then event code 8 with
                        // the same model is posted on the bus.
                        OMOCommentCallbackManager.getInstance().editorCallback(
                                OMOCommentEditorResult.create(
                                        OMOCommentEditorResult.ActionType.ReplyDelete,
                                        getCommentModel()
                                )
                        );

                        RxEventBus.getInstance().subject.onNext(
                                RxEventBus.RxEvent.create(
                                        8,
                                        commentModel
                                )
                        );

                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable error) {

                        // The callback gets the error converted to an OMO exception, while
                        // handleError gets the raw throwable.
                        OMOCommentCallbackManager.getInstance().editorCallback(
                                OMOCommentEditorResult.create(
                                        OMOCommentEditorResult.ActionType.ReplyDelete,
                                        ModelConverter.toOmoException(
                                                error
                                        )
                                )
                        );

                        handleError(error);

                    }
                });

    }

    public void reportReply() {
        // When already reported, the report is revoked directly through the service and the
        // observer refreshes commentModel and the flag. Otherwise only a report dialog for this
        // comment id is shown, and this method sends no request.
        if (this.reported) {
            CommentService.unmarkComment(buildInteractionRequest())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(createActionObserver(OMOCommentActionResult.ActionType.ReplyRevokeReport));
        } else {
            OmoCommentAlertDialogFragment.onCreateDialog(DialogItem.createReportDialogItem(commentModel.getCommentId())).
                    show(view.getSupportActivity().getSupportFragmentManager(), "replyReportDialog");
        }
    }

    public void showConfirmDeleteDialog() {
        // Only opens the confirmation dialog keyed by comment id; deleteReply is not called here.
        OmoCommentAlertDialogFragment.onCreateDialog(DialogItem.createDeleteDialogItem(commentModel.getCommentId())).
                show(view.getSupportActivity().getSupportFragmentManager(), "replyDeleteDialog");
    }

    public void share() {
        // Shares only the reply's text.
        ModelConverter.shareText(view.getSupportActivity(), commentModel.getText());
    }

    public void onReplyClick() {
        // A logged-out user gets a localized error instead of the editor.
        if (AccountManager.getInstance().isLoggedIn()) {
            ModelConverter.openCreateComment(view.getSupportActivity(), commentModel, view.getGuiModel());
        } else {
            view.showError(LocationManager.getInstance().getStringByResource(R.string.no_logged_in_account));
        }
    }

    // endregion

    // region Media View Click Handlers

    public void onImage1Click() {
        // An empty or null URL means the slot has no media, so the tap does nothing; the index is
        // the slot's zero-based position in the media list.
        if (!TextUtils.isEmpty(imageUrl1)) {
            showImageDialog(0);
        }
    }

    public void onImage2Click() {
        if (!TextUtils.isEmpty(imageUrl2)) {
            showImageDialog(1);
        }
    }

    public void onImage3Click() {
        if (!TextUtils.isEmpty(imageUrl3)) {
            showImageDialog(2);
        }
    }

    public void onImage4Click() {
        if (!TextUtils.isEmpty(imageUrl4)) {
            showImageDialog(3);
        }
    }

    public void onImage5Click() {
        if (!TextUtils.isEmpty(imageUrl5)) {
            showImageDialog(4);
        }
    }

    // endregion

    // region Ellipsize logic

    public int getAllowedLinesOnEllipsize() {
        return ALLOWED_LINES_ON_ELLIPSIZE;
    }

    public boolean isEllipsizeSetup() {
        return ellipsizeSetup;
    }

    public void setEllipsizeSetup(boolean ellipsizeSetup) {
        this.ellipsizeSetup = ellipsizeSetup;
    }

    // endregion

    // region Misc

    public final void showImageDialog(int p) {
        // Passes the full media list with the start position, so slot 3 opens the dialog at index
        // 2.
        CommentImageWatcherDialogFragment.onCreateDialog(commentModel.getMediaList(), p).
                show(view.getSupportActivity().getSupportFragmentManager(), "imageDialog");
    }

    public final CommentInteractionRequestModel buildInteractionRequest() {
        // A request is identified by the comment id plus the poi from the view's GUI model.
        return new CommentInteractionRequestModel.Builder().commentId(getCommentModel().getCommentId())
                .poi(view.getGuiModel().getPoi())
                .build();
    }

    @androidx.annotation.NonNull
    public final SingleObserver<CommentModel> createActionObserver(final OMOCommentActionResult.ActionType actionType) {
        return new SingleObserver<CommentModel>() {
            @Override
            public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

            }

            @Override
            public void onSuccess(@io.reactivex.annotations.NonNull CommentModel commentModel) {
                // The parameter shadows the field, hence the qualified name; the server's returned
                // model replaces the local one.
                OmoReplyItemViewModel.this.commentModel = commentModel;
                setReported(OmoReplyItemViewModel.this.commentModel.isReported());
                OMOCommentCallbackManager.getInstance().actionCallback(OMOCommentActionResult.create(actionType, commentModel));
            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable error) {
                // The callback is notified first, then the error goes to the view through
                // handleError.
                OMOCommentCallbackManager.getInstance().actionCallback(OMOCommentActionResult.create(actionType, ModelConverter.toOmoException(error)));
                handleError(error);
            }
        };
    }

    public final void handleError(@io.reactivex.annotations.NonNull Throwable error) {
        // Results can arrive after detach has nulled the view.
        if (view == null) {
            return;
        }
        // An authentication-required business error gets a dedicated prompt; every other error
        // shows the message ModelConverter derives from it.
        if (error instanceof OmoBusinessException && ((OmoBusinessException) error).getStatus() == OMOErrorType.OMOAuthenticationRequired.getValue()) {
            view.presentAuthError(R.string.omo_react_authentication_required_error);
        } else {
            view.showError(ModelConverter.getErrorMessage(error));
        }
    }

    // endregion

}
