import java.util.ArrayList;

/** Stand-in for the outside list class that Grafikliste uses: a list of Objects with a cursor,
 * holding only the members that Grafikliste calls.
 * The cursor stands on an item, in front of the first (-1) or behind the last (size).
 */
public class List {

    private ArrayList<Object> items = new ArrayList<Object>();
    private int pos = 0;

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public boolean isInFrontOf() {
        return pos < 0;
    }

    public boolean isBehind() {
        return pos >= items.size();
    }

    /** On an empty list the cursor ends behind. */
    public void toFirst() {
        pos = 0;
    }

    /** On an empty list the cursor ends in front. */
    public void toLast() {
        pos = items.size() - 1;
    }

    /** Behind the last item the cursor stays put. */
    public void next() {
        if (!isBehind()) {
            pos++;
        }
    }

    /** In front of the first item the cursor stays put. */
    public void previous() {
        if (!isInFrontOf()) {
            pos--;
        }
    }

    /** @return the item under the cursor, or null where it stands on none */
    public Object getItem() {
        if (isInFrontOf() || isBehind()) {
            return null;
        }
        return items.get(pos);
    }

    /** Puts x right after the cursor's place; the cursor ends right in front of x. */
    public void insertBehind(Object x) {
        int i = Math.min(pos + 1, items.size());
        items.add(i, x);
        pos = i - 1;
    }

    /** Puts x right before the cursor's place; the cursor ends right behind x. */
    public void insertInFrontOf(Object x) {
        int i = Math.max(pos, 0);
        items.add(i, x);
        pos = i + 1;
    }

    /** Takes out the item under the cursor; the cursor moves to the item after it. */
    public void remove() {
        if (!isInFrontOf() && !isBehind()) {
            items.remove(pos);
        }
    }
}
