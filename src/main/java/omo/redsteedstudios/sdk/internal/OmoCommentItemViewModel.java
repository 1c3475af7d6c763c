/*
 * Backs one top-level comment row through data binding. The constructor copies the author, date,
 * linked text, avatar, vote state, rating and up to five image URLs into bindable fields, builds a
 * reply adapter from the replies already loaded and subscribes four event-bus consumers to this
 * row. Loading more replies, deleting and unreporting call the comment service on an IO thread and
 * handle results on the main thread, reporting through the shared callback manager or the parent
 * view. Every subscription goes into one CompositeDisposable that detach clears, and detach also
 * clears the reply adapter and drops the parent view, which most actions here use.
 */
package omo.redsteedstudios.sdk.internal;

import android.text.SpannableString;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.Bindable;

import app.util.helpers.UtilityHelpers;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import app.activity.network.AccountManager;
import app.activity.network.BaseLocationViewModel;
import app.activity.network.common.CommentDeleteEventConsumer;
import app.activity.network.ShowMoreRepliesEventConsumer;
import app.activity.network.common.CommentReportEventConsumer;
import app.activity.network.CommentReplyRemover;
import app.activity.network.CommentService;
import app.activity.network.ModelConverter;
import app.activity.network.ResourceManager;

import omo.redsteedstudios.sdk.BR;
import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.callback.OMOErrorType;
import omo.redsteedstudios.sdk.exception.OmoBusinessException;
import omo.redsteedstudios.sdk.internal.reply_adapter_system.ReplyAdapter;
import omo.redsteedstudios.sdk.request_model.CommentInteractionRequestModel;
import omo.redsteedstudios.sdk.request_model.ReplyListRequestModel;
import omo.redsteedstudios.sdk.response_model.CommentModel;
import omo.redsteedstudios.sdk.response_model.DirectionModel;
import omo.redsteedstudios.sdk.response_model.ReplyStreamModel;

public class OmoCommentItemViewModel extends BaseLocationViewModel {


    /**
     * Built from the parent view and the comment in the constructor, and refreshed through
     * updateReaction and setReactionTypeModel.
     */
    @Bindable
    public OmoCommentReactionViewModel reactionViewModel;

    @Bindable
    public boolean opened;

    @Bindable
    public boolean shouldBeVisible;

    @Bindable
    public boolean reported;

    @Bindable
    public String name;

    /**
     * Avatar URL of the comment owner, empty when the comment has no owner profile.
     */
    @Bindable
    public String url;

    /**
     * url1 to url5 hold the medium-size URLs of the first five images in order, and a slot past
     * the image count is never set by the constructor.
     */
    @Bindable
    public String url1;

    @Bindable
    public String url2;

    @Bindable
    public String url3;

    @Bindable
    public String url4;

    @Bindable
    public String url5;

    /**
     * Text such as "+3" for the images beyond the five shown.
     */
    @Bindable
    public String extraPhotos;

    /**
     * Holds the event-bus subscriptions and the disposables of the reply and delete requests, so
     * detach ends all of them together.
     */
    public CompositeDisposable disposables;

    @Bindable
    public String date;

    @Bindable
    public SpannableString commentText;

    /**
     * isSingle means exactly one image, isMultiple more than one and hasExtra more than five; with
     * no images none of the three is set and they stay false.
     */
    @Bindable
    public boolean isSingle;

    @Bindable
    public boolean isMultiple;

    @Bindable
    public boolean hasExtra;

    @Bindable
    public ReplyAdapter replyAdapter;

    @Bindable
    public OmoCommentVoteModel voteModel;

    @Bindable
    public boolean dividerVisible = true;

    @Bindable
    public boolean ownComment;

    @Bindable
    public OmoRatingViewModel ratingViewModel;

    @Bindable
    public int linkTextColor;

    /**
     * Only read and written through its accessors; nothing in this class sets it.
     */
    public boolean ellipsizeSetup;

    /**
     * Avatar size plus its margin in pixels, each dimension truncated to an int separately before
     * the sum.
     */
    public int replySeparatorSize;

    /**
     * The reply list of this model is changed in place by addReply and loadReplies, and
     * ActionObserver swaps the whole model through assignCommentModel.
     */
    public CommentModel commentModel;

    /**
     * Set to null by detach.
     */
    public CommentContract.View parentView;

    public OmoCommentItemViewModel() {}

    /**
     * Opens the image viewer on the full media list starting at the given index.
     */
    public final void openImageDialog(int index) {
        CommentImageWatcherDialogFragment.onCreateDialog(commentModel.getMediaList(), index)
                .show(parentView.getSupportActivity().getSupportFragmentManager(), "imageDialog");
    }

    /**
     * Uses the same line limit as reply rows.
     */
    public int getAllowedLinesOnEllipsize() {
        return OmoReplyItemViewModel.ALLOWED_LINES_ON_ELLIPSIZE;
    }

    public boolean isEllipsizeSetup() {
        return ellipsizeSetup;
    }

    public void setEllipsizeSetup(boolean ellipsizeSetup) {
        this.ellipsizeSetup = ellipsizeSetup;
    }

    public boolean isDividerVisible() {
        return dividerVisible;
    }

    public void setDividerVisible(boolean dividerVisible) {
        this.dividerVisible = dividerVisible;
        notifyPropertyChanged(BR.dividerVisible);
    }

    public boolean isShouldBeVisible() {
        return shouldBeVisible;
    }

    public void setShouldBeVisible(boolean shouldBeVisible) {
        this.shouldBeVisible = shouldBeVisible;
        notifyPropertyChanged(BR.shouldBeVisible);
    }

    public OmoRatingViewModel getRatingViewModel() {
        return ratingViewModel;
    }

    public ReplyAdapter getReplyAdapter() {
        return replyAdapter;
    }

    public OmoCommentVoteModel getVoteModel() {
        return voteModel;
    }

    public CommentModel getCommentModel() {
        return commentModel;
    }

    /**
     * Only swaps the stored model and returns it; bound fields such as text, date and images are
     * not refreshed from it.
     */
    public static CommentModel assignCommentModel(OmoCommentItemViewModel itemViewModel, CommentModel commentModel) {
        itemViewModel.commentModel = commentModel;
        return commentModel;
    }

    public OmoCommentReactionViewModel getReactionViewModel() {
        return reactionViewModel;
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
        notifyPropertyChanged(BR.opened);
    }

    public boolean isReported() {
        return reported;
    }

    public void setReported(boolean reported) {
        this.reported = reported;
        notifyPropertyChanged(BR.reported);
    }

    public boolean isMyComment() {
        return ownComment;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
        notifyPropertyChanged(BR.url);
    }

    public String getUrl1() {
        return url1;
    }

    public void setUrl1(String url) {
        this.url1 = url;
        notifyPropertyChanged(BR.url1);
    }

    public String getUrl2() {
        return url2;
    }

    public void setUrl2(String url) {
        this.url2 = url;
        notifyPropertyChanged(BR.url2);
    }

    public String getUrl3() {
        return url3;
    }

    public void setUrl3(String url) {
        this.url3 = url;
        notifyPropertyChanged(BR.url3);
    }

    public String getUrl4() {
        return url4;
    }

    public void setUrl4(String url) {
        this.url4 = url;
        notifyPropertyChanged(BR.url4);
    }

    public String getUrl5() {
        return url5;
    }

    public void setUrl5(String url) {
        this.url5 = url;
        notifyPropertyChanged(BR.url5);
    }

    public String getExtraPhotos() {
        return extraPhotos;
    }

    /**
     * The count becomes text with a plus sign, so 3 gives "+3".
     */
    public void setExtraPhotos(int size) {
        extraPhotos = UtilityHelpers.newBuilderFromString("+").append(String.valueOf(size)).toString();
        notifyPropertyChanged(BR.extraPhotos);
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

    public boolean getIsSingle() {
        return isSingle;
    }

    public void setIsSingle(boolean single) {
        this.isSingle = single;
        notifyPropertyChanged(BR.isSingle);
    }

    public boolean getIsMultiple() {
        return isMultiple;
    }

    public void setIsMultiple(boolean isMultiple) {
        this.isMultiple = isMultiple;
        notifyPropertyChanged(BR.isMultiple);
    }

    public boolean getHasExtra() {
        return hasExtra;
    }

    public void setHasExtra(boolean hasExtra) {
        this.hasExtra = hasExtra;
        notifyPropertyChanged(BR.hasExtra);
    }

    public int getLinkTextColor() {
        return linkTextColor;
    }

    /**
     * Clears replies and subscriptions before dropping the parent view, so no pending callback is
     * left holding the view.
     */
    public void detach() {
        replyAdapter.clear();
        disposables.clear();
        parentView = null;
    }

    public void updateReaction() {
        reactionViewModel.updateReaction();
    }

    public void updateReplyReactions() {
        replyAdapter.updateReactions();
    }

    /**
     * The reaction type goes both to this row's reaction model and, through the adapter, to its
     * replies.
     */
    public void setReactionTypeModel(ReactionTypeModel model) {
        reactionViewModel.setReactionTypeModel(model);
        replyAdapter.setReactionTypeModel(model);
    }

    /**
     * The comment and the parent view are stored before the vote model is built, because
     * buildInteractionRequest reads both the comment ID and the parent view's GUI model.
     */
    public OmoCommentItemViewModel(CommentContract.View view, CommentModel model) {
        reactionViewModel = new OmoCommentReactionViewModel(view, model);
        commentModel = model;
        replySeparatorSize = (int) ResourceManager.getInstance().context.getResources().getDimension(R.dimen.omo_comment_item_image_width_height) + (int) ResourceManager.getInstance().context.getResources().getDimension(R.dimen.omo_comment_item_image_margin);
        this.parentView = view;
        disposables = new CompositeDisposable();
        // True only when a user is logged in, the comment has an owner profile and the active
        // profile ID equals the owner's.
        ownComment = AccountManager.getInstance().isLoggedIn() && model.getOwnerProfile() != null && AccountManager.getInstance().getActiveProfile().getProfileId().equals(model.getOwnerProfile().getProfileId());
        voteModel = new OmoCommentVoteModel(buildInteractionRequest(), false, view);
        // A user's own comment is never shown as reported, even when the model says it is.
        setReported(!ownComment && model.isReported());
        setOpened(false);
        setShouldBeVisible(false);
        setName(model.getOwnerProfile() != null ? model.getOwnerProfile().getDisplayName() : "");
        view.getSupportActivity();
        setDate(OmoUtil.formatTimeAgo(model.getCreatedAt()));
        setCommentText(OmoUtil.linkifyTags(model));
        setUrl(model.getOwnerProfile() != null ? model.getOwnerProfile().getImageUrl() : "");
        voteModel.updateFromComment(model);
        replyAdapter = new ReplyAdapter();
        // Each reply already in the model becomes a reply row, in the model's order.
        for (CommentModel reply : getCommentModel().getReplies()) {
            replyAdapter.add(new OmoReplyItemViewModel(reply, parentView));
        }
        // Runs after the loaded replies are added, so the count compares them with the total; for
        // example 3 loaded out of 10 appends the show-more item.
        if (hasMoreReplies()) {
            replyAdapter.add(new OmoShowMoreReplyViewModel(getCommentModel().getCommentId()));
        }
        // The four consumers get this row and are kept in the disposables so detach stops them.
        disposables.add(RxEventBus.getInstance().subscribe(new CommentDeleteEventConsumer(this)));
        disposables.add(RxEventBus.getInstance().subscribe(new CommentReplyRemover(this)));
        disposables.add(RxEventBus.getInstance().subscribe(new ShowMoreRepliesEventConsumer(this)));
        disposables.add(RxEventBus.getInstance().subscribe(new CommentReportEventConsumer(this)));
        if (!model.getMediaList().isEmpty()) {
            if (commentModel.getMediaList().size() == 1) {
                setIsSingle(true);
            }else {
                setIsSingle(false);
            }
            if (commentModel.getMediaList().size() > 1) {
                setIsMultiple(true);
            }else {
                setIsMultiple(false);
            }
            // Up to five images fit in the slots; a sixth or later sets hasExtra.
            if (commentModel.getMediaList().size() <= 5) {
                setHasExtra(false);
            }else {
                setHasExtra(true);
            }
            // Sizes 1 to 5 fill that many slots; since an empty list never gets here, default
            // covers six or more, filling all five and counting the rest, so 8 images give url1 to
            // url5 from the first five and "+3".
            switch (commentModel.getMediaList().size()) {

                case 5: {
                    setUrl1(commentModel.getMediaList().get(0).getOmoCommentMediaUrlModel().getMedium());
                    setUrl2(commentModel.getMediaList().get(1).getOmoCommentMediaUrlModel().getMedium());
                    setUrl3(commentModel.getMediaList().get(2).getOmoCommentMediaUrlModel().getMedium());
                    setUrl4(commentModel.getMediaList().get(3).getOmoCommentMediaUrlModel().getMedium());
                    setUrl5(commentModel.getMediaList().get(4).getOmoCommentMediaUrlModel().getMedium());
                    break;
                }
                case 4: {
                    setUrl1(commentModel.getMediaList().get(0).getOmoCommentMediaUrlModel().getMedium());
                    setUrl2(commentModel.getMediaList().get(1).getOmoCommentMediaUrlModel().getMedium());
                    setUrl3(commentModel.getMediaList().get(2).getOmoCommentMediaUrlModel().getMedium());
                    setUrl4(commentModel.getMediaList().get(3).getOmoCommentMediaUrlModel().getMedium());
                    break;
                }
                case 3: {
                    setUrl1(commentModel.getMediaList().get(0).getOmoCommentMediaUrlModel().getMedium());
                    setUrl2(commentModel.getMediaList().get(1).getOmoCommentMediaUrlModel().getMedium());
                    setUrl3(commentModel.getMediaList().get(2).getOmoCommentMediaUrlModel().getMedium());
                    break;
                }
                case 2: {
                    setUrl1(commentModel.getMediaList().get(0).getOmoCommentMediaUrlModel().getMedium());
                    setUrl2(commentModel.getMediaList().get(1).getOmoCommentMediaUrlModel().getMedium());
                    break;
                }
                case 1: {
                    setUrl1(commentModel.getMediaList().get(0).getOmoCommentMediaUrlModel().getMedium());
                    break;
                }
                default: {
                    setUrl1(commentModel.getMediaList().get(0).getOmoCommentMediaUrlModel().getMedium());
                    setUrl2(commentModel.getMediaList().get(1).getOmoCommentMediaUrlModel().getMedium());
                    setUrl3(commentModel.getMediaList().get(2).getOmoCommentMediaUrlModel().getMedium());
                    setUrl4(commentModel.getMediaList().get(3).getOmoCommentMediaUrlModel().getMedium());
                    setUrl5(commentModel.getMediaList().get(4).getOmoCommentMediaUrlModel().getMedium());
                    setExtraPhotos(commentModel.getMediaList().size() - 5);
                }
            }
        }

        // With no rating model the rating view model stays null.
        if (model.getRatingModel() != null) {
            ratingViewModel = new OmoRatingViewModel(model.getRatingModel());
        }
        // The color is read from the parent activity once and set without a change notification.
        linkTextColor = ContextCompat.getColor(parentView.getSupportActivity(), R.color.screenTintColor);
    }

    /**
     * Compares the count the reply adapter reports with the reply total stored in the comment.
     */
    public final boolean hasMoreReplies() {
        return replyAdapter.getReplyCount() < commentModel.getReplyCount();
    }

    /**
     * The new reply goes first in both the adapter and the model's list, keeping the two in the
     * same order.
     */
    public void addReply(OmoReplyItemViewModel replyModel) {
        replyAdapter.add(0, replyModel);
        commentModel.getReplies().add(0, replyModel.getCommentModel());
    }

    public static void loadMoreReplies(OmoCommentItemViewModel itemViewModel, CommentModel currentReply, int count) {
        itemViewModel.loadReplies(currentReply, count);
    }

    /**
     * Requests up to count replies moving forward after the given reply, for this comment under
     * the screen's point of interest, with user data and without skipping the cache.
     */
    public final void loadReplies(CommentModel currentReply, int count) {
        ReplyListRequestModel replyListRequestModel = new ReplyListRequestModel.Builder()
                .directionModel(DirectionModel.FORWARD)
                .ignoreCache(false)
                .limit(count)
                .offsetCommentId(currentReply.getCommentId())
                .parentCommentId(getCommentModel().getCommentId())
                .poi(parentView.getGuiModel().getPoi())
                .withUserData(true)
                .build();
        // subscribeOn puts the request on the IO scheduler and observeOn delivers results on the
        // main thread; the loading indicator is shown on subscribe and hidden after success or
        // error.
        CommentService.getReplies(replyListRequestModel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        parentView.showLoading(true);
                    }
                })
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        parentView.showLoading(false);
                    }
                })
                .subscribe(new SingleObserver<ReplyStreamModel>() {

                    // Kept so detach cancels a reply load in flight.
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(@NonNull ReplyStreamModel commentPaginationModel) {
                        // Each loaded reply is appended at the end of both the adapter and the
                        // model's list.
                        for (CommentModel reply : commentPaginationModel.getReplies()) {
                            replyAdapter.addLastItem(new OmoReplyItemViewModel(reply, parentView));
                            commentModel.getReplies().add(reply);
                        }
                        // Once the loaded count reaches the total, the show-more item is hidden
                        // rather than removed.
                        if (!hasMoreReplies())
                            replyAdapter.getShowMoreReplyItem().setShow(false);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        parentView.showError(e.getMessage());
                    }
                });
    }

    /**
     * Needs the comment model and the parent view to be set, since it reads the comment ID and the
     * point of interest.
     */
    public final CommentInteractionRequestModel buildInteractionRequest() {
        return new CommentInteractionRequestModel.Builder()
                .commentId(getCommentModel().getCommentId())
                .poi(parentView.getGuiModel().getPoi())
                .build();
    }

    /**
     * On success the editor callback gets the deleted comment and an event with this comment's ID
     * goes on the bus; on failure the callback gets the converted exception before the error is
     * shown.
     */
    public void deleteComment() {
        CommentService
                .deleteComment(buildInteractionRequest())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<CommentProtos.CommentDeleteResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(@NonNull CommentProtos.CommentDeleteResponse empty) {
                        OMOCommentCallbackManager.getInstance().
                                editorCallback(OMOCommentEditorResult.create(OMOCommentEditorResult.ActionType.CommentDelete, getCommentModel()));
                        // notify listeners that this comment is gone
                        RxEventBus.getInstance().subject.onNext(RxEventBus.RxEvent.create(6, commentModel.getCommentId()));
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        OMOCommentCallbackManager.getInstance().
                                editorCallback(OMOCommentEditorResult.create(OMOCommentEditorResult.ActionType.CommentDelete, ModelConverter.toOmoException(e)));
                        handleError(e);
                    }
                });
    }

    /**
     * Taps on an empty slot are ignored; the slots map to indices 0 to 4 of the media list.
     */
    public void onImage1Click() {
        if (!TextUtils.isEmpty(url1)) {
            openImageDialog(0);
        }
    }

    public void onImage2Click() {
        if (!TextUtils.isEmpty(url2)) {
            openImageDialog(1);
        }
    }

    public void onImage3Click() {
        if (!TextUtils.isEmpty(url3)) {
            openImageDialog(2);
        }
    }

    public void onImage4Click() {
        if (!TextUtils.isEmpty(url4)) {
            openImageDialog(3);
        }
    }

    public void onImage5Click() {
        if (!TextUtils.isEmpty(url5)) {
            openImageDialog(4);
        }
    }

    /**
     * Each tap flips the expanded state.
     */
    public void onShowMoreClick() {
        setOpened(!isOpened());
    }

    /**
     * Logged-in users go to the create-comment screen with this comment and the GUI model; others
     * get the authentication dialog.
     */
    public void onReplyClick() {
        if (AccountManager.getInstance().isLoggedIn()) {
            ModelConverter.openCreateComment(parentView.getSupportActivity(), commentModel, parentView.getGuiModel());
        } else {
            parentView.presentAuthError(R.string.omo_react_authentication_required_error);
        }
    }

    /**
     * Only asks for confirmation; the delete request is not sent from here.
     */
    public void showConfirmDeleteDialog() {
        final DialogItem item = DialogItem.createDeleteDialogItem(commentModel.getCommentId());
        OmoCommentAlertDialogFragment.onCreateDialog(item)
                .show(parentView.getSupportActivity().getSupportFragmentManager(), "deleteDialog");
    }

    public void share() {
        ModelConverter.shareText(parentView.getSupportActivity(), commentModel.getText());
    }

    /**
     * A reported comment is unmarked at once, with the observer reading the reported flag from the
     * returned model; otherwise only the report dialog is shown and no request is made here.
     */
    public void reportComment() {
        if (reported) {
            CommentService
                    .unmarkComment(buildInteractionRequest()).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(createActionObserver(OMOCommentActionResult.ActionType.CommentRevokeReport));
        } else {
            final DialogItem item = DialogItem.createReportDialogItem(commentModel.getCommentId());
            OmoCommentAlertDialogFragment.onCreateDialog(item)
                    .show(parentView.getSupportActivity().getSupportFragmentManager(), "reportDialog");
        }
    }

    /**
     * Each call returns a new observer bound to this row and the given action type.
     */
    @androidx.annotation.NonNull
    public final SingleObserver<CommentModel> createActionObserver(final OMOCommentActionResult.ActionType saveAction) {
        return new ActionObserver(this, saveAction);
    }

    /**
     * Only a business exception with the authentication-required status opens the authentication
     * dialog; every other error is shown as a message from ModelConverter.
     */
    public final void handleError(@NonNull Throwable e) {
        if (e instanceof OmoBusinessException && ((OmoBusinessException) e).getStatus() == OMOErrorType.OMOAuthenticationRequired.getValue()) {
            parentView.presentAuthError(R.string.omo_react_authentication_required_error);
        }
        else {
            parentView.showError(ModelConverter.getErrorMessage(e));
        }
    }
}
