/*
 * Wires the phone-adding screen to OmoRegionUpdaterViewModel through the OmoActivity base, which
 * gets the layout from getLayoutID and the view model class from getVmClass. View-model events
 * either open the region chooser or, after the number was sent, pass the number and region code to
 * the SMS check screen and close. The chooser's answer returns through onActivityResult and is
 * stored, with a leading plus sign, as the selected region code.
 */
package omo.redsteedstudios.sdk.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.databinding.OmoRegionUpdaterBinding;

/**
 * Screen that adds a phone number, with the region code picked in the region chooser, to the
 * signed-in account; once the number is sent it opens the SMS code check for it and closes with RESULT_OK.
 */
public class OmoRegionUpdaterActivity extends OmoActivity<OmoRegionUpdaterBinding, OmoRegionUpdaterViewModel> {

    /**
     * Started for a result so the caller learns of a successful send through RESULT_OK.
     */
    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, OmoRegionUpdaterActivity.class), requestCode);
    }

    @Override
    public int getLayoutID() {
        return R.layout.omo_region_updater;
    }

    @Override
    public Class<OmoRegionUpdaterViewModel> getVmClass() {
        return OmoRegionUpdaterViewModel.class;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbarWithCenter();
        setIconToToolbar(R.drawable.icon_arrow_back);
        binding.setToolbarViewModel(new OmoCenterViewToolbarViewModel());
    }

    @Override
    public void registerObservers() {
        super.registerObservers();
        viewModel.events.observe(this, event -> {
            // Event 0 is the region click, and any other value is handled as a successful send.
            if (event == 0) {
                OmoRegionChooserActivity.startScreen(this);
            } else {
                // The number and code are passed separately from the view model's LiveData, which
                // still hold the values that were sent.
                OmoSmsVerifyActivity.startSmsVerify(this, OmoSmsVerifyViewModel.TYPE_PHONE_EDIT, viewModel.phoneNumber.getValue(), viewModel.selectedRegionCode.getValue());
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == OmoRegionChooserActivity.REQUEST_CODE && data != null) {
            // A chooser answer of "44" is stored as "+44" and later prepended to the typed number.
            // When the chooser returns no data, the current code is kept.
            viewModel.selectedRegionCode.setValue("+" + data.getStringExtra(OmoRegionChooserActivity.RESULT_DATA));
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves like the back key.
        onBackPressed();
        return true;
    }
}
