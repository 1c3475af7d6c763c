package omo.redsteedstudios.sdk.internal;

import androidx.databinding.Bindable;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import app.activity.network.AccountManager;
import app.activity.network.BasePresenter;
import app.activity.network.BaseView;

import omo.redsteedstudios.sdk.BR;
import omo.redsteedstudios.sdk.request_model.OmoGender;
import omo.redsteedstudios.sdk.request_model.UpdateAccountRequestModel;
import omo.redsteedstudios.sdk.response_model.AccountModel;

/**
 * Edits the account details of the signed-in user, filled from the current account, and sends
 * them on update.
 */
public class OmoProfileUpdateViewModel extends BasePresenter<BaseView> {

    public String name;
    public String displayName;
    public String email;
    public String birthDay;
    public OmoGender gender;
    public boolean advAccepted;

    public OmoProfileUpdateViewModel() {
        if (AccountManager.getInstance().isLoggedIn()) {
            AccountModel account = AccountManager.getInstance().getCurrentAccount();
            name = account.getFirstName();
            email = account.getEmail();
            birthDay = account.getBirthday();
            gender = account.getOmoAccountGender();
            advAccepted = account.isAdvAccepted();
            displayName = AccountManager.getInstance().getActiveProfile().getDisplayName();
        }
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
        notifyPropertyChanged(BR.displayName);
    }

    @Bindable
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(BR.email);
    }

    @Bindable
    public String getBirthDay() {
        return birthDay;
    }

    @Bindable
    public OmoGender getGender() {
        return gender;
    }

    @Bindable
    public boolean isAdvAccepted() {
        return advAccepted;
    }

    public void setAdvAccepted(boolean advAccepted) {
        this.advAccepted = advAccepted;
        notifyPropertyChanged(BR.advAccepted);
    }

    public void onUpdateClick() {
        singleBridge(AccountManager.getInstance().updateAccount(new UpdateAccountRequestModel.Builder()
                .firstName(name)
                .email(email)
                .birthday(birthDay)
                .gender(gender)
                .advAccepted(advAccepted)
                .build()), new SingleObserver<AccountModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                addReference(d);
            }

            @Override
            public void onSuccess(AccountModel accountModel) {
                view.getSupportActivity().finish();
            }

            @Override
            public void onError(Throwable e) {
                showError(e);
            }
        }, true);
    }
}
