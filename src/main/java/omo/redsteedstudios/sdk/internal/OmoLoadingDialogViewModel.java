package omo.redsteedstudios.sdk.internal;

/**
 * The view model the loading dialog layout binds.
 */
public class OmoLoadingDialogViewModel extends LoadingDialogViewModel {
}
