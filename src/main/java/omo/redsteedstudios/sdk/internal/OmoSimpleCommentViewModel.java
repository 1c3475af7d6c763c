/*
 * Builds a data-bound view model for one comment. The constructor reads the comment's media list
 * once and fills up to five medium-size image URLs, the single, multiple and overflow flags, and a
 * "+N" label for media beyond five. Each setter stores its field and calls notifyPropertyChanged
 * with the matching BR id so bound views refresh. The image click handlers open a dialog at the
 * tapped index through the view's activity, and only when that slot holds a URL. A rating child
 * model is created only when the comment carries a rating.
 */
package omo.redsteedstudios.sdk.internal;

import android.text.TextUtils;
import android.text.format.DateUtils;

import androidx.databinding.Bindable;

import app.util.helpers.UtilityHelpers;

import app.activity.network.BaseLocationViewModel;

import omo.redsteedstudios.sdk.BR;

public class OmoSimpleCommentViewModel extends BaseLocationViewModel {

    @Bindable
    public omo.redsteedstudios.sdk.response_model.CommentModel commentModel;
    /**
     * Used only by showImageDialog to reach the activity's fragment manager, so it must be
     * non-null before any image click.
     */
    public CreateCommentContract.View view;
    @Bindable
    public String createdAt;
    @Bindable
    public String extraPhotos;
    @Bindable
    public boolean hasExtra;
    @Bindable
    public boolean isMultiple;
    @Bindable
    public boolean isSingle;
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

    @Bindable
    public OmoRatingViewModel ratingViewModel;
    @Bindable
    public boolean opened;
    @Bindable
    public boolean shouldBeVisible;


    public OmoSimpleCommentViewModel(omo.redsteedstudios.sdk.response_model.CommentModel commentModel,
            CreateCommentContract.View view) {
        this.view = view;
        this.commentModel = commentModel;
        createdAt = commentModel.getCreatedAt();
        // With an empty media list nothing below runs: isSingle, isMultiple and hasExtra stay
        // false and every URL stays null.
        if (!commentModel.getMediaList().isEmpty()) {
            if (this.commentModel.getMediaList().size() == 1) {
                setIsSingle(true);
            } else {
                setIsSingle(false);
            }
            if (this.commentModel.getMediaList().size() > 1) {
                setIsMultiple(true);
            } else {
                setIsMultiple(false);
            }
            // This is strictly above five, because exactly five items still fit the five slots
            // with no "+N" label.
            if (this.commentModel.getMediaList().size() > 5) {
                setHasExtra(true);
            } else {
                setHasExtra(false);
            }
            // Each case fills as many slots as there are items. Size 0 never reaches here, so
            // default only handles sizes above five. For example, 8 items put indices 0 to 4 into
            // url1 to url5 and set extraPhotos to "+3".
            switch (this.commentModel.getMediaList().size()) {
                case 5:
                    setUrl1(this.commentModel.getMediaList().get(0).getOmoCommentMediaUrlModel().getMedium());
                    setUrl2(this.commentModel.getMediaList().get(1).getOmoCommentMediaUrlModel().getMedium());
                    setUrl3(this.commentModel.getMediaList().get(2).getOmoCommentMediaUrlModel().getMedium());
                    setUrl4(this.commentModel.getMediaList().get(3).getOmoCommentMediaUrlModel().getMedium());
                    setUrl5(this.commentModel.getMediaList().get(4).getOmoCommentMediaUrlModel().getMedium());
                    break;
                case 4:
                    setUrl1(this.commentModel.getMediaList().get(0).getOmoCommentMediaUrlModel().getMedium());
                    setUrl2(this.commentModel.getMediaList().get(1).getOmoCommentMediaUrlModel().getMedium());
                    setUrl3(this.commentModel.getMediaList().get(2).getOmoCommentMediaUrlModel().getMedium());
                    setUrl4(this.commentModel.getMediaList().get(3).getOmoCommentMediaUrlModel().getMedium());
                    break;
                case 3:
                    setUrl1(this.commentModel.getMediaList().get(0).getOmoCommentMediaUrlModel().getMedium());
                    setUrl2(this.commentModel.getMediaList().get(1).getOmoCommentMediaUrlModel().getMedium());
                    setUrl3(this.commentModel.getMediaList().get(2).getOmoCommentMediaUrlModel().getMedium());
                    break;
                case 2:
                    setUrl1(this.commentModel.getMediaList().get(0).getOmoCommentMediaUrlModel().getMedium());
                    setUrl2(this.commentModel.getMediaList().get(1).getOmoCommentMediaUrlModel().getMedium());
                    break;
                case 1:
                    setUrl1(this.commentModel.getMediaList().get(0).getOmoCommentMediaUrlModel().getMedium());
                    break;
                default:
                    setUrl1(this.commentModel.getMediaList().get(0).getOmoCommentMediaUrlModel().getMedium());
                    setUrl2(this.commentModel.getMediaList().get(1).getOmoCommentMediaUrlModel().getMedium());
                    setUrl3(this.commentModel.getMediaList().get(2).getOmoCommentMediaUrlModel().getMedium());
                    setUrl4(this.commentModel.getMediaList().get(3).getOmoCommentMediaUrlModel().getMedium());
                    setUrl5(this.commentModel.getMediaList().get(4).getOmoCommentMediaUrlModel().getMedium());
                    setExtraPhotos(this.commentModel.getMediaList().size() - 5);
                    break;
            }
        }
        // Without a rating model, ratingViewModel stays null, so bindings that read it must accept
        // null.
        if (commentModel.getRatingModel() != null) {
            ratingViewModel = new OmoRatingViewModel(commentModel.getRatingModel());
        }
    }

    /**
     * The whole media list is passed, not just the five bound URLs, and position is the index to
     * start at within it.
     */
    public final void showImageDialog(int position) {
        CommentImageWatcherDialogFragment.onCreateDialog(
                commentModel.getMediaList(),
                position
        ).show(view.getSupportActivity().getSupportFragmentManager(), "imageDialog");
    }

    public omo.redsteedstudios.sdk.response_model.CommentModel getCommentModel() {
        return commentModel;
    }

    /**
     * Parses createdAt on every call and formats it relative to the current time, so the text
     * changes over time while createdAt does not.
     */
    public String getDate() {
        return String.valueOf(DateUtils.getRelativeTimeSpanString(OmoUtil.parseCalendar(createdAt).getTimeInMillis()));
    }

    public String getExtraPhotos() {
        return extraPhotos;
    }

    public boolean getHasExtra() {
        return hasExtra;
    }

    public boolean getIsMultiple() {
        return isMultiple;
    }

    public boolean getIsSingle() {
        return isSingle;
    }

    /**
     * Reuses the reply items' constant so comments and replies ellipsize after the same number of
     * lines.
     */
    public int getAllowedLinesOnEllipsize() {
        return OmoReplyItemViewModel.ALLOWED_LINES_ON_ELLIPSIZE;
    }

    public OmoRatingViewModel getRatingViewModel() {
        return ratingViewModel;
    }

    public String getUrl1() {
        return url1;
    }

    public String getUrl2() {
        return url2;
    }

    public String getUrl3() {
        return url3;
    }

    public String getUrl4() {
        return url4;
    }

    public String getUrl5() {
        return url5;
    }

    public boolean isOpened() {
        return opened;
    }

    public boolean isShouldBeVisible() {
        return shouldBeVisible;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so taps on slots past the media count do
     * nothing.
     */
    public void onImage1Click() {
        if (!TextUtils.isEmpty(url1)) showImageDialog(0);
    }

    public void onImage2Click() {
        if (!TextUtils.isEmpty(url2)) showImageDialog(1);
    }

    public void onImage3Click() {
        if (!TextUtils.isEmpty(url3)) showImageDialog(2);
    }

    public void onImage4Click() {
        if (!TextUtils.isEmpty(url4)) showImageDialog(3);
    }

    public void onImage5Click() {
        if (!TextUtils.isEmpty(url5)) showImageDialog(4);
    }

    /**
     * Each call flips the current value, and the setter notifies bindings.
     */
    public void onShowMoreClick() {
        setOpened(!isOpened());
    }

    public void setExtraPhotos(int extraPhotos) {
        // Builds the overflow label by prefixing the count with "+", so 3 becomes "+3".
        this.extraPhotos = UtilityHelpers.newBuilderFromString("+").append(String.valueOf(extraPhotos)).toString();
        notifyPropertyChanged(BR.extraPhotos);
    }

    public void setHasExtra(boolean hasExtra) {
        this.hasExtra = hasExtra;
        notifyPropertyChanged(BR.hasExtra);
    }

    public void setIsMultiple(boolean isMultiple) {
        this.isMultiple = isMultiple;
        notifyPropertyChanged(BR.isMultiple);
    }

    public void setIsSingle(boolean isSingle) {
        this.isSingle = isSingle;
        notifyPropertyChanged(BR.isSingle);
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
        notifyPropertyChanged(BR.opened);
    }

    public void setShouldBeVisible(boolean shouldBeVisible) {
        this.shouldBeVisible = shouldBeVisible;
        notifyPropertyChanged(BR.shouldBeVisible);
    }

    public void setUrl1(String url1) {
        this.url1 = url1;
        notifyPropertyChanged(BR.url1);
    }

    public void setUrl2(String url2) {
        this.url2 = url2;
        notifyPropertyChanged(BR.url2);
    }

    public void setUrl3(String url3) {
        this.url3 = url3;
        notifyPropertyChanged(BR.url3);
    }

    public void setUrl4(String url4) {
        this.url4 = url4;
        notifyPropertyChanged(BR.url4);
    }

    public void setUrl5(String url5) {
        this.url5 = url5;
        notifyPropertyChanged(BR.url5);
    }
}
