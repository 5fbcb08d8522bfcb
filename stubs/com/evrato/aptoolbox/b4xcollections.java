// Stand-in for the B4X library B4XCollections: the pages only hold a field of this type.
package com.evrato.aptoolbox;

public class b4xcollections {
}
