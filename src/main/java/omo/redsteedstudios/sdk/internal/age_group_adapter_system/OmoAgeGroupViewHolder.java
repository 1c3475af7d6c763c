/*
 * Base RecyclerView view holder for age-group rows; it only wraps the row's root view.
 */
package omo.redsteedstudios.sdk.internal.age_group_adapter_system;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class OmoAgeGroupViewHolder extends RecyclerView.ViewHolder {

    public OmoAgeGroupViewHolder(View view) {
        super(view);
    }
}
