/*
 * The default doInUI ignores the event. Subclasses override it.
 */
package net.duohuo.core.eventbus;

/**
 * 事件监听, doInUI 在主线程执行
 */
public class OnEventListener {
    public boolean doInUI(Event event) {
        return false;
    }
}
