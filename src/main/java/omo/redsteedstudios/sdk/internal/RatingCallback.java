/*
 * Single-method hook that RatingItemValueViewModel calls after toggling its open flag on an arrow
 * click.
 */
package omo.redsteedstudios.sdk.internal;

public interface RatingCallback {

    void onArrowClick();

}
