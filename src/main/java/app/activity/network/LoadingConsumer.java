/*
 * Consumer that receives a Disposable and passes a fixed loading flag to the view model.
 */
package app.activity.network;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import omo.redsteedstudios.sdk.internal.ParentArchViewModel;

/**
 * This consumer is responsible of showing or dismissing the loading of the view.
 */
public class LoadingConsumer implements Consumer {
  public final ParentArchViewModel viewModel;
  public final boolean loading;

  public LoadingConsumer(ParentArchViewModel viewModel, boolean loading) {
    this.viewModel = viewModel;
    this.loading = loading;
  }

  @Override
  public void accept(@NonNull Object o) throws Exception {
    Disposable disposable = (Disposable) o;
    // The flag is fixed at construction, so one instance always sends the same value; showing and
    // hiding need one instance each.
    viewModel.showLoading(loading);
  }
}
