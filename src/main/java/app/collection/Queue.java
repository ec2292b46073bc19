/*
 * A first-in first-out queue over singly linked ListNode objects: enqueue appends at the tail and
 * dequeue takes from the head. dequeue returns null on an empty queue, so a stored null item can't
 * be told apart from an empty one.
 */
package app.collection;

public class Queue<Item>
{
    private ListNode<Item> head = null;
    private ListNode<Item> tail = null;
    private int size = 0;

    public Item dequeue()
    {
        if (size == 0)
        {
            return null;
        }

        Item node = head.getItem();
        head = head.getNext();
        size--;
        // Clearing tail when the last item leaves means the next enqueue starts a new head.
        if (size == 0)
        {
            tail = null;
        }

        return node;
    }

    public void enqueue(Item item)
    {
        ListNode<Item> node = new ListNode<Item>(item);
        if (isEmpty())
        {
            head = node;
        }
        else
        {
            tail.setNext(node);
        }

        tail = node;
        size++;
    }

    public boolean isEmpty()
    {
        return size == 0;
    }
}
