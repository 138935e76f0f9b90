/*
 * A callback that MarqueeAdapter.dispatchListener invokes with no arguments.
 */
package app.marquee;

public interface MarqueeListener {
     void onClick();
}
