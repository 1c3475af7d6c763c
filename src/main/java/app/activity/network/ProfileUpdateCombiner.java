/*
 * Adds no behaviour of its own; all the work is inherited from ProfileReplaceFunction.
 */
package app.activity.network;

import omo.redsteedstudios.sdk.internal.OmoSmsProfileUpdateViewModel;

/**
 * Puts the updated profile into the updated account, for the SMS profile update screen.
 */
public class ProfileUpdateCombiner extends ProfileReplaceFunction {

    public ProfileUpdateCombiner(OmoSmsProfileUpdateViewModel viewModel) {
        super(null);
    }
}
