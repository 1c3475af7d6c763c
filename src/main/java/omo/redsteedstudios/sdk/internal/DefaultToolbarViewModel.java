/*
 * Exposes the shared MotherlodeStyleImpl instance as a bindable property so toolbar layouts can
 * bind to its style values.
 */
package omo.redsteedstudios.sdk.internal;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

class DefaultToolbarViewModel extends BaseObservable {

	@Bindable
	MotherlodeStyleImpl style;

	protected DefaultToolbarViewModel() {
		this.style = MotherlodeStyleImpl.getInstance();
	}

	public MotherlodeStyleImpl getStyle() {
		return style;
	}
}
