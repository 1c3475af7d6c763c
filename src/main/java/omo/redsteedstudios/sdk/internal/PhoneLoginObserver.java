/*
 * Handles a phone login response for OmoSmsLoginViewModel. The subscription joins the view model's
 * disposables so they are cleared together. A successful response posts event 5, a response with
 * its success flag false shows the response's error message, and a failed request passes the
 * throwable to showError.
 */
package omo.redsteedstudios.sdk.internal;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class PhoneLoginObserver implements SingleObserver<PhoneAuthProtos.PhoneLoginResponse> {

    private final OmoSmsLoginViewModel viewModel;

    public PhoneLoginObserver(OmoSmsLoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) {
        viewModel.addDisposeAble(d);
    }

    @Override
    public void onSuccess(PhoneAuthProtos.PhoneLoginResponse phoneLoginResponse) {
        // A response can arrive without failing and still report no success, so the flag is
        // checked before the event is posted.
        if (phoneLoginResponse.getIsSuccess()) {
            viewModel.events.postValue(5);
        } else {
            viewModel.showError(phoneLoginResponse.getError().getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        viewModel.showError(e);
    }
}
