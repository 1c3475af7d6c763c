/*
 * Declares the binding type for the omo_comment_create_inner_comment layout. It keeps a final
 * reference to each bound view of that layout plus the bindable OmoSimpleCommentViewModel, and
 * leaves setViewModel abstract. The static inflate and bind methods route through DataBindingUtil
 * with this layout's id and return the result cast to this type.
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
import omo.redsteedstudios.sdk.internal.OmoSimpleCommentViewModel;
import omo.redsteedstudios.sdk.internal.SquareImageView;

public abstract class OmoCommentCreateInnerCommentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView commentImgProfile;
    @NonNull
    public final RelativeLayout imageHolder;
    @NonNull
    public final LinearLayout imageMultiple;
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
    @NonNull
    public final AspectImageView imageSingle;
    @NonNull
    public final RelativeLayout innerCommentContainer;
    @NonNull
    public final RecyclerView ratingRecyclerViewKey;
    @NonNull
    public final RecyclerView ratingRecyclerViewValue;
    @NonNull
    public final TextView tvCommentMoreButton;
    @NonNull
    public final View tvCommentSeparator;
    @NonNull
    public final TextView tvCommentText;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvName;

    @Bindable
    public OmoSimpleCommentViewModel mViewModel;

    public OmoCommentCreateInnerCommentBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, ImageView commentImgProfile, RelativeLayout imageHolder,
        LinearLayout imageMultiple, SquareImageView imageMultiple1, SquareImageView imageMultiple2,
        SquareImageView imageMultiple3, SquareImageView imageMultiple4,
        RelativeLayout imageMultiple5, SquareImageView imageMultiple5Photo,
        AspectImageView imageSingle, RelativeLayout innerCommentContainer,
        RecyclerView ratingRecyclerViewKey, RecyclerView ratingRecyclerViewValue,
        TextView tvCommentMoreButton, View tvCommentSeparator, TextView tvCommentText, TextView tvDate,
        TextView tvName) {
        // _localFieldCount is passed straight to the base binding class, which uses it for the
        // slots of the observable objects it watches.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument is stored under the field of the same name, so callers must pass views in
        // exactly this parameter order. Swapping same-typed arguments, such as two TextViews,
        // still compiles but wires the fields to the wrong views.
        this.commentImgProfile = commentImgProfile;
        this.imageHolder = imageHolder;
        this.imageMultiple = imageMultiple;
        this.imageMultiple1 = imageMultiple1;
        this.imageMultiple2 = imageMultiple2;
        this.imageMultiple3 = imageMultiple3;
        this.imageMultiple4 = imageMultiple4;
        this.imageMultiple5 = imageMultiple5;
        this.imageMultiple5Photo = imageMultiple5Photo;
        this.imageSingle = imageSingle;
        this.innerCommentContainer = innerCommentContainer;
        this.ratingRecyclerViewKey = ratingRecyclerViewKey;
        this.ratingRecyclerViewValue = ratingRecyclerViewValue;
        this.tvCommentMoreButton = tvCommentMoreButton;
        this.tvCommentSeparator = tvCommentSeparator;
        this.tvCommentText = tvCommentText;
        this.tvDate = tvDate;
        this.tvName = tvName;
    }

    public abstract void setViewModel(@Nullable OmoSimpleCommentViewModel viewModel);

    @Nullable
    public OmoSimpleCommentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OmoCommentCreateInnerCommentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; both the three-argument and the one-argument forms
        // reach DataBindingUtil through the overloads below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoCommentCreateInnerCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoCommentCreateInnerCommentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view and its layout params are not resolved against a parent.
        return (OmoCommentCreateInnerCommentBinding) DataBindingUtil.inflate(inflater,
            R.layout.omo_comment_create_inner_comment, null, false, component);
    }

    @NonNull
    public static OmoCommentCreateInnerCommentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true, LayoutInflater adds the new root to the given parent during
        // inflation.
        return (OmoCommentCreateInnerCommentBinding) DataBindingUtil.inflate(inflater,
            R.layout.omo_comment_create_inner_comment, root, attachToRoot, component);
    }

    public static OmoCommentCreateInnerCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OmoCommentCreateInnerCommentBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        // Wraps an already inflated view of this layout; the cast assumes the view came from
        // omo_comment_create_inner_comment.
        return (OmoCommentCreateInnerCommentBinding)bind(component, view, R.layout.omo_comment_create_inner_comment);
    }
}
