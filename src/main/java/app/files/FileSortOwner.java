/*
 * Empty class; LastModifiedComparator takes one in its constructor and ignores it.
 */
package app.files;

public class FileSortOwner {

}
