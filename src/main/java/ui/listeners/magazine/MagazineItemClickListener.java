/*
 * Passes a tap on a magazine archive row to the view holder's item click listener, along with the
 * row's model, the value 0 and the holder. Nothing happens when no listener is set.
 */
package ui.listeners.magazine;

import android.view.View;

import com.zalnodex.baseinterface.ListOnItemClickListener;
import com.zalnodex.fragment.page.archive.magazine.MagazineArchiveListFragment;
import com.zalnodex.network.model.motherlode.ArchiveMagazineModel;

public class MagazineItemClickListener implements View.OnClickListener {
    public final MagazineArchiveListFragment.ArchiveListViewHolder owner;
    public final ArchiveMagazineModel.ListModel item;

    public MagazineItemClickListener(MagazineArchiveListFragment.ArchiveListViewHolder owner, ArchiveMagazineModel.ListModel item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        ListOnItemClickListener clickListener = owner.clickListener;
        if (clickListener != null) {
            // The 0 tells this tap apart from MagazineItemSecondClickListener, which passes 1 for
            // the same item, so one listener can handle both targets.
            clickListener.onItemClick(item, 0, owner);
        }
    }
}
