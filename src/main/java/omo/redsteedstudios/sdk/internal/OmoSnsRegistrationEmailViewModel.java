/*
 * Presenter of the social registration e-mail page. The bindable e-mail is sent in an
 * AddEmailRequest to AccountManager.addEmail. On success the page closes with RESULT_OK for the
 * caller; on failure the error is shown and the page stays open.
 */
package omo.redsteedstudios.sdk.internal;

import androidx.databinding.Bindable;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import app.activity.network.AccountManager;
import app.activity.network.BasePresenter;
import app.activity.network.BaseView;

import omo.redsteedstudios.sdk.BR;
import omo.redsteedstudios.sdk.response_model.AccountModel;

/**
 * A social registration without an e-mail address: the address given is added to the account.
 */
public class OmoSnsRegistrationEmailViewModel extends BasePresenter<BaseView> {

    private String email;

    @Bindable
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(BR.email);
    }

    public void onRegistrationFinalizeClick() {
        // The e-mail is read at click time and wrapped in an AddEmailRequest proto.
        singleBridge(AccountManager.getInstance().addEmail(AccountProtos.AddEmailRequest.newBuilder().setEmail(email).build()), new SingleObserver<AccountModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                addReference(d);
            }

            @Override
            public void onSuccess(AccountModel accountModel) {
                // RESULT_OK is set before finish so the caller receives it, while an error leaves
                // the page open with no result set.
                view.getSupportActivity().setResult(android.app.Activity.RESULT_OK);
                view.getSupportActivity().finish();
            }

            @Override
            public void onError(Throwable e) {
                showError(e);
            }
        }, true);
    }
}
