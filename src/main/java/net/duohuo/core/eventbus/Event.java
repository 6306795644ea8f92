/*
 * Pairs an event name with the varargs passed to fireEvent. getParams returns that same array.
 */
package net.duohuo.core.eventbus;

public class Event {
    String name;
    Object[] params;

    public Event(String name, Object... params) {
        this.name = name;
        this.params = params;
    }

    public Object[] getParams() {
        return params;
    }
}
