// Stand-in for a doubly linked list kept by Multi kind 12.
package unnamed;

import java.util.LinkedList;

public class DoublyLinkedList extends LinkedList<Object> {
}
