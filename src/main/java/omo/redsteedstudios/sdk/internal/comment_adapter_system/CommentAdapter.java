/*
 * Adapter for a comment list that mixes comment, comment-count, show-more and create-comment view
 * models, mapping each by its runtime class to its own binder and view holder. Several methods
 * rely on fixed positions: index 1 is the count item, comments start at index 2, and the last item
 * is the show-more item. Adding or removing a comment also updates the count item, and removal
 * reapplies the divider rules.
 */
package omo.redsteedstudios.sdk.internal.comment_adapter_system;

import androidx.databinding.BaseObservable;

import app.activity.network.v7.BaseCommentViewHolder;

import omo.redsteedstudios.sdk.internal.GraywaterAdapter;
import omo.redsteedstudios.sdk.internal.OmoCommentCountItemViewModel;
import omo.redsteedstudios.sdk.internal.OmoCommentItemViewModel;
import omo.redsteedstudios.sdk.internal.OmoCreateCommentItemViewModel;
import omo.redsteedstudios.sdk.internal.OmoReplyItemViewModel;
import omo.redsteedstudios.sdk.internal.OmoShowMoreCommentsViewModel;
import omo.redsteedstudios.sdk.internal.ReactionTypeModel;

public class CommentAdapter extends GraywaterAdapter<BaseObservable, BaseCommentViewHolder, Class<?>> {

    public CommentAdapter() {
        register(new CommentItemViewHolder.CommentItemViewHolderCreator(),
                CommentItemViewHolder.class);
        register(new CreateCommentItemViewHolder.CreateCommentItemViewHolderCreator(),
                CreateCommentItemViewHolder.class);
        register(new CommentCountItemViewHolder.CommentCountItemViewHolderCreator(),
                CommentCountItemViewHolder.class);
        register(new ShowMoreCommentItemViewHolder.ShowMoreCommentItemViewHolderCreator(),
                ShowMoreCommentItemViewHolder.class);

        register(OmoCommentItemViewModel.class,
                new CommentItemBinder(
                        new CommentItemBinder.CommentBinder()), null);

        register(OmoCommentCountItemViewModel.class,
                new CommentCountItemBinder(
                        new CommentCountItemBinder.CommentCountBinder()), null);

        register(OmoShowMoreCommentsViewModel.class,
                new ShowMoreCommentItemBinder(
                        new ShowMoreCommentItemBinder.ShowMoreCommentBinder()), null);

        register(OmoCreateCommentItemViewModel.class,
                new CreateCommentItemBinder(
                        new CreateCommentItemBinder.CreateCommentBinder()), null);
    }

    /**
     * Asks each comment view model to refresh its own reaction and the reactions of its replies;
     * all other row types are skipped.
     */
    public void updateReactions() {
        for (int i = 0; i < getItems().size(); i++) {
            if (getItems().get(i) instanceof OmoCommentItemViewModel) {
                OmoCommentItemViewModel model = (OmoCommentItemViewModel) getItems().get(i);
                model.updateReaction();
                model.updateReplyReactions();
            }
        }
    }

    @Override
    public void clear() {
        for (int i = 0; i < getItems().size(); i++) {
            if (getItems().get(i) instanceof OmoCommentItemViewModel) {
                ((OmoCommentItemViewModel) getItems().get(i)).detach();
            }
        }
        super.clear();
    }

    public int getCommentCount() {
        int result = 0;
        for (int i = 0; i < getItems().size(); i++) {
            if (getItems().get(i) instanceof OmoCommentItemViewModel) {
                result++;
            }
        }

        return result;
    }

    /**
     * Only the first comment whose id matches receives the reply; if no comment matches, the reply
     * is not added anywhere.
     */
    public void addReply(OmoReplyItemViewModel model, String commentId) {
        for (int i = 0; i < getItems().size(); i++) {
            if (getItems().get(i) instanceof OmoCommentItemViewModel) {
                if (((OmoCommentItemViewModel) getItems().get(i)).getCommentModel().getCommentId().equals(commentId)) {
                    ((OmoCommentItemViewModel) getItems().get(i)).addReply(model);
                    break;
                }
            }
        }
    }

    /**
     * Removes the first comment with this id, lowers the count item by one, and reapplies the
     * divider rules; an id that is not found changes nothing.
     */
    public void removeComment(String id) {
        for (int i = 0; i < getItems().size(); i++) {
            if (getItems().get(i) instanceof OmoCommentItemViewModel) {
                if (((OmoCommentItemViewModel) getItems().get(i)).getCommentModel().getCommentId().equals(id)) {
                    remove(i);
                    getCommentCountItem().decrease();
                    checkAndSetDividerVisibility();
                    break;
                }
            }
        }
    }

    public void addToStart(OmoCommentItemViewModel model) {
        // Position 2 puts the new comment directly after the count item at index 1, ahead of every
        // existing comment.
        add(2, model);
        getCommentCountItem().increase();
    }

    /**
     * The comment at index 2 hides its divider, and when there are at least two comments and index
     * 3 is also a comment, that one shows its divider. For example, after the top comment is
     * removed, the old second comment moves to index 2 and loses its divider.
     */
    public void checkAndSetDividerVisibility() {
        if (getCommentCount() != 0 && getFirstCommentItem() != null) {
            getFirstCommentItem().setDividerVisible(false);

            if (getCommentCount() >= 2 && getItems().get(3) instanceof OmoCommentItemViewModel) {
                ((OmoCommentItemViewModel) getItems().get(3)).setDividerVisible(true);
            }
        }
    }

    public OmoShowMoreCommentsViewModel getShowMoreItem() {
        // Assumes the show-more item is last; if another type sits there, the cast throws a
        // ClassCastException.
        return (OmoShowMoreCommentsViewModel) getItems().get(getItemCount() - 1);
    }

    public OmoCommentCountItemViewModel getCommentCountItem() {
        return (OmoCommentCountItemViewModel) getItems().get(1);
    }

    public OmoCommentItemViewModel getLastCommentItem() {
        // Reads the position just before the show-more item.
        return (OmoCommentItemViewModel) getItems().get(getItemCount() - 2);
    }

    public final OmoCommentItemViewModel getFirstCommentItem() {
        // Returns null when there are no comments or when index 2 holds another row type.
        if (getCommentCount() >= 1 && getItems().get(2) instanceof OmoCommentItemViewModel) {
            return (OmoCommentItemViewModel) getItems().get(2);
        }

        return null;
    }

    public void setReactionTypeModel(ReactionTypeModel reactionTypeModel) {
        for (int i = 0; i < getItems().size(); i++) {
            if (getItems().get(i) instanceof OmoCommentItemViewModel) {
                ((OmoCommentItemViewModel) getItems().get(i)).setReactionTypeModel(reactionTypeModel);
            }
        }
    }

    @Override
    public Class<?> getModelType(BaseObservable model) {
        // The runtime class is the type key, which matches the class passed to each model register
        // call in the constructor.
        return model.getClass();
    }
}
