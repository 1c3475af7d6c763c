package app.activity.network;

import io.reactivex.functions.Action;

/**
 * Hides the loading indicator when the stream terminates or is disposed.
 */
public class HideLoadingAction2 implements Action {

  public final BasePresenter presenter;

  public HideLoadingAction2(BasePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void run() throws Exception {
    presenter.view.showLoading(false);
  }
}
