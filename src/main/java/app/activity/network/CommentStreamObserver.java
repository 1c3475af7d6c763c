/*
 * Fills a comment view model's adapter from a loaded comment stream. The subscription is
 * registered with the view model, and errors go to its showError. On success the adapter receives
 * a count header, one item per comment and, when needed, a show-more row. The reaction type and
 * the reactions are fetched after that.
 */
package app.activity.network;

import android.text.TextUtils;

import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import omo.redsteedstudios.sdk.internal.OmoCommentCountItemViewModel;
import omo.redsteedstudios.sdk.internal.OmoCommentItemViewModel;
import omo.redsteedstudios.sdk.internal.OmoCommentViewModel;
import omo.redsteedstudios.sdk.internal.OmoShowMoreCommentsViewModel;
import omo.redsteedstudios.sdk.response_model.CommentModel;
import omo.redsteedstudios.sdk.response_model.CommentStreamModel;

public class CommentStreamObserver implements SingleObserver<CommentStreamModel> {

    public final OmoCommentViewModel viewModel;

    public CommentStreamObserver(OmoCommentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(Throwable e) {
        viewModel.showError(e);
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        viewModel.addReference(d);
    }

    @Override
    public void onSuccess(CommentStreamModel streamModel) {
        // The root comment count heads the list, before any comment item.
        viewModel.adapter.add(new OmoCommentCountItemViewModel(streamModel.getRootCommentCount()));
        for (CommentModel commentModel : streamModel.getCommentModels()) {
            viewModel.adapter.add(new OmoCommentItemViewModel(viewModel.view, commentModel));
        }
        // Divider visibility is checked after the comment items are added and before any show-more
        // row.
        viewModel.adapter.checkAndSetDividerVisibility();
        // A show-more row is added only when more root comments are reported than were returned,
        // for example 25 root comments with 10 models loaded.
        if (streamModel.getRootCommentCount() > streamModel.getCommentModels().size()) {
            viewModel.adapter.add(new OmoShowMoreCommentsViewModel());
        }
        // The reaction type is fetched only when the config holds a non-empty reaction type id.
        // TextUtils.isEmpty also treats null as empty.
        if (!TextUtils.isEmpty(viewModel.config.getReactionTypeId())) {
            viewModel.singleBridge(ModelConverter.fetchReactionType(viewModel.config.getReactionTypeId()), new ReactionTypeObserver(viewModel), true);
        }
        viewModel.fetchReactions(streamModel.getCommentStreamId());
    }
}
