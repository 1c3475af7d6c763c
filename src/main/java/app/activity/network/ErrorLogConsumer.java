/*
 * Error consumer for the email-check flow that logs each throwable through Timber and then lets
 * the view model display it; the cast assumes only Throwables arrive here.
 */
package app.activity.network;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import omo.redsteedstudios.sdk.internal.OmoEmailCheckViewModel;

import timber.log.Timber;

public class ErrorLogConsumer implements Consumer {
    public final OmoEmailCheckViewModel viewModel;

    public ErrorLogConsumer(OmoEmailCheckViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(@NonNull Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        Timber.d(throwable);
        viewModel.showError(throwable);
    }
}
