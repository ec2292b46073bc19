/*
 * A marker interface with no methods, implemented by DoublyLinkedList.
 */
package app.collection;

public interface ItemCollection<Item> {
}
