/*
 * The stub device records sendKeyCode(NUM_5) as KEY_NUM_5.
 */
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

/* Stand-in for the Connect SDK (not served): see discovery.DiscoveryManager. */
public interface KeyControl {
    enum KeyCode { ENTER, NUM_0, NUM_1, NUM_2, NUM_3, NUM_4, NUM_5, NUM_6, NUM_7, NUM_8, NUM_9, DASH }

    void up(ResponseListener<Object> listener);

    void down(ResponseListener<Object> listener);

    void left(ResponseListener<Object> listener);

    void right(ResponseListener<Object> listener);

    void ok(ResponseListener<Object> listener);

    void back(ResponseListener<Object> listener);

    void home(ResponseListener<Object> listener);

    void sendKeyCode(KeyCode keyCode, ResponseListener<Object> listener);
}
