/*
 * Calls showLoading(false) on the presenter's view, which must be non-null when this runs.
 */
package app.activity.network;

import io.reactivex.functions.Action;

/**
 * Hides the loading indicator when the stream terminates or is disposed.
 */
public class PresenterHideLoadingAction implements Action {

  public final BasePresenter presenter;

  public PresenterHideLoadingAction(BasePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void run() throws Exception {
    presenter.view.showLoading(false);
  }
}
