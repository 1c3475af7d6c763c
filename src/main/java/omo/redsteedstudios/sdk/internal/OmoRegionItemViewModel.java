/*
 * One region row: a display name and a number string, both searched by filterList, with the number
 * returned when the row is tapped.
 */
package omo.redsteedstudios.sdk.internal;

public class OmoRegionItemViewModel {
        public OmoRegionItemViewModel(String name, String number){
                this.name = name;
                this.number = number;
        }
        public String name;
        public String number;
}
