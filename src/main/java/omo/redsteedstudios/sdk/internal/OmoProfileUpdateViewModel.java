/*
 * Holds the signed-in user's editable account and profile fields for data binding, prefilled by
 * the constructor from AccountManager's current account and active profile. On update it builds a
 * profile request and an account request, zips their two Singles so both must succeed, and hands
 * the combined result through ProfileReplaceFunction to ProfileUpdateObserver. Setters notify only
 * their own bound property.
 */
package omo.redsteedstudios.sdk.internal;

import androidx.databinding.Bindable;

import java.io.File;

import io.reactivex.Single;

import app.activity.network.AccountManager;
import app.activity.network.BasePresenter;
import app.activity.network.ProfileReplaceFunction;
import app.activity.network.ProfileUpdateObserver;

import omo.redsteedstudios.sdk.BR;
import omo.redsteedstudios.sdk.request_model.OmoGender;
import omo.redsteedstudios.sdk.request_model.UpdateAccountRequestModel;
import omo.redsteedstudios.sdk.response_model.AccountModel;
import omo.redsteedstudios.sdk.response_model.ProfileModel;

/**
 * Edits the account and profile details of the signed-in user, filled from the current account,
 * and sends both on update. In update mode the change is broadcast; otherwise it completes the
 * login held in authResult.
 */
public class OmoProfileUpdateViewModel extends BasePresenter<OmoProfileUpdateContract.View> {

    public String name;
    public String displayName;
    public String email;
    public String birthDay;
    public OmoGender gender;
    public boolean advAccepted;
    public File profileImage;
    /**
     * Starts true; no method of this class changes it.
     */
    public boolean updateMode = true;
    /**
     * Stays null unless assigned from outside; getAuthResultOf returns it unchanged.
     */
    public OMOAuthActionResult authResult;

    public OmoProfileUpdateViewModel() {
        // When nobody is signed in, every field keeps its default: null strings and gender, false
        // consent and no image.
        if (AccountManager.getInstance().isLoggedIn()) {
            AccountModel account = AccountManager.getInstance().getCurrentAccount();
            name = account.getFirstName();
            email = account.getEmail();
            birthDay = account.getBirthday();
            gender = account.getOmoAccountGender();
            advAccepted = account.isAdvAccepted();
            // The display name comes from the active profile, and every other field comes from the
            // account.
            displayName = AccountManager.getInstance().getActiveProfile().getDisplayName();
        }
    }

    public static OMOAuthActionResult getAuthResultOf(OmoProfileUpdateViewModel viewModel) {
        return viewModel.authResult;
    }

    public boolean isUpdateMode() {
        return updateMode;
    }

    /**
     * This setter does not notify a binding; the image is read only when onUpdateClick builds the
     * profile request.
     */
    public void setProfileImage(File profileImage) {
        this.profileImage = profileImage;
    }

    /**
     * name has no setter here, so it changes only through the public field.
     */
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
        // Both requests are built from the field values at click time; a null display name or
        // image is passed to the builder unchanged.
        Single<ProfileModel> profile = AccountManager.getInstance().updateProfile(new UpdateProfileRequestModelInternal.Builder()
                .displayName(displayName)
                .image(profileImage)
                .build());
        Single<AccountModel> account = AccountManager.getInstance().updateAccount(new UpdateAccountRequestModel.Builder()
                .firstName(name)
                .email(email)
                .birthday(birthDay)
                .gender(gender)
                .advAccepted(advAccepted)
                .build());
        // zip subscribes to both Singles and emits one combined value only after both succeed. If
        // either request fails, the zipped Single fails and the other result is discarded.
        singleBridge(Single.zip(profile, account, new ProfileReplaceFunction(this)), new ProfileUpdateObserver(this), true);
    }
}
