/*
 * Reacts to bus events whose id is 8, each carrying a reply comment, by dropping that reply from
 * the parent comment held by one comment item view model. When the reply's parent id matches this
 * view model's comment, the reply leaves the model's reply list, the reply count is lowered
 * through a rebuilt model, and the reply adapter drops it too. If the adapter then shows fewer
 * replies than the count, one more is loaded after the last shown reply.
 */
package app.activity.network;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import omo.redsteedstudios.sdk.internal.OmoCommentItemViewModel;
import omo.redsteedstudios.sdk.internal.RxEventBus;
import omo.redsteedstudios.sdk.response_model.CommentModel;

public class CommentReplyRemover implements Consumer {
    public final OmoCommentItemViewModel commentItemViewModel;

    public CommentReplyRemover(OmoCommentItemViewModel commentItemViewModel) {
        this.commentItemViewModel = commentItemViewModel;
    }

    @Override
    public void accept(@NonNull Object o) throws Exception {
        RxEventBus.RxEvent rxEvent = (RxEventBus.RxEvent) o;

        // Events with any other id are ignored, but the cast above expects every bus item to be an
        // RxEvent.
        if (rxEvent.getEventId() == 8) {
            CommentModel commentModel = (CommentModel) rxEvent.getData();
            CommentModel current = this.commentItemViewModel.commentModel;
            // Only the view model whose comment is the reply's parent acts, so other item view
            // models on the same bus skip the event.
            if (current.getCommentId().equals(commentModel.getParentCommentId())){
                for (int i =0;i<this.commentItemViewModel.commentModel.getReplies().size();i++){
                    if (this.commentItemViewModel.commentModel.getReplies().get(i).getCommentId().equals(commentModel.getCommentId())){
                        // remove from backing list and assign new
                        this.commentItemViewModel.commentModel.getReplies().remove(i);
                        // Rebuilding through toBuilder keeps every other field and lowers
                        // replyCount by one, so a count of 5 becomes 4.
                        OmoCommentItemViewModel.assignCommentModel(commentItemViewModel,commentItemViewModel.commentModel.toBuilder().replyCount(commentItemViewModel.commentModel.getReplyCount()-1).build());
                    }
                }
                this.commentItemViewModel.replyAdapter.removeReply(commentModel.getCommentId());

                if (commentItemViewModel.replyAdapter.getReplyCount()<commentItemViewModel.commentModel.getReplyCount()){
                    // load the replies that follow the last shown one
                    OmoCommentItemViewModel.loadMoreReplies(commentItemViewModel,commentItemViewModel.replyAdapter.getLastReplyItem().getCommentModel(),1);
                }
            }

        }
    }
}
