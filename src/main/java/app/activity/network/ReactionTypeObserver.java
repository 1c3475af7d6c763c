/*
 * Subscribes to a reaction-type Single on behalf of the comment view model. The subscription is
 * registered with the view model, a result is set on its adapter, and an error is shown through
 * the view model.
 */
package app.activity.network;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import omo.redsteedstudios.sdk.internal.OmoCommentViewModel;
import omo.redsteedstudios.sdk.internal.ReactionTypeModel;

/**
 * Hands the reaction type of the stream (the reactions a user may pick) to every comment row.
 */
public class ReactionTypeObserver implements SingleObserver<ReactionTypeModel> {

    public final OmoCommentViewModel viewModel;

    public ReactionTypeObserver(OmoCommentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The Disposable is handed to the view model through addReference as soon as the
        // subscription starts, before any result arrives.
        viewModel.addReference(d);
    }

    @Override
    public void onSuccess(ReactionTypeModel reactionTypeModel) {
        viewModel.adapter.setReactionTypeModel(reactionTypeModel);
    }

    @Override
    public void onError(Throwable e) {
        viewModel.showError(e);
    }
}
