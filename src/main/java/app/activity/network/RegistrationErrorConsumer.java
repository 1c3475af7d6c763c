/*
 * Error consumer for registration streams that passes each throwable straight to the registration
 * view model for display; unlike ErrorLogConsumer it writes nothing to the log.
 */
package app.activity.network;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import omo.redsteedstudios.sdk.internal.OmoRegistrationViewModel;

public class RegistrationErrorConsumer implements Consumer {
    public final OmoRegistrationViewModel viewModel;

    public RegistrationErrorConsumer(OmoRegistrationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(@NonNull Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        viewModel.showError(throwable);
    }
}
