/*
 * Declares the two sides of an email-verification screen: the view model handles send and done
 * clicks and header text, and the view shows verified, not-verified or error-code results.
 */
package omo.redsteedstudios.sdk.internal;

import app.activity.network.BaseView;
import app.activity.network.ViewModelContract;

final class EmailCheckContract {

    public interface ViewModel extends ViewModelContract {

        void onSendClick();

        void onDoneClick();

        void setUpHeaderText();
    }

    public interface View extends BaseView {

        void setEmailVerificationResult();

        void setEmailNotVerifiedResult();

        void createErrorMessage(int errorCode);
    }
}
