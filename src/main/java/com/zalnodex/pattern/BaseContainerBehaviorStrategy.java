/*
 * Declares five hooks with no return value that a container can hand its lifecycle steps to; only
 * onPageSelected takes data, a page position.
 */
package com.zalnodex.pattern;

public interface BaseContainerBehaviorStrategy {
    void onViewCreatedBehavior();

    void onResumeBehavior();

    void onPrepareOptionsMenuBehavior();

    void onDestroyBehavior();

    void onPageSelected(int position);

}
