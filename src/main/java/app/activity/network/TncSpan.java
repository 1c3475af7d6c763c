/*
 * Clickable text span on the registration screen that opens OmoTncActivity from the view model's
 * activity when tapped.
 */
package app.activity.network;

import android.content.Context;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import omo.redsteedstudios.sdk.internal.OmoRegistrationViewModel;
import omo.redsteedstudios.sdk.internal.OmoTncActivity;

public class TncSpan extends ClickableSpan {

    public final OmoRegistrationViewModel viewModel;

    public TncSpan(OmoRegistrationViewModel viewModel) {

        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View view) {
        Context context = viewModel.view.getSupportActivity();
        // Because the activity serves as the Context, the new screen starts in the current task
        // with no new-task flag.
        context.startActivity(new Intent(context, OmoTncActivity.class));
    }
}
