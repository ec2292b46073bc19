/*
 * Keeps items in insertion order in a doubly linked chain of ListNode objects, tracking head, tail
 * and count. add appends at the tail, and remove unlinks the first node whose item matches by
 * reference. The iterator walks the next links starting from whatever head is when iterator() is
 * called.
 */
package app.collection;

import java.util.Iterator;

public class DoublyLinkedList<Item> implements ItemCollection<Item>, Iterable<Item>
{
    private ListNode<Item> head = null;
    private ListNode<Item> tail = null;
    private int size = 0;

    public void add(Item item)
    {
        ListNode<Item> node = new ListNode<>(item);
        if (head == null)
        {
            head = node;
        }
        else
        {
            tail.setNext(node);
            node.setPrev(tail);
        }
        tail = node;
        size++;
    }

    /**
     * Matching uses ==, not equals, so an equal but distinct object is not removed. Only the first
     * occurrence goes, and an item that isn't present leaves the list unchanged.
     */
    public void remove(Item item)
    {
        ListNode<Item> node = null;
        for (ListNode<Item> cur = head; cur != null; cur = cur.getNext()) {
            if (cur.getItem() == item) {
                node = cur;
                break;
            }
        }

        if (node == null)
        {
            return;
        }

        // A lone node is both head and tail, so both ends are cleared together.
        if (size == 1)
        {
            head = null;
            tail = null;
            size = 0;
            return;
        }

        ListNode prev = node.getPrev();
        ListNode next = node.getNext();
        if (prev == null)
        {
            head = node.getNext();
            head.setPrev(null);
        }
        else if (next == null)
        {
            tail = tail.getPrev();
            tail.setNext(null);
        }
        else
        {
            node.getPrev().setNext(node.getNext());
            node.getNext().setPrev(node.getPrev());
        }

        size--;
    }

    @Override
    public Iterator<Item> iterator()
    {
        return new NodeIterator();
    }

    private class NodeIterator implements Iterator<Item>
    {
        ListNode<Item> current = head;

        @Override
        public boolean hasNext()
        {
            return current != null;
        }

        /**
         * Callers must check hasNext() first, because current is null once the end is passed.
         */
        @Override
        public Item next()
        {
            Item item = current.getItem();
            current = current.getNext();
            return item;
        }
    }
}
