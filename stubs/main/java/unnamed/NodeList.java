// Stand-in for Compose's MutableVector: an array that grows, with its used size.
package unnamed;

import java.util.Arrays;

public final class NodeList {
    public Object[] content;
    public int size;

    public NodeList(Object[] initial) {
        content = initial;
    }

    public void add(Object e) {
        add(size, e);
    }

    public void add(int index, Object e) {
        if (size == content.length) {
            // Capacity grows 0, 1, 3, 7; MutableVector doubles instead.
            content = Arrays.copyOf(content, size * 2 + 1);
        }
        System.arraycopy(content, index, content, index + 1, size - index);
        content[index] = e;
        size++;
    }

    public Object removeAt(int index) {
        Object e = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return e;
    }
}
