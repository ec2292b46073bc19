/*
 * Holds one item with raw links to the previous and next nodes. Only the owning list or queue sets
 * the links, and it keeps them consistent.
 */
package app.collection;

public class ListNode<Item>
{
    private ListNode prev;
    private ListNode next;
    private Item item;

    public ListNode(Item item)
    {
        this.item = item;
    }

    public Item getItem()
    {
        return item;
    }

    public void setNext(ListNode next)
    {
        this.next = next;
    }

    public ListNode getNext()
    {
        return next;
    }

    public void setPrev(ListNode prev)
    {
        this.prev = prev;
    }

    public ListNode getPrev()
    {
        return prev;
    }
}
