// Stand-in for the B4X library DateUtils: the pages only hold a field of this type.
package b4a.example;

public class dateutils {
}
