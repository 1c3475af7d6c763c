/*
 * Drives one page's comment list through a CommentAdapter it owns. onAttach subscribes to the
 * event bus and, on the first attach, seeds the create-comment row and requests the first page.
 * Later pages arrive through fetchComments, which slots comments in before the last adapter item.
 * The user's reactions arrive through fetchReactions, which caches them per stream and asks the
 * adapter to redraw. Subscriptions go through addReference so the presenter base holds them.
 */
package omo.redsteedstudios.sdk.internal;

import android.text.TextUtils;

import androidx.databinding.Bindable;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.activity.network.BasePresenter;
import app.activity.network.CommentEventConsumer;
import app.activity.network.CommentInteraction;
import app.activity.network.CommentService;
import app.activity.network.CommentStreamObserver;
import app.activity.network.ModelConverter;
import app.activity.network.TimedCache;

import omo.redsteedstudios.sdk.internal.comment_adapter_system.CommentAdapter;
import omo.redsteedstudios.sdk.request_model.CommentListRequestModel;
import omo.redsteedstudios.sdk.response_model.CommentModel;
import omo.redsteedstudios.sdk.response_model.CommentStreamModel;

import timber.log.Timber;

/**
 * Comment stream of one page (poi): the create-comment row, the count row, the comments and the
 * show-more row, filled page by page from the comment service.
 */
public class OmoCommentViewModel extends BasePresenter<CommentContract.View> implements CommentContract.ViewModel {

    /**
     * Number of comments asked for in the first request.
     */
    public static final int PAGE_SIZE = 10;

    public final CommentGuiModel config;
    /**
     * Created with the view model, so its items outlive the view being detached and attached
     * again.
     */
    public final CommentAdapter adapter = new CommentAdapter();

    public OmoCommentViewModel(CommentGuiModel config) {
        this.config = config;
    }

    @Bindable
    public CommentAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onAttach(CommentContract.View view) {
        super.onAttach(view);
        addReference(RxEventBus.getInstance().subscribe(new CommentEventConsumer(this)));
        addReference(RxEventBus.getInstance().subscribe(event -> {
            // 3: the create-comment row was tapped, 6: a comment was deleted.
            if (event.getEventId() == 3) {
                Navigator.startCreateCommentActivity(this.view.getSupportActivity(), null, config);
            } else if (event.getEventId() == 6) {
                // The event data is cast to String, so event 6 must carry the comment id as its
                // data.
                adapter.removeComment((String) event.getData());
            }
        }));
        // An empty adapter marks the first attach; on later attaches the existing rows and pages
        // are kept and nothing is fetched again.
        if (adapter.getItemCount() == 0) {
            adapter.add(new OmoCreateCommentItemViewModel(view));
            singleBridge(CommentService.getComments(new CommentListRequestModel.Builder()
                    .poi(config.getPoi())
                    .limit(PAGE_SIZE)
                    .build()), new CommentStreamObserver(this), true);
        }
    }

    /**
     * Reads the signed-in user's reactions in the stream and shows them on the comments.
     */
    public void fetchReactions(String commentStreamId) {
        addReference(ModelConverter.fetchReactions(commentStreamId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The cache entry is stamped 60000 ms, one minute, past now;
                    // OmoCommentReactionViewModel looks up the user's reaction in it by stream id
                    // and comment id.
                    TimedCache.putTimed(commentStreamId, new CommentInteraction(System.currentTimeMillis() + 60000L, response.getReactions()));
                    adapter.updateReactions();
                }, error -> Timber.d(error)));
    }

    /**
     * Fetches the comments after the given one and puts them before the show-more row, which goes
     * once the stream has no more.
     */
    public static void forwardFetchComments(OmoCommentViewModel viewModel, CommentModel last, int count) {
        viewModel.fetchComments(new CommentListRequestModel.Builder()
                .poi(viewModel.config.getPoi())
                .offsetCommentId(last.getCommentId())
                .limit(count)
                .build());
    }

    public void fetchComments(CommentListRequestModel request) {
        singleBridge(CommentService.getComments(request), new SingleObserver<CommentStreamModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                addReference(d);
            }

            @Override
            public void onSuccess(CommentStreamModel stream) {
                for (CommentModel comment : stream.getCommentModels()) {
                    // Inserting at itemCount - 1 puts each comment just before the last item, the
                    // show-more row, so the server's order is kept.
                    adapter.add(adapter.getItemCount() - 1, new OmoCommentItemViewModel(view, comment));
                }
                // The show-more row goes once the adapter's comment count reaches the stream's
                // root comment count: with 25 root comments, 20 shown and a page of 5, 25 >= 25
                // removes it.
                if (adapter.getCommentCount() >= stream.getRootCommentCount()) {
                    adapter.remove(adapter.getItemCount() - 1);
                }
                adapter.checkAndSetDividerVisibility();
            }

            @Override
            public void onError(Throwable e) {
                showError(e);
            }
        }, true);
    }

    /**
     * A comment posted on the create-comment screen: a reply goes under its comment, a comment to
     * the top of the stream.
     */
    @Override
    public void addData(CommentModel commentModel) {
        // TextUtils.isEmpty treats both a null and an empty parent id as a top-level comment.
        if (TextUtils.isEmpty(commentModel.getParentCommentId())) {
            adapter.addToStart(new OmoCommentItemViewModel(view, commentModel));
        } else {
            adapter.addReply(new OmoReplyItemViewModel(commentModel, view), commentModel.getParentCommentId());
        }
    }
}
