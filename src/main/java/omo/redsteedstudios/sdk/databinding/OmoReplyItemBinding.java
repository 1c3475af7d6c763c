/*
 * Holds direct references to the views of the reply-item layout and to the reply's view model, and
 * supplies static factories that inflate or bind that layout through Android data binding. Each
 * inflate and bind overload without a DataBindingComponent passes on DataBindingUtil's default
 * component, so all of them end in one of two calls into DataBindingUtil or ViewDataBinding and
 * cast the result to this type. The constructor receives every view already located by a concrete
 * subclass and stores each one in a final field. It also registers the nested reaction binding.
 * Attaching a view model is left to the subclass's setViewModel.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.internal.AspectImageView;
import omo.redsteedstudios.sdk.internal.OmoReplyItemViewModel;
import omo.redsteedstudios.sdk.internal.SquareImageView;

/**
 * Abstract because setViewModel has no body here. The binding object that inflate and bind return
 * is the concrete subclass that implements it.
 */
public abstract class OmoReplyItemBinding extends ViewDataBinding {

    /**
     * Every view field is final and marked non-null, and it is assigned exactly once in the
     * constructor. Callers can therefore read these fields without null checks once they hold a
     * binding.
     */
    @NonNull
    public final RelativeLayout imageHolder;

    @NonNull
    public final LinearLayout imageMultiple;

    /**
     * The square thumbnails, the RelativeLayout imageMultiple5 and the photo inside it are
     * separate fields. Code that fills them must address each one by name, because they are not
     * held in a list.
     */
    @NonNull
    public final SquareImageView imageMultiple1;

    @NonNull
    public final SquareImageView imageMultiple2;

    @NonNull
    public final SquareImageView imageMultiple3;

    @NonNull
    public final SquareImageView imageMultiple4;

    @NonNull
    public final RelativeLayout imageMultiple5;

    @NonNull
    public final SquareImageView imageMultiple5Photo;

    /**
     * imageSingle is an AspectImageView, unlike the SquareImageView thumbnails, so it is sized by
     * a different view class.
     */
    @NonNull
    public final AspectImageView imageSingle;

    @NonNull
    public final ImageView imgProfile;

    /**
     * Two separate RecyclerViews. Each needs its own adapter and layout manager.
     */
    @NonNull
    public final RecyclerView ratingRecyclerViewKey;

    @NonNull
    public final RecyclerView ratingRecyclerViewValue;

    /**
     * reactionLayout is itself a binding rather than a view. Its views are reached through its own
     * fields.
     */
    @NonNull
    public final OmoCommentReactionLayoutBinding reactionLayout;

    @NonNull
    public final TextView tvCommentText;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvDislike;

    @NonNull
    public final TextView tvLike;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvReplyMoreButton;

    @NonNull
    public final TextView tvShare;

    @Bindable
    public OmoReplyItemViewModel mViewModel;

    /**
     * _localFieldCount is handed to ViewDataBinding as the number of observable fields the
     * concrete subclass will register.
     */
    public OmoReplyItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout imageHolder, LinearLayout imageMultiple, SquareImageView imageMultiple1,
        SquareImageView imageMultiple2, SquareImageView imageMultiple3,
        SquareImageView imageMultiple4, RelativeLayout imageMultiple5,
        SquareImageView imageMultiple5Photo, AspectImageView imageSingle, ImageView imgProfile,
        RecyclerView ratingRecyclerViewKey, RecyclerView ratingRecyclerViewValue,
        OmoCommentReactionLayoutBinding reactionLayout, TextView tvCommentText, TextView tvDate,
        TextView tvDelete, TextView tvDislike, TextView tvLike, TextView tvName,
        TextView tvReplyMoreButton, TextView tvShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageHolder = imageHolder;
        this.imageMultiple = imageMultiple;
        this.imageMultiple1 = imageMultiple1;
        this.imageMultiple2 = imageMultiple2;
        this.imageMultiple3 = imageMultiple3;
        this.imageMultiple4 = imageMultiple4;
        this.imageMultiple5 = imageMultiple5;
        this.imageMultiple5Photo = imageMultiple5Photo;
        this.imageSingle = imageSingle;
        this.imgProfile = imgProfile;
        this.ratingRecyclerViewKey = ratingRecyclerViewKey;
        this.ratingRecyclerViewValue = ratingRecyclerViewValue;
        this.reactionLayout = reactionLayout;
        // setContainedBinding ties the nested reaction binding to this one, so that executing this
        // binding's pending work also executes the nested binding.
        setContainedBinding(this.reactionLayout);
        this.tvCommentText = tvCommentText;
        this.tvDate = tvDate;
        this.tvDelete = tvDelete;
        this.tvDislike = tvDislike;
        this.tvLike = tvLike;
        this.tvName = tvName;
        this.tvReplyMoreButton = tvReplyMoreButton;
        this.tvShare = tvShare;
    }

    /**
     * Accepts null, which detaches the current view model.
     */
    public abstract void setViewModel(@Nullable OmoReplyItemViewModel viewModel);

    @Nullable
    public OmoReplyItemViewModel getViewModel() {
        // Returns null until a view model has been set, or after null was set.
        return mViewModel;
    }

    @NonNull
    public static OmoReplyItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root view is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoReplyItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent _bindingComponent) {
        // The null root and false attach flag mean the caller must add binding.getRoot() to a
        // parent itself.
        return (OmoReplyItemBinding)DataBindingUtil.inflate(inflater, R.layout.omo_reply_item, null, false, _bindingComponent);
    }

    @NonNull
    public static OmoReplyItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent _bindingComponent) {
        // Every inflate overload ends in this call or the one above, always with the
        // omo_reply_item layout id.
        return (OmoReplyItemBinding)DataBindingUtil.inflate(inflater, R.layout.omo_reply_item, root, attachToRoot, _bindingComponent);
    }

    public static OmoReplyItemBinding bind(@NonNull View view) {
        // Wraps a view that already exists instead of inflating a new one. The view is expected to
        // come from the omo_reply_item layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OmoReplyItemBinding bind(@NonNull View view, @Nullable DataBindingComponent _bindingComponent) {
        // The layout id is passed along so the lookup can check that the view belongs to this
        // layout before the cast.
        return (OmoReplyItemBinding)bind(_bindingComponent, view, R.layout.omo_reply_item);
    }
}
