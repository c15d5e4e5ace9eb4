// Stand-in for daimajia AndroidSwipeLayout's SwipeAdapterInterface (not served by Maven Central): only the
// members the app calls.
package com.daimajia.swipe.interfaces;

public interface SwipeAdapterInterface {

    int getSwipeLayoutResourceId(int position);
}
