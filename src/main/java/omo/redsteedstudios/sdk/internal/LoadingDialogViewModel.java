/*
 * Binds ParentViewModel to the loading dialog contract and adds no behavior of its own.
 */
package omo.redsteedstudios.sdk.internal;

class LoadingDialogViewModel extends ParentViewModel<LoadingDialogContract.View> implements LoadingDialogContract.ViewModel {
    protected LoadingDialogViewModel() {
    }
}
