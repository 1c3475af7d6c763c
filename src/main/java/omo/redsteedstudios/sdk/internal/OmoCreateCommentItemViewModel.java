/*
 * Backs the create-comment entry row: it shows the logged-in profile's image URL and, on click,
 * either posts event code 3 on the shared RxEventBus or asks the view to show the sign-in-required
 * error.
 */
package omo.redsteedstudios.sdk.internal;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import app.activity.network.AccountManager;

import omo.redsteedstudios.sdk.BR;
import omo.redsteedstudios.sdk.R;

public class OmoCreateCommentItemViewModel extends BaseObservable {
    @Bindable
    public String url;
    public CommentContract.View view;

    public OmoCreateCommentItemViewModel(CommentContract.View view) {
        // When no account is logged in, url stays null.
        if (AccountManager.getInstance().isLoggedIn()) {
            setUrl(AccountManager.getInstance().getActiveProfile().getImageUrl());
        }
        this.view = view;
    }

    public String getUrl() {
        return url;
    }

    public void onCreateCommentClick() {
        if (AccountManager.getInstance().isLoggedIn()) {
            RxEventBus.getInstance().subject.onNext(RxEventBus.RxEvent.create(3));
        } else {
            view.presentAuthError(R.string.omo_react_authentication_required_error);
        }
    }

    public void setUrl(String url) {
        this.url = url;
        notifyPropertyChanged(BR.url);
    }
}
