// Stand-in for the B4X library XUI Views utilities: the pages only hold a field of this type.
package com.evrato.aptoolbox;

public class xuiviewsutils {
}
