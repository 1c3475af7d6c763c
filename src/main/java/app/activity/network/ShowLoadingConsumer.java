/*
 * Runs when handed a subscription's Disposable and shows or hides the presenter's loading
 * indicator. The flag is fixed at construction, and the Disposable is ignored.
 */
package app.activity.network;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ShowLoadingConsumer implements Consumer<Disposable> {

  public final BasePresenter presenter;
  public final boolean loading;
  public ShowLoadingConsumer(BasePresenter presenter, boolean loading) {
    this.presenter = presenter;
    this.loading = loading;
  }
  @Override
  public void accept(@NonNull Disposable disposable) throws Exception {
    presenter.view.showLoading(loading);
  }
}
