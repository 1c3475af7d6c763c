package omo.redsteedstudios.sdk.internal;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The e-mail check screen (a verification or password reset mail was sent).
 */
public class OmoEmailCheckActivity extends AppCompatActivity {

    /**
     * Why the mail was sent; BindingUtil picks the page's texts by the order of these.
     */
    public enum EmailCheck {
        RESET_PASSWORD,
        EMAIL_VERIFICATION
    }
}
