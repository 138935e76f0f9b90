/*
 * Adds an integer index to a Leanback HeaderItem; the constructor sets it and getIndex returns it.
 */
package app.download.header;

import androidx.leanback.widget.HeaderItem;

public class IndexedHeaderItem extends HeaderItem {
    public int index = -1;

    public IndexedHeaderItem(long id, String name, int index) {
        super(id, name);
        this.index = index;
    }

    public int getIndex() {
        return this.index;
    }
}
