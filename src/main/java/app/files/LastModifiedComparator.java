/*
 * Orders File objects by ascending last-modified time, so a sort puts the oldest file first.
 */
package app.files;

import java.io.File;
import java.util.Comparator;

public final class LastModifiedComparator implements Comparator {
    public LastModifiedComparator(FileSortOwner owner){}

    @Override
    public int compare(Object f1, Object f2)
    {
        // Any argument that is not a File fails here with ClassCastException.
        long modified1 = ((File)f1).lastModified();
        long modified2 = ((File)f2).lastModified();
        if(modified1 < modified2)
            return -1;
        else
        if(modified1 == modified2)
            return 0;
        else
            return 1;
    }
}
