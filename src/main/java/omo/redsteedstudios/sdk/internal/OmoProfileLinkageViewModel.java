package omo.redsteedstudios.sdk.internal;

import androidx.databinding.Bindable;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.activity.network.AccountManager;
import app.activity.network.BasePresenter;
import app.activity.network.BaseView;

import omo.redsteedstudios.sdk.BR;

/**
 * Links the account to Facebook or Twitter for sharing: a tap on a provider links it or, when it
 * is linked already, selects it; unlink removes the selected link.
 */
public class OmoProfileLinkageViewModel extends BasePresenter<BaseView> {

    /**
     * NONE means no provider is selected, so unlink does nothing until a linked provider is
     * tapped.
     */
    public OmoAccountShareToken.SNSProviders selectionType = OmoAccountShareToken.SNSProviders.NONE;

    /**
     * Scans the current account's share tokens and returns the first one whose provider matches.
     * It returns null when nobody is logged in, when the account has no token list, or when no
     * token matches.
     */
    public OmoAccountShareToken findToken(OmoAccountShareToken.SNSProviders provider) {
        if (AccountManager.getInstance().isLoggedIn() && AccountManager.getInstance().getCurrentAccount().getShareTokens() != null) {
            for (OmoAccountShareToken token : AccountManager.getInstance().getCurrentAccount().getShareTokens()) {
                if (token.getProvider() == provider) {
                    return token;
                }
            }
        }
        return null;
    }

    @Bindable
    public String getFacebookName() {
        OmoAccountShareToken token = findToken(OmoAccountShareToken.SNSProviders.FACEBOOK);
        // An unlinked provider binds an empty name rather than null.
        return token == null ? "" : token.getUserName();
    }

    @Bindable
    public String getTwitterName() {
        OmoAccountShareToken token = findToken(OmoAccountShareToken.SNSProviders.TWITTER);
        return token == null ? "" : token.getUserName();
    }

    @Bindable
    public OmoAccountShareToken.SNSProviders getSelectionType() {
        return selectionType;
    }

    public void onFacebookClick() {
        // prepareFacebookShare runs on every click, before onProviderClick checks for an existing
        // link; if the provider is already linked, the Single is never subscribed.
        onProviderClick(OmoAccountShareToken.SNSProviders.FACEBOOK,
                SnsLinkManager.getInstance().prepareFacebookShare(view.getSupportActivity()));
    }

    public void onTwitterClick() {
        onProviderClick(OmoAccountShareToken.SNSProviders.TWITTER,
                SnsLinkManager.getInstance().prepareTwitterShare(view.getSupportActivity()));
    }

    /**
     * The existing link is checked first: a linked provider is only selected, and the link flow
     * runs only for a provider without a token.
     */
    public void onProviderClick(OmoAccountShareToken.SNSProviders provider, Single<OmoAccountShareToken> link) {
        if (findToken(provider) != null) {
            selectionType = provider;
            // Only the selection changed, so only that binding is refreshed.
            notifyPropertyChanged(BR.selectionType);
            return;
        }
        // The new token is passed to AccountManager.updateShareToken, and the selection changes
        // only after the server update succeeds. A failure in either step ends in showError, and
        // the selection stays as it was.
        addReference(link.flatMap(token -> AccountManager.getInstance().updateShareToken(token))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(token -> {
                    selectionType = provider;
                    // notifyChange refreshes every binding because the provider's displayed name
                    // changes as well as the selection.
                    notifyChange();
                }, this::showError));
    }

    public void onUnlinkClick() {
        // While nothing is selected, the lookup uses NONE and normally finds no token, so the
        // click is ignored.
        OmoAccountShareToken token = findToken(selectionType);
        if (token == null) {
            return;
        }
        addReference(AccountManager.getInstance().removeShareToken(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    // After removal, the selection falls back to NONE and notifyChange clears the
                    // name binding too.
                    selectionType = OmoAccountShareToken.SNSProviders.NONE;
                    notifyChange();
                }, this::showError));
    }

    public void onSave() {
        // Links are saved as soon as each one completes, so saving only closes the screen.
        view.getSupportActivity().finish();
    }
}
