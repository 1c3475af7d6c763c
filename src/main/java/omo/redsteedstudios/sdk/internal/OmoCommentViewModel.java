package omo.redsteedstudios.sdk.internal;

import androidx.databinding.Bindable;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import app.activity.network.BasePresenter;
import app.activity.network.CommentEventConsumer;
import app.activity.network.CommentService;

import omo.redsteedstudios.sdk.internal.comment_adapter_system.CommentAdapter;
import omo.redsteedstudios.sdk.request_model.CommentListRequestModel;
import omo.redsteedstudios.sdk.response_model.CommentModel;
import omo.redsteedstudios.sdk.response_model.CommentStreamModel;

/**
 * Comment stream of one page (poi): the create-comment row, the count row, the comments and the
 * show-more row, filled page by page from the comment service.
 */
public class OmoCommentViewModel extends BasePresenter<CommentContract.View> implements CommentContract.ViewModel {

    public static final int PAGE_SIZE = 10;

    public final CommentGuiModel guiModel;
    public final CommentAdapter adapter = new CommentAdapter();

    public OmoCommentViewModel(CommentGuiModel guiModel) {
        this.guiModel = guiModel;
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
                Navigator.startCreateCommentActivity(this.view.getSupportActivity(), null, guiModel);
            } else if (event.getEventId() == 6) {
                adapter.removeComment((String) event.getData());
            }
        }));
        if (adapter.getItemCount() == 0) {
            fetchComments(new CommentListRequestModel.Builder()
                    .poi(guiModel.getPoi())
                    .limit(PAGE_SIZE)
                    .build());
        }
    }

    /**
     * Fetches the comments after the given one and puts them before the show-more row.
     */
    public static void forwardFetchComments(OmoCommentViewModel viewModel, CommentModel last, int count) {
        viewModel.fetchComments(new CommentListRequestModel.Builder()
                .poi(viewModel.guiModel.getPoi())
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
                if (adapter.getItemCount() == 0) {
                    adapter.add(new OmoCreateCommentItemViewModel(view));
                    adapter.add(new OmoCommentCountItemViewModel(stream.getCommentCount()));
                    adapter.add(new OmoShowMoreCommentsViewModel());
                }
                for (CommentModel comment : stream.getCommentModels()) {
                    adapter.add(adapter.getItemCount() - 1, new OmoCommentItemViewModel(view, comment));
                }
                adapter.checkAndSetDividerVisibility();
            }

            @Override
            public void onError(Throwable e) {
                showError(e);
            }
        }, true);
    }

    @Override
    public void addData(CommentModel commentModel) {
        adapter.addToStart(new OmoCommentItemViewModel(view, commentModel));
    }
}
