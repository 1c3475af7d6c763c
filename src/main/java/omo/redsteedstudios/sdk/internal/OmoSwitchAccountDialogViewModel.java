/*
 * Drives the switch-account dialog: onSwitchSession asks AccountManager to move the session to
 * this device, identified by OmoUtil's unique identifier, and reports the outcome to the callback
 * and to the bound view. The dialog host fills callback and sessionLimitExceededModel through
 * their setters, and both are read when the response or error arrives. The subscription goes to
 * addReference from BasePresenter, and the loading indicator is driven by the same chain.
 * onShutdown only forwards to the view.
 */
package omo.redsteedstudios.sdk.internal;

import androidx.databinding.Bindable;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import app.activity.network.AccountManager;
import app.activity.network.BasePresenter;

import omo.redsteedstudios.sdk.callback.OmoResultCallback;

/**
 * Presenter behind the switch-account dialog; sessionLimitExceededModel must be set before
 * onSwitchSession runs, and every outcome calls the callback when one is set (a dialog that the
 * system recreated has none).
 */
public class OmoSwitchAccountDialogViewModel extends BasePresenter<OmoSwitchAccountContract.View> implements OmoSwitchAccountContract.ViewModel {

    public String deviceName;

    public OMOSessionLimitExceededModel sessionLimitExceededModel;

    public OmoResultCallback<OMOUserManagerCheckAccessCountResult> getCallback() {
        return callback;
    }

    public OmoResultCallback<OMOUserManagerCheckAccessCountResult> callback;

    @Override
    public void onShutdown() {
        // Shutdown is reported to the view as the end of a logout.
        view.onLogoutFinished();

    }

    @Bindable
    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    @Override
    public void onSwitchSession() {
        // doOnSubscribe turns loading on when subscribe runs, doOnSuccess or doOnError report the
        // outcome, and doAfterTerminate turns loading off after either one, so the indicator is
        // cleared on success and on failure alike.
        addReference(AccountManager.getInstance()
                .switchOverAccess(SessionProtos.SwitchOverAccessRequest.newBuilder()
                        .setFingerprint(OmoUtil.getUniqueIdentifier())
                        .build())
                .doOnSuccess(new Consumer<SessionProtos.SwitchOverAccessResponse>() {
                    @Override
                    public void accept(SessionProtos.SwitchOverAccessResponse switchOverAccessResponse) throws Exception {
                        // A response with isSuccess false still reaches the callback with the same
                        // SwitchOverHappened type; only this branch also tells the view the switch
                        // succeeded.
                        if (switchOverAccessResponse.getIsSuccess()) {
                            if (callback != null)
                                callback.onSuccess(new OMOUserManagerCheckAccessCountResult(OMOCheckAccessCountActionType.OMOCheckAccessCountActionTypeSwitchOverHappened, sessionLimitExceededModel));
                            view.onSwitchSuccess();
                        } else {
                            if (callback != null)
                                callback.onSuccess(new OMOUserManagerCheckAccessCountResult(OMOCheckAccessCountActionType.OMOCheckAccessCountActionTypeSwitchOverHappened, sessionLimitExceededModel));
                        }
                    }
                }).doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A network or server error also goes to the callback through onSuccess
                        // with SwitchOverHappened, so the caller gets no failure case from this
                        // dialog, and the view gets no call beyond hiding loading.
                        if (callback != null)
                            callback.onSuccess(new OMOUserManagerCheckAccessCountResult(OMOCheckAccessCountActionType.OMOCheckAccessCountActionTypeSwitchOverHappened, sessionLimitExceededModel));
                    }
                }).doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.showLoading(false);
                    }
                }).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        view.showLoading(true);
                    }
                }).subscribe(new Consumer<Object>() {
                    // Nothing is left to do here because doOnSuccess already handled the response;
                    // the error consumer below keeps RxJava from sending the error to its global
                    // handler.
                    @Override
                    public void accept(Object response) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Already reported to the callback in doOnError.
                    }
                }));
    }

    public void setCallback(OmoResultCallback<OMOUserManagerCheckAccessCountResult> callback) {
        this.callback = callback;
    }

    /**
     * Stored as given and passed unchanged into every result object built in onSwitchSession.
     */
    public void setSessionLimitExceededModel(OMOSessionLimitExceededModel sessionLimitExceededModel) {
        this.sessionLimitExceededModel = sessionLimitExceededModel;
    }
}
